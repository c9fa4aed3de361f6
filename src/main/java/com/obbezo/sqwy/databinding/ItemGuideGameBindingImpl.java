/*
 * Binds one recommended-forum card to a RecommendForumItemViewModel. The card root forwards clicks
 * to the item click command. An image and a text view show the forum's icon and name taken from
 * the forumInfo event. forumInfo is observed as LiveData in the single slot 0, while itemClick is
 * read only when the view model changes. In mDirtyFlags, 0x1 is forumInfo, 0x2 is the view model
 * and 0x4 is invalidate-all; together they decide which views executeBindings refreshes.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGuideGameBindingImpl extends ItemGuideGameBinding {

    /**
     * Both null: every view is located through its binding tag.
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

    public ItemGuideGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: slot 0 the card, slot 1 the icon image, slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuideGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed local field, the forumInfo LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and lies in both masks 0x6 and 0x7, so the first pass
                // binds everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 7 is handled; other ids return false and leave the binding as it was.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.RecommendForumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.RecommendForumItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model and lies in both masks, so click, icon and name all
            // refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForumInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.RecommendForumInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForumInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.RecommendForumInfo> ViewModelForumInfo, int fieldId) {
        // fieldId 0 marks the bit; returning true makes the base class schedule a rebind.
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
        java.lang.String viewModelForumInfoValueGetName = null;
        com.obbezo.sqwy.entity.RecommendForumInfo viewModelForumInfoValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelForumInfoValueGetBbsIcon = null;
        com.obbezo.sqwy.ui.main.viewmodel.RecommendForumItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.RecommendForumInfo> viewModelForumInfo = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a LiveData update that arrives during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so forumInfo is reread on any change; only the click block is
        // narrowed by 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



            // 0x6 excludes 0x1, so a new forumInfo value alone leaves the click command as bound.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                    }
            }

                if (viewModel != null) {
                    // read ViewModel.forumInfo
                    viewModelForumInfo = viewModel.getForumInfo();
                }
                // Registers slot 0 as a LiveData observer tied to the binding's lifecycle owner,
                // replacing any earlier one; a null event only unregisters.
                updateLiveDataRegistration(0, viewModelForumInfo);


                if (viewModelForumInfo != null) {
                    // read ViewModel.forumInfo.getValue()
                    viewModelForumInfoValue = viewModelForumInfo.getValue();
                }


                // A null event value leaves name and icon null, and they are still written, so a
                // card bound to a new item shows none of the previous forum's content.
                if (viewModelForumInfoValue != null) {
                    // read ViewModel.forumInfo.getValue().getName()
                    viewModelForumInfoValueGetName = viewModelForumInfoValue.getName();
                    // read ViewModel.forumInfo.getValue().getBbsIcon()
                    viewModelForumInfoValueGetBbsIcon = viewModelForumInfoValue.getBbsIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (boolean)false);
        }
        // Example: a forumInfo update sets only 0x1, so 0x1 & 0x7 is nonzero and icon and name
        // reload, while 0x1 & 0x6 is 0 and the click binding is kept.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelForumInfoValueGetBbsIcon, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelForumInfoValueGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.forumInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
