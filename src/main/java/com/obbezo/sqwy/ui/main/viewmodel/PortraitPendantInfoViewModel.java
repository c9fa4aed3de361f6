/*
 * Turns a list of PendantInfo into item view models and keeps their ids in pendantIdList at the
 * same positions. Each item's click listener calls pendantClickHandle with its position, which
 * works as a single-select toggle. The only selection state is previousPendantIndex. Each click
 * posts the chosen pendant on changePendantEvent, or an empty PendantInfo when the selected
 * pendant is clicked again.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.entity.PendantInfo;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * <p>
 * 描述：头像挂件
 * </p>
 */
public class PortraitPendantInfoViewModel extends BaseViewModel<AppRepository> {
    /**
     * 默认角标
     */
    private static final int PENDANT_INDEX_DEFAULT = -1;
    // 头像挂件种类
    public SingleLiveEvent<String> pendantType = new SingleLiveEvent<>();
    // 挂件id列表
    public ArrayList<String> pendantIdList = new ArrayList<>();
    // 列表数据源
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * 挂件列表的item绑定
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7,
            R.layout.item_main_mine_portrait_pendant);
    /**
     * 当前点击的挂件事件
     */
    public SingleLiveEvent<PendantInfo> changePendantEvent = new SingleLiveEvent<>();
    /**
     * 上一次点击的挂件角标
     */
    private int previousPendantIndex = PENDANT_INDEX_DEFAULT;

    public PortraitPendantInfoViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 处理挂件列表数据
     */
    public void handlePendantList(ArrayList<PendantInfo> localPendantList) {
        // 没有数据则不处理
        if (localPendantList == null || localPendantList.size() < 1) {
            // A null or empty input leaves the current items, ids and selection unchanged.
            return;
        }
        observableList.clear();
        // Both lists are rebuilt together, so pendantIdList.get(i) is the id of item i.
        // previousPendantIndex is not reset, so it still points at a position from the previous
        // list.
        pendantIdList.clear();
        for (int i = 0; i < localPendantList.size(); i++) {
            // 保存挂件id
            pendantIdList.add(localPendantList.get(i).getId());
            // 列表
            PortraitPendantItemViewModel viewModel =
                    new PortraitPendantItemViewModel(this, localPendantList.get(i), i);
            // The final copy gives each lambda its own position. The listener ignores the
            // PendantInfo it receives and uses only this index.
            final int index = i;
            viewModel.setItemListener(pendantInfo -> pendantClickHandle(index));
            observableList.add(viewModel);
        }
    }

    /**
     * 挂件点击时的事件处理
     * @param pendantIndex 当前点击的挂件的索引
     */
    private void pendantClickHandle(int pendantIndex) {
        KLog.i("当前点击的挂件的索引：" + pendantIndex + "，前一次点击的挂件的索引：" + previousPendantIndex);
        // Example: a click on 0 selects item 0, posts its info and stores 0. A click on 3 selects
        // 3, posts its info, deselects 0 and stores 3. A second click on 3 deselects it, posts an
        // empty pendant and stores -1. Indices outside the list are ignored.
        if (pendantIndex <= PENDANT_INDEX_DEFAULT || pendantIndex >= observableList.size()) {
            return;
        }
        // 如果当前点击的挂件是之前点击的挂件，则取消选中
        if (previousPendantIndex == pendantIndex) {
            ((PortraitPendantItemViewModel) observableList
                    .get(previousPendantIndex)).setSelected(false);
            // 空挂件
            PendantInfo pendantInfo = new PendantInfo();
            // An empty id and image tell observers of changePendantEvent that no pendant is
            // chosen.
            pendantInfo.setId("");
            pendantInfo.setImgPic("");
            // 通知列表，修改该挂件
            changePendantEvent.postValue(pendantInfo);
            // Resetting to the default index means the next click on any item selects it and has
            // no earlier item to clear.
            previousPendantIndex = PENDANT_INDEX_DEFAULT;
        } else {
            // 取当前点击的挂件
            PortraitPendantItemViewModel currentPendant =
                    (PortraitPendantItemViewModel) observableList.get(pendantIndex);
            // 设置当前点击的挂件选中状态为true
            currentPendant.setSelected(true);
            // 通知列表，修改该挂件
            changePendantEvent.postValue(currentPendant.portraitPendantInfo.get());
            // 之前点击的挂件取消选中
            if (previousPendantIndex > PENDANT_INDEX_DEFAULT &&
                    previousPendantIndex < observableList.size()) {
                ((PortraitPendantItemViewModel) observableList
                        .get(previousPendantIndex)).setSelected(false);
            }
            // 保存当前点击的挂件的索引
            previousPendantIndex = pendantIndex;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        observableList.clear();
        // The ids are cleared together with the items so the two lists keep matching positions.
        pendantIdList.clear();
    }

    /**
     * onBackPressed
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(this::onBackPressed);
}
