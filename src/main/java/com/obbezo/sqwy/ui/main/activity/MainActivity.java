/*
 * Hosts the app's home screen: a bottom bar of tab views whose order matches a list of fragments,
 * so that tab i shows fragment i and the others stay hidden. initData wires message handlers,
 * builds the tabs, red-point observers and fragments, and then handles any pending push. After
 * that, tab clicks, push payloads, new intents and Messenger events all go through changeTab or
 * changeModel, which set the status bar, show the fragment and report the click. Some events swap
 * the fragment in a slot through replaceFragment. Lifecycle callbacks update shared flags in
 * InitConfigManager, and onDestroy releases receivers, caches and badges.
 */
package com.obbezo.sqwy.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.ActivityResultManager;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.AppUpdateManager;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.databinding.ActivityMainBinding;
import com.obbezo.sqwy.entity.GTPushInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.getui.GTPushManager;
import com.obbezo.sqwy.ui.base.customview.LottieTabView;
import com.obbezo.sqwy.ui.floatview.FloatViewManager;
import com.obbezo.sqwy.ui.floatview.GameWindowManager;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.BBSMainFragment;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.FindMainFragment;
import com.obbezo.sqwy.ui.main.fragment.GameDetailFragment;
import com.obbezo.sqwy.ui.main.fragment.HelperDetailFragment;
import com.obbezo.sqwy.ui.main.fragment.HelperMainFragment;
import com.obbezo.sqwy.ui.main.fragment.MessageMainFragment;
import com.obbezo.sqwy.ui.main.fragment.MineMainFragment;
import com.obbezo.sqwy.ui.main.fragment.NetworkInfoFragment;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.ui.main.viewmodel.MainViewModel;
import com.obbezo.sqwy.ui.main.widget.CollapsingToolbarLayoutState;
import com.obbezo.sqwy.utils.BadgeUtil;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.info.JumpInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * 首页底部tab根view
     */
    private LinearLayout navigationBar;
    private List<Fragment> mFragments;
    private long preTime = 0;
    private HelperMainFragment helperMainFragment;
    private HelperDetailFragment helperDetailFragment;
    private NetworkInfoFragment networkInfoFragment;
    private MessageMainFragment messageMainFragment;
    /**
     * 上次选中的tab
     */
    private LottieTabView previousTabView;
    /**
     * 论坛首页收起状态
     */
    private CollapsingToolbarLayoutState bbsCollapseState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar mode is set before super.onCreate, which starts the base class's binding
        // and init callbacks; the home screen starts with a non-transparent bar.
        setStatusBarFullTransparent(false);
        super.onCreate(savedInstanceState);
        // Records in the shared config manager that the home screen exists, for code that checks
        // it elsewhere.
        InitConfigManager.getInstance().setIsMainActivityCreate(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initParam() {
        KLog.i("initParam()");
        //注册应用安装的广播接收器
        InitConfigManager.getInstance().registerAppInstallBroadcastReceiver(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLog.i(TAG, "onNewIntent()，收到onNewIntent事件，intent=" + intent);
        handleNewIntent(intent);
    }

    /**
     * Routes an intent delivered to the running activity. An empty pageType means the extras carry
     * a push payload. "1" and "3" open the forum tab and forward the param, and "3" also forwards
     * subFid. "2" opens the discover tab. Any other value is ignored.
     */
    private void handleNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String pageType = intent.getStringExtra("pageType");
        if (TextUtils.isEmpty(pageType)) {
            GTPushInfo mGtPushInfo = (GTPushInfo) intent.getSerializableExtra("pushInfo");
            handlePushInfo(mGtPushInfo);
        } else if ("1".equals(pageType) || "3".equals(pageType)) {
            changeTab(binding.homeMainTabBbs);
            String param = intent.getStringExtra("param");
            Messenger.getDefault().send(param, "MSG_TOKEN_H5_TO_NATIVE_FORUM");

            if ("3".equals(pageType)) {
                String subFid = intent.getStringExtra("subFid");
                Messenger.getDefault().send(subFid, "MSG_TOKEN_H5_TO_NATIVE_FORUM_SUB");
            }
        } else if ("2".equals(pageType)) {
            changeTab(binding.homeMainTabFind);
            Messenger.getDefault().sendNoMsg("MSG_TOKEN_H5_TO_NATIVE_RECOMMEND");
        }
    }

    @Override
    public void initData() {
        KLog.i(TAG, "initData()");
        // Must be assigned before initTabFragments, because every tab lookup helper walks this
        // view's children.
        navigationBar = binding.llTabMainRoot;
        registerMessenger();

        // Tabs and fragments must exist before the pending push is handled, since push handling
        // switches tabs and shows fragments.
        initTabFragments();

        handleGTPushMessage();
    }

    /**
     * 初始化首页底部tab和fragment 。
     */
    private void initTabFragments() {
        //初始化模块tab
        initModelTab();
        //初始化红点
        initRedPoint();
        //初始化各模块Fragment
        initFragments();
    }


    private void initModelTab() {
        // Starts as the forum tab, so the first changeTab call unselects it.
        previousTabView = binding.homeMainTabBbs;
        // Tapping the forum tab while it is already selected does not switch anything. It sends a
        // scroll-to-top request only when the forum header is collapsed, which is the case where
        // the label reads as the to-top text.
        binding.homeMainTabBbs.setOnClickListener(v -> {
            if (binding.homeMainTabBbs.isSelected()) {
                if (bbsCollapseState == CollapsingToolbarLayoutState.COLLAPSED) {
                    Messenger.getDefault().send(new Object(), "MSG_TOKEN_BBS_LIST_SMOOTH_TOP");
                }
            } else {
                changeTab(binding.homeMainTabBbs);
                refreshBbsTabName(true);
            }
        });
        binding.homeMainTabFind.setOnClickListener(v -> {
            changeTab(binding.homeMainTabFind);
            refreshBbsTabName(false);
        });
        binding.homeMainTabHelper.setOnClickListener(v -> {
            changeTab(binding.homeMainTabHelper);
            refreshBbsTabName(false);
        });
        // The message tab needs a logged-in user. Otherwise login starts with request code 1000,
        // and loginResultProcess selects the tab named in the result.
        binding.homeMainTabMessage.setOnClickListener(v -> {
            //登录的情况
            if (LoginManager.getInstance().isLogin()) {
                changeTab(binding.homeMainTabMessage);
                refreshBbsTabName(false);
            } else {
                //游客状态，就要登录
                LoginActivity.launchForResult(this, "消息", 1000);
            }
        });
        binding.homeMainTabMine.setOnClickListener(v -> {
            changeTab(binding.homeMainTabMine);
            refreshBbsTabName(false);
        });
    }


    /**
     * 根据名称获取tab View
     */
    private LottieTabView getModelByName(String modelName) {
        // Returns the first child whose tab name equals modelName, or null for an empty name. Any
        // exception, such as a child that is not a LottieTabView, is caught and logged.
        if (TextUtils.isEmpty(modelName)) {
            return null;
        }
        LottieTabView tabView = null;
        try {
            for (int i = 0; i < navigationBar.getChildCount(); i++) {
                tabView = (LottieTabView) navigationBar.getChildAt(i);
                if (modelName.equals(tabView.getTabName())) {
                    return tabView;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabView;
    }

    /**
     * 获取被选中的模块index
     */
    private int getSelectedModelIndex() {
        // Falls back to 0 when no tab is selected or the scan throws, so callers treat that case
        // as the first slot.
        int index = 0;
        try {
            for (int i = 0; i < navigationBar.getChildCount(); i++) {
                LottieTabView tabView = (LottieTabView) navigationBar.getChildAt(i);
                if (tabView.isSelected()) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * 获取被选中的模块名称
     */
    private String getSelectedModelName() {
        // Returns an empty string when no tab is selected.
        String modelName = "";
        try {
            for (int i = 0; i < navigationBar.getChildCount(); i++) {
                LottieTabView tabView = (LottieTabView) navigationBar.getChildAt(i);
                if (tabView.isSelected()) {
                    return tabView.getTabName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelName;
    }

    /**
     * 获取模块index
     */
    private int getModelIndex(String modelName) {
        // Returns -1 for an empty name or no match, and callers check for index > -1 before using
        // the result. Names are compared through getModelName, so the forum tab matches its
        // resource name even while its label shows the to-top text.
        if (TextUtils.isEmpty(modelName)) {
            return -1;
        }
        try {
            for (int i = 0; i < navigationBar.getChildCount(); i++) {
                if (modelName.equals(getModelName(i))) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取模块名称
     */
    private String getModelName(int index) {
        // Out-of-range indices give an empty string. The forum tab always reports the
        // R.string.main_tab_bbs text instead of its current label, because refreshBbsTabName can
        // relabel it.
        String modelName = "";
        if (index < 0 || index >= navigationBar.getChildCount()) {
            return modelName;
        }
        try {
            LottieTabView tabView = (LottieTabView) navigationBar.getChildAt(index);
            modelName = tabView == binding.homeMainTabBbs
                    ? getResources().getString(R.string.main_tab_bbs) : tabView.getTabName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelName;
    }

    /**
     * 切换tab
     */
    private void changeTab(LottieTabView tabView) {
        // Only one tab is selected at a time: the previous tab is unselected first. The index is
        // then read back from the selection state, so it follows the child order of navigationBar,
        // which is also the order in which mFragments was built.
        if (previousTabView != null) {
            previousTabView.unselected();
        }
        previousTabView = tabView;
        previousTabView.selected();

        changeModel(getSelectedModelIndex());
    }

    /**
     * 根据index切换模块
     */
    private void changeModel(int index) {
        //根据模块改变状态栏颜色
        changeStatusBarColor(index);

        //显示对应fragment
        showFragment(index);

        //数据上报
        reportModelClick(index);
    }

    //处理GT推送
    private void handleGTPushMessage() {
        // Handles a push stored by the push manager before this activity started.
        KLog.i(TAG, "handleGTPushMessage()");
        GTPushInfo gtPushInfo = GTPushManager.getInstance().getGtPushInfo();
        handlePushInfo(gtPushInfo);
    }

    /**
     * 处理首页跳转逻辑
     * pushType=1, 外链页，url:请求地址
     * pushType=2, 进入帖子，fid:板块id，threadId：帖子id
     * pushType=3, 进入版块，fid:板块id
     * pushType=4,进入游戏详情，gameId：游戏id
     * pushType=5~8,首页跳转 消息tab
     */
    private void handlePushInfo(GTPushInfo gtPushInfo) {
        // A null payload or a non-positive type is ignored, and unknown positive types are only
        // logged.
        KLog.i(TAG, "handlePushInfo()，首页处理通知，gtPushInfo=" + gtPushInfo);
        if (gtPushInfo == null) {
            return;
        }
        if (gtPushInfo.getPushType() <= 0) {
            return;
        }
        switch (gtPushInfo.getPushType()) {
            case 1:
                if (!TextUtils.isEmpty(gtPushInfo.getUrl())) {
                    UrlManager.getInstance().goWebPage(getApplication(), gtPushInfo.getUrl());
                }
                break;
            case 2:
                // Empty or "0" thread ids are skipped. Logged-in users send their token as app_pst
                // with guest_pst "0". Guests send an empty token with guest_pst "1". The fid and
                // thread id fill the two %s slots of the thread URL, and processParams appends the
                // map to it.
                if (!TextUtils.isEmpty(gtPushInfo.getThreadId()) && !"0".equals(gtPushInfo.getThreadId())) {
                    Map<String, String> urlParamMap = new HashMap<>();

                    urlParamMap.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
                    //登录信息
                    urlParamMap.put("app_pst", LoginManager.getInstance().isLogin() ?
                            LoginManager.getInstance().getLoginUser().getToken() : "");
                    urlParamMap.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");

                    urlParamMap.put("fid", gtPushInfo.getFid());//板块id
                    urlParamMap.put("tid", gtPushInfo.getThreadId());  //帖子id
                    urlParamMap.put("openType", "1");
                    urlParamMap.put("fromType", "1");
                    urlParamMap.put("source", "3");
                    urlParamMap.put("type", "1");

                    String url = "https://bbs.example/new_m/#/viewthread/%s/%s";
                    url = String.format(url, gtPushInfo.getFid(), gtPushInfo.getThreadId());

                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL",
                            UrlManager.getInstance().processParams(url, urlParamMap));
                    bundle.putString("KEY_TID", gtPushInfo.getThreadId());
                    bundle.putString("IS_H5_GAME", "0");

                    viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
                }
                break;
            case 3:
                handleBbsPush(gtPushInfo.getFid());
                break;
            case 4:
                // Empty or "0" game ids are skipped; the detail page opens in the full-screen
                // container.
                if (!TextUtils.isEmpty(gtPushInfo.getGameId()) && !"0".equals(gtPushInfo.getGameId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("game_id", gtPushInfo.getGameId());
                    startContainerActivity(FullScreenContainerActivity.class,
                            GameDetailFragment.class.getCanonicalName(), bundle, true);
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // Types 5 to 8 all go to the message tab, and the exact type is passed on to the
                // message fragment.
                handleMessagePush(gtPushInfo.getPushType());
                break;
            default:
                KLog.i("Unexpected push type value: " + gtPushInfo.getPushType());
        }
    }

    /**
     * Shared by push type 3 and Messenger jump type 6.
     */
    private void handleBbsPush(String fid) {
        //切换贴吧tab，获取gameId
        changeTab(binding.homeMainTabBbs);
        // The game-info query for fid runs 300 ms later, queued on the tab view, after the tab
        // switch has been applied.
        binding.homeMainTabBbs.postDelayed(() -> viewModel.queryBbsGameInfo(fid), 300);
    }

    /**
     * When logged in, the tab switch happens first and the fragment gets the push type 300 ms
     * later. messageMainFragment is null-checked at that time. Guests are sent to login with
     * request code 1000 instead.
     */
    private void handleMessagePush(int type) {
        if (LoginManager.getInstance().isLogin()) {
            changeTab(binding.homeMainTabMessage);
            binding.homeMainTabMessage.postDelayed(() -> {
                if (messageMainFragment != null) {
                    messageMainFragment.handlePush(type);
                }
            }, 300);
        } else {
            //游客状态，就要登录
            LoginActivity.launchForResult(this, "消息", 1000);
        }

    }


    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，这样ViewModel的构造方法就可以带参数了
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The custom factory lets MainViewModel take constructor arguments; ViewModelProviders
        // scopes the instance to this activity.
        MainViewModel mainViewModel = ViewModelProviders.of(this, factory).get(MainViewModel.class);
        return mainViewModel;
    }

    @Override
    public void initViewObservable() {
        KLog.i("MainActivity, initViewObservable()");
        viewModel.uc.pSwitchEvent.observe(this, aBoolean -> {
            //开关回调
            boolean isPusOpen = viewModel.uc.pSwitchEvent.getValue();
        });
        //检测版本更新
        viewModel.updateStateEvent.observe(this, appVersionInfo -> {
            // An updateForce of "2" only stores the version info in the update manager. Any other
            // value, including empty, shows the update dialog right away.
            String updateForce = appVersionInfo.getUpdateForce();
            if (!TextUtils.isEmpty(updateForce) && updateForce.equals("2")) {
                AppUpdateManager.getInstance().setAppVersionInfo(appVersionInfo);
            } else {
                AppUpdateManager.getInstance().showUpdateDialog(this, appVersionInfo);
            }
        });
        //刷新贴吧首页
        viewModel.refreshBbsMain.observe(this, mutableLiveData -> {
            // Each refresh event switches to the forum tab if needed and reloads its data.
            showBBSFragment();
        });
    }

    /**
     * 注册消息监听
     */
    private void registerMessenger() {
        //主页Fragment需要替换
        Messenger.getDefault().register(this, "MSG_TOKEN_MAIN_FRAGMENT_REPLACE", JumpInfo.class,
                (JumpInfo jumpInfo) -> {
                    // Jump types 1 and 2 replace the fragment in the "助手" slot with the detail or
                    // the main helper page. Type 5 puts the network-info page in the "圈子" slot.
                    // Types 6 and 7 reuse the push handlers. Other types do nothing.
                    KLog.i("收到fragment替换事件,jumpInfo: " + jumpInfo);
                    if (jumpInfo == null) {
                        return;
                    }
                    if (jumpInfo.getType() == 1) {
                        //跳转到攻略详情页
                        int index = getModelIndex("助手");
                        if (index > -1) {
                            // The detail page uses a non-transparent status bar and the helper
                            // main page a transparent one, matching the rule in
                            // changeStatusBarColor.
                            setStatusBarFullTransparent(false);
                            if (helperDetailFragment == null) {
                                helperDetailFragment = new HelperDetailFragment();
                            }
                            replaceFragment(helperDetailFragment, index);
                        }
                    } else if (jumpInfo.getType() == 2) {
                        //跳转到游戏专区
                        int index = getModelIndex("助手");
                        if (index > -1) {
                            setStatusBarFullTransparent(true);
                            if (helperMainFragment == null) {
                                helperMainFragment = new HelperMainFragment();
                            }
                            replaceFragment(helperMainFragment, index);
                        }
                    } else if (jumpInfo != null && jumpInfo.getType() == 5) {
                        //加载出网络变更页面
                        if (networkInfoFragment == null) {
                            // The same network fragment instance is reused across events; its
                            // message argument is replaced only when the event carries info.
                            networkInfoFragment = new NetworkInfoFragment();
                        }
                        if (jumpInfo.getInfo() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("NETWORK_MESSAGE_KEY", (String) jumpInfo.getInfo());
                            networkInfoFragment.setArguments(bundle);
                        }
                        int index = getModelIndex("圈子");
                        if (index > -1) {
                            replaceFragment(networkInfoFragment, index);
                        }
                    } else if (jumpInfo != null && jumpInfo.getType() == 6) {
                        //GT推送论坛逻辑
                        handleBbsPush((String) jumpInfo.getInfo());
                    } else if (jumpInfo != null && jumpInfo.getType() == 7) {
                        //GT推送消息逻辑
                        KLog.d(TAG, "registerMessenger() ==> 首页处理通知，jumpInfo=" + jumpInfo + "，messageMainFragment=" + messageMainFragment);
                        // Type 7 info must be an Integer push type, because the cast unboxes it.
                        handleMessagePush((int) jumpInfo.getInfo());
                    }
                }
        );

        //重新打开一个GameActivity
        Messenger.getDefault().register(this, "MSG_TOKEN_RESTART_GAME_ACTIVITY",
                GameViewData.class, (GameViewData gameViewData) -> openNewGameView(gameViewData));

        //注册置顶MainActivity事件
        Messenger.getDefault().register(this, "MSG_TOKEN_TOP_MAIN_ACTIVITY", () -> {
            KLog.i("置顶MainActivity");
            // FLAG_ACTIVITY_BROUGHT_TO_FRONT asks the system to bring this activity forward
            // instead of building a fresh back stack.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(intent);
        });

        //恢复游戏窗口
        Messenger.getDefault().register(this, "MSG_TOKEN_RESET_GAME_WINDOW", GameViewData.class, gameViewData -> {
            KLog.i("收到恢复窗口消息 from main：" + gameViewData);
            openNewGameView(gameViewData);
        });
        //首页收到论坛收起状态
        Messenger.getDefault().register(this, "MSG_TOKEN_BBS_COLLAPSE_STATE", CollapsingToolbarLayoutState.class, collapseState -> {
            KLog.i("首页收到论坛吸顶状态，collapseState=" + collapseState);
            // Stored so later tab clicks and label refreshes know whether the forum header is
            // collapsed.
            bbsCollapseState = collapseState;
            refreshBbsTabName(binding.homeMainTabBbs.isSelected());
        });
        //收到登录成功的通知，更新一次数据
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGIN_SUCCESS", () -> {
            KLog.e("首页收到登录成功事件");
            //统一登录监听
            RedPointManager.getInstance().clearAllCount();
            RedPointManager.getInstance().subscribeTimer();
        });
        //退出登录通知
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", () -> {
            KLog.e("首页收到退出登录事件");
            //统一登出监听
            RedPointManager.getInstance().clearAllCount();
            // Counts are cleared and polling stops, so no badges remain after logout.
            RedPointManager.getInstance().unsubscribeTimer();
        });
    }

    /**
     * 根据论坛页Tag显示不同内容
     */
    private void refreshBbsTabName(boolean isShowBbsTab) {
        // The forum tab shows the to-top label only while it is the selected tab and its header is
        // collapsed. In every other case it shows the normal forum name.
        if (isShowBbsTab) {
            if (bbsCollapseState == CollapsingToolbarLayoutState.COLLAPSED) {
                binding.homeMainTabBbs.setTabName(getResources().getString(R.string.to_top));
            } else {
                binding.homeMainTabBbs.setTabName(getResources().getString(R.string.main_tab_bbs));
            }
        } else {
            binding.homeMainTabBbs.setTabName(getResources().getString(R.string.main_tab_bbs));
        }
    }

    private void openNewGameView(GameViewData gameViewData) {
        KLog.i("收到重新打开GameActivity消息");

        //开启新的GameViewActivity
        Intent intent = new Intent(this, GameViewActivity.class);
        // The game data goes inside a nested Bundle under KEY_BUNDLE. FLAG_ACTIVITY_NEW_TASK is
        // set on the intent before the game view starts.
        Bundle gameBundle = new Bundle();
        gameBundle.putSerializable("KEY_GAME_DATA", gameViewData);
        intent.putExtra("KEY_BUNDLE", gameBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 根据模块名称改变状态栏颜色
     */
    private void changeStatusBarColor(int index) {
        //根据模块名称改变状态栏颜色
        int findIndex = getModelIndex("发现");//发现
        int messageIndex = getModelIndex("消息");//消息
        int helperIndex = getModelIndex("助手");//助手
        // && binds tighter than ||, so the discover and message slots are always transparent,
        // while the helper slot is transparent only when it holds a HelperMainFragment. Example:
        // index == helperIndex with a HelperDetailFragment in that slot gives false.
        boolean fullTransparent = index == findIndex || index == messageIndex || index == helperIndex && index < mFragments.size() && mFragments.get(index) instanceof HelperMainFragment;
        setStatusBarFullTransparent(fullTransparent);
    }

    /**
     * 切换Fragment
     */
    private void showFragment(int position) {
        // A null list or an out-of-range position leaves the current display unchanged.
        if (mFragments == null || position < 0 || position >= mFragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (fragment != null) {
                if (position == i) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        // commitAllowingStateLoss lets this run after state is saved. Executing pending
        // transactions right away means later isAdded checks and list swaps see the new state.
        transaction.commitAllowingStateLoss();
        //强制执行提交
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * 模块点击数据上报
     */
    private void reportModelClick(int index) {
        if (null == navigationBar || index >= navigationBar.getChildCount()) {
            return;
        }
        // The game action name is the default, used for "发现" and for any tab whose name matches
        // none of the five.
        String actionName = "mobilebox-main-game";
        if ("发现".equals(getModelName(index))) {
            actionName = "mobilebox-main-game";
        } else if ("圈子".equals(getModelName(index))) {
            actionName = "mobilebox-main-forum";
        } else if ("助手".equals(getModelName(index))) {
            actionName = "mobilebox-main-helper";
        } else if ("消息".equals(getModelName(index))) {
            actionName = "mobilebox-main-message";
        } else if ("我的".equals(getModelName(index))) {
            actionName = "mobilebox-main-mine";
        }

        try {
            // Reporting failures are caught so that a tab switch never fails because of analytics.
            DataReportManager.getInstance().reportFunctionClickEvent(actionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化红点
     */
    private void initRedPoint() {
        //监听
        observerRedPoint();
        //红点上数字清零
        RedPointManager.getInstance().clearAllCount();
    }

    private void observerRedPoint() {
        try {
            //我的
            RedPointManager.getInstance().getRedPoint("key_mine_main").setViewObserver((o, o2) -> {
                KLog.v("首页收到【我的】模块的未读消息数：" + o2);
                refreshModuleRedPoint("我的", (int) o2);
            });

            //消息
            RedPointManager.getInstance().getRedPoint("key_message_main").setViewObserver((o, o2) -> {
                KLog.v("首页收到【消息】模块的未读消息数：" + o2);
                refreshModuleRedPoint("消息", (int) o2);
            });

            //根节点，APP的总未读消息数
            RedPointManager.getInstance().getRedPoint("key_root").setViewObserver((o, o2) -> {
                KLog.v("首页收到APP的总未读消息数：" + o2);
                //设置角标消息数
                BadgeUtil.setBadgeCount(getApplication(),
                        RedPointManager.getInstance().getRedPoint("key_root").getCount(),
                        R.drawable.bg_round_rectangle_red_point_small);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        //初始化Fragment数据
        initFragmentData();
        //添加Fragment
        addAllFragments();
        //设置默认显示的Fragment
        showFragment(0);
    }

    /**
     * 初始化Fragment
     */
    private void initFragmentData() {
        // With no tabs, mFragments stays unset and nothing is built.
        if (navigationBar == null || navigationBar.getChildCount() < 1) {
            return;
        }
        mFragments = new ArrayList<>();

        // One fragment is appended per recognized tab name, in child order, which keeps list index
        // equal to tab index.
        for (int i = 0; i < navigationBar.getChildCount(); i++) {
            if ("圈子".equals(getModelName(i))) {
                mFragments.add(new BBSMainFragment());
            }
            if ("发现".equals(getModelName(i))) {
                mFragments.add(new FindMainFragment());
            }

            if ("助手".equals(getModelName(i))) {
                // The helper slot opens straight to the detail page when the view model already
                // has a selected helper game with a non-empty game id; otherwise it starts on the
                // helper main page.
                if (viewModel.getSelectedHelperGameInfo() != null
                        && !TextUtils.isEmpty(viewModel.getSelectedHelperGameInfo().getGameId())) {
                    if (helperDetailFragment == null) {
                        helperDetailFragment = new HelperDetailFragment();
                    }
                    mFragments.add(helperDetailFragment);
                } else {
                    if (helperMainFragment == null) {
                        helperMainFragment = new HelperMainFragment();
                    }
                    mFragments.add(helperMainFragment);
                }
            }

            if ("消息".equals(getModelName(i))) {
                if (messageMainFragment == null) {
                    messageMainFragment = new MessageMainFragment();
                }
                mFragments.add(messageMainFragment);
            }
            if ("我的".equals(getModelName(i))) {
                mFragments.add(new MineMainFragment());
            }
        }
    }

    /**
     * 添加全部的Fragment
     */
    private void addAllFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            // Every fragment is attached to the same container but hidden; showFragment later
            // reveals one. Fragments already added are skipped, so calling this again does not
            // attach them twice.
            if (!fragment.isAdded()) {
                transaction.add(R.id.frameLayout, fragment);
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        //强制执行提交
        getSupportFragmentManager().executePendingTransactions();
    }

    private void showBBSFragment() {
        try {
            int bbsIndex = getModelIndex("圈子");
            // Selection is changed by hand here, and changeModel already shows the slot. If the
            // forum tab is already selected, only the refresh below runs.
            if (bbsIndex != getSelectedModelIndex()) {
                LottieTabView tabView = (LottieTabView) navigationBar.getChildAt(bbsIndex);
                if (previousTabView != null) {
                    previousTabView.unselected();
                }
                previousTabView = tabView;
                tabView.selected();
                changeModel(bbsIndex);
                showFragment(bbsIndex);
            }
            if (bbsIndex < mFragments.size()) {
                // The cast assumes the forum slot holds a BBSMainFragment. Any exception,
                // including a -1 index when no forum tab exists, is caught and logged.
                BBSMainFragment bbsMainFragment = (BBSMainFragment) mFragments.get(bbsIndex);
                bbsMainFragment.refreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换主Fragment
     */
    private void replaceFragment(Fragment fragment, int position) {
        // Positions at or past the list size are ignored. Callers only pass indices above -1.
        if (fragment == null || mFragments == null || position >= mFragments.size()) {
            return;
        }
        //替换需要显示的Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old occupant is removed from the container, and the new one is added hidden in the
        // same transaction.
        if (mFragments.get(position) != null && mFragments.get(position).isAdded()) {
            transaction.remove(mFragments.get(position));
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.frameLayout, fragment);
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        //强制执行提交
        getSupportFragmentManager().executePendingTransactions();
        // The list entry is swapped after the transaction runs, so index-to-tab mapping is kept.
        mFragments.remove(position);
        mFragments.add(position, fragment);

        //如果是当前显示的Fragment，就要显示新的Fragment
        if (getSelectedModelIndex() == position) {
            showFragment(position);
        }
    }

    /**
     * 刷新模块对应的红点信息
     */
    private void refreshModuleRedPoint(String moduleName, int count) {
        // Unknown module names have no matching tab and leave the badges as they are.
        LottieTabView tabView = getModelByName(moduleName);
        if (tabView == null) {
            return;
        }
        tabView.showMessage(count);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: ");
        // While a video is full screen, back or home is forwarded as a back-click message and
        // consumed. Otherwise a second press within 2000 ms finishes all activities and exits the
        // process. Example: a first press at time t shows the toast and sets preTime to t. A press
        // at t+1500 exits, and a press at t+2500 shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            boolean isFullScreen = SPUtils.getInstance().getBoolean("KEY_VIDEO_PLAY_FULL_SCREEN", false);
            if (isFullScreen) {
                Messenger.getDefault().sendNoMsg("MSG_TOKEN_CLICK_BACK");
                return true;
            } else {
                // Auto-repeat events from a held key skip the exit logic and fall through to the
                // default handling.
                if (event.getRepeatCount() == 0) {
                    // 主页面双击退出程序
                    if ((System.currentTimeMillis() - preTime) > 2000) {
                        ToastUtils.showShort(R.string.double_click_exit_message);
                        preTime = System.currentTimeMillis();
                        return true;
                    } else {
                        AppManager.getAppManager().finishAllActivity();
                        System.exit(0);
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.i();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        KLog.i();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart and cleared in onStop, so the flag tracks whether the home screen is
        // visible.
        InitConfigManager.getInstance().setIsMainActivityStart(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        InitConfigManager.getInstance().setIsMainActivityStart(false);
        KLog.i();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.i("onDestroy()");
        //解除注册应用安装的广播接收器
        InitConfigManager.getInstance().unregisterAppInstallBroadcastReceiver();
        Messenger.getDefault().unregister(this);
        //清除游戏窗口缓存
        GameWindowManager.getInstance().removeAllCaches();
        //红点清零
        BadgeUtil.setBadgeCount(getApplication(), 0, R.drawable.bg_round_rectangle_red_point_small);
        FloatViewManager.getInstance().cleanAll();

        clearViewData();
    }

    /**
     * Only the list is emptied; the fragment manager still owns the fragment instances.
     */
    private void clearViewData() {
        if (mFragments != null) {
            mFragments.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.i("MainActivity onActivityResult, requestCode:" + requestCode);
        // Shared result handlers run first, then the login result for request code 1000.
        ActivityResultManager.getInstance().process(this, requestCode, resultCode, data);
        //登录结果处理
        loginResultProcess(requestCode, data);
    }

    private void loginResultProcess(int requestCode, Intent data) {
        // Acts only on the login request code, with result data present and a completed login.
        if (requestCode != 1000) {
            return;
        }
        if (data == null) {
            return;
        }
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        if (previousTabView != null) {
            previousTabView.unselected();
        }
        String modelName = data.getStringExtra("KEY_LOGIN_MODEL");
        // The target comes from KEY_LOGIN_MODEL, which the launchers here set to "消息". The name is
        // resolved to a slot, and that tab is selected only if a tab with that name exists.
        changeModel(getModelIndex(modelName));
        LottieTabView modelTab = getModelByName(modelName);
        if (modelTab != null) {
            modelTab.selected();
            previousTabView = modelTab;
        }

        // The forum label is recomputed, because the forum tab may have lost selection here.
        refreshBbsTabName(binding.homeMainTabBbs.isSelected());
    }

}
