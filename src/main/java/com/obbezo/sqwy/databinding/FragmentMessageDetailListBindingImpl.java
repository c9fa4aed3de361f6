/*
 * Connects a MessageDetailListViewModel to the message detail list layout: a back button, a title
 * text, a pull-to-refresh list and an empty-state view. Setting the view model, or a change in one
 * of its three watched observables (item list, message type info, empty flag), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Bit 0x1 is the item list, 0x2 the message type info,
 * 0x4 the empty flag, 0x8 the view model itself and 0x10 a full invalidation. Each view update
 * tests the mask of the bits it depends on.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.MessageTypeInfo;
import com.obbezo.sqwy.ui.base.customview.EVViewAdapter;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.base.customview.SRLViewAdapter;
import com.obbezo.sqwy.ui.main.viewmodel.MessageDetailListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMessageDetailListBindingImpl extends FragmentMessageDetailListBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The navigation bar has an id but no binding expression; listing it here makes
        // mapBindings also store it, in slot 6 of its seven-slot array.
        sViewsWithIds.put(R.id.layout_message_detail_nav, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * The count of 7 sizes the array that mapBindings fills: slots 0 to 5 hold the bound views and
     * slot 6 holds the id-only navigation layout.
     */
    public FragmentMessageDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observables this binding can watch, matching local
        // field ids 0, 1 and 2 in onFieldChange and updateRegistration. Each cast depends on the
        // slot order that mapBindings produced.
        super(bindingComponent, root, 3
            , (EmptyView) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        // The tags are cleared once the views are found, since mapBindings located the views
        // through those tags.
        this.evMessageDetailEmpty.setTag(null);
        this.ivMessageDetailBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMessageDetail.setTag(null);
        this.srlMessageDetailRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone falls inside every mask that
                // executeBindings tests, so one pass refreshes all views. It also installs the
                // layout manager, which only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because it has no included bindings with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this layout declares for its view model. Any other id returns
        // false, so the caller knows the variable was not handled here.
        if (7 == variableId) {
            setViewModel((MessageDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageDetailListViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that the flag triggers sees
        // the new view model. Bit 0x8 makes executeBindings reread the commands, list, title and
        // empty flag from it, but it does not reinstall the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageTypeInfo((ObservableField<MessageTypeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDataEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemList(ObservableList<MultiItemViewModel> ViewModelItemList, int fieldId) {
        // fieldId 0 is the whole-object change these observables report; any other property id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageTypeInfo(ObservableField<MessageTypeInfo> ViewModelMessageTypeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the title as stale; the next pass reads the current
                    // MessageTypeInfo and its name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataEmpty(ObservableBoolean ViewModelIsDataEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the two opposite visibilities as stale.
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
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList itemList = null;
        ObservableBoolean viewModelIsDataEmpty = null;
        int viewModelIsDataEmptyViewVISIBLEViewGONE = 0;
        BindingCommand<RefreshLayout> viewModelOnLoadMoreCallBack = null;
        int viewModelIsDataEmptyViewGONEViewVISIBLE = 0;
        ItemBinding viewModelItemBinding = null;
        String viewModelMessageTypeInfoName = null;
        MessageDetailListViewModel viewModel = mViewModel;
        BindingCommand viewModelOnEmptyViewRefresh = null;
        BindingCommand<RefreshLayout> viewModelOnRefreshCallBack = null;
        BindingCommand viewModelBackOnClickCommand = null;
        ObservableField<MessageTypeInfo> viewModelMessageTypeInfo = null;
        boolean viewModelIsDataEmptyGet = false;
        MessageTypeInfo viewModelMessageTypeInfoGet = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null view model every local keeps its null or false default. The
                    // handlers are then set to null, the title to null and the adapter gets no
                    // list, while the empty view is hidden and the refresh layout shown.
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCallBack
                        viewModelOnLoadMoreCallBack = viewModel.onLoadMoreCallBack;
                        // read viewModel.onEmptyViewRefresh
                        viewModelOnEmptyViewRefresh = viewModel.onEmptyViewRefresh;
                        // read viewModel.onRefreshCallBack
                        viewModelOnRefreshCallBack = viewModel.onRefreshCallBack;
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemList
                        itemList = viewModel.itemList;
                    }
                    // Rewatches slot 0 with the list just read, so later list changes come back
                    // through onFieldChange; with no view model the value passed is null.
                    updateRegistration(0, itemList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.messageTypeInfo
                        viewModelMessageTypeInfo = viewModel.messageTypeInfo;
                    }
                    updateRegistration(1, viewModelMessageTypeInfo);


                    // Either the observable or its content may be null; in both cases the title
                    // text becomes null.
                    if (viewModelMessageTypeInfo != null) {
                        // read viewModel.messageTypeInfo.get()
                        viewModelMessageTypeInfoGet = viewModelMessageTypeInfo.get();
                    }


                    if (viewModelMessageTypeInfoGet != null) {
                        // read viewModel.messageTypeInfo.get().getName()
                        viewModelMessageTypeInfoName = viewModelMessageTypeInfoGet.getName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isDataEmpty
                        viewModelIsDataEmpty = viewModel.isDataEmpty;
                    }
                    updateRegistration(2, viewModelIsDataEmpty);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsDataEmpty != null) {
                            // read viewModel.isDataEmpty.get()
                            viewModelIsDataEmptyGet = viewModelIsDataEmpty.get();
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelIsDataEmptyGet) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.isDataEmpty.get() ? View.VISIBLE : View.GONE
                        viewModelIsDataEmptyViewVISIBLEViewGONE = ((viewModelIsDataEmptyGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isDataEmpty.get() ? View.GONE : View.VISIBLE
                        viewModelIsDataEmptyViewGONEViewVISIBLE = ((viewModelIsDataEmptyGet) ? (View.GONE) : (View.VISIBLE));
                    }
            }
        }
        // Example: if only the empty flag changed, dirtyFlags is 0x4. This block and the read
        // above run, while the handler, title and adapter blocks are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.evMessageDetailEmpty.setVisibility(viewModelIsDataEmptyViewVISIBLEViewGONE);
            this.srlMessageDetailRoot.setVisibility(viewModelIsDataEmptyViewGONEViewVISIBLE);
        }
        // The four command handlers depend only on the view model object, so they are reattached
        // only when it is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            EVViewAdapter.onRefreshListener(this.evMessageDetailEmpty, viewModelOnEmptyViewRefresh);
            ViewAdapter.onClickCommand(this.ivMessageDetailBack, viewModelBackOnClickCommand, null, false);
            SRLViewAdapter.onLoadMoreCallBack(this.srlMessageDetailRoot, viewModelOnLoadMoreCallBack);
            SRLViewAdapter.onRefreshCallBack(this.srlMessageDetailRoot, viewModelOnRefreshCallBack);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageTypeInfoName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, so replacing the view model keeps the linear layout
            // manager already installed.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvMessageDetail, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the list, the view model or a full invalidation is flagged. It passes the
            // current item binding and list, with no custom adapter, item ids, holder factory or
            // differ config.
            BindingRecyclerViewAdapters.setAdapter(this.rvMessageDetail, viewModelItemBinding, itemList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
