/*
 * Shows one forum the user belongs to, with its level info, and opens that forum's level web page
 * when tapped. The constructor sets the icon corner radius once, converting 8 dp to pixels. The
 * click fills the forum id into the level URL template and passes the result to UrlManager.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.IUrlConstant;
import com.obbezo.sqwy.entity.BbsLevelInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.utils.DisplayUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 我的页：我的论坛（横向列表）条目，显示论坛图标、名称和等级
 */
public class MineBbsItemViewModel extends MultiItemViewModel<MainMineViewModel> {

    //论坛等级信息
    public ObservableField<BbsLevelInfo> bbsLevelInfo = new ObservableField<>();
    //论坛图标圆角(px)
    public SingleLiveEvent<Integer> radius = new SingleLiveEvent<>();

    public MineBbsItemViewModel(MainMineViewModel viewModel, BbsLevelInfo levelInfo) {
        super(viewModel);
        bbsLevelInfo.set(levelInfo);
        // Computed once per row from the application's resources; the layout reads the pixel
        // value.
        radius.setValue(DisplayUtils.dip2px(viewModel.getApplication(), 8));
    }

    //条目点击：打开该论坛的等级页
    public BindingCommand itemClick = new BindingCommand(() -> {
        if (bbsLevelInfo.get() == null) {
            return;
        }
        // The forum id fills the format specifier in URL_BBS_LEVEL; a row with null info ignores
        // the tap.
        String url = String.format(IUrlConstant.URL_BBS_LEVEL, bbsLevelInfo.get().getFid());
        UrlManager.getInstance().goBBSWebPage(viewModel.getApplication(), url);
    });
}
