/*
 * Binds a MessageMainListItemViewModel to a message list row. It sets the channel name and its
 * background drawable on the first text view, the actor name in textColor on the second, then the
 * message content and the chat time. Each of the four observed fields (messageInfo,
 * msgChannelName, textColor, textBgColor) owns one dirty bit; the view model owns 0x10, and 0x20
 * forces a full refresh. setViewModel and the change callbacks only set bits and request a rebind.
 * executeBindings takes the bits, rereads only the affected fields, and applies each view update
 * under the mask that covers its sources.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemMessageMainListBindingImpl extends ItemMessageMainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with id layout_message_main_list_item_role into slot 5 of the array that
        // mapBindings fills; slots 0 to 4 hold the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_message_main_list_item_role, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five bound views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, one per onFieldChange case. The view found by id (slot 5) goes to the
        // base constructor and gets no binding here.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view is found through its tag; the tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the row shows the view model's state without waiting for
        // a change event.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every group mask (0x31, 0x32, 0x34, 0x38), so the next pass rereads
                // and reapplies all four groups.
                mDirtyFlags = 0x20L;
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
        // 7 matches the id sent in notifyPropertyChanged; any other id is ignored and returns
        // false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MessageMainListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MessageMainListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask, so a new view model rereads all four fields and
            // moves the registrations onto its own fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTextBgColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageInfo> ViewModelMessageInfo, int fieldId) {
        // Only the whole-object notification BR._all sets the bit; other field ids return false
        // and cause no rebind.
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x31, so the actor, content and chat time are reread
                    // while the channel name, color and background are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgChannelName, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x32, which covers just the channel name text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x34, which covers just the actor view's text color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgColor, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    // 0x8 falls only in mask 0x38, which covers just the channel view's
                    // background.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        java.lang.String viewModelMessageInfoContent = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MessageInfo> viewModelMessageInfo = null;
        java.lang.String viewModelMessageInfoChatTime = null;
        java.lang.Integer viewModelTextColorGet = null;
        android.graphics.drawable.Drawable viewModelTextBgColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgChannelName = null;
        com.obbezo.sqwy.entity.MessageInfo viewModelMessageInfoGet = null;
        java.lang.String viewModelMsgChannelNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgColor = null;
        java.lang.String viewModelMessageInfoActor = null;
        com.obbezo.sqwy.ui.main.viewmodel.MessageMainListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group is read and registered only when its own bit, the view model bit or the
            // full-refresh bit is set; for example, flags 0x4 skip the 0x31, 0x32 and 0x38 groups.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageInfo
                        viewModelMessageInfo = viewModel.messageInfo;
                    }
                    // Registering again on each pass moves the listener onto the current view
                    // model's field; the slot gets null when there is no view model.
                    updateRegistration(0, viewModelMessageInfo);


                    if (viewModelMessageInfo != null) {
                        // read viewModel.messageInfo.get()
                        viewModelMessageInfoGet = viewModelMessageInfo.get();
                    }


                    // A null messageInfo value leaves all three strings null, so the actor,
                    // content and time views receive null text.
                    if (viewModelMessageInfoGet != null) {
                        // read viewModel.messageInfo.get().content
                        viewModelMessageInfoContent = viewModelMessageInfoGet.getContent();
                        // read viewModel.messageInfo.get().chatTime
                        viewModelMessageInfoChatTime = viewModelMessageInfoGet.getChatTime();
                        // read viewModel.messageInfo.get().actor
                        viewModelMessageInfoActor = viewModelMessageInfoGet.getActor();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgChannelName
                        viewModelMsgChannelName = viewModel.msgChannelName;
                    }
                    // Same per-pass registration for slot 1, so a replaced msgChannelName field is
                    // observed from now on.
                    updateRegistration(1, viewModelMsgChannelName);


                    if (viewModelMsgChannelName != null) {
                        // read viewModel.msgChannelName.get()
                        viewModelMsgChannelNameGet = viewModelMsgChannelName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(2, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textBgColor
                        viewModelTextBgColor = viewModel.textBgColor;
                    }
                    // Slot 3 registration follows the current textBgColor field.
                    updateRegistration(3, viewModelTextBgColor);


                    if (viewModelTextBgColor != null) {
                        // read viewModel.textBgColor.get()
                        viewModelTextBgColorGet = viewModelTextBgColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 receives both the background (mask 0x38) and the channel name (mask
            // 0x32); each is applied under its own mask, so one can change without resetting the
            // other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelTextBgColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMsgChannelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView2's color (mask 0x34) and its actor text (mask 0x31) also update
            // independently of each other.
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The three messageInfo texts share mask 0x31 because they all come from the same
            // messageInfo value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageInfoActor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageInfoChatTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageInfo
        flag 1 (0x2L): viewModel.msgChannelName
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.textBgColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
