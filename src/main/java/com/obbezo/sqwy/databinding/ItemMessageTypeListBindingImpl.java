package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageTypeListBindingImpl extends ItemMessageTypeListBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMessageTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessageTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized(this) {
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
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageType((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageTypeInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageType(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageTypeInfo> ViewModelMessageType, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelMessageTypeUnreadCount = 0;
        boolean viewModelMessageTypeUnreadCountInt999 = false;
        java.lang.String viewModelMessageTypeName = null;
        com.obbezo.sqwy.entity.MessageTypeInfo viewModelMessageTypeGet = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageTypeInfo> viewModelMessageType = null;
        boolean viewModelMessageTypeUnreadCountInt0 = false;
        int viewModelMessageTypeUnreadCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMessageTypeUnreadCountInt999MboundView2AndroidStringCountMoreThan999MboundView2AndroidStringConvertToStringContextViewModelMessageTypeUnreadCount = null;
        com.obbezo.sqwy.ui.main.viewmodel.MessageTypeItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.messageType
                    viewModelMessageType = viewModel.messageType;
                }
                updateRegistration(0, viewModelMessageType);


                if (viewModelMessageType != null) {
                    // read viewModel.messageType.get()
                    viewModelMessageTypeGet = viewModelMessageType.get();
                }


                if (viewModelMessageTypeGet != null) {
                    // read viewModel.messageType.get().unreadCount
                    viewModelMessageTypeUnreadCount = viewModelMessageTypeGet.getUnreadCount();
                    // read viewModel.messageType.get().name
                    viewModelMessageTypeName = viewModelMessageTypeGet.getName();
                }


                // read viewModel.messageType.get().unreadCount > 999
                viewModelMessageTypeUnreadCountInt999 = (viewModelMessageTypeUnreadCount) > (999);
                // read viewModel.messageType.get().unreadCount > 0
                viewModelMessageTypeUnreadCountInt0 = (viewModelMessageTypeUnreadCount) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessageTypeUnreadCountInt999) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMessageTypeUnreadCountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.messageType.get().unreadCount > 0 ? View.VISIBLE : View.GONE
                viewModelMessageTypeUnreadCountInt0ViewVISIBLEViewGONE = ((viewModelMessageTypeUnreadCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.messageType.get().unreadCount > 999 ? @string/count_more_than_999 : @string/convert_to_string_context(viewModel.messageType.get().unreadCount)
                viewModelMessageTypeUnreadCountInt999MboundView2AndroidStringCountMoreThan999MboundView2AndroidStringConvertToStringContextViewModelMessageTypeUnreadCount = ((viewModelMessageTypeUnreadCountInt999) ? (mboundView2.getResources().getString(com.obbezo.sqwy.R.string.count_more_than_999)) : (mboundView2.getResources().getString(com.obbezo.sqwy.R.string.convert_to_string_context, viewModelMessageTypeUnreadCount)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageTypeUnreadCountInt999MboundView2AndroidStringCountMoreThan999MboundView2AndroidStringConvertToStringContextViewModelMessageTypeUnreadCount);
            this.mboundView2.setVisibility(viewModelMessageTypeUnreadCountInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.messageType.get().unreadCount > 999 ? @string/count_more_than_999 : @string/convert_to_string_context(viewModel.messageType.get().unreadCount)
        flag 4 (0x10L): viewModel.messageType.get().unreadCount > 999 ? @string/count_more_than_999 : @string/convert_to_string_context(viewModel.messageType.get().unreadCount) 
        flag 5 (0x20L): viewModel.messageType.get().unreadCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.messageType.get().unreadCount > 0 ? View.VISIBLE : View.GONE 
    flag mapping end*/
}
