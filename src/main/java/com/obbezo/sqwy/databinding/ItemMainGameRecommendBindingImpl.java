/*
 * Keeps the views of one recommended-game list row in step with a
 * MainGameRecommendRecycleMenuViewModel. setViewModel and the three field-change callbacks only
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the view-model values whose bits are set, and pushes them into
 * the download button, icon, text views, card and video view. Each ObservableField is watched
 * through a numbered slot (0 game info, 1 package name, 2 button model), so a change to it comes
 * back through onFieldChange carrying that slot number.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainGameRecommendBindingImpl extends ItemMainGameRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views looked up by id
        // alone, so every entry in the bindings array comes from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root row and the card at index 6 are not passed to the super constructor, so this class
     * keeps them itself. Both get the same item click command in executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;

    public ItemMainGameRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, one per tagged view. The
        // private constructor then casts each slot by index, so these indexes must agree with the
        // layout's tags or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainGameRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots this binding uses, matching cases 0 to 2 in
        // onFieldChange. In the array, index 4 is the download button, 1 the icon and 7 the video
        // view.
        super(bindingComponent, root, 3
            , (com.obbezo.sqwy.ui.base.customview.DownloadButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.obbezo.sqwy.ui.main.widget.GameMainCommendView) bindings[7]
            );
        // Each view's tag is cleared once the view is held in its field, so the tag is free for
        // other use; setRootTag then marks the root.
        this.btnMainRecommendGameDownload.setTag(null);
        this.ivMainGameRecommendIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHelperGame.setTag(null);
        this.tvHelperGameName.setTag(null);
        this.tvHelperGameSize.setTag(null);
        this.videoPlayerItem.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled from here. invalidateAll replaces the all-ones start
        // value of mDirtyFlags with 0x10, a bit that every mask in executeBindings includes, so
        // the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that arrived after the last
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled here. Any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails with a ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 stands for the view model itself. Every mask in executeBindings includes it,
            // so the next pass re-reads every field and command and moves all three slot
            // registrations onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendGameInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelOfPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendGameInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo> ViewModelRecommendGameInfo, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true, which asks for a rebind. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfPackageName(androidx.databinding.ObservableField<java.lang.String> ViewModelOfPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonModel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands while the views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MainGameRecommendRecycleMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelRecommendGameInfoVideoUrl = null;
        java.lang.String viewModelOfPackageNameGet = null;
        java.lang.String viewModelRecommendGameInfoUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownOnDbClickCommand = null;
        java.lang.String viewModelRecommendGameInfoPlayText = null;
        java.lang.String viewModelRecommendGameInfoVideoImage = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo> viewModelRecommendGameInfo = null;
        java.lang.String viewModelRecommendGameInfoIcon = null;
        java.lang.String viewModelRecommendGameInfoGameDesc = null;
        java.lang.String viewModelRecommendGameInfoGameName = null;
        com.obbezo.sqwy.entity.RecommendGameInfo viewModelRecommendGameInfoGet = null;
        java.lang.String viewModelRecommendGameInfoGameId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfPackageName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonModel = null;
        java.lang.Integer viewModelButtonModelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVideoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // Bits are 0x1 game info, 0x2 package name, 0x4 button model, 0x8 view model and 0x10 full
        // invalidate. Each block below tests its own bit plus 0x18, so a new view model or
        // invalidateAll refreshes everything, while 0x1f skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoClickCommand
                    viewModelVideoClickCommand = viewModel.videoClickCommand;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.downOnDbClickCommand
                    viewModelDownOnDbClickCommand = viewModel.downOnDbClickCommand;
                }
            }


            // Example: a change to recommendGameInfo alone leaves dirtyFlags at 0x1. Since 0x1 &
            // 0x19 is nonzero this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the
            // package name and button model are not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recommendGameInfo
                        viewModelRecommendGameInfo = viewModel.recommendGameInfo;
                    }
                    // Registration runs even when the field is null, so slot 0 always follows the
                    // current view model's field and no longer listens to a previous one.
                    updateRegistration(0, viewModelRecommendGameInfo);


                    if (viewModelRecommendGameInfo != null) {
                        // read viewModel.recommendGameInfo.get()
                        viewModelRecommendGameInfoGet = viewModelRecommendGameInfo.get();
                    }


                    // With no view model, or an empty game info, every string stays null and the
                    // views below are given nulls.
                    if (viewModelRecommendGameInfoGet != null) {
                        // read viewModel.recommendGameInfo.get().VideoUrl
                        viewModelRecommendGameInfoVideoUrl = viewModelRecommendGameInfoGet.getVideoUrl();
                        // read viewModel.recommendGameInfo.get().Url
                        viewModelRecommendGameInfoUrl = viewModelRecommendGameInfoGet.getUrl();
                        // read viewModel.recommendGameInfo.get().PlayText
                        viewModelRecommendGameInfoPlayText = viewModelRecommendGameInfoGet.getPlayText();
                        // read viewModel.recommendGameInfo.get().gameId
                        viewModelRecommendGameInfoGameId = viewModelRecommendGameInfoGet.getGameId();
                        // read viewModel.recommendGameInfo.get().VideoImage
                        viewModelRecommendGameInfoVideoImage = viewModelRecommendGameInfoGet.getVideoImage();
                        // read viewModel.recommendGameInfo.get().Icon
                        viewModelRecommendGameInfoIcon = viewModelRecommendGameInfoGet.getIcon();
                        // read viewModel.recommendGameInfo.get().gameDesc
                        viewModelRecommendGameInfoGameDesc = viewModelRecommendGameInfoGet.getGameDesc();
                        // read viewModel.recommendGameInfo.get().gameName
                        viewModelRecommendGameInfoGameName = viewModelRecommendGameInfoGet.getGameName();
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofPackageName
                        viewModelOfPackageName = viewModel.ofPackageName;
                    }
                    updateRegistration(1, viewModelOfPackageName);


                    if (viewModelOfPackageName != null) {
                        // read viewModel.ofPackageName.get()
                        viewModelOfPackageNameGet = viewModelOfPackageName.get();
                    }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonModel
                        viewModelButtonModel = viewModel.buttonModel;
                    }
                    updateRegistration(2, viewModelButtonModel);


                    if (viewModelButtonModel != null) {
                        // read viewModel.buttonModel.get()
                        viewModelButtonModelGet = viewModelButtonModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The boxed Integer is passed on exactly as read, so it is null when the view model or
            // its value is missing.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setButtonModel(this.btnMainRecommendGameDownload, viewModelButtonModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // All eight game-info updates run together whenever any part of recommendGameInfo
            // changes, because the whole object is observed as one field. PlayText goes to
            // tvHelperGameSize and gameDesc to tvHelperGame.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDownloadUrl(this.btnMainRecommendGameDownload, viewModelRecommendGameInfoUrl);
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setGameId(this.btnMainRecommendGameDownload, viewModelRecommendGameInfoGameId);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivMainGameRecommendIcon, viewModelRecommendGameInfoIcon, 0, 0, false);
            this.tvHelperGame.setText(viewModelRecommendGameInfoGameDesc);
            this.tvHelperGameName.setText(viewModelRecommendGameInfoGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelperGameSize, viewModelRecommendGameInfoPlayText);
            com.obbezo.sqwy.ui.main.widget.GameMainCommendView.ViewAdapter.setVideoImage(this.videoPlayerItem, viewModelRecommendGameInfoVideoImage);
            com.obbezo.sqwy.ui.main.widget.GameMainCommendView.ViewAdapter.setVideoUrl(this.videoPlayerItem, viewModelRecommendGameInfoVideoUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDbClick(this.btnMainRecommendGameDownload, viewModelDownOnDbClickCommand);
            // The row root and the card share the same item click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
            com.obbezo.sqwy.ui.main.widget.GameMainCommendView.ViewAdapter.setClickCommand(this.videoPlayerItem, viewModelVideoClickCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The package name is tied to its own bit 0x2, so it can change without touching the
            // game-info views.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setPackageName(this.btnMainRecommendGameDownload, viewModelOfPackageNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendGameInfo
        flag 1 (0x2L): viewModel.ofPackageName
        flag 2 (0x4L): viewModel.buttonModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
