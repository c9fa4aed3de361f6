/*
 * Keeps one fragment layout's views in step with a MessageGameChatInfoViewModel. Text views show
 * the role name, game and server info, the selected channel and a new-message count, a
 * RecyclerView shows the message list, and the list state switches between a refresh layout and an
 * EmptyView. Each observed view-model field is registered under a slot from 0 to 6; a change
 * reaches onFieldChange, sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * later reads the bits, reloads only the affected values and pushes them into the views. Text
 * changed in three of the text views flows back into the matching ObservableFields through inverse
 * listeners. The bit layout shared by setViewModel, onFieldChange and executeBindings must stay
 * consistent across all three.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.EVViewAdapter;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.base.customview.SRLViewAdapter;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMessageGameChatInfoBindingImpl extends FragmentMessageGameChatInfoBinding  {

    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag but still need a field are found by resource id; the
        // value is their slot in the bindings array, so these two land at 11 and 12, the highest
        // of the 13 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_message_main_list_nav, 11);
        sViewsWithIds.put(R.id.layout_message_head_channel_info, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Views used only inside this class are kept as mboundViewN, where N is their slot in the
     * bindings array; mboundView10 shows the formatted new-message count and mboundView9 is the
     * row whose visibility and click follow that count.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EmptyView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Reverse binding for the role-name text view: the TextWatcher attached in executeBindings
     * calls onChange whenever mboundView2's text changes, and the new text is copied into
     * viewModel.roleName. If the view model or its field is null, the change is dropped. Writing
     * the field fires its change callback, which sets bit 0x10 and runs the forward binding for
     * the same view again.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roleName.get()
            //         is viewModel.roleName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roleName
            ObservableField<java.lang.String> viewModelRoleName = null;
            // viewModel
            MessageGameChatInfoViewModel viewModel = mViewModel;
            // viewModel.roleName != null
            boolean viewModelRoleNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoleName = viewModel.roleName;

                viewModelRoleNameJavaLangObjectNull = (viewModelRoleName) != (null);
                if (viewModelRoleNameJavaLangObjectNull) {




                    viewModelRoleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for mboundView3 and viewModel.gameAndServerInfo; a write there sets bit
     * 0x40.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gameAndServerInfo.get()
            //         is viewModel.gameAndServerInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gameAndServerInfo
            ObservableField<java.lang.String> viewModelGameAndServerInfo = null;
            // viewModel
            MessageGameChatInfoViewModel viewModel = mViewModel;
            // viewModel.gameAndServerInfo != null
            boolean viewModelGameAndServerInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGameAndServerInfo = viewModel.gameAndServerInfo;

                viewModelGameAndServerInfoJavaLangObjectNull = (viewModelGameAndServerInfo) != (null);
                if (viewModelGameAndServerInfoJavaLangObjectNull) {




                    viewModelGameAndServerInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for mboundView4 and viewModel.selectedChannelName, which sets bit 0x2;
     * this view is also wired as a click target for the channel-change command.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedChannelName.get()
            //         is viewModel.selectedChannelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.selectedChannelName
            ObservableField<java.lang.String> viewModelSelectedChannelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MessageGameChatInfoViewModel viewModel = mViewModel;
            // viewModel.selectedChannelName != null
            boolean viewModelSelectedChannelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedChannelName = viewModel.selectedChannelName;

                viewModelSelectedChannelNameJavaLangObjectNull = (viewModelSelectedChannelName) != (null);
                if (viewModelSelectedChannelNameJavaLangObjectNull) {




                    viewModelSelectedChannelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 listStateMessage, 0x2
     * selectedChannelName, 0x4 listState, 0x8 newMessageCount, 0x10 roleName, 0x20
     * observableMsgList, 0x40 gameAndServerInfo, 0x80 the viewModel variable, and 0x100 a full
     * rebind. Starting at -1 marks everything dirty until the constructor's invalidateAll narrows
     * it to 0x100.
     */
    private long mDirtyFlags = -1;
    
    public FragmentMessageGameChatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 13-slot array, finding tagged views
        // by their tag index and untagged ones through sViewsWithIds; the private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessageGameChatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots this binding can register, matching cases 0 to 6 in
        // onFieldChange; bindings[0] is the root view itself.
        super(bindingComponent, root, 7
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate views leaves those tags free for other
        // use; the views at slots 11 and 12 were found by id and carry no such tag, so they are
        // not touched here.
        this.ivMessageMainHeadMoreChannels.setTag(null);
        this.layoutMessageMainList.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (EmptyView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMessageMainList.setTag(null);
        this.srlMessageMainListRoot.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // can find it.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x100, so this one bit already covers any bits set earlier.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later instead of running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet served, including one set by onFieldChange after the last pass,
            // means the views lag behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for its viewModel variable, the same one notified in
        // setViewModel; any other id is left unhandled and reported with false.
        if (7 == variableId) {
            setViewModel((MessageGameChatInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageGameChatInfoViewModel ViewModel) {
        // The field is written before the flag so the rebind that follows reads the new view
        // model; 0x80 is part of every mask in executeBindings except the text-watcher one, so all
        // view-model fields are reloaded, all seven observers re-registered and the click commands
        // re-attached.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's own bindable property hear about the new view model
        // before the views update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under in executeBindings, so each
        // case must match the number passed there to updateRegistration or
        // updateLiveDataRegistration; returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListStateMessage((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChannelName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListState((SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNewMessageCount((SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRoleName((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableMsgList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelGameAndServerInfo((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListStateMessage(SingleLiveEvent<java.lang.String> ViewModelListStateMessage, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField, ObservableList and
        // LiveData changes arrive with; any other property id is ignored and returns false, and
        // each handler below follows this same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChannelName(ObservableField<java.lang.String> ViewModelSelectedChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListState(SingleLiveEvent<java.lang.Integer> ViewModelListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewMessageCount(SingleLiveEvent<java.lang.Integer> ViewModelNewMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new count of 3 sets 0x8; in executeBindings only the blocks under
                    // mask 0x188 run, which format the count into mboundView10 and show
                    // mboundView9 because 3 > 0, while all other views keep their values.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleName(ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableMsgList(ObservableList<MultiItemViewModel> ViewModelObservableMsgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameAndServerInfo(ObservableField<java.lang.String> ViewModelGameAndServerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MessageGameChatInfoViewModel viewModel = mViewModel;
        // viewModel.listStateMessage
        SingleLiveEvent<java.lang.String> viewModelListStateMessage = null;
        // viewModel.listStateMessage.getValue()
        java.lang.String viewModelListStateMessageGetValue = null;
        // viewModel.selectedChannelName
        ObservableField<java.lang.String> viewModelSelectedChannelName = null;
        // viewModel.selectedChannelName.get()
        java.lang.String viewModelSelectedChannelNameGet = null;
        // viewModel.listState
        SingleLiveEvent<java.lang.Integer> viewModelListState = null;
        // safeUnbox(viewModel.listState.getValue())
        int viewModelListStateGetValue = 0;
        // viewModel.listState.getValue() == 0
        boolean viewModelListStateEqualsZero = false;
        // viewModel.listState.getValue() != 0
        boolean viewModelListStateNotZero = false;
        // viewModel.listState.getValue() == 0 ? View.VISIBLE : View.GONE
        int srlMessageMainListRootVisibility = 0;
        // viewModel.listState.getValue() != 0 ? View.VISIBLE : View.GONE
        int mboundView8Visibility = 0;
        // viewModel.newMessageCount
        SingleLiveEvent<java.lang.Integer> viewModelNewMessageCount = null;
        // viewModel.newMessageCount.getValue()
        java.lang.Integer viewModelNewMessageCountGetValue = null;
        // safeUnbox(viewModel.newMessageCount.getValue()) > 0
        boolean viewModelNewMessageCountGreaterThanZero = false;
        java.lang.String mboundView10AndroidStringMessageNewCountViewModelNewMessageCountGetValue = null;
        // safeUnbox(viewModel.newMessageCount.getValue()) > 0 ? View.VISIBLE : View.GONE
        int mboundView9Visibility = 0;
        // viewModel.roleName
        ObservableField<java.lang.String> viewModelRoleName = null;
        // viewModel.roleName.get()
        java.lang.String viewModelRoleNameGet = null;
        // viewModel.gameAndServerInfo
        ObservableField<java.lang.String> viewModelGameAndServerInfo = null;
        // viewModel.gameAndServerInfo.get()
        java.lang.String viewModelGameAndServerInfoGet = null;
        // viewModel.itemMsgListBinding
        ItemBinding viewModelItemMsgListBinding = null;
        // viewModel.observableMsgList
        ObservableList viewModelObservableMsgList = null;
        // viewModel.changeChannelsOnClickCommand
        BindingCommand viewModelChangeChannelsOnClickCommand = null;
        // viewModel.changeRoleOnClickCommand
        BindingCommand viewModelChangeRoleOnClickCommand = null;
        // viewModel.scrollMessageCommand
        BindingCommand viewModelScrollMessageCommand = null;
        // viewModel.onEmptyViewRefresh
        BindingCommand viewModelOnEmptyViewRefresh = null;
        // viewModel.onRefreshCallBack
        BindingCommand<RefreshLayout> viewModelOnRefreshCallBack = null;
        // viewModel.onLoadMoreCallBack
        BindingCommand<RefreshLayout> viewModelOnLoadMoreCallBack = null;

        // 0x1ff covers all nine change bits; when none is set, the whole read phase is skipped,
        // and the apply blocks below, whose masks are subsets of it, do nothing as well.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // The commands and callbacks are plain fields, not observables, so they are read
                // again only when the view model is replaced (0x80) or on a full rebind (0x100).
                if ((dirtyFlags & 0x180L) != 0) {

                        // With a null view model every local stays null, and the apply blocks then
                        // hand null commands to the adapters.
                        if (viewModel != null) {
                            // read viewModel.onLoadMoreCallBack
                            viewModelOnLoadMoreCallBack = viewModel.onLoadMoreCallBack;
                            // read viewModel.scrollMessageCommand
                            viewModelScrollMessageCommand = viewModel.scrollMessageCommand;
                            // read viewModel.onRefreshCallBack
                            viewModelOnRefreshCallBack = viewModel.onRefreshCallBack;
                            // read viewModel.changeChannelsOnClickCommand
                            viewModelChangeChannelsOnClickCommand = viewModel.changeChannelsOnClickCommand;
                            // read viewModel.onEmptyViewRefresh
                            viewModelOnEmptyViewRefresh = viewModel.onEmptyViewRefresh;
                            // read viewModel.changeRoleOnClickCommand
                            viewModelChangeRoleOnClickCommand = viewModel.changeRoleOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listStateMessage
                            viewModelListStateMessage = viewModel.listStateMessage;
                        }
                        // LiveData registration in slot 0; passing null when there is no view
                        // model drops the observer on the previous event. Updates to such LiveData
                        // reach this binding only while a lifecycle owner is set on it.
                        updateLiveDataRegistration(0, viewModelListStateMessage);


                        if (viewModelListStateMessage != null) {
                            // read viewModel.listStateMessage.getValue()
                            viewModelListStateMessageGetValue = viewModelListStateMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemMsgListBinding
                            viewModelItemMsgListBinding = viewModel.itemMsgListBinding;
                            // read viewModel.observableMsgList
                            viewModelObservableMsgList = viewModel.observableMsgList;
                        }
                        // A change to the list's contents also fires slot 5 with fieldId 0, so
                        // setAdapter below runs again with the same list and item binding.
                        updateRegistration(5, viewModelObservableMsgList);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedChannelName
                            viewModelSelectedChannelName = viewModel.selectedChannelName;
                        }
                        // Observable registration for slot 1; the value read below may be null and
                        // is then passed to setText as it is. Slots 4 and 6 further down follow
                        // the same pattern.
                        updateRegistration(1, viewModelSelectedChannelName);


                        if (viewModelSelectedChannelName != null) {
                            // read viewModel.selectedChannelName.get()
                            viewModelSelectedChannelNameGet = viewModelSelectedChannelName.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listState
                            viewModelListState = viewModel.listState;
                        }
                        updateLiveDataRegistration(2, viewModelListState);


                        // read safeUnbox(viewModel.listState.getValue())
                        viewModelListStateGetValue = ViewDataBinding.safeUnbox(viewModelListState != null ? viewModelListState.getValue() : null);


                        // read (safeUnbox(viewModel.listState.getValue())) == (0)
                        viewModelListStateEqualsZero = ((viewModelListStateGetValue) == (0));
                        // read (safeUnbox(viewModel.listState.getValue())) != (0)
                        viewModelListStateNotZero = ((viewModelListStateGetValue) != (0));
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelListStateEqualsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelListStateNotZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read (viewModel.listState.getValue()) == (0) ? View.VISIBLE : View.GONE
                        srlMessageMainListRootVisibility = ((viewModelListStateEqualsZero) ? (View.VISIBLE) : (View.GONE));
                        // read (viewModel.listState.getValue()) != (0) ? View.VISIBLE : View.GONE
                        mboundView8Visibility = ((viewModelListStateNotZero) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newMessageCount
                            viewModelNewMessageCount = viewModel.newMessageCount;
                        }
                        updateLiveDataRegistration(3, viewModelNewMessageCount);


                        if (viewModelNewMessageCount != null) {
                            // read viewModel.newMessageCount.getValue()
                            viewModelNewMessageCountGetValue = viewModelNewMessageCount.getValue();
                        }


                        // read mboundView10.getResources().getString(R.string.message_new_count, viewModel.newMessageCount.getValue())
                        mboundView10AndroidStringMessageNewCountViewModelNewMessageCountGetValue = mboundView10.getResources().getString(R.string.message_new_count, viewModelNewMessageCountGetValue);
                        // read (safeUnbox(viewModel.newMessageCount.getValue())) > (0)
                        viewModelNewMessageCountGreaterThanZero = ((ViewDataBinding.safeUnbox(viewModelNewMessageCountGetValue)) > (0));
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelNewMessageCountGreaterThanZero) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read (safeUnbox(viewModel.newMessageCount.getValue())) > (0) ? View.VISIBLE : View.GONE
                        mboundView9Visibility = ((viewModelNewMessageCountGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.roleName
                            viewModelRoleName = viewModel.roleName;
                        }
                        updateRegistration(4, viewModelRoleName);


                        if (viewModelRoleName != null) {
                            // read viewModel.roleName.get()
                            viewModelRoleNameGet = viewModelRoleName.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gameAndServerInfo
                            viewModelGameAndServerInfo = viewModel.gameAndServerInfo;
                        }
                        updateRegistration(6, viewModelGameAndServerInfo);


                        if (viewModelGameAndServerInfo != null) {
                            // read viewModel.gameAndServerInfo.get()
                            viewModelGameAndServerInfoGet = viewModelGameAndServerInfo.get();
                        }
                }
        }
        // Click wiring: the icon and mboundView4 both trigger the channel-change command,
        // mboundView1 the role-change command and mboundView9 the scroll command; the EmptyView
        // gets its refresh command and the refresh layout its refresh and load-more callbacks
        // through the project's adapters.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.ivMessageMainHeadMoreChannels, viewModelChangeChannelsOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelChangeRoleOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelChangeChannelsOnClickCommand, (BindingCommand) null, false);
            EVViewAdapter.onRefreshListener(this.mboundView8, viewModelOnEmptyViewRefresh);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelScrollMessageCommand, (BindingCommand) null, false);
            SRLViewAdapter.onLoadMoreCallBack(this.srlMessageMainListRoot, viewModelOnLoadMoreCallBack);
            SRLViewAdapter.onRefreshCallBack(this.srlMessageMainListRoot, viewModelOnRefreshCallBack);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Text and visibility of the count row are set from the same count value in the same
            // pass, so they never disagree.
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringMessageNewCountViewModelNewMessageCountGetValue);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelRoleNameGet);
        }
        // Only a full rebind attaches the TextWatchers, so they are installed once after
        // construction and stay through later setViewModel calls; the inverse listeners read
        // mViewModel afresh on each change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelGameAndServerInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedChannelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both visibilities come from the same listState value, keeping the EmptyView and the
            // refresh layout mutually exclusive.
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.srlMessageMainListRoot.setVisibility(srlMessageMainListRootVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The EmptyView message updates independently of its visibility; a null event value is
            // passed on as null.
            this.mboundView8.setMessage(viewModelListStateMessageGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Null adapter, item ids, view holder factory and differ config leave those choices to
            // the library's defaults; this runs again when the list instance, its contents or the
            // view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.rvMessageMainList, viewModelItemMsgListBinding, viewModelObservableMsgList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
    }
}
