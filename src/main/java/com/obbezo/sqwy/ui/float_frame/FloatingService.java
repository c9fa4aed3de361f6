/*
 * Shows a game's view as a floating system window and later restores it. A client binds, gets this
 * service through GameWindowBinder and calls showGameWindow, which builds or reuses a cached
 * GameWindowLayout and adds its RelativeLayout to the WindowManager. Touches on that window either
 * move it or, on a click, bring the app forward or hand the game back through resetGameWindow.
 * That method removes the window, drops the cache entry, sends MSG_TOKEN_RESET_GAME_WINDOW and
 * stops the service. The gameWindowLayout field holds the layout most recently shown and is what
 * safeRemoveWindowView removes.
 */
package com.obbezo.sqwy.ui.float_frame;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.entity.GameWindowLayout;
import com.obbezo.sqwy.ui.floatview.GameWindowManager;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FloatingService extends Service {
    private Context mContext;
    private static final String TAG = "FloatingService";
    private WindowManager windowManager; //WindowManager 对象，用于管理游戏窗口。
    private GameWindowLayout gameWindowLayout;//GameWindowLayout 对象，用于管理游戏窗口的布局

    //绑定器：向客户端提供访问服务的接口
    public class GameWindowBinder extends Binder {
        public FloatingService getService() { //返回当前服务的实例，允许客户端调用Service中可用的公共方法
            return FloatingService.this;
        }
    }
    @Override
    public void onCreate() {
        // initFloatView runs here, before any client can bind, so windowManager is set by the time
        // showGameWindow is called.
        super.onCreate();
        //初始化悬浮窗。
        initFloatView();
        Log.i(TAG,"onCreate");
    }

    /**
     * Entry point for bound clients. A null GameViewData only shows a toast and adds no window.
     */
    public void showGameWindow(GameViewData gameViewData){
        KLog.i("bind成功，开始显示游戏小窗："+gameViewData);
        if(gameViewData!=null){
            showFloatingWindow(gameViewData);
        }else {
            ToastUtils.showShort("容器已被销毁，游戏窗口化失败！");
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        KLog.i("GameWindow onBind(),intent:"+(intent));

        // Each bind gets a new binder object, but every binder returns this same service instance.
        return new GameWindowBinder();
    }


    /**
     * Synchronized. It looks up the layout for gameViewData in GameWindowManager's cache and
     * builds one only on a miss, so showing the same game again reuses its view, touch listener
     * and window params.
     */
    private synchronized GameWindowLayout genGameWindowLayout(GameViewData gameViewData) {

        KLog.i("genGameWindowLayout() ,gameViewData:"+gameViewData.key());

        GameWindowLayout gameWindowLayout;
        //集合中取出
        if (GameWindowManager.getInstance().getCacheGameWindowLayout(gameViewData) == null) {
            KLog.d("GameWindowLayout为空，初始化一个");
            gameWindowLayout = new GameWindowLayout();

            gameWindowLayout.setGameViewData(gameViewData);

            // The WebView attached is the one GameWindowManager caches for this game; exitWindow
            // later destroys that same WebView.
            gameWindowLayout.setCacheWebView(GameWindowManager.getInstance().getCacheWebView(gameViewData));

            FloatingOnTouchListener floatingOnTouchListener = new FloatingOnTouchListener(getApplicationContext(),gameViewData);
            floatingOnTouchListener.setWindowTouchCallBack(new FloatingOnTouchListener.GameWindowTouchCallBack() {
                @Override
                public void onClick(GameViewData gameViewData) {
                    //点击事件触发恢复
                    KLog.e("游戏小窗被点击,gameViewData："+gameViewData);
                    // If the app is in the background, a click only brings it to the front and the
                    // floating window stays where it is.
                    if(AppApplication.getInstance().isAppOnBackStack()){
                        KLog.i("检测到应用在后台，只唤起app");
                        AppApplication.getInstance().bring2Front();
                    }else{

                        // When a current game exists, it is first sent on
                        // MSG_TOKEN_SMALL_WINDOW_FROM_FLOAT, and this game's reset runs 500 ms
                        // later on the looper of the thread handling the touch. With no current
                        // game, the reset runs at once.
                        if(GameWindowManager.getInstance().getCurrentGameViewData()!=null){
                            GameViewData currentGameViewData = GameWindowManager.getInstance().getCurrentGameViewData();
                            Messenger.getDefault().send(currentGameViewData,"MSG_TOKEN_SMALL_WINDOW_FROM_FLOAT");

                            // 延迟500ms后恢复
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    gameViewData.setFromWindow(true);
                                    resetGameWindow(gameViewData);
                                }
                            }, 500);
                        }else {
                            gameViewData.setFromWindow(true);
                            resetGameWindow(gameViewData);
                        }
                    }
                }

                @Override
                public void onMove(GameViewData gameViewData, int x, int y) {
                    // The layout is looked up by key on every move instead of being captured, so
                    // moves that arrive after the cache entry is removed are ignored.
                    GameWindowLayout gameWindowLayout = GameWindowManager.getInstance().getCacheGameWindowLayout(gameViewData);
                    if(gameWindowLayout ==null){
                        return;
                    }

                    WindowManager.LayoutParams layoutParams = gameWindowLayout.getWindowLayoutParams();
                    layoutParams.x = x;
                    layoutParams.y = y;
                    windowManager.updateViewLayout(gameWindowLayout.getGameViewLayout(), layoutParams);
                }
            });
            gameWindowLayout.setFloatingOnTouchListener(floatingOnTouchListener);

            final RelativeLayout gameViewLayout = new RelativeLayout(getApplicationContext());
            // The close listener passes the clicked view on, and exitWindow removes that view's
            // root, which is the whole floating window.
            gameWindowLayout.setGameViewLayout(gameViewLayout,new GameWindowLayout.FloatingOnClickListener(){
                       @Override
                       public void onClick(View v) {
                           exitWindow(v,gameViewData);
                       }
                   }
            );

            // This one params object is what onMove edits and what showFloatingWindow passes to
            // addView.
            WindowManager.LayoutParams wmParams =  new WindowManager.LayoutParams();
            gameWindowLayout.setWindowLayoutParams(wmParams);

            KLog.i("小窗添加gameWindowLayout："+gameViewLayout.getTag());
            //放入集合。
            GameWindowManager.getInstance().putCacheGameWindowLayout(gameViewData,gameWindowLayout);

        }else {
            gameWindowLayout = GameWindowManager.getInstance().getCacheGameWindowLayout(gameViewData);
            KLog.d("GameWindowLayout不为空，返回现有的："+gameWindowLayout);
        }
        return gameWindowLayout;
    }

    //执行移除悬浮窗界面。
    private void exitWindow(View v,GameViewData gameViewData) {
        // The window is removed first. The WebView teardown and cache removal sit in one try, so
        // any exception, for example from a missing cached WebView, skips the remaining steps and
        // is only printed.
        windowManager.removeView(v.getRootView());
        try {
            // delete cache WebView && GameWindowLayout
            WebView cacheWebView = GameWindowManager.getInstance().getCacheWebView(gameViewData);

            // 先清除历史，再停止加载并销毁
            cacheWebView.clearHistory();
            cacheWebView.stopLoading();
            // destroy comes last among the WebView calls; the cache entry is removed right after,
            // so the destroyed WebView is not handed out again.
            cacheWebView.destroy();

            GameWindowManager.getInstance().removeCacheWebView(gameViewData);
            GameWindowManager.getInstance().removeCacheGameWindowLayout(gameViewData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        KLog.i("onStartCommand,每次启动都会执行");

        return START_NOT_STICKY; // 非粘性：服务被杀死后不自动重启
    }
    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks the system to call onRebind when a client binds again after all
        // clients have unbound.
        return true;
    }


    //初始化变量
    private void initFloatView() {
        mContext = this;  //当前上下文对象设置为Service的引用
        //获取WindowManager对象。
        windowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if(windowManager==null){
            return;
        }
        try {
            //检查是否显示了悬浮窗
            windowManager.removeView(gameWindowLayout.getGameViewLayout());

        }catch (Exception e ){
            KLog.e("保护性清理windowManager");
        }

    }
    //执行显示悬浮窗。
    private void showFloatingWindow(GameViewData gameViewData) {
        KLog.i("showFloatingWindow");

        // The field now points to this game's layout. safeRemoveWindowView then detaches that same
        // layout's view if it is attached, so showing a window that is already added does not make
        // addView fail.
        gameWindowLayout = genGameWindowLayout(gameViewData);

        KLog.i("windowManager将addView，gameWindowLayout.getGameViewLayout()："+gameWindowLayout.getGameViewLayout());
        safeRemoveWindowView();
        windowManager.addView(gameWindowLayout.getGameViewLayout(), gameWindowLayout.getWindowLayoutParams());

        // These registrations are made on every show. resetGameWindow drops all of this service's
        // registrations through unregister(this).
        Messenger.getDefault().register(this, "MSG_TOKEN_RESET_FROM_FLOAT", GameViewData.class, data -> {
            // 恢复成全屏的状态
            KLog.d("取消窗口化，reset");
            resetGameWindow(data);
        });
        //注销时接收消息，移除所有小窗。
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", () -> {
            KLog.e("【小窗】收到注销事件");
            exitAllWindow();
        });
    }

    private void exitAllWindow(){
        try {
            HashMap<String, GameWindowLayout> cacheGameWindowLayoutPool = GameWindowManager.getInstance().getCacheGameWindowLayoutPool();
            if(cacheGameWindowLayoutPool==null){
                return;
            }
            // One try wraps the whole loop, so an exception from one removal ends the loop for the
            // layouts that remain.
            for(GameWindowLayout gameWindowLayout:cacheGameWindowLayoutPool.values()){
                windowManager.removeView(gameWindowLayout.getGameViewLayout());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the view of the layout held in the field. The exception thrown when the field is
     * null or the view is not attached is logged and ignored.
     */
    private void safeRemoveWindowView(){
        try {
            windowManager.removeView(gameWindowLayout.getGameViewLayout());
        }catch (Exception e){
            KLog.e("保护性移除window中view！");
        }
    }

    //恢复全屏的方法，接收一个GameViewData对象作为参数
    private synchronized void resetGameWindow(GameViewData gameViewData) {
        KLog.i("恢复GameWindow为全屏状态,gameViewData:"+gameViewData);
        // A null gameViewData does nothing. Otherwise the Messenger registrations are dropped
        // first, even when no cached layout is found and the method returns early.
        if(gameViewData!=null){
            Messenger.getDefault().unregister(this);
            gameWindowLayout = GameWindowManager.getInstance().getCacheGameWindowLayout(gameViewData);
            if(gameWindowLayout ==null){
                return;
            }
            KLog.i("gameWindowLayout将从windowManager移除："+gameWindowLayout.getGameViewLayout().getTag());

            // The view is detached from the window before its touch handling is cleared. Its
            // children are then removed so they no longer have a parent and can be added to
            // another layout. After that the cache entry is dropped and the same GameViewData is
            // sent on MSG_TOKEN_RESET_GAME_WINDOW.
            safeRemoveWindowView();
            gameWindowLayout.cleanTouchEvent();
            gameWindowLayout.getGameViewLayout().removeAllViews();
            GameWindowManager.getInstance().removeCacheGameWindowLayout(gameViewData);
            Messenger.getDefault().send(gameViewData,"MSG_TOKEN_RESET_GAME_WINDOW");
            this.gameWindowLayout = null;

            // stopSelf ends the service only once no client is still bound; until then it keeps
            // running without a window.
            stopSelf();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the MSG_TOKEN_RESET_GAME_WINDOW token is unregistered here; other registrations are
        // left to resetGameWindow.
        Messenger.getDefault().unregister(this, "MSG_TOKEN_RESET_GAME_WINDOW");
    }
}
