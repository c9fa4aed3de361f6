/*
 * Parent row view model for a banner strip. It turns a list of flow details into at most six
 * BannerImageViewModel children, which it exposes through an observable list and item binding.
 * Every child gets the same parent view model and the same forum context values. It also publishes
 * an 8dp item decoration margin in pixels.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.BbsFlowDetail;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Banner主ViewModel
 *
 */
public class BannerMainViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * This caps how many images are built. For example, ten details give six items and three
     * details give three.
     */
    private final static int BANNER_IMAGE_MAX_COUNT = 6;

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_banner_image_layout);
    public ObservableList<MultiItemViewModel> imageList = new ObservableArrayList<>();

    public SingleLiveEvent<Integer> decorationMargin = new SingleLiveEvent<>();

    public BannerMainViewModel(@NonNull BaseViewModel viewModel, List<BbsFlowDetail> data,
                               BbsSubmoduleInfo bbsSubmoduleInfo, String fid, String flowId, String flowTitle) {
        super(viewModel);
        setData(data);

        int decorationMarginPx = 8;
        decorationMargin.setValue(DisplayUtils.dip2px(viewModel.getApplication(), decorationMarginPx));

        // data must be non-null here because initBannerImage calls data.size(), while setData only
        // hands the list to the base class.
        initBannerImage(data, bbsSubmoduleInfo, fid, flowId, flowTitle);
    }

    private void initBannerImage(List<BbsFlowDetail> data,
                                 BbsSubmoduleInfo bbsSubmoduleInfo, String fid, String flowId, String flowTitle) {
        // The list is cleared first so that a rebuild never leaves old items next to new ones.
        imageList.clear();
        for (int i = 0; i < data.size() && i < BANNER_IMAGE_MAX_COUNT; i++) {
            BannerImageViewModel itemViewModel = new BannerImageViewModel(viewModel, data.get(i),
                    bbsSubmoduleInfo, fid, flowId, flowTitle);
            imageList.add(itemViewModel);
        }
    }
}
