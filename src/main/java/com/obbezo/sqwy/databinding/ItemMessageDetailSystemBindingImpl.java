/*
 * Concrete binding for the system-message row. On each rebind it reads the view model's itemClick
 * command and the MessageItemInfo held in its observable messageInfo field. Title, message and
 * creation time go into three TextViews, the image URL into the ImageView, and the click command
 * onto the root CardView. Setters and the messageInfo observer record what changed as bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views that depend on them.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemMessageDetailSystemBindingImpl extends ItemMessageDetailSystemBinding {

    /**
     * No included layouts and no views looked up by id: every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageDetailSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0 to 3 are the card, image and two texts, and
        // slot 4 is the time TextView handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageDetailSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the messageInfo field registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is reset to null once mapped, since the tag only served to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSystemMessageTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than or-ing it replaces pending bits. Because 0x8 lies in
                // both masks 0xd and 0xc, the next executeBindings refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 7 select the adapter and the view model; any other id returns false, telling
        // the caller the variable is not declared here.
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
            // Bit 0x4 matches both masks, so a new view model, null included, refreshes texts,
            // image and click command; notifyPropertyChanged(7) tells this binding's own observers
            // that viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the messageInfo field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageItemInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageItemInfo> ViewModelMessageInfo, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1;
        // returning true makes the base class schedule a rebind.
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrl = null;
        com.obbezo.sqwy.entity.MessageItemInfo ViewModelMessageInfoGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetCreateTime = null;
        com.obbezo.sqwy.ui.main.viewmodel.MessageDetailItemViewModel ViewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetMessage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelItemClick = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetTitle = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageItemInfo> ViewModelMessageInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlIsEmpty = false;

        // Mask 0xd covers messageInfo (0x1), viewModel (0x4) and invalidateAll (0x8). After
        // messageInfo.set(...), dirtyFlags is 0x1, and 0x1 & 0xd is 0x1, so the values are
        // re-read. A null view model, field or info leaves every value null.
        if ((dirtyFlags & 0xdL) != 0) {


            if (ViewModel != null) {
                // read ViewModel.itemClick
                ViewModelItemClick = ViewModel.itemClick;
                // read ViewModel.messageInfo
                ViewModelMessageInfo = ViewModel.messageInfo;
            }
            // Re-registers slot 0 on the current messageInfo field. Passing null drops the
            // listener on any earlier field, so a replaced view model's field stops rebinding this
            // row.
            updateRegistration(0, ViewModelMessageInfo);


            if (ViewModelMessageInfo != null) {
                // read ViewModel.messageInfo.get()
                ViewModelMessageInfoGetValue = ViewModelMessageInfo.get();
            }


            if (ViewModelMessageInfoGetValue != null) {
                // read ViewModel.messageInfo.get().getCreateTime()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetCreateTime = ViewModelMessageInfoGetValue.getCreateTime();
                // read ViewModel.messageInfo.get().getImgUrl()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrl = ViewModelMessageInfoGetValue.getImgUrl();
                // read ViewModel.messageInfo.get().getTitle()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetTitle = ViewModelMessageInfoGetValue.getTitle();
                // read ViewModel.messageInfo.get().getMessage()
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetMessage = ViewModelMessageInfoGetValue.getMessage();
            }


            // read TextUtils.isEmpty(ViewModel.messageInfo.get().getImgUrl())
            androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlIsEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrl);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(ViewModel.messageInfo.get().getImgUrl()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlIsEmpty) ? (0x8) : (0));
        }
        // Mask 0xc leaves out the messageInfo bit. For messageInfo.set(...), 0x1 & 0xc is 0, so
        // the click command is not re-attached; setViewModel (0x4) or invalidateAll (0x8) does
        // re-attach it.
        if ((dirtyFlags & 0xcL) != 0) {

            // The command covers the whole card; with a null view model a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemClick, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is 8 (View.GONE) when TextUtils.isEmpty reports a null or empty URL, and
            // 0 (View.VISIBLE) otherwise. An imgUrl of "" hides the image.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrlViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetImgUrl, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMessageTime, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageInfoGetCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): imgUrl is not empty
        flag 5 (0x20L): imgUrl is empty
    flag mapping end*/
}
