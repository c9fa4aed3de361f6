/*
 * Backs one row in a list of the user's comments. The constructor copies a CommentInfo into
 * observable display fields, choosing either the live text or a deleted placeholder for the
 * subject and for the reply, and collects the names of the clickable spans. The subject command
 * and the reply command each check those alive flags, build a forum web URL and pass it to
 * openWebPage, which adds login and app parameters and starts a web container. The span listener
 * opens a personal page and sets hasClickSpan, so the next reply click is swallowed once.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.entity.CommentInfo;
import com.obbezo.sqwy.ui.base.customview.SpanTextView;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserInformation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineCommentItemViewModel extends MultiItemViewModel {

    //数据模型
    public ObservableField<CommentInfo> commentInfo = new ObservableField<>();
    //主贴的显示信息
    public ObservableField<String> subjectContent = new ObservableField<>();
    /**
     * True only when subjectContent holds real content; when false it holds a placeholder, and
     * subjectClick shows a toast instead of navigating.
     */
    public ObservableBoolean subjectAlive = new ObservableBoolean();
    //回复的显示信息
    public ObservableField<String> messageContent = new ObservableField<>();
    public ObservableBoolean messageAlive = new ObservableBoolean();
    //文本中的内容
    public ObservableList<String> spanList = new ObservableArrayList<>();
    /**
     * Set by spanListener and cleared by the next messageClick, which then returns without
     * navigating, so a span tap does not also open the reply page.
     */
    private boolean hasClickSpan = false;
    /**
     * Supplied by the caller and used as the fourth path segment of reply-detail URLs.
     */
    private String author;

    public MineCommentItemViewModel(BaseViewModel baseViewModel, CommentInfo commentInfo,String author) {
        super(baseViewModel);
        this.commentInfo.set(commentInfo);
        this.author = author;
        // Both initializers read commentInfo, so it must be set first; a null CommentInfo leaves
        // every display field unset and the span list empty.
        initSubjectMessage();
        initSpan();
    }

    /**
     * 初始化主贴和回复信息
     */
    private void initSubjectMessage() {
        if (commentInfo.get() == null) {
            return;
        }
        // Type "1" is a post, judged by its own isAlive flag; any other type, including null, is a
        // reply judged by its parent's flag, and the two cases use different placeholder strings.
        if ("1".equals(commentInfo.get().getType())) {
            if (1 == commentInfo.get().isAlive()) {
                subjectContent.set(commentInfo.get().getSubject());
                subjectAlive.set(true);
            } else {
                subjectContent.set(AppApplication.getInstance().getString(R.string.post_has_been_deleted));
                subjectAlive.set(false);
            }
        } else {
            if (1 == commentInfo.get().getParentReplyIsAlive()) {
                subjectContent.set(commentInfo.get().getSubject());
                subjectAlive.set(true);
            } else {
                subjectContent.set(AppApplication.getInstance().getString(R.string.content_has_been_deleted));
                subjectAlive.set(false);
            }
        }
        // The reply line is judged independently of the subject, so a live reply under a deleted
        // subject still shows its own message.
        if (1 == commentInfo.get().getReplyIsAlive()) {
            messageContent.set(commentInfo.get().getMessage());
            messageAlive.set(true);
        } else {
            messageContent.set(AppApplication.getInstance().getString(R.string.content_has_been_deleted));
            messageAlive.set(false);
        }
    }


    /**
     * 初始化可点击字段
     * */
    private void initSpan() {
        // Span i takes the name of replace entry i, so span positions index the replace list
        // directly; with no entries, spanList stays as it was.
        if (commentInfo.get() != null && commentInfo.get().getReplaceList() != null && commentInfo.get().getReplaceList().size() > 0) {
            spanList.clear();
            for (int i = 0; i < commentInfo.get().getReplaceList().size(); i++) {
                spanList.add(commentInfo.get().getReplaceList().get(i).getName());
            }
        }
    }

    /**
     * 主贴的点击事件
     */
    public BindingCommand subjectClick = new BindingCommand<>(() -> {
        if (commentInfo.get() == null) {
            return;
        }
        // The toast text matches the placeholder that initSubjectMessage picked for the same type.
        if (!subjectAlive.get()) {
            if ("1".equals(commentInfo.get().getType())) {
                ToastUtils.showShort(R.string.post_has_been_deleted);
            } else {
                ToastUtils.showShort(R.string.content_has_been_deleted);
            }
            return;
        }
        onSubjectClick();
    });

    /**
     * 回复的点击事件
     */
    public BindingCommand messageClick = new BindingCommand<>(() -> {
        if (hasClickSpan) {
            hasClickSpan = false;
            return;
        }
        if (commentInfo.get() == null) {
            return;
        }
        // A comment whose isAlive is 0 is refused with the post-deleted toast, whatever its type,
        // before the reply's own flag is checked.
        if (commentInfo.get().isAlive() == 0) {
            ToastUtils.showShort(R.string.post_has_been_deleted);
            return;
        }
        if (!messageAlive.get()) {
            ToastUtils.showShort(R.string.content_has_been_deleted);
            return;
        }
        onMessageClick();
    });

    /**
     * 文本中字段的点击事件
     * */
    public SpanTextView.ISpanListener spanListener = position -> {
        KLog.v("点击字段的索引：" + position);
        // Positions outside the span list are ignored; the uid is read from the replace list at
        // the same index, which relies on initSpan having filled spanList one-to-one from it.
        if (spanList != null && spanList.size() >= 1) {
            if (position < 0 || position >= spanList.size()) {
                return;
            }
            hasClickSpan = true;
            String author = commentInfo.get().getReplaceList().get(position).getUid();
            PersonalPageFragment.Companion.launchPersonalPage(viewModel, author);
        }
    };

    /**
     * 主贴的点击
     */
    private void onSubjectClick() {
        int hideNavigation = 0;
        String fid = commentInfo.get().getFid();
        String tid = commentInfo.get().getTid();
        String url;
        // For a post, the thread-config entry for forumType replaces the fixed thread path and
        // supplies hideNavigation; if forumType is not numeric or the lookup throws, the exception
        // is printed and the fixed path is used with hideNavigation 0.
        if ("1".equals(commentInfo.get().getType())) {
            //帖子
            url = "https://forum.demo-games.example/new_m/#/viewthread/%s/%s";
            try {
                int forumType = Integer.parseInt(commentInfo.get().getForumType());
                // File.separator is "/" on Android, so the template ends in two path slots that
                // are filled with fid and then tid.
                url = "https://forum.demo-games.example" + UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig().get(forumType).getUrl() +
                        File.separator + "%s" + File.separator + "%s";
                hideNavigation = UserInformation.getInstance().getNetworkConfig().getConfigUrl().getThreadConfig().get(forumType).getHideNavigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            url = String.format(url, fid, tid);
        } else {
            //回复
            String topPid = commentInfo.get().getTopPid();
            // Reply subjects use the configured reply-detail path with five segments: fid, tid,
            // topPid, author and the parent reply's repPid.
            url = "https://forum.demo-games.example" + UserInformation.getInstance().getNetworkConfig().getConfigUrl().getReplyDetail() + "/%s/%s/%s/%s/%s";
            url = String.format(url, fid, tid, topPid, author, commentInfo.get().getRepPid());
        }
        openWebPage(url, tid, hideNavigation);
    }

    /**
     * 回复的点击
     */
    private void onMessageClick() {
        String fid = commentInfo.get().getFid();
        String tid = commentInfo.get().getTid();
        String url;
        // A post's reply always uses the fixed thread path with an extra pid segment and skips the
        // thread config; the reply branch uses the comment's own pid in place of repPid.
        if ("1".equals(commentInfo.get().getType())) {
            //帖子
            url = "https://forum.demo-games.example/new_m/#/viewthread/%s/%s/%s";
            url = String.format(url, fid, tid, commentInfo.get().getPid());
        } else {
            //回复
            String topPid = commentInfo.get().getTopPid();
            url = "https://forum.demo-games.example" + UserInformation.getInstance().getNetworkConfig().getConfigUrl().getReplyDetail() + "/%s/%s/%s/%s/%s";
            url = String.format(url, fid, tid, topPid, author, commentInfo.get().getPid());
        }
        // Reply pages always open with hideNavigation 0.
        openWebPage(url, tid, 0);
    }

    /**
     * 打开网页
     */
    private void openWebPage(String url, String tid, int hideNavigation) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An empty URL aborts silently; a missing network aborts with a toast.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        // A null tid becomes an empty string, so KEY_TID never carries null.
        tid = TextUtils.isEmpty(tid) ? "" : tid;
        Map<String, String> params = new HashMap<>();
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        // Logged-in users send their token with guest_pst "0"; guests send an empty token with
        // guest_pst "1".
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("force_close", "1");
        params.put("openType", "1");
        params.put("fromType", "1");
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_HIDE_NAVIGATION", hideNavigation);
        bundle.putString("KEY_URL", UrlManager.getInstance().processParams(url, params));
        bundle.putString("KEY_TID", tid);
        bundle.putString("IS_H5_GAME", "0");
        // Opens the web fragment in a container activity through the owning view model, passing
        // the URL built from the template and params.
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(),bundle,false);
    }
}
