/*
 * View model for one row of a fans or follow list, covering both the user's own lists and those
 * shown on a home page. The constructor stores the member, picks a BaseListState subclass from the
 * state code and hands it this row's observable fields. It then sets the author badge and lets the
 * state fill the button text, colour and background. Tapping the avatar opens the member's
 * personal page. Tapping the button checks the network and passes the tap to the chosen state,
 * which sends the request and redraws the button through the same shared fields.
 */
package com.obbezo.sqwy.ui.main.viewmodel.followfans;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.MemberInfo;
import com.obbezo.sqwy.ui.main.activity.PersonalPageFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FollowFansItemViewModel extends MultiItemViewModel {

    //我的粉丝列表
    public static final String LIST_STATE_MINE_FANS = "1";
    //我的关注列表
    public static final String LIST_STATE_MINE_FOLLOW = "2";
    //主页的粉丝列表
    public static final String LIST_STATE_HOST_FANS = "3";
    //主页的关注列表
    public static final String LIST_STATE_HOST_FOLLOW = "4";

    private final String TAG = FollowFansItemViewModel.class.getSimpleName();


    private AppRepository appRepository;
    private Context context;

    //数据源
    public ObservableField<MemberInfo> memberInfo = new ObservableField<>();
    public ObservableField<String> actionContent = new ObservableField<>();
    public ObservableField<Drawable> actionDrawable = new ObservableField<>();
    public ObservableField<Integer> actionColor = new ObservableField<>();
    public ObservableField<Drawable> authorTag = new ObservableField<>();
    public ObservableBoolean divideLineVisible = new ObservableBoolean(true);//分隔线可见性

    /**
     * Stays null when the state code matches none of the four constants. The row then gets no
     * button content, and button taps are ignored.
     */
    private BaseListState listState;

    public FollowFansItemViewModel(BaseViewModel viewModel, AppRepository appRepository, Context context,
                                   MemberInfo memberInfo, String state) {
        super(viewModel);
        this.appRepository = appRepository;
        this.memberInfo.set(memberInfo);
        this.context = context;
        // memberInfo is set first because the state's refreshActionContent reads the member.
        // initActionContent must run after initListState, or the button stays empty.
        initListState(state);
        initAuthorTag();
        initActionContent();
    }

    private void initListState(String state) {
        KLog.d(TAG, "initListState() ==> 初始化列表状态，state=" + state
                + "，memberInfo=" + memberInfo
                + "，actionContent=" + actionContent);
        // Each state gets the same field objects this row binds to, so its writes go straight to
        // the row's views; for example, state "2" builds MineFollowListState.
        if (LIST_STATE_MINE_FANS.equals(state)) {  //我的粉丝列表
            listState = new MineFansListState(context, appRepository, viewModel, memberInfo, actionContent,
                    actionDrawable, actionColor);
        } else if (LIST_STATE_MINE_FOLLOW.equals(state)) { //我的关注列表
            listState = new MineFollowListState(context, appRepository, viewModel, memberInfo, actionContent,
                    actionDrawable, actionColor);
        } else if (LIST_STATE_HOST_FANS.equals(state)) { //主页粉丝列表
            listState = new HostFansListState(context, appRepository, viewModel, memberInfo, actionContent,
                    actionDrawable, actionColor);
        } else if (LIST_STATE_HOST_FOLLOW.equals(state)) { //主页关注列表
            listState = new HostFollowListState(context, appRepository, viewModel, memberInfo, actionContent,
                    actionDrawable, actionColor);
        }
    }


    /**
     * 初始化作者标签
     */
    private void initAuthorTag() {
        // A null status is replaced with "" in the member itself, so the switch below never
        // receives null. Any value other than the four cases leaves authorTag empty.
        if(memberInfo.get().getCustomStatus() == null) {
            memberInfo.get().setCustomStatus("");
        }
        String customStatus = memberInfo.get().getCustomStatus();
        switch (customStatus) {
            case "官方":
                // Badge drawables come from the parent view model's application resources, not
                // from the stored context.
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_government));
                break;
            case "版主":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_admin));
                break;
            case "策划":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_designer));
                break;
            case "优秀写手":
                authorTag.set(viewModel.getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_excellent_writer));
                break;
        }
    }

    /**
     * 初始化功能按钮文字
     */
    private void initActionContent() {
        // Skipped when no state matched, which leaves the action fields empty.
        if (listState != null) {
            listState.refreshActionContent();
        }

    }

    //点击查看个人主页
    public BindingCommand onPortraitClick = new BindingCommand<>(() -> {
        // Does nothing if the row holds no member.
        if (memberInfo.get() == null) {
            return;
        }
        String uid = memberInfo.get().getUid();
        PersonalPageFragment.Companion.launchPersonalPage(viewModel, uid);
    });

    //关注/取消关注
    public BindingCommand actionClick = new BindingCommand<>(() -> {
        // With no network, a toast is shown and the state is never called, so no dialog or request
        // starts.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        if (listState != null)
            listState.handleButtonAction();
    });

    /**
     * Lets the list owner show or hide this row's divider line, which starts visible.
     */
    public void setDivideLineVisible(boolean visible) {
        divideLineVisible.set(visible);
    }
}
