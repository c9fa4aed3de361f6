/*
 * Pushes a FollowTopicItemHorizontalViewModel into a row: the topic icon and corner radius go to
 * the ImageView, the topic name to the TextView, and the item click command to the LinearLayout.
 * Setting the view model, a change in its observed topicInfo field, or a change in its radius live
 * event only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose masks match. The flag map at
 * the end of the class names the source behind each bit.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFollowTopicHorizontalBindingImpl extends ItemFollowTopicHorizontalBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFollowTopicHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views (slots 0 to 2); with no includes and no id map,
        // only the tagged bound views land in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowTopicHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots: topicInfo in slot 0 and radius in slot 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view is located through its tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the view model even before any change
        // event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in every mask executeBindings tests
                // (0xf, 0xd, 0xc), so every view is updated on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same variable id this class reports in notifyPropertyChanged; any other id
        // leaves nothing set and returns false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemHorizontalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemHorizontalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced; it is in 0xf, 0xd and 0xc, so the
            // image, the text and the click command are all redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.TopicInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.TopicInfo> ViewModelTopicInfo, int fieldId) {
        // Only the whole-object notification BR._all sets the bit; any other field id returns
        // false and triggers no rebind.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xf and 0xd, so a topicInfo change refreshes the image and the
                    // name but not the click command (0xc).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelRadius, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x2 lies only in 0xf, so a radius change reapplies the image call alone; the
                    // name (0xd) and the click (0xc) are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change arriving during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRadiusGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelTopicInfoIcon = null;
        com.obbezo.sqwy.entity.TopicInfo viewModelTopicInfoGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGetValue = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelRadius = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.TopicInfo> viewModelTopicInfo = null;
        java.lang.String viewModelTopicInfoTopicName = null;
        com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemHorizontalViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Both topicInfo and radius are read whenever any bit is dirty, because the image call
            // needs the icon and the radius together.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicInfo
                        viewModelTopicInfo = viewModel.getTopicInfo();
                        // read viewModel.radius
                        viewModelRadius = viewModel.getRadius();
                    }
                    // Registering on every pass moves the listener onto the current view model's
                    // field; when there is no view model the slot is given null.
                    updateRegistration(0, viewModelTopicInfo);
                    // radius uses the LiveData path rather than the Observable one; data binding
                    // observes LiveData only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(1, viewModelRadius);


                    if (viewModelTopicInfo != null) {
                        // read viewModel.topicInfo.get()
                        viewModelTopicInfoGet = viewModelTopicInfo.get();
                    }
                    if (viewModelRadius != null) {
                        // read viewModel.radius.getValue()
                        viewModelRadiusGetValue = viewModelRadius.getValue();
                    }


                    if (viewModelTopicInfoGet != null) {
                        // read viewModel.topicInfo.get().icon
                        viewModelTopicInfoIcon = viewModelTopicInfoGet.getIcon();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.radius.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGetValue);
                // The topic name is read only under bits 0x1, 0x4 or 0x8, so a pure radius change
                // (0x2) leaves the text untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelTopicInfoGet != null) {
                            // read viewModel.topicInfo.get().topicName
                            viewModelTopicInfoTopicName = viewModelTopicInfoGet.getTopicName();
                        }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // itemClick is read without being observed, so a later change to it appears
                    // only after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is bound to the whole row and is passed along even when it is null
            // because no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The icon URL goes in with the bg_img_default_rectangle placeholder and the unboxed
            // radius; a null icon still reaches the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelTopicInfoIcon, com.obbezo.sqwy.R.drawable.bg_img_default_rectangle, androidxDatabindingViewDataBindingSafeUnboxViewModelRadiusGetValue, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTopicInfoTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topicInfo
        flag 1 (0x2L): viewModel.radius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
