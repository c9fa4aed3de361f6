/*
 * Binds a recently-played game list row to a MainGameRecentlyRecycleMenuViewModel: the view
 * model's observable fields feed a download button, two image views, one text label and the row's
 * click handler. Each observable change or view-model swap sets a bit in mDirtyFlags and calls
 * requestRebind, which later runs executeBindings. That pass reads only the fields whose own bit,
 * the view-model bit or the full-refresh bit is set, re-registers their listeners and pushes the
 * new values into the views. Reads and writes of the flags happen while synchronized on the
 * binding, so change callbacks and the rebind pass do not race on them.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMainGameRecentlyMenuBindingImpl extends ItemMainGameRecentlyMenuBinding  {

    /**
     * Both are null, so the hierarchy is mapped with no included layouts and no views looked up by
     * id alone.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the inflated hierarchy into an array of 5 views (indexes 0 to 4) and passes it to the
     * private constructor.
     */
    public ItemMainGameRecentlyMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainGameRecentlyMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding watches, matching local field ids 0 to
        // 6 in onFieldChange; bindings[4], [2] and [1] become the base class's public button and
        // image fields.
        super(bindingComponent, root, 7
            , (com.obbezo.sqwy.ui.base.customview.DownloadButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to locate these views during
        // mapping.
        this.btnMainRecentlyGame.setTag(null);
        this.ivGameRecentlyIcon.setTag(null);
        this.ivGameRecommendIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup from the same root finds it.
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with only the full-refresh bit
        // 0x100, which every mask in executeBindings contains, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x100 alone already satisfies every mask, so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is between a change and the next executeBindings
            // run.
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
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainGameRecentlyRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every per-field mask, so swapping the view model re-reads and
     * re-registers all seven observable fields and both commands; a null view model leaves every
     * value at its default null or 0.
     */
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainGameRecentlyRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own property 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOfPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendImageVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDrawableRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelGameInfoObservableField((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0, so only that case sets bit 0x1;
     * returning true tells the caller a rebind is needed, while any other field id is ignored.
     */
    private boolean onChangeViewModelDownloadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as its neighbours: slot 1 sets 0x2, and the following handlers set 0x4, 0x8,
     * 0x10, 0x20 and 0x40 in slot order.
     */
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfPackageName(androidx.databinding.ObservableField<java.lang.String> ViewModelOfPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendImageVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRecommendImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonModel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameInfoObservableField(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfoObservableField, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadUrl = null;
        java.lang.String viewModelGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        java.lang.String viewModelGameInfoObservableFieldGetGameId = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImageOnClickCommand = null;
        java.lang.String viewModelGameInfoObservableFieldGetIcon = null;
        java.lang.String viewModelOfPackageNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfPackageName = null;
        com.obbezo.sqwy.entity.GameInfo viewModelGameInfoObservableFieldGet = null;
        android.graphics.drawable.Drawable viewModelDrawableResGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownOnDbClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRecommendImageVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonModel = null;
        int viewModelRecommendImageVisibleGetValue = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableRes = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfoObservableField = null;
        java.lang.Integer viewModelButtonModelGet = null;
        // Read once into a local so every branch of this pass works with the same view model even
        // if setViewModel runs meanwhile.
        com.obbezo.sqwy.ui.main.viewmodel.MainGameRecentlyRecycleMenuViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags; each inner mask is one field's bit plus 0x80 and 0x100.
        // Example: a game name change sets only 0x2, so only the 0x182 blocks run and just the
        // label text is refreshed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadUrl
                        viewModelDownloadUrl = viewModel.downloadUrl;
                    }
                    // Registering slot 0 with the current observable, or with null when there is
                    // no view model, keeps change callbacks tied to the field the view model now
                    // holds.
                    updateRegistration(0, viewModelDownloadUrl);


                    if (viewModelDownloadUrl != null) {
                        // read viewModel.downloadUrl.get()
                        viewModelDownloadUrlGet = viewModelDownloadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                    }
                    updateRegistration(1, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofPackageName
                        viewModelOfPackageName = viewModel.ofPackageName;
                    }
                    updateRegistration(2, viewModelOfPackageName);


                    if (viewModelOfPackageName != null) {
                        // read viewModel.ofPackageName.get()
                        viewModelOfPackageNameGet = viewModelOfPackageName.get();
                    }
            }
            // The two commands are plain fields rather than observables, so they are re-read only
            // when the view model itself changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.downOnDbClickCommand
                        viewModelDownOnDbClickCommand = viewModel.downOnDbClickCommand;
                        // read viewModel.imageOnClickCommand
                        viewModelImageOnClickCommand = viewModel.imageOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendImageVisible
                        viewModelRecommendImageVisible = viewModel.recommendImageVisible;
                    }
                    updateRegistration(3, viewModelRecommendImageVisible);


                    // safeUnbox turns a null Integer into 0, so a missing value still yields a
                    // usable int.
                    if (viewModelRecommendImageVisible != null) {
                        // read viewModel.recommendImageVisible.get()
                        viewModelRecommendImageVisibleGetValue = ViewDataBinding.safeUnbox(viewModelRecommendImageVisible.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonModel
                        viewModelButtonModel = viewModel.buttonModel;
                    }
                    updateRegistration(4, viewModelButtonModel);


                    if (viewModelButtonModel != null) {
                        // read viewModel.buttonModel.get()
                        viewModelButtonModelGet = viewModelButtonModel.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.drawableRes;
                    }
                    updateRegistration(5, viewModelDrawableRes);


                    if (viewModelDrawableRes != null) {
                        // read viewModel.drawableRes.get()
                        viewModelDrawableResGet = viewModelDrawableRes.get();
                    }
            }
            // Icon and game id both come from the GameInfo held in one observable, so a new
            // GameInfo updates the button's game id and the icon together; a null GameInfo passes
            // null for both.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameInfoObservableField
                        viewModelGameInfoObservableField = viewModel.gameInfoObservableField;
                    }
                    updateRegistration(6, viewModelGameInfoObservableField);


                    if (viewModelGameInfoObservableField != null) {
                        // read viewModel.gameInfoObservableField.get()
                        viewModelGameInfoObservableFieldGet = viewModelGameInfoObservableField.get();
                    }


                    if (viewModelGameInfoObservableFieldGet != null) {
                        // read viewModel.gameInfoObservableField.get().getIcon()
                        viewModelGameInfoObservableFieldGetIcon = viewModelGameInfoObservableFieldGet.getIcon();
                        // read viewModel.gameInfoObservableField.get().getGameId()
                        viewModelGameInfoObservableFieldGetGameId = viewModelGameInfoObservableFieldGet.getGameId();
                    }
            }
        }
        // Each view setter runs under the same mask as the read that produced its value, so a view
        // is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setButtonModel(this.btnMainRecentlyGame, viewModelButtonModelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDownloadUrl(this.btnMainRecentlyGame, viewModelDownloadUrlGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setGameId(this.btnMainRecentlyGame, viewModelGameInfoObservableFieldGetGameId);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGameRecentlyIcon, viewModelGameInfoObservableFieldGetIcon, 0, 0, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDbClick(this.btnMainRecentlyGame, viewModelDownOnDbClickCommand);
            // The image click command is attached to the row's root layout mboundView0, not to one
            // of the image views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelImageOnClickCommand, null, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setPackageName(this.btnMainRecentlyGame, viewModelOfPackageNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The view model's integer is passed straight through as the visibility value, so it
            // has to hold one of View's visibility constants.
            this.ivGameRecommendIcon.setVisibility(viewModelRecommendImageVisibleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The top drawable and the text both go to the same label mboundView3 but under
            // separate masks, so a drawable change does not reset the text and vice versa.
            TextViewBindingAdapter.setDrawableTop(this.mboundView3, viewModelDrawableResGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelGameNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadUrl
        flag 1 (0x2L): viewModel.gameName
        flag 2 (0x4L): viewModel.ofPackageName
        flag 3 (0x8L): viewModel.recommendImageVisible
        flag 4 (0x10L): viewModel.buttonModel
        flag 5 (0x20L): viewModel.drawableRes
        flag 6 (0x40L): viewModel.gameInfoObservableField
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
