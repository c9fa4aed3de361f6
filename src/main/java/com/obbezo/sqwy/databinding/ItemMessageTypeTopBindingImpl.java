/*
 * Fills a message-type item from the view model's message data, putting the icon, count and name
 * into their views, and routes the row's click to the view model's command. Changes come in two
 * ways: setViewModel sets flag 0x2, and the observed messageData field's callback sets flag 0x1.
 * Each then requests a rebind. executeBindings takes and clears the flags under the lock and reads
 * the data along a null-tolerant chain. It updates only the views whose masks match, and
 * invalidateAll sets the null flag so the first pass refreshes every view.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMessageTypeTopBindingImpl extends ItemMessageTypeTopBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageTypeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views by index: the root layout at 0, the icon at 1, and the two text views at
        // 2 and 3; there are no includes or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageTypeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used as local field 0 for messageData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clears each mapped view's layout tag; setRootTag then stores this binding on the root
        // view.
        this.ivMessageTopIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the views reflect the view model even before any change
        // notification arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidate re-reads
                // the message data and the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows nothing was set here.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageTypeTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageTypeTopItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches both the message-data block and the click block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the messageData field registered in executeBindings; it is the
                // only slot, so any other id returns false.
                return onChangeViewModelMessageData((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageData(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageData> ViewModelMessageData, int fieldId) {
        // Only a whole-object notification marks the data dirty; any other field id returns false
        // and no rebind follows.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MessageTypeTopItemViewModel viewModel = mViewModel;
        int viewModelMessageDataMessageCount = 0;
        java.lang.String viewModelMessageDataName = null;
        android.graphics.drawable.Drawable viewModelMessageDataIcon = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageData> viewModelMessageData = null;
        com.obbezo.sqwy.entity.MessageData viewModelMessageDataGet = null;
        boolean viewModelMessageDataMessageCountGreaterThan0 = false;
        int viewModelMessageDataMessageCountGreaterThan0ViewVISIBLEViewGONE = 0;
        BindingCommand viewModelItemClick = null;
        java.lang.String mboundView2AndroidStringConvertToStringString = null;
        boolean viewModelMessageDataMessageCountGreaterThan999 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each read below is guarded, so a missing view model, data field or data object
                // leaves count 0, name null and icon null; the count view is then hidden and the
                // name and icon are cleared.
                if (viewModel != null) {
                    // read viewModel.messageData
                    viewModelMessageData = viewModel.messageData;
                }
                // Moves the change listener to the current messageData field, or drops it when
                // that field is null, so a replaced view model stops driving this row.
                updateRegistration(0, viewModelMessageData);


                if (viewModelMessageData != null) {
                    // read viewModel.messageData.get()
                    viewModelMessageDataGet = viewModelMessageData.get();
                }


                if (viewModelMessageDataGet != null) {
                    // read viewModel.messageData.get().messageCount
                    viewModelMessageDataMessageCount = viewModelMessageDataGet.getMessageCount();
                    // read viewModel.messageData.get().name
                    viewModelMessageDataName = viewModelMessageDataGet.getName();
                    // read viewModel.messageData.get().icon
                    viewModelMessageDataIcon = viewModelMessageDataGet.getIcon();
                }


                // read viewModel.messageData.get().messageCount > 999
                viewModelMessageDataMessageCountGreaterThan999 = (viewModelMessageDataMessageCount) > (999);
                // read viewModel.messageData.get().messageCount > 0
                viewModelMessageDataMessageCountGreaterThan0 = (viewModelMessageDataMessageCount) > (0);
            // Bits 0x10 and 0x8 exist only in the local copy and choose which count text is built:
            // 0x10 for counts above 999, 0x8 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessageDataMessageCountGreaterThan999) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x40 and 0x20 record the visibility branch; the visibility value itself is
                // computed just below.
                if(viewModelMessageDataMessageCountGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.messageData.get().messageCount > 0 ? View.VISIBLE : View.GONE
                viewModelMessageDataMessageCountGreaterThan0ViewVISIBLEViewGONE = viewModelMessageDataMessageCountGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The click command is re-read only when the view model itself changes or everything is
        // invalidated, not when messageData alone changes.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
        }
        // Example: a count of 5 sets 0x8, so the text is convert_to_string_context formatted with
        // 5; a count of 0 also lands here, but the view is hidden.
        if ((dirtyFlags & 0x8L) != 0) {

            mboundView2AndroidStringConvertToStringString = mboundView2.getResources().getString(R.string.convert_to_string_context, viewModelMessageDataMessageCount);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a count of 1500 skipped the 0x8 block and gets the count_more_than_999
            // string here instead.
            if(viewModelMessageDataMessageCountGreaterThan999) {
                    mboundView2AndroidStringConvertToStringString = mboundView2.getResources().getString(R.string.count_more_than_999);
            }
            // The icon drawable is set as the view's background, not as its image content.
            ViewBindingAdapter.setBackground(this.ivMessageTopIcon, viewModelMessageDataIcon);
            this.mboundView2.setVisibility(viewModelMessageDataMessageCountGreaterThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringConvertToStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks on the root layout run the view model's itemClick command; a null command is
            // passed when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null flag
        flag 3 (0x8L): viewModel.messageData.get().messageCount > 999 ? @string/count_more_than_999 : @string/convert_to_string_context(viewModel.messageData.get().messageCount)
        flag 4 (0x10L): viewModel.messageData.get().messageCount > 999 ? @string/count_more_than_999 : @string/convert_to_string_context(viewModel.messageData.get().messageCount)
        flag 5 (0x20L): viewModel.messageData.get().messageCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.messageData.get().messageCount > 0 ? View.VISIBLE : View.GONE
    */
}
