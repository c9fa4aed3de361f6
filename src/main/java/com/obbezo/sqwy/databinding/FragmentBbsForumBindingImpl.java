/*
 * Drives the forum screen from a BBSForumViewModel. Observable fields of the model are registered
 * in four local slots, and each change sets one bit in mDirtyFlags. executeBindings copies and
 * clears that mask under the lock, then pushes only the affected values into the views. Bit 0x1
 * tracks bbsTopInfo, 0x2 hotWord, 0x4 toolList, 0x8 topIconRadius, 0x10 a new view model and 0x20
 * a full invalidate. Every value guard includes 0x10 and 0x20, so a new model or invalidateAll
 * refreshes all bound values; the pass itself is scheduled through requestRebind.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class FragmentBbsForumBindingImpl extends FragmentBbsForumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id land in slots 10 to 14; slots 1 to 9 hold views that carry binding
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.bbs_main_bar_layout, 10);
        sViewsWithIds.put(R.id.bbs_main_bar_collapsing_tool_bar_layout, 11);
        sViewsWithIds.put(R.id.ll_bbs_header_tool_list, 12);
        sViewsWithIds.put(R.id.bbs_main_top_collapsed_tool_bar, 13);
        sViewsWithIds.put(R.id.pager_top_tab, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentBbsForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14; the 4 passed on to super is the number of observable
        // slots (0 to 3) that executeBindings registers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBbsForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // setTag(null) clears the tag mapBindings used to locate each expression view.
        this.ivBbsMainPost.setTag(null);
        this.ivBbsMainSign.setTag(null);
        this.ivBbsMainTopIcon.setTag(null);
        this.ivBbsMainTopImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvBbsHeaderToolList.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x20, so the first pass binds every view
        // group, including the tool list layout setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every guard in executeBindings (0x30, 0x31, 0x32, 0x34, 0x39
                // and the bare 0x20), so nothing is skipped; the tool list's layout manager and
                // divider are set only under this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or
            // an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 reaches setViewModel; a wrong value type for that id fails the cast rather
        // than returning false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSForumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSForumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every guard except the bare 0x20 check, so a new model rebinds all values
            // and re-registers observers but leaves the tool list's layout manager and divider as
            // they were.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the viewModel property changed; the view update is
        // still scheduled separately by requestRebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 bbsTopInfo, 1 hotWord, 2 toolList, 3 topIconRadius. Returning true
        // tells the runtime to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsTopInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsTopInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelHotWord((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolList((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.BBSToolRecycleMenuViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTopIconRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsTopInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsTopInfo> ViewModelBbsTopInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable changed as a whole; any other property id leaves the
            // mask alone and returns false. The three handlers below follow the same rule.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHotWord(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelHotWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToolList(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.BBSToolRecycleMenuViewModel> ViewModelToolList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopIconRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopIconRadius, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.BBSForumViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsTopInfo> viewModelBbsTopInfo = null;
        com.obbezo.sqwy.entity.BbsTopInfo viewModelBbsTopInfoValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopIconRadius = null;
        java.lang.Integer viewModelTopIconRadiusGet = null;
        int viewModelTopIconRadiusInt = 0;
        java.lang.String viewModelBbsTopInfoIconString = null;
        java.lang.String viewModelBbsTopInfoImageString = null;
        java.lang.String viewModelBbsTopInfoGameNameString = null;
        int viewModelBbsTopInfoIsSign = 0;
        boolean viewModelBbsTopInfoIsSignNo = false;
        boolean viewModelBbsTopInfoIsSignHidden = false;
        android.graphics.drawable.Drawable viewModelBbsTopInfoIsSignBackground = null;
        int viewModelBbsTopInfoIsSignVisibility = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelHotWord = null;
        java.lang.String viewModelHotWordString = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelToolItemBinding = null;
        androidx.databinding.ObservableList viewModelToolList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPostOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchOnClick = null;

        // 0x3f covers every bit that needs model values; when none is set, every local stays null
        // or zero.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a topIconRadius change sets 0x8, which passes 0x39 but not 0x31, so only
            // the top icon is reloaded with the new corner radius; a bbsTopInfo change sets 0x1
            // and passes both checks.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    viewModelBbsTopInfo = viewModel.bbsTopInfo;
                    viewModelTopIconRadius = viewModel.topIconRadius;
                }
                // Registering again on each pass moves the observer onto whatever LiveData and
                // field the current model holds; with a null model, null is registered and the
                // slot stops observing.
                updateLiveDataRegistration(0, viewModelBbsTopInfo);
                updateRegistration(3, viewModelTopIconRadius);

                if (viewModelBbsTopInfo != null) {
                    viewModelBbsTopInfoValue = viewModelBbsTopInfo.getValue();
                }
                if (viewModelTopIconRadius != null) {
                    viewModelTopIconRadiusGet = viewModelTopIconRadius.get();
                }
                if (viewModelBbsTopInfoValue != null) {
                    viewModelBbsTopInfoIconString = viewModelBbsTopInfoValue.getIcon();
                }
                // safeUnbox turns a null radius into 0.
                viewModelTopIconRadiusInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopIconRadiusGet);

                // Game name, image and sign state depend only on bbsTopInfo, so they sit under
                // 0x31, which leaves out the radius bit.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelBbsTopInfoValue != null) {
                        // If bbsTopInfo holds no value, isSign stays 0, so the button gets the no
                        // background, stays visible, and the name and image are set to null.
                        viewModelBbsTopInfoIsSign = viewModelBbsTopInfoValue.getIsSign();
                        viewModelBbsTopInfoGameNameString = viewModelBbsTopInfoValue.getGameName();
                        viewModelBbsTopInfoImageString = viewModelBbsTopInfoValue.getImage();
                    }

                    // isSign 0 picks the "no" background, -1 hides the sign button
                    viewModelBbsTopInfoIsSignNo = viewModelBbsTopInfoIsSign == 0;
                    // Any other isSign, for example 1, gets the yes background and stays visible.
                    viewModelBbsTopInfoIsSignHidden = viewModelBbsTopInfoIsSign == -1;

                    if (viewModelBbsTopInfoIsSignNo) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                    if (viewModelBbsTopInfoIsSignHidden) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }

                    // Drawables are loaded with ivBbsMainSign's context through
                    // AppCompatResources.
                    viewModelBbsTopInfoIsSignBackground = ((viewModelBbsTopInfoIsSignNo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBbsMainSign.getContext(), R.drawable.bg_sign_no)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBbsMainSign.getContext(), R.drawable.bg_sign_yes)));
                    viewModelBbsTopInfoIsSignVisibility = ((viewModelBbsTopInfoIsSignHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // hotWord has its own bit, so a new value only updates mboundView7.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelHotWord = viewModel.hotWord;
                }
                updateLiveDataRegistration(1, viewModelHotWord);

                if (viewModelHotWord != null) {
                    viewModelHotWordString = viewModelHotWord.getValue();
                }
            }
            // Any change the list reports, including item edits, sets 0x4 and reruns setAdapter
            // with the current item binding and list.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelToolItemBinding = viewModel.toolItemBinding;
                    viewModelToolList = viewModel.toolList;
                }
                updateRegistration(2, viewModelToolList);
            }
            // Commands are plain fields, not observed, so they are re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                    viewModelPostOnClickCommand = viewModel.postOnClickCommand;
                    viewModelSignOnClick = viewModel.signOnClick;
                    viewModelSearchOnClick = viewModel.searchOnClick;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each click adapter gets its command, null as the second command and false as the
            // last flag; the pager adapter receives only the page-selected command, in the middle
            // position.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBbsMainPost, viewModelPostOnClickCommand, ((me.goldze.mvvmhabit.binding.command.BindingCommand)null), false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBbsMainSign, viewModelSignOnClick, ((me.goldze.mvvmhabit.binding.command.BindingCommand)null), false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSearchOnClick, ((me.goldze.mvvmhabit.binding.command.BindingCommand)null), false);
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, ((me.goldze.mvvmhabit.binding.command.BindingCommand)null), viewModelOnPageSelectedCommand, ((me.goldze.mvvmhabit.binding.command.BindingCommand)null));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBbsMainSign, viewModelBbsTopInfoIsSignBackground);
            this.ivBbsMainSign.setVisibility(viewModelBbsTopInfoIsSignVisibility);
            // The top image loads with 0 placeholder and 0 radius, unlike the icon below, which
            // uses topIconRadius.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBbsMainTopImage, viewModelBbsTopInfoImageString, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBbsTopInfoGameNameString);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBbsMainTopIcon, viewModelBbsTopInfoIconString, 0, viewModelTopIconRadiusInt, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHotWordString);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A horizontal, non-reversed linear layout manager and a horizontal divider are
            // applied only on a full invalidate.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvBbsHeaderToolList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvBbsHeaderToolList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The null adapter, item ids, view holder factory and differ config leave those
            // choices to BindingRecyclerViewAdapters; a null model passes a null item binding and
            // list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvBbsHeaderToolList, viewModelToolItemBinding, viewModelToolList, ((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null), ((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null), ((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null), ((androidx.recyclerview.widget.AsyncDifferConfig)null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
