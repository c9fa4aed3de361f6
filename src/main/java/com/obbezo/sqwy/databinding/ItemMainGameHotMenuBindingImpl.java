/*
 * Binds one hot-game list row to a MainGameHotRecycleMenuViewModel. The constructor receives six
 * views from mapBindings, and executeBindings copies the view model's observable fields and click
 * commands onto the download button, the icon, the root layout and two text views. A single long,
 * mDirtyFlags, is the shared state: bits 0–6 are set by onFieldChange when the matching observable
 * field changes, bit 7 by setViewModel and bit 8 by invalidateAll. requestRebind leads to
 * executeBindings, which takes and clears the bits, then rereads and rewrites only the views whose
 * masks meet them. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;

/**
 * The view fields and mViewModel come from ItemMainGameHotMenuBinding; this class adds the root
 * layout and the dirty-bit handling.
 */
public class ItemMainGameHotMenuBindingImpl extends ItemMainGameHotMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts this view at index 5 of the array that the private constructor
        // receives.
        sViewsWithIds.put(R.id.tv_helper_game_size, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMainGameHotMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 is the root RelativeLayout, 1 the icon, 2 and 3 the game and
        // summary text views, 4 the download button and 5 the size text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainGameHotMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching slots 0–6 that onFieldChange
        // dispatches and executeBindings registers.
        super(bindingComponent, root, 7
            , (com.obbezo.sqwy.ui.base.customview.DownloadButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are reset to null once the views are mapped; setRootTag then ties this binding
        // to the root view.
        this.btnMainHotGame.setTag(null);
        this.ivGameHotIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGameHotGame.setTag(null);
        this.tvGameHotSummary.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first pass reads every field. It also replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 8 alone is enough: every guard in
                // executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending view model or invalidate bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the same id that setViewModel announces, is accepted. A value of another type
        // throws ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel ViewModel) {
        // Bit 7 makes the next pass reread every field of the new model, move listeners onto its
        // observables and reapply its commands. A null model makes every read yield null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case sets one bit; for
        // example, slot 3 (icon) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOfPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGameInfoObservableField((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelTextGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadUrl, int fieldId) {
        // Only a whole-field notification (BR._all, which ObservableField.set reports) marks the
        // bit. Any other id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfPackageName(androidx.databinding.ObservableField<java.lang.String> ViewModelOfPackageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonModel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelTextSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameInfoObservableField(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfoObservableField, int fieldId) {
        // Bit 5 also refreshes gameId, which is derived from the GameInfo held in this field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextGame(androidx.databinding.ObservableField<java.lang.String> ViewModelTextGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadUrlGet = null;
        java.lang.String gameInfoGameId = null;
        java.lang.String viewModelTextSummaryGet = null;
        java.lang.Integer viewModelButtonModelGet = null;
        com.obbezo.sqwy.entity.GameInfo gameInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelIconGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImageOnClickCommand = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainGameHotRecycleMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelOfPackageNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownOnDbClickCommand = null;
        java.lang.String viewModelTextGameGet = null;

        // 0x1ff covers all nine bits. Each inner mask is 0x180 plus one field bit, so a new view
        // model or invalidateAll rereads everything, while a single field change rereads only that
        // field.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: downloadUrl changes, so dirtyFlags = 0x1. Since 0x1 & 0x181 is nonzero,
            // only this block and the setDownloadUrl call below run.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.downloadUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelDownloadUrl = viewModel != null ? viewModel.downloadUrl : null;
                    // Moves the slot-0 listener onto the current model's field, or drops it when
                    // the model or field is null, so an old model's changes stop marking bits.
                    updateRegistration(0, viewModelDownloadUrl);
                    viewModelDownloadUrlGet = viewModelDownloadUrl != null ? viewModelDownloadUrl.get(): null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.ofPackageName
                    androidx.databinding.ObservableField<java.lang.String> viewModelOfPackageName = viewModel != null ? viewModel.ofPackageName : null;
                    updateRegistration(1, viewModelOfPackageName);
                    viewModelOfPackageNameGet = viewModelOfPackageName != null ? viewModelOfPackageName.get(): null;
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
                if (viewModel != null) {
                    // read viewModel.downOnDbClickCommand
                    viewModelDownOnDbClickCommand = viewModel.downOnDbClickCommand;
                }
                if (viewModel != null) {
                    // read viewModel.imageOnClickCommand
                    viewModelImageOnClickCommand = viewModel.imageOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.buttonModel
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonModel = viewModel != null ? viewModel.buttonModel : null;
                    updateRegistration(2, viewModelButtonModel);
                    viewModelButtonModelGet = viewModelButtonModel != null ? viewModelButtonModel.get(): null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.icon
                    androidx.databinding.ObservableField<java.lang.String> viewModelIcon = viewModel != null ? viewModel.icon : null;
                    updateRegistration(3, viewModelIcon);
                    viewModelIconGet = viewModelIcon != null ? viewModelIcon.get(): null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.textSummary
                    androidx.databinding.ObservableField<java.lang.String> viewModelTextSummary = viewModel != null ? viewModel.textSummary : null;
                    updateRegistration(4, viewModelTextSummary);
                    viewModelTextSummaryGet = viewModelTextSummary != null ? viewModelTextSummary.get(): null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.gameInfoObservableField
                    androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfoObservableField = viewModel != null ? viewModel.gameInfoObservableField : null;
                    updateRegistration(5, viewModelGameInfoObservableField);
                    // gameId is read from the GameInfo held right now; bit 5 is set only when the
                    // field itself reports a change.
                    gameInfo = viewModelGameInfoObservableField != null ? viewModelGameInfoObservableField.get(): null;


                    // read gameInfo.gameId
                    gameInfoGameId = gameInfo != null ? gameInfo.getGameId(): null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.textGame
                    androidx.databinding.ObservableField<java.lang.String> viewModelTextGame = viewModel != null ? viewModel.textGame : null;
                    updateRegistration(6, viewModelTextGame);
                    viewModelTextGameGet = viewModelTextGame != null ? viewModelTextGame.get(): null;
            }
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its source was reread.
        if ((dirtyFlags & 0x184L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setButtonModel(this.btnMainHotGame, viewModelButtonModelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDownloadUrl(this.btnMainHotGame, viewModelDownloadUrlGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setGameId(this.btnMainHotGame, gameInfoGameId);
        }
        // The double-click command goes to the button, and click commands go to the icon and to
        // the whole row, with the extra arguments null and false.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDbClick(this.btnMainHotGame, viewModelDownOnDbClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGameHotIcon, viewModelImageOnClickCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setPackageName(this.btnMainHotGame, viewModelOfPackageNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGameHotIcon, viewModelIconGet, 0, 0, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // This plain setText always resets the text. The summary below goes through
            // TextViewBindingAdapter.setText, which skips the call when the text is unchanged.
            this.tvGameHotGame.setText(viewModelTextGameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameHotSummary, viewModelTextSummaryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadUrl
        flag 1 (0x2L): viewModel.ofPackageName
        flag 2 (0x4L): viewModel.buttonModel
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.textSummary
        flag 5 (0x20L): viewModel.gameInfoObservableField
        flag 6 (0x40L): viewModel.textGame
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
