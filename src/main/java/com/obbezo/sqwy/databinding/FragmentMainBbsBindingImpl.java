/*
 * Binds the forum main screen to a BBSMainViewModel: the settings image and a search row get click
 * commands, and a TextView shows the model's hotWord LiveData. Setting the view model or a new
 * hotWord value sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only
 * what those bits cover and updates the matching views. The two adapter variables are stored but
 * not bound to any view.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMainBbsBindingImpl extends FragmentMainBbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids place views that carry no binding tag into slots 4, 5 and 6, so
        // mapBindings can still fill them into the seven-slot array handed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_bbs_main_forum, 4);
        sViewsWithIds.put(R.id.ll_bbs_main_top, 5);
        sViewsWithIds.put(R.id.tab_bbs_main_order, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMainBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked, slot 0 for viewModel.hotWord. Array slots 1, 5, 6 and 4
        // become the base-class views, in the order the base constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.obbezo.sqwy.ui.base.customview.SmartScrollViewPager) bindings[4]
            );
        this.ivBbsMainSetting.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks tested in executeBindings (0x18 and 0x19), so it
                // alone forces a complete pass.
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
        // Ids 2, 1 and 7 go to adapterOfTool, adapter and viewModel; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapterOfTool((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterOfTool(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter AdapterOfTool) {
        // The adapter setters only keep the reference: they set no dirty bit, request no rebind,
        // and executeBindings reads neither value.
        this.mAdapterOfTool = AdapterOfTool;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSMainViewModel ViewModel) {
        // Bit 0x8 passes both the 0x18 command mask and the 0x19 text mask, so a new model rebinds
        // the clicks and the hotWord text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHotWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHotWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHotWord, int fieldId) {
        // A new hotWord value arrives with fieldId 0 and marks bit 0x1. Since hotWord is LiveData,
        // such changes reach the binding only after a lifecycle owner has been set on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.BBSMainViewModel viewModel = mViewModel;
        java.lang.String viewModelHotWordGet = null;
        BindingCommand viewModelSearchOnClick = null;
        BindingCommand viewModelBbsSettingOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHotWord = null;

        // 0x19 covers hotWord, viewModel and full invalidate. For example, a new hotWord value
        // gives dirtyFlags 0x1, which passes 0x19 but not 0x18, so only the TextView text is
        // rewritten and the click commands stay as they were.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel
                viewModel = mViewModel;
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchOnClick
                        viewModelSearchOnClick = viewModel.searchOnClick;
                        // read viewModel.bbsSettingOnClick
                        viewModelBbsSettingOnClick = viewModel.bbsSettingOnClick;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.hotWord
                    viewModelHotWord = viewModel.hotWord;
                }
                // Slot 0 is moved to the current model's hotWord, or cleared when the model or
                // hotWord is null, in which case the text is set to null.
                updateLiveDataRegistration(0, viewModelHotWord);


                if (viewModelHotWord != null) {
                    // read viewModel.hotWord.getValue()
                    viewModelHotWordGet = viewModelHotWord.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBbsMainSetting, viewModelBbsSettingOnClick, (BindingCommand)null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchOnClick, (BindingCommand)null, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHotWordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hotWord
        flag 1 (0x2L): adapterOfTool
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
