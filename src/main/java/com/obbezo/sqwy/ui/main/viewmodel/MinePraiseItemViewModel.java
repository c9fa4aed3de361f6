/*
 * Backs one entry in a praise list. The constructor stores the PraiseInfo first, then derives the
 * display name, the author badge drawable and the list of linked names from it. A tap on a linked
 * name opens that user's personal page and sets hasClickSpan, which makes the next item click do
 * nothing but clear the flag. An item click builds a forum URL from the pid and topPid values,
 * opens it in a web container with login parameters, and then notifies the optional ItemListener.
 * A portrait tap opens the author's personal page.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.entity.PraiseInfo;
import com.obbezo.sqwy.ui.base.customview.SpanTextView;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserInformation;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

//点赞Item的数据处理类
public class MinePraiseItemViewModel extends MultiItemViewModel {
    //表态内容数据的
    public ObservableField<PraiseInfo> praiseInfo=new ObservableField<>();
    //作者名字
    public ObservableField<String> userName=new ObservableField<>();
    //回复的内容
    public ObservableField<String> subject=new ObservableField<>();
    //作者身份标签
    public ObservableField<Drawable> authorTag=new ObservableField<>();
    //写入的人物名列表，为了方便spantextview处理
    public ObservableList<String> spanList=new ObservableArrayList<>();
    //是否点击了Span
    private boolean hasClickSpan=false;

    /**
     * A set hasClickSpan swallows exactly one item click, so a name tap does not also open the
     * post. After that click the flag is false again.
     */
    public BindingCommand itemClick=new BindingCommand<>(() -> {
        if (hasClickSpan){
            hasClickSpan = false;
        }else {
            onItemClick();
        }
    });

    /**
     * The praiseInfo field must be set before the init calls, because each of them reads it.
     */
    public MinePraiseItemViewModel(BaseViewModel viewModel, PraiseInfo praiseInfo){
        super(viewModel);
        //表态数据赋值
        this.praiseInfo.set(praiseInfo);
        //初始化用户名
        initUserName();
        //初始化作者身份
        initAuthorTag();
        //初始化Span
        initSpan();
    }

    //初始化用户名
    private void initUserName(){
        if (praiseInfo.get()!=null && praiseInfo.get().getUserName()!=null){
            userName.set(praiseInfo.get().getUserName());
        }
    }

    //初始化作者身份
    private void initAuthorTag(){
        // A null status becomes an empty string because a switch on a null String throws
        // NullPointerException. The empty string then falls through to default.
        if (praiseInfo.get().getCustomStatus()==null){
            praiseInfo.get().setCustomStatus("");
        }
        // Statuses that match no case leave authorTag unset, so no badge drawable is bound.
        switch (praiseInfo.get().getCustomStatus()){
            case "优秀写手":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_excellent_writer));
                break;
            case "版主":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_admin));
                break;
            case "策划":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_designer));
                break;
            case "官方":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_government));
                break;
            default:break;
        }
    }

    //初始化Span
    private void initSpan(){
        // Clearing first keeps spanList in the same order as the replace list. The spanListener
        // relies on this when it uses a span index to look up the uid at that position.
        spanList.clear();
        if (praiseInfo.get()==null || praiseInfo.get().getReplaceList()==null){
            return;
        }
        for (int i=0;i<praiseInfo.get().getReplaceList().size();i++){
            spanList.add(praiseInfo.get().getReplaceList().get(i).getName());
        }
    }

    //SpanTextview点击对象
    public SpanTextView.ISpanListener spanListener= i -> {
        KLog.v("点击字段的索引："+i);
        if (spanList==null || spanList.size()<1){
            return;
        }
        // An index outside spanList is ignored, so no replace-list lookup or navigation happens
        // for it.
        if (i<0 || i>=spanList.size()){
            return;
        }
        // The flag is raised before launching the page, so the item click that follows is
        // consumed.
        hasClickSpan=true;
        String replacedUid = praiseInfo.get().getReplaceList().get(i).getUid();
        PersonalPageFragment.Companion.launchPersonalPage(viewModel,replacedUid);
    };

    //Item监听
    private ItemListener listener;
    //设置Item监听对象
    public void setItemListener(ItemListener listener){
        this.listener=listener;
    }



    //点击头像跳转个人主页
    public BindingCommand onPortraitClick=new BindingCommand<>(() -> {
        if (praiseInfo.get()==null){
            return;
        }
        String uid=praiseInfo.get().getUid();
        PersonalPageFragment.Companion.launchPersonalPage(viewModel,uid);
    });

    //回复Item点击事件
    private void onItemClick(){
        if (praiseInfo.get()==null){
            return;
        }
        String forumId=praiseInfo.get().getFid();   //板块号
        String forumType=praiseInfo.get().getForumType();     //板块类型
        String threadId=praiseInfo.get().getTid();  //文章id
        String topPid=praiseInfo.get().getTopPid();  //所在楼层的id
        String replyPid=praiseInfo.get().getPid();    //回复的id
        String url="";
        int hideNavigation=0;
        //判断该回复是否有pid：如果没有，说明为楼主
        if ("0".equals(praiseInfo.get().getPid())){
            if (praiseInfo.get().getIsExist()==0){
                ToastUtils.showShort(R.string.post_has_been_deleted);
                return;
            }
            // This default path with two placeholders is kept when the config lookup below fails.
            url="https://forum.example/new_m/#/viewthread/%s/%s";
            try {
                //判断板块类型，再转换链接类型
                int type = Integer.parseInt(forumType);
                List<NetworkConfig.ThreadConfigInfo> threadConfigInfoList = UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig();
                // On Android File.separator is "/", so this yields the base URL, then the config
                // path, then "/%s/%s". That shape fits the same forumId and threadId format call
                // below.
                url = "https://forum.example"+ threadConfigInfoList.get(type).getUrl()+ File.separator +"%s"+ File.separator +"%s";
                // The same config entry also decides whether the web page hides its navigation
                // bar.
                hideNavigation=threadConfigInfoList.get(type).getHideNavigation();
            }catch (Exception e){
                e.printStackTrace();
            }
            //最后把对应参数拼接到url后面
            url=String.format(url,forumId,threadId);

        }else {
            // Replies check that the thread still exists and, separately, that the reply itself is
            // still alive. Each check has its own toast.
            if (praiseInfo.get().getIsExist()==0){
                ToastUtils.showShort(R.string.post_has_been_deleted);
                return;
            }
            if (praiseInfo.get().getIsAlive()==0){
                ToastUtils.showShort(R.string.content_has_been_deleted);
                return;
            }
            if (praiseInfo.get().getPid().equals(praiseInfo.get().getTopPid())){
                //pid和topPid一致，该回复为楼层回复，跳转到帖子详情
                url="https://forum.example/new_m/#/viewthread/%s/%s/%s";
                //把对应参数拼接到url后面
                url=String.format(url,forumId,threadId,replyPid);
            }else {
                //不一致，该回复为楼中楼，跳转到楼中楼详情
                String replyDetail= UserInformation.getInstance().getNetworkConfig().getConfigUrl().getReplyDetail();
                // There are five placeholders, filled in order with forum id, thread id, floor
                // pid, user name and reply pid.
                url="https://forum.example"+replyDetail+"/%s/%s/%s/%s/%s";
                //把对应参数拼接到url后面
                url=String.format(url,forumId,threadId,topPid,praiseInfo.get().getUserName(),replyPid);
            }
        }
        // The listener runs only if no deleted-content check returned early. It also runs when
        // openWebPage opens nothing, for example when offline.
        openWebPage(url,threadId,hideNavigation);
        if (listener!=null){
            listener.onItemClick(praiseInfo.get());
        }
    }

    /***
     * 打开网页
     * @param url   网页链接
     * @param threadId 帖子id
     * @param hideNavigation 是否隐藏导航栏
     */
    private void openWebPage(String url,String threadId,int hideNavigation){
        // An empty URL opens nothing. An empty thread id is replaced with "" so the bundle never
        // carries null for KEY_TID.
        if (TextUtils.isEmpty(url)){
            return;
        }
        if (TextUtils.isEmpty(threadId)){
            threadId="";
        }
        // When offline, only a network error toast is shown and no container is started.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())){
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
        }else {
            String token="";
            HashMap<String, String> urlParams = new HashMap<>();
            urlParams.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
            // Logged-in users send their token, and guests send an empty token. guest_pst is "0"
            // for logged-in users and "1" for guests.
            urlParams.put("app_pst", LoginManager.getInstance().isLogin()?(LoginManager.getInstance().getLoginUser().getToken()):token);
            urlParams.put("guest_pst", LoginManager.getInstance().isLogin()?"0":"1");
            urlParams.put("force_close", "1");
            urlParams.put("openType", "1");
            urlParams.put("fromType", "1");

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_HIDE_NAVIGATION", hideNavigation);
            // UrlManager.processParams receives both the URL and the parameter map, and its result
            // is passed to the web fragment under KEY_URL.
            bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url,urlParams));
            bundle.putString("KEY_TID", threadId);
            bundle.putString("IS_H5_GAME", "0");
            viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(),bundle,false);
        }
    }

    //Item监听的接口
    public interface ItemListener{
        /***
         * item被点击
         * @param praiseInfo 被点击的表态数据
         */
        void onItemClick(PraiseInfo praiseInfo);
    }
}
