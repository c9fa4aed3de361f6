/*
 * Row view model for a forum image list. It holds a nested RecyclerView adapter and builds one
 * BBSInfoListImageRecycleMenuViewModel per flow detail. Each tile gets the same image count,
 * submodule info and ids, so every tile in the row gets the same height.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.BbsFlowDetail;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 图片列表条目
 */
public class BBSInfoListImageRecycleViewModel extends MultiItemViewModel<BaseViewModel> {
    public SingleLiveEvent<BbsItemInfo> bbsItemInfo = new SingleLiveEvent<>();

    public ObservableField<String> gameName = new ObservableField<>("");
    //图片数量
    public ObservableField<Integer> imageListSize = new ObservableField<>();
    //适配器
    public ObservableField<BindingRecyclerViewAdapter> adapter = new ObservableField<>();
    //条目list
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //条目布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_bbs_info_image_menu);



    /**
     * A null list still gets the image count and an adapter, but observableList stays empty.
     * imageNum is passed down instead of list.size(), so tile height follows the declared count.
     * For example, 3 details with imageNum 5 get the five-image height and centred text.
     */
    public BBSInfoListImageRecycleViewModel(BaseViewModel viewModel,List<BbsFlowDetail> list,int imageNum,  BbsSubmoduleInfo bbsSubmoduleInfo, String fid, String flowId, String flowTitle) {
        super(viewModel);
        setData(list);
        this.imageListSize.set(imageNum);
        this.adapter.set(new BindingRecyclerViewAdapter());
        if (list == null) {
            return;
        }
        // An exception while building a tile ends the loop, and the tiles added before it are
        // kept.
        try{
            for (int i = 0; i < list.size(); i++){
                BBSInfoListImageRecycleMenuViewModel btnViewModel = new BBSInfoListImageRecycleMenuViewModel(viewModel, bbsSubmoduleInfo, list.get(i), imageNum, fid, flowId, flowTitle);
                observableList.add(btnViewModel);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
