/*
 * Backs one post card in a forum list. The constructor derives each display field once from the
 * BbsItemInfo: avatar URL, badge, level icon, view count, like state and image lists. Click
 * commands open the post detail page, the author's page, the image preview or a topic page, while
 * follow clicks go to the list page through IItemListener. Likes and view reports go through the
 * repository with signed parameters from commonParams. On success the card updates its own
 * BbsItemInfo and bound fields, and like changes are also written to the local copy of the post.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.data.IUrlConstant;
import com.obbezo.sqwy.entity.BbsItemImageInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.ui.base.customview.FLViewAdapter;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.TopicMainFragment;
import com.obbezo.sqwy.ui.main.widget.ImagePreviewWindow;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 帖子卡片：作者、标题、内容、图片/视频、话题、浏览数、回复数、点赞
 */
public class BBSInfoListRecycleMenuViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Level icons indexed by level minus one. Levels above 20 use the last icon.
     */
    private static final int[] LEVEL_ICONS = {R.mipmap.ic_lv1, R.mipmap.ic_lv2, R.mipmap.ic_lv3, R.mipmap.ic_lv4,
            R.mipmap.ic_lv5, R.mipmap.ic_lv6, R.mipmap.ic_lv7, R.mipmap.ic_lv8, R.mipmap.ic_lv9, R.mipmap.ic_lv10,
            R.mipmap.ic_lv11, R.mipmap.ic_lv12, R.mipmap.ic_lv13, R.mipmap.ic_lv14, R.mipmap.ic_lv15,
            R.mipmap.ic_lv16, R.mipmap.ic_lv17, R.mipmap.ic_lv18, R.mipmap.ic_lv19, R.mipmap.ic_lv20};

    private final AppRepository model;
    /**
     * Needed to anchor the image preview window. When it is null, image clicks do nothing.
     */
    private Activity activity;

    //帖子数据
    public SingleLiveEvent<BbsItemInfo> bbsItemInfo = new SingleLiveEvent<>();
    //作者头像
    public ObservableField<String> userPortraitUrl = new ObservableField<>("");
    //作者身份标签
    public ObservableField<Drawable> authorTag = new ObservableField<>();
    //作者等级
    public ObservableField<Drawable> authorLevel = new ObservableField<>();
    //浏览数
    public ObservableField<String> watchCount = new ObservableField<>("");
    //点赞数
    public ObservableField<String> recommendCount = new ObservableField<>("");
    //点赞状态：1 已点赞
    public ObservableField<Integer> recommendState = new ObservableField<>(0);
    //图片总数
    public ObservableField<Integer> imagesCount = new ObservableField<>(0);
    //缩略图
    public ObservableList<String> thumbList = new ObservableArrayList<>();
    //缩略图是否为动图
    public ObservableList<Integer> isGifList = new ObservableArrayList<>();
    public ObservableBoolean showGifIcon = new ObservableBoolean(false);
    //分隔线可见性
    public ObservableBoolean isDivideLineVisible = new ObservableBoolean(true);

    //大图预览时状态栏文字是否为黑色
    private boolean statusBarTextBlack;
    private IItemListener itemListener;
    //预览与下载用的原图
    private final List<String> imageList = new ArrayList<>();
    private ImagePreviewWindow imagePreviewWindow;

    public BBSInfoListRecycleMenuViewModel(BaseViewModel viewModel, AppRepository model, Activity activity, BbsItemInfo info) {
        super(viewModel);
        this.model = model;
        this.activity = activity;
        bbsItemInfo.setValue(info);
        setData(info);
        // The avatar URL is built from the author id through a format template.
        userPortraitUrl.set(String.format(IUrlConstant.URL_BBS_USER_PORTRAIT, info.getAuthorId()));
        initAuthorTag(info.getCustomStatus());
        initAuthorLevel(info.getAuthorLevel());
        watchCount.set(TextUtils.isEmpty(info.getViews()) ? "0" : info.getViews());
        refreshRecommend(info.getRecommend(), info.getRecommends());
        initImages(info);
        // A video post counts a view each time its video starts playing, in addition to the view
        // reported when the detail page opens.
        if (info.getVideoId() > 0) {
            //视频开始播放时计一次浏览
            VideoHelper.getInstance().addPlayListener(info.getVideoId(), this::reportWatchCount);
        }
    }

    //打开帖子详情
    public BindingCommand itemClick = new BindingCommand(() -> {
        BbsItemInfo info = bbsItemInfo.getValue();
        if (info == null) {
            return;
        }
        // Opening the detail page needs the network, so a toast replaces navigation when offline.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        String url = "https://forum.example/new_m/#/viewthread/%s/%s";
        int hideNavigation = 0;
        // The forum type selects a server-configured thread route and navigation mode. Any failure
        // here keeps the default route and hideNavigation 0: a non-numeric type, a missing config
        // or no entry for that type.
        try {
            int forumType = Integer.parseInt(info.getForumType());
            NetworkConfig.ThreadConfigInfo threadConfigInfo = UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig().get(forumType);
            url = "https://forum.example" + threadConfigInfo.getUrl() + File.separator + "%s" + File.separator + "%s";
            hideNavigation = threadConfigInfo.getHideNavigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("fid", info.getFid());
        params.put("tid", info.getTid());
        params.put("openType", "1");
        params.put("fromType", "1");
        // Both templates take the forum id and then the thread id in their two %s slots.
        url = String.format(url, info.getFid(), info.getTid());
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_HIDE_NAVIGATION", hideNavigation);
        // processParams appends the login token, guest flag and ids to the URL, so the web page
        // sees the login state at click time.
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
        bundle.putString("KEY_TID", info.getTid());
        bundle.putString("IS_H5_GAME", "0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
        // Opening the detail page also reports a view, so the card's count goes up by one when the
        // report succeeds.
        reportWatchCount();
    });

    //点击头像打开作者主页
    public BindingCommand onPortraitClick = new BindingCommand(() -> {
        if (bbsItemInfo.getValue() == null) {
            return;
        }
        PersonalPageFragment.Companion.launchPersonalPage(viewModel, bbsItemInfo.getValue().getAuthorId());
    });

    //关注作者，由列表页处理登录判断和请求
    public BindingCommand followClick = new BindingCommand(() -> {
        // Does nothing until setItemListener has been called.
        if (itemListener != null && bbsItemInfo.getValue() != null) {
            itemListener.onFollowClick(bbsItemInfo.getValue().getAuthor(), bbsItemInfo.getValue().getAuthorId());
        }
    });

    //点赞/取消点赞
    public BindingCommand recommendClick = new BindingCommand(() -> {
        if (bbsItemInfo.getValue() == null) {
            return;
        }
        if (!LoginManager.getInstance().isLogin()) {
            LoginActivity.launch(viewModel);
            return;
        }
        // Toggles on the stored state: a post already liked (recommend 1) is unliked, and any
        // other value is liked.
        requestRecommend(bbsItemInfo.getValue().getRecommend() != 1);
    });

    //点击图片打开大图预览
    public BindingCommand<Integer> onItemClickCommand = new BindingCommand<>(index -> {
        // Ignores clicks without an activity, without images, or with an index outside the image
        // list.
        if (activity == null || imageList.size() < 1 || index == null || index >= imageList.size()) {
            return;
        }
        // A new window is built for each click. Its window listener applies the status bar text
        // colour set through setStatusBarTextBlack.
        imagePreviewWindow = new ImagePreviewWindow(activity, imageList, imageList);
        imagePreviewWindow.refreshImageCount(imageList.size())
                .refreshPreviewIndex(index)
                .setWindowListener(() -> imagePreviewWindow.changeStatusBarTextColor(statusBarTextBlack))
                .showAsDropDown(activity);
    });

    //点击话题打开话题页
    public FLViewAdapter.IItemListener topicItemClick = idNameInfo -> {
        if (idNameInfo != null) {
            TopicMainFragment.Companion.launch(viewModel, idNameInfo.getId());
        }
    };

    /**
     * Only read when an image preview opens, so it can be set any time before the click.
     */
    public void setStatusBarTextBlack(boolean statusBarTextBlack) {
        this.statusBarTextBlack = statusBarTextBlack;
    }

    public void setDivideLineVisible(boolean visible) {
        isDivideLineVisible.set(visible);
    }

    public void setItemListener(IItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Clears the badge chosen in the constructor. Calling it before construction finishes has no
     * lasting effect, since initAuthorTag runs there.
     */
    public void hideAuthorTag() {
        authorTag.set(null);
    }

    private void initAuthorTag(String customStatus) {
        if (customStatus == null) {
            return;
        }
        // Only these four status labels get a badge. Any other value leaves authorTag unset.
        switch (customStatus) {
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
            default:
                break;
        }
    }

    /**
     * 等级为 0 或为空时不显示等级图标
     */
    private void initAuthorLevel(String level) {
        try {
            // Level 3 uses index 2, and level 25 is capped to 20 and uses the last icon. A
            // negative level shows nothing. A null or non-numeric level throws and clears the
            // icon.
            int levelValue = Integer.parseInt(level);
            if (levelValue > 0) {
                authorLevel.set(viewModel.getApplication().getResources().getDrawable(LEVEL_ICONS[Math.min(levelValue, LEVEL_ICONS.length) - 1]));
            }
        } catch (Exception e) {
            authorLevel.set(null);
        }
    }

    private void initImages(BbsItemInfo info) {
        // A null attachment list counts as zero images and leaves all image lists empty.
        imagesCount.set(info.getAttachmentList() == null ? 0 : info.getAttachmentList().size());
        if (info.getAttachmentList() == null) {
            return;
        }
        for (BbsItemImageInfo image : info.getAttachmentList()) {
            thumbList.add(image.getUrl());
            // A thumbnail is marked animated when its URL ends in .gif, compared case-sensitively.
            // A null URL counts as not animated.
            isGifList.add(image.getUrl() != null && image.getUrl().endsWith(".gif") ? 1 : 0);
            imageList.add(image.getUrl());
        }
    }

    private void refreshRecommend(int recommend, String recommends) {
        recommendState.set(recommend);
        recommendCount.set(TextUtils.isEmpty(recommends) ? "0" : recommends);
    }

    /**
     * Reads tid and fid from the current post, so bbsItemInfo must hold a value. With a null func
     * the module is recommend and no func is sent; otherwise the gamebox module is used with the
     * given func. The token and guest flag reflect login state at call time. The signature is
     * added last so it covers every other parameter.
     */
    private Map<String, Object> commonParams(String func) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", bbsItemInfo.getValue().getTid());
        params.put("fid", bbsItemInfo.getValue().getFid());
        if (func != null) {
            params.put("func", func);
            params.put("module", "gamebox");
        } else {
            params.put("module", "recommend");
        }
        params.put("version", "4");
        params.put("charset", "utf-8");
        params.put("mapifrom", "wx");
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        params.put("time", System.currentTimeMillis() / 1000 + "");
        params.put("sign", HttpsUtils.sign(params, "YOUR_SIGN_KEY"));
        return params;
    }

    /**
     * 点赞或取消点赞
     *
     * @param isRecommend true 点赞，false 取消点赞
     */
    private void requestRecommend(boolean isRecommend) {
        // Liking uses the recommend module without a func, while unliking sends func
        // recommend_del.
        Map<String, Object> params = commonParams(isRecommend ? null : "recommend_del");
        //点赞接口返回不带数据类型的 BaseNetResp
        Observable observable = isRecommend ? model.requestRecommend(params) : model.requestRecommendCancel(params);
        model.networkRequest(viewModel, observable, false, new INetCallback() {
            @Override
            public void onStart() {
                KLog.v("发送点赞请求，isRecommend=" + isRecommend + "，tid=" + bbsItemInfo.getValue().getTid());
            }

            @Override
            public void onSuccess(Object o) {
                BbsItemInfo info = bbsItemInfo.getValue();
                int count = 0;
                try {
                    count = Integer.parseInt(info.getRecommends());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The count is adjusted locally instead of reloaded. For example, 5 becomes 6 on
                // like, 0 stays 0 on unlike, and an unparseable count is treated as 0.
                count = isRecommend ? count + 1 : Math.max(count - 1, 0);
                info.setRecommend(isRecommend ? 1 : 0);
                info.setRecommends(String.valueOf(count));
                refreshRecommend(info.getRecommend(), info.getRecommends());
                // Keeps the stored copy of the post in step, so the like state survives a reload
                // from local data.
                updateLocalBbsItem(info.getTid(), info.getRecommend(), info.getRecommends());
            }

            @Override
            public void onFail(int code, String message) {
                KLog.v("点赞失败，code=" + code + "，message=" + message);
                ToastUtils.showShort(String.format(" %s（%s）", message, code));
            }

            @Override
            public void onError(String error) {
                KLog.v("点赞异常，error=" + error);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 更新本地帖子数据中的点赞状态
     */
    private void updateLocalBbsItem(String tid, int recommend, String recommends) {
        model.doBackground(viewModel, new IBackgroundCallback<Object>() {
            @Override
            public Object onDoBackground() {
                // Only a post that already exists locally is updated. A missing row is not
                // created.
                BbsItemInfo itemInfo = model.queryBbsItemByTid(tid);
                if (itemInfo != null) {
                    itemInfo.setRecommend(recommend);
                    itemInfo.setRecommends(recommends);
                    model.updateBbsItem(itemInfo);
                }
                return new Object();
            }

            @Override
            public void onResult(Object result) {
                KLog.v("帖子条目的点赞状态更新完毕，tid=" + tid);
            }
        });
    }

    /**
     * 上报一次浏览，成功后浏览数加一
     */
    private void reportWatchCount() {
        // commonParams reads tid and fid from the post, so nothing is reported without one.
        if (bbsItemInfo.getValue() == null) {
            return;
        }
        Observable observable = model.reportWatchCount(commonParams("report_read_num"));
        model.networkRequest(viewModel, observable, false, new INetCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object o) {
                BbsItemInfo info = bbsItemInfo.getValue();
                int count = 0;
                try {
                    count = Integer.parseInt(info.getViews());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, a view count of 12 becomes 13, and an empty or unparseable count
                // becomes 1.
                info.setViews(String.valueOf(count + 1));
                watchCount.set(info.getViews());
            }

            @Override
            public void onFail(int code, String message) {
                // View report failures are only logged, with no toast.
                KLog.v("浏览数上报失败，code=" + code + "，message=" + message);
            }

            @Override
            public void onError(String error) {
                KLog.v("浏览数上报异常，error=" + error);
            }
        });
    }

    /**
     * Implemented by the list page, which handles the login check and the follow request for the
     * clicked author.
     */
    public interface IItemListener {
        /**
         * 点击关注作者
         */
        void onFollowClick(String authorName, String authorId);
    }
}
