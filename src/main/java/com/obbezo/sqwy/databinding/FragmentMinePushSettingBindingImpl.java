/*
 * Keeps the push-setting screen's back button and five checkboxes in step with a
 * MainMinePushSettingViewModel. Setting the view model, or a change in any of its five observed
 * Boolean SingleLiveEvent fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the views they
 * select. Bits 0 to 4 track the five live values, bit 5 the view model and bit 6 a full
 * invalidation. Bits 5 and 6 are part of every mask tested, so either one refreshes every view.
 * Click and checked-change commands are rebound only on bit 5 or 6.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentMinePushSettingBindingImpl extends FragmentMinePushSettingBinding {

    /**
     * Both are null, so mapBindings is told of no included layouts and no views to capture by id
     * alone; only the seven tagged views end up in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Index 0 of the bindings array, the layout root; executeBindings never writes to it, and it
     * is held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back image; executeBindings routes its clicks to viewModel.backOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each of the five checkboxes takes its checked state from one live Boolean of the view model
     * and reports toggles to one matching command.
     */
    @NonNull
    private final android.widget.CheckBox pushNotificationCheckBox;
    @NonNull
    private final android.widget.CheckBox replyCheckBox;
    @NonNull
    private final android.widget.CheckBox mentionCheckBox;
    @NonNull
    private final android.widget.CheckBox recommendCheckBox;
    @NonNull
    private final android.widget.CheckBox tribalManagerCheckBox;

    public FragmentMinePushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the seven bound views in an array indexed 0 to 6,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMinePushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, one for each live value registered under ids 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5);
        // Once a view is held in a field, its tag is reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        ((android.widget.ImageView) bindings[1]).setTag(null);
        this.pushNotificationCheckBox = (android.widget.CheckBox) bindings[2];
        this.pushNotificationCheckBox.setTag(null);
        this.replyCheckBox = (android.widget.CheckBox) bindings[3];
        this.replyCheckBox.setTag(null);
        this.mentionCheckBox = (android.widget.CheckBox) bindings[4];
        this.mentionCheckBox.setTag(null);
        this.recommendCheckBox = (android.widget.CheckBox) bindings[5];
        this.recommendCheckBox.setTag(null);
        this.tribalManagerCheckBox = (android.widget.CheckBox) bindings[6];
        this.tribalManagerCheckBox.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones starting value with bit 6 and schedules the first pass, which
        // fills every view because bit 6 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 6 on its own already selects every
                // branch of executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled and is routed to setViewModel. Any other id leaves the binding
        // untouched and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMinePushSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMinePushSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 selects every block in executeBindings, so a new view model re-reads all six
            // commands and all five live values and re-registers their observers. With a null view
            // model the commands stay null and every checkbox is set unchecked.
            mDirtyFlags |= 0x20L;
        }
        // Tells this binding's property listeners that variable 7 changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so these cases must match
        // those ids: 0 mention, 1 reply, 2 recommend, 3 tribal manager, 4 push notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMentionStatusChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReplyStatusChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecommendStatusChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTribalManagerStatusChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPushNotificationStatusChecked((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id returns false, so the base class schedules no rebind for it.
        return false;
    }
    private boolean onChangeViewModelIsMentionStatusChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsMentionStatusChecked, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which makes the base class request a rebind;
        // any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsReplyStatusChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsReplyStatusChecked, int fieldId) {
        // Bit 1 is read by the 0x62 blocks, which refresh only the reply checkbox unless bit 5 or
        // 6 is also set.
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
    /**
     * Bit 2 feeds the 0x64 blocks for the recommend checkbox.
     */
    private boolean onChangeViewModelIsRecommendStatusChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsRecommendStatusChecked, int fieldId) {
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
    /**
     * Bit 3 feeds the 0x68 blocks for the tribal manager checkbox.
     */
    private boolean onChangeViewModelIsTribalManagerStatusChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsTribalManagerStatusChecked, int fieldId) {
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
    /**
     * Bit 4 feeds the 0x70 blocks for the push notification checkbox.
     */
    private boolean onChangeViewModelIsPushNotificationStatusChecked(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsPushNotificationStatusChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.obbezo.sqwy.ui.main.viewmodel.MainMinePushSettingViewModel viewModel = mViewModel;
        boolean viewModelIsMentionStatusCheckedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPushNotificationOnCheckedChangeCommand = null;
        boolean viewModelIsReplyStatusCheckedGet = false;
        boolean viewModelIsRecommendStatusCheckedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReplyOnCheckedChangeCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsReplyStatusChecked = null;
        boolean viewModelIsTribalManagerStatusCheckedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        boolean viewModelIsPushNotificationStatusCheckedGet = false;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsPushNotificationStatusChecked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecommendOnCheckedChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTribalManagerOnCheckedChangeCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsTribalManagerStatusChecked = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsMentionStatusChecked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMentionOnCheckedChangeCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsRecommendStatusChecked = null;

        // 0x7f covers all seven bits; with none set no field is read, and the locals keep their
        // null or false defaults.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are read only on bit 5 or 6. A change to a live value alone leaves them
            // null here, which is safe only because they are applied under the same 0x60 test
            // below.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.pushNotificationOnCheckedChangeCommand
                    viewModelPushNotificationOnCheckedChangeCommand = viewModel.pushNotificationOnCheckedChangeCommand;
                    // read viewModel.replyOnCheckedChangeCommand
                    viewModelReplyOnCheckedChangeCommand = viewModel.replyOnCheckedChangeCommand;
                    // read viewModel.mentionOnCheckedChangeCommand
                    viewModelMentionOnCheckedChangeCommand = viewModel.mentionOnCheckedChangeCommand;
                    // read viewModel.tribalManagerOnCheckedChangeCommand
                    viewModelTribalManagerOnCheckedChangeCommand = viewModel.tribalManagerOnCheckedChangeCommand;
                    // read viewModel.recommendOnCheckedChangeCommand
                    viewModelRecommendOnCheckedChangeCommand = viewModel.recommendOnCheckedChangeCommand;
                }
            }
            // Mask 0x61 is bit 0 plus bits 5 and 6. For example, dirtyFlags 0x1 after a mention
            // change enters only this read block and the mention setChecked block, and the other
            // four checkboxes keep their state.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMentionStatusChecked
                        viewModelIsMentionStatusChecked = viewModel.isMentionStatusChecked;
                    }
                    // Registers an observer on the current LiveData under local id 0 and replaces
                    // any earlier registration; passing null, as with a null view model, drops the
                    // old one.
                    updateLiveDataRegistration(0, viewModelIsMentionStatusChecked);


                    if (viewModelIsMentionStatusChecked != null) {
                        // read viewModel.isMentionStatusChecked.getValue()
                        viewModelIsMentionStatusCheckedGet = ViewDataBinding.safeUnbox(viewModelIsMentionStatusChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReplyStatusChecked
                        viewModelIsReplyStatusChecked = viewModel.isReplyStatusChecked;
                    }
                    updateLiveDataRegistration(1, viewModelIsReplyStatusChecked);


                    if (viewModelIsReplyStatusChecked != null) {
                        // read viewModel.isReplyStatusChecked.getValue()
                        viewModelIsReplyStatusCheckedGet = ViewDataBinding.safeUnbox(viewModelIsReplyStatusChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecommendStatusChecked
                        viewModelIsRecommendStatusChecked = viewModel.isRecommendStatusChecked;
                    }
                    updateLiveDataRegistration(2, viewModelIsRecommendStatusChecked);


                    if (viewModelIsRecommendStatusChecked != null) {
                        // read viewModel.isRecommendStatusChecked.getValue()
                        viewModelIsRecommendStatusCheckedGet = ViewDataBinding.safeUnbox(viewModelIsRecommendStatusChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTribalManagerStatusChecked
                        viewModelIsTribalManagerStatusChecked = viewModel.isTribalManagerStatusChecked;
                    }
                    updateLiveDataRegistration(3, viewModelIsTribalManagerStatusChecked);


                    if (viewModelIsTribalManagerStatusChecked != null) {
                        // read viewModel.isTribalManagerStatusChecked.getValue()
                        viewModelIsTribalManagerStatusCheckedGet = ViewDataBinding.safeUnbox(viewModelIsTribalManagerStatusChecked.getValue());
                    }
            }
            // The same read, register and unbox steps as the mention block, for bit 4 and local id
            // 4; the id must stay in step with case 4 of onFieldChange.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPushNotificationStatusChecked
                        viewModelIsPushNotificationStatusChecked = viewModel.isPushNotificationStatusChecked;
                    }
                    updateLiveDataRegistration(4, viewModelIsPushNotificationStatusChecked);


                    if (viewModelIsPushNotificationStatusChecked != null) {
                        // read viewModel.isPushNotificationStatusChecked.getValue()
                        viewModelIsPushNotificationStatusCheckedGet = ViewDataBinding.safeUnbox(viewModelIsPushNotificationStatusChecked.getValue());
                    }
            }
        }
        // Runs only for a new view model or a full invalidation, so checked-state changes alone do
        // not re-set the click and checked-change handlers.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, null, false);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.pushNotificationCheckBox, viewModelPushNotificationOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.replyCheckBox, viewModelReplyOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mentionCheckBox, viewModelMentionOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.recommendCheckBox, viewModelRecommendOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.tribalManagerCheckBox, viewModelTribalManagerOnCheckedChangeCommand);
        }
        // Each setChecked block uses the same mask as the read block that produced its value. A
        // checkbox is therefore written only in a pass that read its value, never with the unread
        // false default.
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pushNotificationCheckBox, viewModelIsPushNotificationStatusCheckedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.replyCheckBox, viewModelIsReplyStatusCheckedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mentionCheckBox, viewModelIsMentionStatusCheckedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.recommendCheckBox, viewModelIsRecommendStatusCheckedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The tribal manager checkbox is written under bit 3, 5 or 6, matching the 0x68 read
            // block.
            CompoundButtonBindingAdapter.setChecked(this.tribalManagerCheckBox, viewModelIsTribalManagerStatusCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMentionStatusChecked
        flag 1 (0x2L): viewModel.isReplyStatusChecked
        flag 2 (0x4L): viewModel.isRecommendStatusChecked
        flag 3 (0x8L): viewModel.isTribalManagerStatusChecked
        flag 4 (0x10L): viewModel.isPushNotificationStatusChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
