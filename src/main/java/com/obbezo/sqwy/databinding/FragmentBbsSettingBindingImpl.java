/*
 * Binds the BBS setting fragment to a BBSSettingViewModel: a back icon and an edit/confirm text
 * that run the view model's commands, a "mine" forum grid whose title shows the forum count, and a
 * linear recommended list. Three observable fields are watched: mineListCanEdit (bit 0x1),
 * recommendList (0x2) and mineShowForums (0x4). Replacing the view model sets 0x8, and a full
 * invalidate sets 0x10. Each change ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and recomputes only the view groups whose mask
 * contains one of them.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentBbsSettingBindingImpl extends FragmentBbsSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is found by its id; the other views are located through layout tags
        // and take indices 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bbs_setting_title, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBbsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root (0), back icon (1), count title (2), edit text (3), mine list
        // (4), recommended list (5) and title bar (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBbsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 listener slots, one for each observable field of the view model.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup so these views are not taken for binding markers again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvBbsSettingMine.setTag(null);
        this.rvBbsSettingRecommend.setTag(null);
        this.tvBbsSettingMineBbsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings and is the only bit that installs the
                // layout managers, so those are set here and not when the view model is swapped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read all view-model fields but, without 0x10, leaves the
            // layout managers as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the edit
        // flag, 1 the recommended list and 2 the mine list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMineListCanEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMineShowForums((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMineListCanEdit(androidx.databinding.ObservableBoolean ViewModelMineListCanEdit, int fieldId) {
        // Only fieldId 0, a whole-object change, counts; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(ObservableList<MultiItemViewModel> ViewModelRecommendList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineShowForums(ObservableList<MultiItemViewModel> ViewModelMineShowForums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets changes made during this pass
            // schedule their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMineShowFormsSizeInt0 = 0;
        java.lang.String viewModelMineShowFormsSizeInt0RvRvBbsSettingMineResourcesGetStringRBbsSettingMineTitleViewModelMineShowFormsSizeInt0 = null;
        androidx.databinding.ObservableBoolean viewModelMineListCanEdit = null;
        java.lang.String viewModelMineListCanEditBooleanRmboundView3ResourcesGetStringRConfirmTextRmboundView3ResourcesGetStringREditText = null;
        com.obbezo.sqwy.ui.main.viewmodel.BBSSettingViewModel viewModel = mViewModel;
        BindingCommand viewModelConfirmOnClickCommand = null;
        ObservableList viewModelRecommendList = null;
        ObservableList viewModelMineShowForums = null;
        ItemBinding viewModelRecommendItemBinding = null;
        BindingCommand viewModelBackOnClickCommand = null;
        boolean viewModelMineListCanEditBoolean = false;
        int viewModelMineShowFormsSize = 0;
        ItemBinding viewModelMineItemBinding = null;

        // 0x1f is all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands depend only on the view model, so they are re-read only for bits 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.confirmOnClickCommand
                        viewModelConfirmOnClickCommand = viewModel.confirmOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineListCanEdit
                        viewModelMineListCanEdit = viewModel.mineListCanEdit;
                    }
                // Listens to the current flag object; with a null view model the slot is cleared.
                updateRegistration(0, viewModelMineListCanEdit);


                    // A missing flag reads as false, so the text falls back to edit_text.
                    if (viewModelMineListCanEdit != null) {
                        // read viewModel.mineListCanEdit.get()
                        viewModelMineListCanEditBoolean = viewModelMineListCanEdit.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMineListCanEditBoolean) {
                            // These bits record in the local copy which string branch was taken;
                            // mDirtyFlags is not touched.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mineListCanEdit.get() ? @string/confirm_text : @string/edit_text
                    viewModelMineListCanEditBooleanRmboundView3ResourcesGetStringRConfirmTextRmboundView3ResourcesGetStringREditText = ((viewModelMineListCanEditBoolean) ? (mboundView3.getResources().getString(R.string.confirm_text)) : (mboundView3.getResources().getString(R.string.edit_text)));
            }
            // For example, adding an item to recommendList gives 0x2, which passes 0x1a but
            // neither 0x1c nor 0x19, so only the recommended adapter is redone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendItemBinding
                        viewModelRecommendItemBinding = viewModel.recommendItemBinding;
                        // read viewModel.recommendList
                        viewModelRecommendList = viewModel.recommendList;
                    }
                updateRegistration(1, viewModelRecommendList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineItemBinding
                        viewModelMineItemBinding = viewModel.mineItemBinding;
                        // read viewModel.mineShowForums
                        viewModelMineShowForums = viewModel.mineShowForums;
                    }
                updateRegistration(2, viewModelMineShowForums);


                    // A null list counts as zero forums in the title.
                    if(viewModelMineShowForums != null) {
                        // read ViewModel.mineShowForums.size()
                        viewModelMineShowFormsSize = viewModelMineShowForums.size();
                    }
                    // read safeUnbox(ViewModel.mineShowForums.size())
                    viewModelMineShowFormsSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMineShowFormsSize);
                    // read @string/bbs_setting_mine_title with the forum count
                    viewModelMineShowFormsSizeInt0RvRvBbsSettingMineResourcesGetStringRBbsSettingMineTitleViewModelMineShowFormsSizeInt0 = tvBbsSettingMineBbsList.getResources().getString(R.string.bbs_setting_mine_title, viewModelMineShowFormsSizeInt0);
            }
        }
        // Click commands are bound again only after a view-model change or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelConfirmOnClickCommand, (BindingCommand) null, false);
        }
        // The mine list and its title are refreshed together; with 3 forums the title is
        // bbs_setting_mine_title formatted with 3.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvBbsSettingMine, viewModelMineItemBinding, viewModelMineShowForums, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBbsSettingMineBbsList, viewModelMineShowFormsSizeInt0RvRvBbsSettingMineResourcesGetStringRBbsSettingMineTitleViewModelMineShowFormsSizeInt0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate (0x10). The mine list gets grid(6) and the
            // recommended list a linear manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvBbsSettingMine, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(6));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvBbsSettingRecommend, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvBbsSettingRecommend, viewModelRecommendItemBinding, viewModelRecommendList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // The edit/confirm text follows bits 0x1, 0x8 and 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMineListCanEditBooleanRmboundView3ResourcesGetStringRConfirmTextRmboundView3ResourcesGetStringREditText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
