/*
 * Fills a row of two TextViews inside a LinearLayout with the name and the value of a ListItemInfo
 * held in the view model's itemInfo SingleLiveEvent. The event is observed through
 * updateLiveDataRegistration, so a new value sets bit 0x1, setViewModel sets 0x2 and invalidateAll
 * sets 0x4. executeBindings copies and clears these flags under the object lock. Because one mask,
 * 0x7, covers all three bits, any change re-reads the whole chain and rewrites both texts.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;

public class ItemListTextWindowBindingImpl extends ItemListTextWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListTextWindowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: bindings[0] is the root layout, bindings[1] gets the name and
        // bindings[2] gets the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListTextWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable slot, 0, for viewModel.itemInfo.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside the 0x7 mask, so the pass after construction writes both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches the id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.ItemListTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.ItemListTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new or null view model sets 0x2, which falls in 0x7 and rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ListItemInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ListItemInfo> ViewModelItemInfo, int fieldId) {
        // Only BR._all marks the item dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so updates arriving mid-pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.ItemListTextViewModel viewModel = mViewModel;
        java.lang.String viewModelItemInfoGetName = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.ListItemInfo> viewModelItemInfo = null;
        java.lang.String viewModelItemInfoGetValue = null;
        com.obbezo.sqwy.entity.ListItemInfo viewModelItemInfoGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Read through getItemInfo(), a getter, not a public field.
                if (viewModel != null) {
                    // read viewModel.itemInfo
                    viewModelItemInfo = viewModel.getItemInfo();
                }
                // Registration follows the current LiveData, or is dropped when the view model or
                // its event is null. LiveData changes reach onFieldChange only after a lifecycle
                // owner is set on this binding.
                updateLiveDataRegistration(0, viewModelItemInfo);


                if (viewModelItemInfo != null) {
                    // read viewModel.itemInfo.getValue()
                    viewModelItemInfoGetValue1 = viewModelItemInfo.getValue();
                }


                // When the event holds no value, both strings stay null and both TextViews are set
                // to null text.
                if (viewModelItemInfoGetValue1 != null) {
                    // read viewModel.itemInfo.getValue().getName()
                    viewModelItemInfoGetName = viewModelItemInfoGetValue1.getName();
                    // read viewModel.itemInfo.getValue().getValue()
                    viewModelItemInfoGetValue = viewModelItemInfoGetValue1.getValue();
                }
        }
        // The same single mask as above, so the name and value views are always written together.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
