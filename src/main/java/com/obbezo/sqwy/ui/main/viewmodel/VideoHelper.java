/*
 * Keeps a single app-wide ViewModel that fetches a video's play count through the repository and
 * reports it as a string to one registered count listener. It also keeps a map of per-video play
 * listeners keyed by video id. A repository must be supplied through setModel before requests do
 * anything. requestVideoPlayTimes builds and signs a parameter map, and its success, failure and
 * error callbacks each report once to the listener captured when the request began. The count
 * listener is one shared field, so registering a new one replaces the previous one for later
 * requests.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

public class VideoHelper extends BaseViewModel<AppRepository> {
    private static final String TAG = "VideoHelper";
    private static volatile VideoHelper videoHelper;
    private IPlayCountListener playCountListener;
    private Map<Integer,IVideoPlayListener> playListenerMap;

    private VideoHelper(@NonNull Application application) {
        super(application);
        playListenerMap = new HashMap<>();
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * other threads, and the second null check inside the lock stops two threads from both
     * creating one.
     */
    public static VideoHelper getInstance(){
        if (videoHelper==null){
            synchronized (VideoHelper.class){
                if(videoHelper==null){
                    videoHelper=new VideoHelper(AppApplication.getInstance());
                }
            }
        }
        return videoHelper;
    }

    /**
     * Sets the inherited model field; while it is null, requestVideoPlayTimes returns without
     * sending anything.
     */
    public void setModel(AppRepository appRepository){
        model=appRepository;
    }

    public void setPlayCountListener(IPlayCountListener playCountListener) {
        this.playCountListener = playCountListener;
    }

    public IPlayCountListener getPlayCountListener() {
        return playCountListener;
    }

    /**
     * put replaces any listener already stored for the same video id, so each id holds at most one
     * listener.
     */
    public void addPlayListener(int videoId,IVideoPlayListener playListener){
        KLog.i("addPlayListener()，设置视频播放监听，videoId="+videoId+"，playListener="+playListener);
        if(playListenerMap==null){
            playListenerMap=new HashMap<>();
        }
        this.playListenerMap.put(videoId,playListener);
    }

    /**
     * Returns null both when no listener was added for this id and when the map is absent.
     */
    public IVideoPlayListener getPlayListener(int videoId){
        KLog.i("getPlayListener()，获取视频播放监听，videoId="+videoId);
        if (this.playListenerMap!=null){
            return this.playListenerMap.get(videoId);
        }
        return null;
    }

    public void cleanPlayListener(){
        if(this.playListenerMap!=null){
            this.playListenerMap.clear();
        }
    }

    public interface IVideoPlayListener{
        void onPlayListener();
    }

    public interface IPlayCountListener{
        /**
         * Marker passed on failure and error so callers can tell a failed request apart from a
         * count read from the response.
         */
        String PLAY_COUNT_UNKNOWN="";

        void onPlayCountListener(String playCount);
    }

    /**
     * The listener stays registered after this call and is reused by later calls to
     * requestVideoPlayTimes(int).
     */
    public void requestVideoPlayTimes(int videoId, IPlayCountListener playCountListener){
        setPlayCountListener(playCountListener);
        requestVideoPlayTimes(videoId);
    }

    public void requestVideoPlayTimes(int videoId){
        KLog.i(TAG,"requestVideoPlayTimes() ==> 获取视频播放次数");
        // With no repository or no listener the request is skipped silently and no callback fires.
        if (model!=null&&playCountListener!=null){
            // Captured in a final local so that a later setPlayCountListener call during the
            // request cannot redirect this request's result.
            final IPlayCountListener listener=playCountListener;
            Map<String,Object> paramsMap=new HashMap<>();
            paramsMap.put("video_id",videoId+"");
            paramsMap.put("func","get_video_play_times");
            paramsMap.put("version","4");
            paramsMap.put("charset","utf-8");
            paramsMap.put("module","gamebox");
            paramsMap.put("mapifrom","wx");
            paramsMap.put("play_platform","Android");
            paramsMap.put("app_version", PackagesInfo.getVersionName());
            paramsMap.put("pf","1");
            paramsMap.put("guest_pst",LoginManager.getInstance().isLogin()?"0":"1");//游客标识

            // The signature covers the parameters gathered so far, so sign has to be added last; a
            // parameter added after this line would not be signed.
            String sign= HttpsUtils.sign(paramsMap,"YOUR_SIGN_KEY");

            paramsMap.put("sign",sign);//签名

            model.networkRequest(this, model.getVideoPlayTimes(paramsMap), false, new INetCallback<Object>() {
                @Override
                public void onStart() {
                    KLog.i(TAG,"requestVideoPlayTimes() ==> 开始获取视频播放次数");
                }

                @Override
                public void onSuccess(Object object) {
                    KLog.i(TAG,"requestVideoPlayTimes() ==> 视频播放次数获取成功");
                    String playTimes;
                    try{
                        // The response object is serialised back to JSON with Gson and parsed into
                        // a JSONObject so play_times can be read whatever concrete type the
                        // repository returned.
                        String json= new Gson().toJson(object);
                        JSONObject jsonObject=new JSONObject(json);
                        int optInt=jsonObject.optInt("play_times");
                        // optInt yields 0 when the value is missing or not numeric: play_times 15
                        // gives "15", while 0 or a non-numeric text falls through to the raw
                        // string value.
                        if (optInt>0){
                            playTimes=String.valueOf(optInt);
                        }else {
                            playTimes=jsonObject.optString("play_times");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // A parse failure reports "0" rather than the unknown marker.
                        playTimes="0";
                    }
                    listener.onPlayCountListener(playTimes);
                }

                @Override
                public void onFail(int code, String msg) {
                    KLog.i(TAG,"requestVideoPlayTimes() ==> 视频播放次数获取失败");
                    listener.onPlayCountListener(IPlayCountListener.PLAY_COUNT_UNKNOWN);
                }

                @Override
                public void onError(String msg) {
                    KLog.e("requestVideoPlayTimes() ==> 视频播放次数获取异常！"+msg);
                    listener.onPlayCountListener(IPlayCountListener.PLAY_COUNT_UNKNOWN);
                }
            });
        }
    }
}
