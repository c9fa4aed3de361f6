/*
 * Backs the forum settings screen: it loads the user's ordered forums and the remaining forums
 * from the repository and shows them as two bound lists. In edit mode the user can move forums
 * between the lists, and confirming persists the new order. queryBbsForumList fills the private
 * mineDbForums and recommendForums on a background thread, then showForumList builds item view
 * models from them. Item buttons talk back through the Messenger token registered in the
 * constructor. mineDbForums also serves as the last saved state that judgeUpdateMyForums compares
 * against the shown list.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.utils.info.JumpInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BBSSettingViewModel extends BaseViewModel<AppRepository> {
    private final String TAG = BBSSettingViewModel.class.getSimpleName();

    /**
     * Last loaded or saved order of the user's forums; compared against mineShowForums to detect
     * edits and refilled by updateMyForums after a save.
     */
    private List<BbsGameInfo> mineDbForums = new ArrayList<>();
    public ObservableList<MultiItemViewModel> mineShowForums = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> mineItemBinding = ItemBinding.of(7, R.layout.item_bbs_setting_mine);
    /**
     * Set to true after changes to the user's list, including the initial fill, so the view can
     * react to the new list.
     */
    public SingleLiveEvent<Boolean> mineListChange = new SingleLiveEvent<>();
    /**
     * True while the user's list is in edit mode; decides whether new and existing mine items show
     * their delete button.
     */
    public ObservableBoolean mineListCanEdit = new ObservableBoolean(false);

    private List<BbsGameInfo> recommendForums = new ArrayList<>();
    public ObservableList<MultiItemViewModel> recommendList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> recommendItemBinding = ItemBinding.of(7, R.layout.item_bbs_setting_recommend);

    /**
     * Carries a target scroll position; only 0 is posted, after a removed forum is placed at the
     * top of the recommended list.
     */
    public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();

    /**
     * 修改可点击
     */
    public BindingCommand confirmOnClickCommand = new BindingCommand(() -> {
        // Acts as a toggle: in edit mode it saves if the order changed and leaves edit mode;
        // otherwise it enters edit mode, but only when the list has more than one forum, since a
        // single forum cannot be deleted.
        if (mineListCanEdit.get()) {
            //判断是否有变化，决定是否要更新数据列表
            judgeUpdateMyForums();
        } else {
            //可以修改
            if (mineShowForums.size() <= 1) {
                ToastUtils.showShort(R.string.bbs_setting_save_one);
            } else {
                mineListCanEdit.set(true);
                refreshMineListEditable(true);
            }
        }
    });

    //返回按钮
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        onBackPressed();
    });

    public BBSSettingViewModel(Application application, AppRepository model) {
        super(application, model);

        settingRegister();
    }

    private void settingRegister() {
        // Type 10 moves a forum from the user's list to the top of the recommended list; type 11
        // moves it from the recommended list to the end of the user's list. Items are matched by
        // fid, not by object identity. Exceptions thrown in the handler are caught and printed.
        Messenger.getDefault().register(this, "MSG_TOKEN_BBS_SETTING_TYPE", JumpInfo.class, (info) -> {
            if (info == null) return;

            try {
                BbsGameInfo gameInfo = (BbsGameInfo)info.getInfo();

                if (info.getType() == 10) {
                    //删除
                    int index = 0;
                    for (index = 0; index < mineShowForums.size(); index++) {
                        BbsGameInfo item = (BbsGameInfo)mineShowForums.get(index).getData();
                        if (item.getFid().equals(gameInfo.getFid())) {
                            break;
                        }
                    }
                    // The loop stops at the first item whose fid matches the message's game info,
                    // so index points at that item.
                    mineShowForums.remove(index);

                    //只剩一个时隐藏删除按钮
                    if (mineShowForums.size() <= 1) {
                        ((BBSSettingMineViewModel)mineShowForums.get(0)).showDelete.set(false);
                    }

                    //在推荐的列表最上边添加
                    BBSSettingRecommendViewModel itemViewModel = new BBSSettingRecommendViewModel(this, gameInfo);
                    recommendList.add(0, itemViewModel);

                    //滚动到顶部
                    scrollEvent.postValue(0);
                } else if (info.getType() == 11) {
                    //添加，先删除后添加
                    if (mineShowForums.size() >= 6) {
                        ToastUtils.showShort(R.string.bbs_setting_six_at_most);
                        return;
                    }

                    // Going from one to two forums in edit mode makes the first item deletable
                    // again, reversing the hiding done when the list shrank to one.
                    if (mineListCanEdit.get() && mineShowForums.size() == 1) {
                        ((BBSSettingMineViewModel)mineShowForums.get(0)).showDelete.set(true);
                    }

                    //先删除推荐列表项
                    int index1 = 0;
                    for (index1 = 0; index1 < recommendList.size(); index1++) {
                        BbsGameInfo item = (BbsGameInfo)recommendList.get(index1).getData();
                        if (item.getFid().equals(gameInfo.getFid())) {
                            break;
                        }
                    }
                    recommendList.remove(index1);

                    //在已有论坛列表的最下边添加
                    BBSSettingMineViewModel itemViewModel1 = new BBSSettingMineViewModel(this, gameInfo);
                    // The new item follows the current edit mode so its delete button matches its
                    // neighbours.
                    itemViewModel1.showDelete.set(mineListCanEdit.get());
                    mineShowForums.add(itemViewModel1);
                }

                // Reached after either branch and also for any other type value.
                mineListChange.setValue(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Loads both lists off the main thread. Example: order rows for fids A and B plus game infos
     * A, B and C give mineDbForums [A, B] and recommendForums [C]. An order row whose game info is
     * missing or has an empty fid is skipped, and its fid is not excluded from the
     * recommendations.
     */
    public void queryBbsForumList() {
        model.doBackground(this, new IBackgroundCallback() {

            @Override
            public Object onDoBackground() {
                KLog.i(TAG, "==> queryBbsForumList()，开始查询数据");
                // Cleared first so a repeated query does not append duplicates.
                mineDbForums.clear();
                recommendForums.clear();
                List<BbsOrderGame> dbOrderForums = model.queryAllBbsOrderGames();
                List<String> allDbForums = new ArrayList<>();

                for (BbsOrderGame item : dbOrderForums) {
                    BbsGameInfo gameInfo = model.queryGameInfoByFid(item.getFid());
                    if (gameInfo != null  && !TextUtils.isEmpty(gameInfo.getFid())) {
                        allDbForums.add(item.getFid());
                        mineDbForums.add(gameInfo);
                    }
                }

                dbOrderForums.clear();
                List<BbsGameInfo> gameInfos =  model.queryAllBbsGameInfo();
                if (gameInfos != null && gameInfos.size() > 0) {
                    for (BbsGameInfo item : gameInfos) {
                        //查找是否在自己做的列表中，如果有自己的游戏，就跳过
                        if (!allDbForums.contains(item.getFid())) {
                            recommendForums.add(item);
                        }
                    }
                }

                allDbForums.clear();

                // The returned value is unused; onResult only needs the callback to fire.
                return new Object();
            }

            @Override
            public void onResult(Object data) {
                KLog.i(TAG, "==> queryBbsForumList()，数据初始化完毕");
                showForumList();
            }
        });
    }

    /**
     * Rebuilds both bound lists from scratch from the loaded data, replacing any items shown
     * before.
     */
    private void showForumList() {
        mineShowForums.clear();
        recommendList.clear();

        //填充已有论坛列表
        for (BbsGameInfo item : mineDbForums) {
            BBSSettingMineViewModel itemViewModel = new BBSSettingMineViewModel(this, item);
            mineShowForums.add(itemViewModel);
        }

        // Fired once the user's list is filled; the recommended list is filled afterwards.
        mineListChange.setValue(true);

        //填充推荐论坛列表
        for (BbsGameInfo item : recommendForums) {
            BBSSettingRecommendViewModel itemViewModel = new BBSSettingRecommendViewModel(this, item);
            recommendList.add(itemViewModel);
        }

    }

    /**
     * Persists the shown order by deleting every order row and inserting one per shown forum, with
     * bbsOrder set to its position, so shown [B, A] is stored as B at 0 and A at 1. mineDbForums
     * is refilled in the same pass so later comparisons use the saved order.
     */
    private void updateMyForums() {
        model.doBackground(this, new IBackgroundCallback() {

            @Override
            public Object onDoBackground() {
                KLog.i(TAG, "==> updateMyForums()，开始更新数据库");
                //删除数据库
                model.deleteAllBbsOrderGames();

                mineDbForums.clear();

                //重新插入
                for (int index = 0; index < mineShowForums.size(); index++) {
                    BbsGameInfo item = (BbsGameInfo)mineShowForums.get(index).getData();
                    mineDbForums.add(item);
                    BbsOrderGame orderGame = new BbsOrderGame();
                    orderGame.setFid(item.getFid());
                    orderGame.setBbsOrder(index);
                    model.insertBbsOrderGames(orderGame);
                }

                return new Object();
            }

            @Override
            public void onResult(Object data) {
                KLog.i(TAG, "==> updateMyForums()，数据库更新完成");
                ToastUtils.showShort(R.string.bbs_setting_save_success);
                //通知改变了，再次返回的时候需要刷新，防止数据遗漏
                SPUtils.getInstance().put("KEY_SP_BBS_ORDER_CHANGED", true);
                //直接返回刷新数据
                JumpInfo info = new JumpInfo<>();
                info.setType(20);
                Messenger.getDefault().send(info, "MSG_TOKEN_BBS_SETTING_BACK");
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        KLog.i(TAG, "==> onCleared()，清除数据");

        // Unregistering the token keeps later item messages from being handled by this cleared
        // instance.
        Messenger.getDefault().unregister("MSG_TOKEN_BBS_SETTING_TYPE");

        mineDbForums.clear();
        mineShowForums.clear();
        recommendForums.clear();
        recommendList.clear();
    }

    /**
     * Shows or hides the delete button on every mine item; called when entering and leaving edit
     * mode.
     */
    public void refreshMineListEditable(boolean canEdit) {
        //更新我的游戏论坛列表的状态
        if (mineShowForums.size() < 1) return;

        for (MultiItemViewModel item : mineShowForums) {
            if (item instanceof BBSSettingMineViewModel) {
                BBSSettingMineViewModel itemViewModel = (BBSSettingMineViewModel)item;
                itemViewModel.showDelete.set(canEdit);
            }
        }
    }

    /**
     * Compares the shown list with mineDbForums by size, then fid by fid at each position.
     * Example: saved [A, B] and shown [B, A] differ at position 0, and shown [A] differs in size.
     * Only a difference triggers the database rewrite, but edit mode is left either way.
     */
    public void judgeUpdateMyForums() {
        KLog.i(TAG, "==> judgeUpdateMyForums()，判断是否更新我的圈子，mineShowForums.size()=" + mineShowForums.size() + "，mineDbForums.size()=" + mineDbForums.size());
        //判断是否有改变
        //1. 长度是否是一样的
        boolean isChanged = false;
        if (mineShowForums.size() == mineDbForums.size()) {
            //2. 判断是否都一样，每个位置对应的fid是否相同
            try {
                for (int index = 0; index < mineShowForums.size(); index++) {
                    if (!(mineShowForums.get(index) instanceof BBSSettingMineViewModel)) {
                        isChanged = true;
                        break;
                    }
                    BBSSettingMineViewModel itemViewModel = (BBSSettingMineViewModel)mineShowForums.get(index);
                    if (!itemViewModel.gameInfo.getValue().getFid().equals(mineDbForums.get(index).getFid())) {
                        //每个位置的item不相同，说明有调整
                        isChanged = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //比较出错时按有变化处理
                isChanged = true;
            }
        } else {
            //长度都不一样，肯定有变化
            isChanged = true;
        }


        if (isChanged) {
            updateMyForums();
        } //else：没有变化，不需要执行实际的更新动作

        mineListCanEdit.set(false);
        refreshMineListEditable(false);
    }
}
