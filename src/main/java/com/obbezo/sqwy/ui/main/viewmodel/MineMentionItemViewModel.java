/*
 * Builds one row of the mention or reply notification list from a MentionReplyInfo. The
 * constructor derives the title, author badge, quoted subject, message text and like state once,
 * in initContent. Taps open pages through openMessage, openThread and getReplyDetailUrl. All of
 * them lead to openWebPage, which checks the network, adds login parameters, starts
 * CommonWebViewFragment and then tells the optional itemListener the row was opened. The like
 * button sends a signed like or unlike request and updates the count and state only on success.
 * The span listener and messageClick share hasClickSpan, so tapping an @name does not also open
 * the message.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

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
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.data.IUrlConstant;
import com.obbezo.sqwy.entity.MentionReplyInfo;
import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.entity.Replace;
import com.obbezo.sqwy.ui.base.customview.SpanTextView;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.minelist.MineTipListListener;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseNetResp;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @我的 列表条目（回复我的列表的条目同此，见 MineReplyItemViewModel）
 * 信息类型 type："1" @我的，"2" 回复我的
 */
public class MineMentionItemViewModel extends MultiItemViewModel {

    /**
     * Only "2" means reply; any other type value, including null, gets the mention title.
     */
    private static final String TYPE_REPLY = "2";

    /**
     * Used only for the like and unlike requests.
     */
    private final AppRepository model;
    //条目数据
    public ObservableField<MentionReplyInfo> mentionInfo = new ObservableField<>();
    //标题：谁@了我/回复了我
    public ObservableField<String> titleContent = new ObservableField<>();
    //作者身份标签
    public ObservableField<Drawable> authorTag = new ObservableField<>();
    //被回复的帖子标题或回复内容
    public ObservableField<String> subjectContent = new ObservableField<>();
    /**
     * Whether the quoted subject still exists; when false the subject shows the deleted
     * placeholder and subjectClick only toasts.
     */
    public ObservableBoolean subjectAlive = new ObservableBoolean();
    public ObservableList<String> subjectSpanList = new ObservableArrayList<>();
    //@我或回复我的内容
    public ObservableField<String> messageContent = new ObservableField<>();
    /**
     * True only when the thread exists and the message itself is alive; it gates openMessage and
     * the like button.
     */
    public ObservableBoolean messageAlive = new ObservableBoolean();
    /**
     * Names from the replace list, in order; messageSpanListener maps a tapped index back to the
     * same list to find the user.
     */
    public ObservableList<String> messageSpanList = new ObservableArrayList<>();
    //点赞状态：1 已赞
    public ObservableField<Integer> recommendState = new ObservableField<>(0);
    //点赞数
    public ObservableField<String> recommendCount = new ObservableField<>("0");
    //是否点击了Span
    private boolean hasClickSpan = false;
    //条目点击监听
    private MineTipListListener itemListener;

    /**
     * The model is stored before initContent runs. Display fields are derived from the info once,
     * so later changes to the info object do not reach them.
     */
    public MineMentionItemViewModel(AppRepository model, BaseViewModel viewModel, MentionReplyInfo info) {
        super(viewModel);
        this.model = model;
        mentionInfo.set(info);
        initContent();
    }

    public MineTipListListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(MineTipListListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 初始化显示内容
     */
    private void initContent() {
        MentionReplyInfo info = mentionInfo.get();
        // A null info leaves every display field at its default.
        if (info == null) {
            return;
        }
        // The user name fills the title string's format argument.
        titleContent.set(AppApplication.getInstance().getString(TYPE_REPLY.equals(info.getType()) ?
                R.string.mine_reply_item_title : R.string.mine_mention_item_title, info.getUserName()));
        initAuthorTag(info.getCustomStatus());

        //被回复的内容：回复的是回复时显示该回复，否则显示帖子标题
        MentionReplyInfo.ParentReplyInfo parentReply = info.getParentReply();
        // With a parent reply, the subject is that reply, judged by its own alive flag; without
        // one, it is the thread title, judged by the thread's exist flag.
        if (parentReply != null) {
            subjectAlive.set(1 == parentReply.getIsAlive());
            subjectContent.set(subjectAlive.get() ? parentReply.getMessage() :
                    AppApplication.getInstance().getString(R.string.content_has_been_deleted));
        } else {
            subjectAlive.set(1 == info.getIsExist());
            subjectContent.set(subjectAlive.get() ? info.getSubject() :
                    AppApplication.getInstance().getString(R.string.post_has_been_deleted));
        }

        // A message in a deleted thread counts as deleted even if it is itself alive.
        messageAlive.set(1 == info.getIsExist() && 1 == info.getIsAlive());
        messageContent.set(messageAlive.get() ? info.getMessage() :
                AppApplication.getInstance().getString(R.string.content_has_been_deleted));
        // Span names come from the raw replace list even when the message text is replaced by the
        // deleted placeholder.
        messageSpanList.clear();
        if (info.getReplaceList() != null) {
            for (Replace replace : info.getReplaceList()) {
                messageSpanList.add(replace.getName());
            }
        }

        // The count is kept as text; requestRecommend parses it back when adjusting it.
        recommendState.set(info.getIsRecommend());
        recommendCount.set(String.valueOf(info.getRecommendCount()));
    }

    //作者身份
    private void initAuthorTag(String customStatus) {
        // A null or unknown status leaves authorTag null.
        if (customStatus == null) {
            return;
        }
        // Status text must match exactly; only these four labels set a badge.
        switch (customStatus) {
            case "优秀写手":
                authorTag.set(AppApplication.getInstance().getResources().getDrawable(R.mipmap.ic_author_tag_excellent_writer));
                break;
            case "版主":
                authorTag.set(AppApplication.getInstance().getResources().getDrawable(R.mipmap.ic_author_tag_admin));
                break;
            case "策划":
                authorTag.set(AppApplication.getInstance().getResources().getDrawable(R.mipmap.ic_author_tag_designer));
                break;
            case "官方":
                authorTag.set(AppApplication.getInstance().getResources().getDrawable(R.mipmap.ic_author_tag_government));
                break;
            default:
                break;
        }
    }

    //内容中@的用户：打开其个人主页
    public SpanTextView.ISpanListener messageSpanListener = index -> {
        KLog.v("点击字段的索引：" + index);
        MentionReplyInfo info = mentionInfo.get();
        // Out-of-range indexes are ignored, e.g. index 2 when the replace list has two entries.
        if (info == null || info.getReplaceList() == null || index < 0 || index >= info.getReplaceList().size()) {
            return;
        }
        // Marks the tap so the next messageClick returns early instead of also opening the
        // message.
        hasClickSpan = true;
        PersonalPageFragment.Companion.launchPersonalPage(viewModel, info.getReplaceList().get(index).getUid());
    };

    //被回复内容中没有可点击的字段
    public SpanTextView.ISpanListener subjectSpanListener = index -> KLog.v("点击字段的索引：" + index);

    //点击头像：打开作者的个人主页
    public BindingCommand onPortraitClick = new BindingCommand(() -> {
        if (mentionInfo.get() == null) {
            return;
        }
        PersonalPageFragment.Companion.launchPersonalPage(viewModel, mentionInfo.get().getUid());
    });

    //点击内容：打开该回复
    public BindingCommand messageClick = new BindingCommand(() -> {
        // Consumes the flag set by a span tap and resets it, so only one message click is skipped.
        if (hasClickSpan) {
            hasClickSpan = false;
            return;
        }
        openMessage();
    });

    //点击回复按钮：打开该回复进行回复
    public BindingCommand replyClick = new BindingCommand(this::openMessage);

    //点击被回复的内容：打开帖子或被回复的回复
    public BindingCommand subjectClick = new BindingCommand(() -> {
        MentionReplyInfo info = mentionInfo.get();
        if (info == null) {
            return;
        }
        // The toast fits what the subject is: deleted content for a parent reply, a deleted post
        // for a thread.
        if (!subjectAlive.get()) {
            ToastUtils.showShort(info.getParentReply() != null ? R.string.content_has_been_deleted : R.string.post_has_been_deleted);
            return;
        }
        // A quoted reply opens the reply-in-reply page at the top-level post; a quoted thread
        // opens the thread page chosen by its forum type.
        if (info.getParentReply() != null) {
            openWebPage(getReplyDetailUrl(info, info.getTopPid()), info.getTid(), 0);
        } else {
            openThread(info);
        }
    });

    //点赞、取消点赞
    public BindingCommand recommendClick = new BindingCommand(() -> {
        MentionReplyInfo info = mentionInfo.get();
        if (info == null) {
            return;
        }
        if (!messageAlive.get()) {
            ToastUtils.showShort(R.string.content_has_been_deleted);
            return;
        }
        // A null state or any value other than 1 means not liked, so the tap adds a like; state 1
        // removes it.
        requestRecommend(info, recommendState.get() == null || recommendState.get() != 1);
    });

    /**
     * 打开该回复：楼层回复打开帖子并定位到该楼，楼中楼打开楼中楼详情
     */
    private void openMessage() {
        MentionReplyInfo info = mentionInfo.get();
        if (info == null) {
            return;
        }
        // The thread check comes first, so a message in a deleted thread gets the post-deleted
        // toast rather than the content one.
        if (1 != info.getIsExist()) {
            ToastUtils.showShort(R.string.post_has_been_deleted);
            return;
        }
        if (!messageAlive.get()) {
            ToastUtils.showShort(R.string.content_has_been_deleted);
            return;
        }
        String url;
        // With no distinct top post (empty, "0" or equal to its own pid) the message is a floor
        // reply and opens the thread at that post; otherwise it is nested and opens the reply
        // detail page for its pid. E.g. pid 12 with topPid 12 takes the first branch; pid 15 with
        // topPid 12 takes the second.
        if (TextUtils.isEmpty(info.getTopPid()) || "0".equals(info.getTopPid()) || info.getPid().equals(info.getTopPid())) {
            url = String.format(IUrlConstant.URL_BBS_DETAIL_REPLY, info.getFid(), info.getTid(), info.getPid());
        } else {
            url = getReplyDetailUrl(info, info.getPid());
        }
        openWebPage(url, info.getTid(), 0);
    }

    private String getReplyDetailUrl(MentionReplyInfo info, String pid) {
        // The path segment comes from the stored network config and sits between the forum base
        // URL and the reply-in-reply suffix.
        String replyDetail = UserInformation.getInstance().getNetworkConfig().getConfigUrl().getReplyDetail();
        // Format arguments go in a fixed order: forum id, thread id, top post id, user name, then
        // the pid chosen by the caller.
        return String.format(IUrlConstant.LUN_TAN_URL + replyDetail + IUrlConstant.URL_SUFFIX_REPLY_IN_REPLY,
                info.getFid(), info.getTid(), info.getTopPid(), info.getUserName(), pid);
    }

    /**
     * 打开帖子，按论坛类型取帖子页地址
     */
    private void openThread(MentionReplyInfo info) {
        // Stays the plain thread template if the forum type is not a number, the config is missing
        // or the index is out of range, since any exception below is caught.
        String url = IUrlConstant.URL_BBS_DETAIL;
        int hideNavigation = 0;
        try {
            // The forum type is used directly as an index into the thread config list, so "2"
            // picks the third entry.
            int forumType = Integer.parseInt(info.getForumType());
            List<NetworkConfig.ThreadConfigInfo> threadConfigInfoList = UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig();
            // The configured path gets two %s segments joined by the file separator, filled with
            // forum id and thread id below.
            url = IUrlConstant.LUN_TAN_URL + threadConfigInfoList.get(forumType).getUrl() + File.separator + "%s" + File.separator + "%s";
            hideNavigation = threadConfigInfoList.get(forumType).getHideNavigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both templates take forum id first, then thread id.
        openWebPage(String.format(url, info.getFid(), info.getTid()), info.getTid(), hideNavigation);
    }

    /**
     * 打开网页，并通知条目已读
     */
    private void openWebPage(String url, String tid, int hideNavigation) {
        // An empty URL is dropped silently and the listener is not told.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Without a network only a toast appears, and the item is not reported as opened.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        // These parameters and the URL go to UrlManager.processParams, whose result becomes
        // KEY_URL; login state sets the token and guest flag as in the signed requests.
        Map<String, String> params = new HashMap<>();
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("force_close", "1");
        params.put("openType", "1");
        params.put("fromType", "1");
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_HIDE_NAVIGATION", hideNavigation);
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
        bundle.putString("KEY_TID", TextUtils.isEmpty(tid) ? "" : tid);
        bundle.putString("IS_H5_GAME", "0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
        // The listener hears about the item only after the page has been started, and only when
        // one was set.
        if (itemListener != null) {
            itemListener.onItemClick(mentionInfo.get());
        }
    }

    /**
     * 点赞或取消点赞该回复
     */
    private void requestRecommend(MentionReplyInfo info, boolean isAdd) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", info.getTid());
        params.put("pid", info.getPid());
        // A like uses the recommend module with no func; an unlike uses func recommend_del in the
        // gamebox module.
        if (!isAdd) {
            params.put("func", "recommend_del");
            params.put("module", "gamebox");
        } else {
            params.put("module", "recommend");
        }
        params.put("version", "4");
        params.put("charset", "utf-8");
        params.put("mapifrom", "wx");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // Signed after all other entries are in the map, since the sign covers them.
        params.put("sign", HttpsUtils.sign(params, HttpsUtils.BBS_KEY_SIGN));

        INetCallback<Object> callback = new INetCallback<Object>() {
            @Override
            public void onStart() {
                KLog.i((isAdd ? "点赞" : "取消点赞") + "，pid=" + info.getPid());
            }

            @Override
            public void onSuccess(Object data) {
                KLog.i((isAdd ? "点赞" : "取消点赞") + "成功，pid=" + info.getPid());
                // Parses the shown count, starting from 0 if it is not a number. E.g. "3" becomes
                // 4 on like and 2 on unlike; "0" stays 0 on unlike.
                int count = 0;
                try {
                    count = Integer.parseInt(recommendCount.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                count = isAdd ? count + 1 : Math.max(count - 1, 0);
                // State and count change only after the server confirms; failures leave both as
                // they were.
                recommendState.set(isAdd ? 1 : 0);
                recommendCount.set(String.valueOf(count));
            }

            @Override
            public void onFail(int code, String message) {
                KLog.e((isAdd ? "点赞" : "取消点赞") + "失败，code=" + code + "，message=" + message);
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                KLog.e((isAdd ? "点赞" : "取消点赞") + "异常！" + error);
                ToastUtils.showShort(error);
            }
        };
        // Both endpoints yield BaseNetResp; the raw cast lets them share the Object callback.
        Observable<BaseNetResp> observable = isAdd ? model.requestRecommend(params) : model.requestRecommendCancel(params);
        model.networkRequest(viewModel, (Observable) observable, false, callback);
    }
}
