/*
 * Loads the helper screen's game list and exposes it to data binding as row view models.
 * refreshData sends the login token and a guest flag, and its callbacks end the refresh animation
 * and set the empty-state flag and message. On success they hand the response to updateGameList.
 * That method re-parses the response as a GameInfo list through Gson; when the list has rows it
 * clears the empty flag, rebuilds observableList and stores the list as the hot game list.
 * Pull-to-refresh loads without a dialog, while the empty-view refresh may show one.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainHelperViewModel extends BaseViewModel<AppRepository> {

    //列表数据是否为空
    public SingleLiveEvent<Boolean> isDataEmpty = new SingleLiveEvent<>();
    //列表数据为空警提示语
    public SingleLiveEvent<String> emptyMessage = new SingleLiveEvent<>();
    //列表刷新
    private RefreshLayout listRefreshLayout;

    //游戏列表的数据源
    public ObservableList<MainHelperRecycleGameListItemViewModel> observableList = new ObservableArrayList<>();
    // 7 为列表项布局中绑定的变量 id
    public ItemBinding<MainHelperRecycleGameListItemViewModel> itemBinding =
            ItemBinding.of(7, R.layout.item_main_helper_gamelist);


    //列表支持刷新
    public BindingCommand<RefreshLayout> onRefreshCallBack = new BindingCommand<RefreshLayout>(new BindingConsumer<RefreshLayout>() {
        @Override
        public void call(RefreshLayout refreshLayout) {
            // Stored so later callbacks can call finishRefresh; it stays null until the first
            // pull-to-refresh, which the dialog check in onStart relies on.
            listRefreshLayout = refreshLayout;
            refreshData(false);
        }
    });

    //加载提示状态图中，点击刷新控件
    public BindingCommand onEmptyViewRefresh = new BindingCommand(() -> {
        refreshData(true);
    });

    public MainHelperViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Gives the flag a value before any request, since onStart may unbox
        // isDataEmpty.getValue() when showDialog is true.
        isDataEmpty.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        observableList.clear();
    }

    //储存游戏信息
    public void saveSelectedGameInfo(GameInfo info){
        model.saveSelectedHelperGameInfo(info);
    }


    // 获取游戏数据
    public void refreshData(final boolean showDialog) {
        Map<String,Object> map=new HashMap<>();
        // A logged-in user sends their token with guest_pst 0; otherwise app_pst carries no token
        // and guest_pst is 1.
        map.put("app_pst",LoginManager.getInstance().isLogin()?
                LoginManager.getInstance().getLoginUser().getToken():"");
        map.put("guest_pst",LoginManager.getInstance().isLogin()?"0":"1");

        model.networkRequest(this,model.getHelperGameInfo(map),false,new INetCallback<Object>() {
            @Override
            public void onStart() {
                // Example: an empty-view refresh before any pull-to-refresh has listRefreshLayout
                // null and shows the dialog; after a pull-to-refresh it shows only while the list
                // is flagged empty. Pull-to-refresh passes false and never shows it.
                if (showDialog && (listRefreshLayout==null || isDataEmpty.getValue())) {
                    MainHelperViewModel.this.showDialog();
                }
            }

            @Override
            public void onSuccess(Object object) {
                if (showDialog) {
                    dismissDialog();
                }
                if (listRefreshLayout != null) {
                    listRefreshLayout.finishRefresh();
                }

                // The empty state and no-data message are set first, and updateGameList clears the
                // flag only when the response parses to at least one game. A null or empty
                // response therefore keeps the no-data view.
                isDataEmpty.setValue(true);
                emptyMessage.setValue(AppApplication.getInstance().getResources().getString(R.string.data_empty_load_no_data));
                updateGameList(object);
            }

            @Override
            public void onFail(int code, String message) {
                if (showDialog) {
                    dismissDialog();
                }
                if (listRefreshLayout != null) {
                    listRefreshLayout.finishRefresh();
                }
                isDataEmpty.setValue(true);
                emptyMessage.setValue(AppApplication.getInstance().getResources().getString(R.string.data_empty_load_failed));

                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                } else {
                    // Example: message timeout with code 500 gives the toast text " timeout（500）".
                    ToastUtils.showShort(String.format(" %s（%s）", message, code));
                }
            }

            @Override
            public void onError(String error) {
                if (showDialog) {
                    dismissDialog();
                }
                if (listRefreshLayout != null) {
                    // Passing false marks the refresh as failed, unlike the success and fail
                    // paths, which call finishRefresh() with no argument.
                    listRefreshLayout.finishRefresh(false);
                }
                isDataEmpty.setValue(true);
                emptyMessage.setValue(AppApplication.getInstance().getResources().getString(R.string.data_empty_load_failed));

                KLog.e("请求获取热门游戏列表失败！" + error);
            }
        });
    }

    private void updateGameList(Object object){
        if (object != null) {
            Gson gson = new Gson();
            // The response arrives as an untyped Object, so it is serialized back to JSON and
            // parsed again with a TypeToken to get typed GameInfo items.
            String jsonString = gson.toJson(object);
            try {
                KLog.d("获取游戏信息！updataGameMain：" + jsonString);
                List<GameInfo> list = new ArrayList<>();
                if (!TextUtils.isEmpty(jsonString)) {
                    list = gson.fromJson(jsonString, new TypeToken<List<GameInfo>>() {
                    }.getType());
                }
                if (list.size() > 0) {
                    isDataEmpty.setValue(false);
                    showGameList(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A response that does not parse as a GameInfo list swaps in the format-error
                // message, while isDataEmpty stays true from onSuccess.
                emptyMessage.setValue(AppApplication.getInstance().getResources().getString(R.string.data_empty_load_format_error));
            }
        }
    }

    private void showGameList(List<GameInfo> list){
        // Rows are rebuilt from scratch on each non-empty load, and each new row may start its own
        // background child-game lookup in its constructor.
        observableList.clear();

        for (int i=0;i<list.size();i++){

            GameInfo info=list.get(i);
            MainHelperRecycleGameListItemViewModel item = new MainHelperRecycleGameListItemViewModel(this, model,info);
            observableList.add(item);
        }
        // 保存热门游戏列表
        model.saveHotGameList(list);
    }
}
