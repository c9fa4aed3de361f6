/*
 * Concrete binding for the tribal-manager message row. It reads the view model's itemClick command
 * and the MessageItemInfo in its observable messageInfo field. Creation time, message and link
 * title are written into three TextViews. Only when the info's h5Url is non-empty does it show the
 * RelativeLayout holding the link and make the message text clickable; the click command is
 * attached to that RelativeLayout. Changes are recorded as bits in mDirtyFlags under the instance
 * lock, and executeBindings takes and clears them, then refreshes only the views depending on the
 * set bits.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemMessageDetailTribalManagerBindingImpl extends ItemMessageDetailTribalManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider and arrow have no binding expressions, so they are found by resource id into
        // slots 5 and 6; slots 0 to 4 hold the tag-located bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divide_line, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageDetailTribalManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array covering the five bound views plus the two id-located
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageDetailTribalManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for messageInfo at index 0; slots 6 and 5 become the parent's
        // ivArrow and viewDivideLine.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards earlier bits; 0x8 is in both masks 0xd and 0xc, so the
                // next pass refreshes all views and the click command.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has been requested that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the adapter and id 7 the view model; other ids return false, meaning the
        // variable is not declared by this layout.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks, so a new view model, even null, updates every view and
            // re-attaches the click command; notifyPropertyChanged(7) informs this binding's own
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the messageInfo field; changes in any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageItemInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageItemInfo> ViewModelMessageInfo, int fieldId) {
        // Only fieldId 0, sent when ObservableField.set replaces the value, marks bit 0x1;
        // returning true lets the base class schedule the rebind.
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
        // Copying and zeroing the flags under the lock means a change during this pass sets new
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MessageDetailItemViewModel ViewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmpty = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetCreateTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmptyBooleanTrueBooleanFalse = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetValueH5Url = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelItemClick = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageItemInfo> ViewModelMessageInfo = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmptyViewVISIBLEViewGONE = 0;
        com.obbezo.sqwy.entity.MessageItemInfo ViewModelMessageInfoGetValue = null;

        // Mask 0xd covers messageInfo (0x1), viewModel (0x4) and invalidateAll (0x8). A null view
        // model, field or info leaves every read value null, which clears the texts and counts as
        // an empty h5Url.
        if ((dirtyFlags & 0xdL) != 0) {


            if (ViewModel != null) {
                // read ViewModel.itemClick
                ViewModelItemClick = ViewModel.itemClick;
                // read ViewModel.messageInfo
                ViewModelMessageInfo = ViewModel.messageInfo;
            }
            // Re-points slot 0 at the current messageInfo field; passing null drops the listener
            // on a previous field so it no longer rebinds this row.
            updateRegistration(0, ViewModelMessageInfo);


            if (ViewModelMessageInfo != null) {
                // read ViewModel.messageInfo.get()
                ViewModelMessageInfoGetValue = ViewModelMessageInfo.get();
            }


            if (ViewModelMessageInfoGetValue != null) {
                // read ViewModel.messageInfo.get().getCreateTime()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetCreateTime = ViewModelMessageInfoGetValue.getCreateTime();
                // read ViewModel.messageInfo.get().getH5UrlTitle()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlTitle = ViewModelMessageInfoGetValue.getH5UrlTitle();
                // read ViewModel.messageInfo.get().getMessage()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetMessage = ViewModelMessageInfoGetValue.getMessage();
                // read ViewModel.messageInfo.get().getH5Url()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetValueH5Url = ViewModelMessageInfoGetValue.getH5Url();
            }


            // read TextUtils.isEmpty(ViewModel.messageInfo.get().getH5Url())
            androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetValueH5Url);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(ViewModel.messageInfo.get().getH5Url()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmpty) ? (0x8) : (0));
                // read !TextUtils.isEmpty(ViewModel.messageInfo.get().getH5Url())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmptyBooleanTrueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetCreateTime);
            // The clickable value is the negation of TextUtils.isEmpty(h5Url). For a null or ""
            // URL, the message is not clickable and the link layout gets 8 (View.GONE); any
            // non-empty URL gives true and 0 (View.VISIBLE).
            this.mboundView2.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmptyBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetMessage);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetH5UrlTitle);
        }
        // Mask 0xc omits the messageInfo bit. After messageInfo.set(...), 0x1 & 0xc is 0, so the
        // command stays as attached earlier; only setViewModel or invalidateAll re-attaches it to
        // the link layout.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ViewModelItemClick, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): h5Url is not empty
        flag 5 (0x20L): h5Url is empty
    flag mapping end*/
}
