/*
 * Keeps the message-settings screen's two check boxes and back icon in step with a
 * MainMineMessageSettingViewModel. Binding state lives in the bit set mDirtyFlags. setViewModel,
 * invalidateAll and the two ObservableBoolean change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. The public constructor finds the root, the nav bar (by its id) and the three tagged views
 * in one mapBindings pass, then forces a full first bind.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

public class FragmentMineMessageSettingBindingImpl extends FragmentMineMessageSettingBinding {

    /**
     * No included layouts exist in this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the nav bar's view id to slot 4 of the bindings array, so mapBindings can find a
        // view that has an id but no binding tag; the private constructor reads it back as
        // bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_message_bind_role_nav, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMineMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 back icon, 2 and 3 check boxes, 4 the nav bar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the two ObservableBoolean registrations (slots 0
        // and 1) made in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.cbMineSettingFollowMessage.setTag(null);
        this.cbMineSettingMentionMessage.setTag(null);
        this.ivMessageBindRoleRecommendNavBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which is in every mask, so the first executeBindings fills every view;
        // this also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which alone satisfies
                // masks 0xd, 0xc and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false so the caller knows nothing was
        // applied, and the unchecked cast means a wrong type for id 7 throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainMineMessageSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainMineMessageSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model, or null, rereads both flags and
            // all three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration calls: 0 for isFollowChecked, 1 for
                // isMentionChecked; any other id reports no change.
                return onChangeViewModelIsFollowChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMentionChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowChecked(androidx.databinding.ObservableBoolean ViewModelIsFollowChecked, int fieldId) {
        // Only field id 0, the observable's whole-object change, marks the binding dirty;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMentionChecked(androidx.databinding.ObservableBoolean ViewModelIsMentionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing under the lock keeps bits set by another thread during the
            // refresh for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: both boxes end up
        // unchecked and the commands are bound as null.
        boolean viewModelIsFollowChecked = false;
        boolean viewModelIsMentionChecked = false;
        androidx.databinding.ObservableBoolean viewModelIsFollowChecked1 = null;
        androidx.databinding.ObservableBoolean viewModelIsMentionChecked1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMentionOnCheckedChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowOnCheckedChangeCommand = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainMineMessageSettingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the follow flag, the view model and a full invalidate. Example: only
            // isFollowChecked changed, so dirtyFlags is 0x1; this block and its setChecked run,
            // while the 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowChecked
                        viewModelIsFollowChecked1 = viewModel.isFollowChecked;
                    }


                    // Re-registers slot 0 on the current observable, or on null, so a replaced
                    // view model stops notifying through its old ObservableBoolean.
                    updateRegistration(0, viewModelIsFollowChecked1);


                    if (viewModelIsFollowChecked1 != null) {
                        // read viewModel.isFollowChecked.get()
                        viewModelIsFollowChecked = viewModelIsFollowChecked1.get();
                    }
            }
            // Commands are plain fields, not observables, so they are reread only when the view
            // model is set or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followOnCheckedChangeCommand
                        viewModelFollowOnCheckedChangeCommand = viewModel.followOnCheckedChangeCommand;
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.mentionOnCheckedChangeCommand
                        viewModelMentionOnCheckedChangeCommand = viewModel.mentionOnCheckedChangeCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMentionChecked
                        viewModelIsMentionChecked1 = viewModel.isMentionChecked;
                    }


                    updateRegistration(1, viewModelIsMentionChecked1);


                    if (viewModelIsMentionChecked1 != null) {
                        // read viewModel.isMentionChecked.get()
                        viewModelIsMentionChecked = viewModelIsMentionChecked1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Views are written only after all reads, so each uses values taken in the same pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMineSettingFollowMessage, viewModelIsFollowChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three listener commands are rebound together under 0xc; a check value change
            // alone never touches them.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbMineSettingFollowMessage, viewModelFollowOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbMineSettingMentionMessage, viewModelMentionOnCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMessageBindRoleRecommendNavBack, viewModelBackOnClickCommand, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMineSettingMentionMessage, viewModelIsMentionChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollowChecked
        flag 1 (0x2L): viewModel.isMentionChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
