/*
 * Keeps the views of the follow-list fragment layout in step with a FollowBbsListViewModel.
 * setViewModel, invalidateAll and the observable callbacks behind onFieldChange do not touch
 * views: they set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings
 * later takes and clears those bits, reads only the view-model values whose bits are set, and
 * re-registers listeners on the observables it reads. It then applies visibilities, click and
 * refresh commands, list adapters and layout managers. The bit each source sets decides which view
 * updates run, so every bit must stay in step with the masks that test it.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;

/**
 * mDirtyFlags bits are 0x1 viewShowType, 0x2 showMoreTopic, 0x4 isDataEmpty, 0x8 topicItemList,
 * 0x10 networkInfo and 0x20 bbsItemList, which are observable slots 0 to 5. 0x40 marks a new view
 * model and 0x80 a full invalidation. Each mask that guards a view update contains 0x80, and all
 * but the layout-manager step also contain 0x40, so a new model refreshes every other view. Bits
 * from 0x100 upward are set only on the local copy inside executeBindings.
 */
public class FragmentFollowBbsListBindingImpl extends FragmentFollowBbsListBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * entries, and fills the array from the layout's bound views alone.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have bindings but no public field; the number in each name is its index in the
     * array from mapBindings, e.g. mboundView12 is bindings[12].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obbezo.sqwy.ui.main.widget.NetworkInfoView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 13 bound views, indices 0 to 12, of root into an array and hands it to the
     * private constructor. The count must cover the highest index the constructor reads.
     */
    public FragmentFollowBbsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBbsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, 0 to 5, used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange. Views with public fields are passed by
        // index so the superclass can set its final fields.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (com.obbezo.sqwy.ui.base.customview.EmptyView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clearing each view's tag drops the layout marker that mapBindings used to find it.
        // setRootTag then links the root view to this binding so the binding can be found from
        // that view.
        this.btnUpdate.setTag(null);
        this.evFindBbsListEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.obbezo.sqwy.ui.main.widget.NetworkInfoView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFindBbsList.setTag(null);
        this.rvMyBbsItem.setTag(null);
        this.srlFindBbsListRoot.setTag(null);
        setRootTag(root);
        // Sets only the 0x80 bit, so the first executeBindings runs every step, including the
        // one-time layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced; nothing is lost
                // because 0x80 is in every mask that guards a view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. executeBindings resets the field to zero before it
            // updates views, so after a pass starts this returns false until new changes arrive.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled, the same id setViewModel notifies with. Any other id returns
        // false, telling the caller the variable does not belong to this layout. An object with id
        // 7 that is not a FollowBbsListViewModel fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.FollowBbsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.FollowBbsListViewModel ViewModel) {
        // The field is written outside the lock. The 0x40 bit set under the lock makes the next
        // executeBindings reread every view-model member and re-register all six observable slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case must cast to the type
        // registered in that slot. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewShowType((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMoreTopic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTopicItemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelNetworkInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBbsItemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewShowType(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelViewShowType, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty; a notification for a
        // specific property id returns false and is ignored. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreTopic(androidx.databinding.ObservableBoolean ViewModelShowMoreTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataEmpty(androidx.databinding.ObservableBoolean ViewModelIsDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicItemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelTopicItemList, int fieldId) {
        // Bit 0x8 feeds both the topic views (mask 0xc8) and, through mask 0xe8, the combined
        // condition that drives mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelNetworkInfo, int fieldId) {
        // Bit 0x10 reruns only the network info step, which is guarded by mask 0xd0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBbsItemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelBbsItemList, int fieldId) {
        // Bit 0x20 drives mboundView9 and rvFindBbsList through mask 0xe0, and mboundView8 through
        // mask 0xe8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives while views
        // are being updated then sets a fresh bit and gets its own later pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNetworkInfoGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelNetworkInfo = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelViewShowType = null;
        java.lang.Integer viewModelViewShowTypeGetValue = null;
        boolean viewModelViewShowTypeGetValue1 = false;
        boolean viewModelViewShowTypeGetValue2 = false;
        boolean viewModelViewShowTypeGetValue3 = false;
        int viewModelViewShowTypeGetValue1ViewVISIBLEViewGONE = 0;
        int viewModelViewShowTypeGetValue2ViewVISIBLEViewGONE = 0;
        int viewModelViewShowTypeGetValue3ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowMoreTopic = null;
        boolean viewModelShowMoreTopicGet = false;
        int viewModelShowMoreTopicGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsDataEmpty = null;
        boolean viewModelIsDataEmptyGet = false;
        int viewModelIsDataEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsDataEmptyViewGONEViewVISIBLE = 0;
        // mViewModel is read once so that one pass works on one model even if setViewModel runs
        // meanwhile. Every read below is null-checked, and a null model leaves the defaults
        // declared here.
        com.obbezo.sqwy.ui.main.viewmodel.FollowBbsListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelTopicItemList = null;
        boolean viewModelTopicItemListIsEmpty = false;
        boolean viewModelTopicItemListIsEmptyNot = false;
        int viewModelTopicItemListIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelBbsItemList = null;
        boolean viewModelBbsItemListIsEmpty = false;
        boolean viewModelBbsItemListIsEmptyNot = false;
        int viewModelBbsItemListIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalse = false;
        int viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalseViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelTopicItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelBbsItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreTopicOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEmptyViewRefresh = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnLoadMoreCallBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelOnRefreshCallBack = null;

        // 0xff covers all eight source bits; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // The five commands are plain fields with no listener, so they are reread only when
            // the model is replaced or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCallBack
                        viewModelOnLoadMoreCallBack = viewModel.onLoadMoreCallBack;
                        // read viewModel.moreTopicOnClickCommand
                        viewModelMoreTopicOnClickCommand = viewModel.moreTopicOnClickCommand;
                        // read viewModel.onRefreshCallBack
                        viewModelOnRefreshCallBack = viewModel.onRefreshCallBack;
                        // read viewModel.onEmptyViewRefresh
                        viewModelOnEmptyViewRefresh = viewModel.onEmptyViewRefresh;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewShowType
                        viewModelViewShowType = viewModel.viewShowType;
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null. LiveData in a data binding is observed only once a lifecycle owner has
                    // been set on the binding.
                    updateLiveDataRegistration(0, viewModelViewShowType);


                    // A null LiveData or value leaves the Integer null, and Objects.equals then
                    // gives false for each comparison. Example: value 2 makes mboundView1 VISIBLE
                    // and mboundView3 and mboundView12 GONE; null or any value other than 1, 2 or
                    // 3 makes all three GONE.
                    if (viewModelViewShowType != null) {
                        // read viewModel.viewShowType.getValue()
                        viewModelViewShowTypeGetValue = viewModelViewShowType.getValue();
                    }


                    // read viewModel.viewShowType.getValue() == 2
                    viewModelViewShowTypeGetValue2 = (java.util.Objects.equals(viewModelViewShowTypeGetValue, 2));
                    // read viewModel.viewShowType.getValue() == 1
                    viewModelViewShowTypeGetValue1 = (java.util.Objects.equals(viewModelViewShowTypeGetValue, 1));
                    // read viewModel.viewShowType.getValue() == 3
                    viewModelViewShowTypeGetValue3 = (java.util.Objects.equals(viewModelViewShowTypeGetValue, 3));
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelViewShowTypeGetValue2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelViewShowTypeGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelViewShowTypeGetValue3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.viewShowType.getValue() == 2 ? View.VISIBLE : View.GONE
                    viewModelViewShowTypeGetValue2ViewVISIBLEViewGONE = ((viewModelViewShowTypeGetValue2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.viewShowType.getValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelViewShowTypeGetValue1ViewVISIBLEViewGONE = ((viewModelViewShowTypeGetValue1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.viewShowType.getValue() == 3 ? View.VISIBLE : View.GONE
                    viewModelViewShowTypeGetValue3ViewVISIBLEViewGONE = ((viewModelViewShowTypeGetValue3) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 1 is re-registered each time this block runs. A null model or null
            // showMoreTopic reads as false, which makes mboundView6 GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreTopic
                        viewModelShowMoreTopic = viewModel.showMoreTopic;
                    }
                    updateRegistration(1, viewModelShowMoreTopic);


                    if (viewModelShowMoreTopic != null) {
                        // read viewModel.showMoreTopic.get()
                        viewModelShowMoreTopicGet = viewModelShowMoreTopic.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowMoreTopicGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.showMoreTopic.get() ? View.VISIBLE : View.GONE
                    viewModelShowMoreTopicGetViewVISIBLEViewGONE = ((viewModelShowMoreTopicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isDataEmpty chooses between two views: true shows evFindBbsListEmpty and hides
            // srlFindBbsListRoot, and false does the reverse. Exactly one of the two is VISIBLE
            // after the matching step below.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDataEmpty
                        viewModelIsDataEmpty = viewModel.isDataEmpty;
                    }
                    updateRegistration(2, viewModelIsDataEmpty);


                    if (viewModelIsDataEmpty != null) {
                        // read viewModel.isDataEmpty.get()
                        viewModelIsDataEmptyGet = viewModelIsDataEmpty.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsDataEmptyGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.isDataEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataEmptyViewVISIBLEViewGONE = ((viewModelIsDataEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isDataEmpty.get() ? View.GONE : View.VISIBLE
                    viewModelIsDataEmptyViewGONEViewVISIBLE = ((viewModelIsDataEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This block runs for topic-list (0x8) and bbs-list (0x20) changes alike, because both
            // feed the mboundView8 condition. A null list leaves isEmpty false, so it counts as
            // not empty.
            if ((dirtyFlags & 0xe8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topicItemList
                        viewModelTopicItemList = viewModel.topicItemList;
                    }
                    updateRegistration(3, viewModelTopicItemList);


                    if (viewModelTopicItemList != null) {
                        // read viewModel.topicItemList.isEmpty()
                        viewModelTopicItemListIsEmpty = viewModelTopicItemList.isEmpty();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelTopicItemListIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.topicItemList.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelTopicItemListIsEmptyViewGONEViewVISIBLE = ((viewModelTopicItemListIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read !viewModel.topicItemList.isEmpty()
                    viewModelTopicItemListIsEmptyNot = !viewModelTopicItemListIsEmpty;
                // 0x2000000, set when the topic list is not empty, is tested by a later step. It
                // decides whether bbsItemList must be read for the mboundView8 condition.
                if((dirtyFlags & 0xe8L) != 0) {
                    if(viewModelTopicItemListIsEmptyNot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // topicItemBinding is a plain field, reread only when the model is new, everything is
            // invalidated or the topic list changed.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topicItemBinding
                        viewModelTopicItemBinding = viewModel.topicItemBinding;
                    }
            }
            // A null bbs list leaves isEmpty false, so rvFindBbsList and mboundView9 stay VISIBLE
            // with no items.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bbsItemBinding
                        viewModelBbsItemBinding = viewModel.bbsItemBinding;
                        // read viewModel.bbsItemList
                        viewModelBbsItemList = viewModel.bbsItemList;
                    }
                    updateRegistration(5, viewModelBbsItemList);


                    if (viewModelBbsItemList != null) {
                        // read viewModel.bbsItemList.isEmpty()
                        viewModelBbsItemListIsEmpty = viewModelBbsItemList.isEmpty();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBbsItemListIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.bbsItemList.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelBbsItemListIsEmptyViewGONEViewVISIBLE = ((viewModelBbsItemListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // networkInfo is LiveData in slot 4. Its current value is null when the LiveData is
            // unset or the model is null, and that value is what the network info step passes on.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkInfo
                        viewModelNetworkInfo = viewModel.networkInfo;
                    }
                    updateLiveDataRegistration(4, viewModelNetworkInfo);


                    if (viewModelNetworkInfo != null) {
                        // read viewModel.networkInfo.getValue()
                        viewModelNetworkInfoGetValue = viewModelNetworkInfo.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000000L) != 0) {

                // Reached only when the topic list is not empty, mirroring the && in the layout.
                // bbsItemList is read here because a pass started by bit 0x8 alone never enters
                // the 0xe0 block above. Example: 3 topics and 0 bbs items give true && false, so
                // mboundView8 is GONE.
                if (viewModel != null) {
                    // read viewModel.bbsItemList
                    viewModelBbsItemList = viewModel.bbsItemList;
                }
                updateRegistration(5, viewModelBbsItemList);


                if (viewModelBbsItemList != null) {
                    // read viewModel.bbsItemList.isEmpty()
                    viewModelBbsItemListIsEmpty = viewModelBbsItemList.isEmpty();
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelBbsItemListIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !viewModel.bbsItemList.isEmpty()
                viewModelBbsItemListIsEmptyNot = !viewModelBbsItemListIsEmpty;
        }

        // With an empty topic list, bbsItemListIsEmptyNot keeps its default and the result is
        // false. mboundView8 therefore shows only when both lists have items.
        if ((dirtyFlags & 0xe8L) != 0) {

                // read !viewModel.topicItemList.isEmpty() ? !viewModel.bbsItemList.isEmpty() : false
                viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalse = ((viewModelTopicItemListIsEmptyNot) ? (viewModelBbsItemListIsEmptyNot) : (false));
            if((dirtyFlags & 0xe8L) != 0) {
                if(viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read (!viewModel.topicItemList.isEmpty() && !viewModel.bbsItemList.isEmpty()) ? View.VISIBLE : View.GONE
                viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalseViewVISIBLEViewGONE = ((viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // At most one of these three views is VISIBLE, since the value can equal only one of 1, 2
        // and 3.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView1.setVisibility(viewModelViewShowTypeGetValue2ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelViewShowTypeGetValue3ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelViewShowTypeGetValue1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the current networkInfo string with fixed false and null arguments; the
            // adapter is called even when that string is null.
            com.obbezo.sqwy.ui.base.customview.NIViewAdapter.networkInfoAdapter(this.mboundView12, false, (java.lang.String) null, viewModelNetworkInfoGetValue, (com.obbezo.sqwy.ui.main.widget.NetworkInfoView.IListener) null);
        }
        // The topic views and the horizontal list's adapter are updated only under 0xc8, so a
        // bbs-list change on its own leaves them as they are.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(viewModelTopicItemListIsEmptyViewGONEViewVISIBLE);
            this.rvMyBbsItem.setVisibility(viewModelTopicItemListIsEmptyViewGONEViewVISIBLE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMyBbsItem, viewModelTopicItemBinding, viewModelTopicItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setVisibility(viewModelShowMoreTopicGetViewVISIBLEViewGONE);
        }
        // Mask 0xe8 matches the block that computed the combined condition, so mboundView8 is
        // updated whenever either list or the model changes.
        if ((dirtyFlags & 0xe8L) != 0) {

            this.mboundView8.setVisibility(viewModelTopicItemListIsEmptyNotViewModelBbsItemListIsEmptyNotBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView9.setVisibility(viewModelBbsItemListIsEmptyViewGONEViewVISIBLE);
            this.rvFindBbsList.setVisibility(viewModelBbsItemListIsEmptyViewGONEViewVISIBLE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvFindBbsList, viewModelBbsItemBinding, viewModelBbsItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Applies the pair of visibilities from isDataEmpty computed above; both views are always
        // set together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.evFindBbsListEmpty.setVisibility(viewModelIsDataEmptyViewVISIBLEViewGONE);
            this.srlFindBbsListRoot.setVisibility(viewModelIsDataEmptyViewGONEViewVISIBLE);
        }
        // Binds btnUpdate to loginOnClickCommand, mboundView6 to moreTopicOnClickCommand, the
        // empty view's refresh to onEmptyViewRefresh, and the refresh layout's load-more and
        // refresh callbacks. With a null model, every one of these is passed as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnUpdate, viewModelLoginOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            com.obbezo.sqwy.ui.base.customview.EVViewAdapter.onRefreshListener(this.evFindBbsListEmpty, viewModelOnEmptyViewRefresh);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelMoreTopicOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onLoadMoreCallBack(this.srlFindBbsListRoot, viewModelOnLoadMoreCallBack);
            com.obbezo.sqwy.ui.base.customview.SRLViewAdapter.onRefreshCallBack(this.srlFindBbsListRoot, viewModelOnRefreshCallBack);
        }
        // Layout managers are set only on a full invalidation (0x80), not on a model change.
        // rvFindBbsList gets the no-argument linear() manager and rvMyBbsItem a horizontal,
        // non-reversed one; safeUnbox turns Boolean.FALSE into false.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvFindBbsList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMyBbsItem, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
        }
    }
}
