/*
 * Binds the views of a game helper detail screen to a HelperDetailViewModel. Setting the view
 * model, or a change in one of its six observable members, sets bits in one shared dirty-flag word
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the view-model members whose bits are set, and moves its listeners onto the
 * current observable objects. It then pushes the values into the download button, two images,
 * three text views and the menu recycler view. Each observable has a local field id from 0 to 5,
 * and onFieldChange maps that id to one flag bit.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;

/**
 * Slots 0 to 8 of the bindings array hold views that carry binding expressions, and slots 9 to 13
 * hold views that only have ids.
 */
public class FragmentHelperDetailBindingImpl extends FragmentHelperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five layout ids to slots 9 to 13 so mapBindings can find views that have no binding
        // tag; no layouts are included, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_helper_game_detail_top, 9);
        sViewsWithIds.put(R.id.layout_helper_game_detail_mask, 10);
        sViewsWithIds.put(R.id.layout_helper_game_name, 11);
        sViewsWithIds.put(R.id.layout_helper_game_download, 12);
        sViewsWithIds.put(R.id.layout_helper_game_helper_menu, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHelperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHelperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable listener slots to reserve, matching local
        // field ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (com.obbezo.sqwy.ui.base.customview.DownloadButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The views in slots 0 to 8 were found through their layout tags during mapBindings; once
        // captured, their tags are reset to null.
        this.btnHelperGameDownload.setTag(null);
        this.ivHelperGameDetailImage.setTag(null);
        this.ivHelperGameIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHelperGameHelperMenu.setTag(null);
        this.tvHelperGameDesc.setTag(null);
        this.tvHelperGameDetail.setTag(null);
        this.tvHelperGameName.setTag(null);
        this.tvHelperGameSwitch.setTag(null);
        // Ties this binding to the root view so a later bind lookup on that view returns this
        // object.
        setRootTag(root);
        // Schedules the first full bind so every view gets its values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.HelperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.HelperDetailViewModel ViewModel) {
        // The field is written outside the lock; 0x40 is in every mask except the layout-manager
        // one, so all members are re-read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelOfPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableToolsList((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDownloadButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the five handlers after it, this one sets its bit only for a whole-object notification
     * (BR._all); any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelGameInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo> ViewModelGameInfo, int fieldId) {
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
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableToolsList(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel> ViewModelObservableToolsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the visibility and the registration of showDownloadButton, both tested with
     * mask 0xe0.
     */
    private boolean onChangeViewModelShowDownloadButton(androidx.databinding.ObservableBoolean ViewModelShowDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameInfoImageV2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfPackageName = null;
        java.lang.String viewModelGameName = null;
        java.lang.String viewModelGameInfoGameId = null;
        java.lang.String viewModelGameInfoUrl = null;
        // The view model is read once; if it is null, every local below stays null, false or 0, so
        // texts and images get null and the download button becomes INVISIBLE.
        com.obbezo.sqwy.ui.main.viewmodel.HelperDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOfPackageNameGet = null;
        java.lang.String viewModelGameInfoGameDesc = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.GameInfo> viewModelGameInfo = null;
        com.obbezo.sqwy.entity.GameInfo viewModelGameInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName1 = null;
        java.lang.Integer viewModelButtonModelGet = null;
        java.lang.String viewModelGameInfoIcon = null;
        androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel> viewModelObservableToolsList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obbezo.sqwy.ui.main.viewmodel.MainHelperDetailRecycleMenuViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowDownloadButton = null;
        boolean viewModelShowDownloadButtonGet = false;
        int viewModelShowDownloadButtonViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownOnDbClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGameDetailOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeGameOnClick = null;

        // 0xff is the union of the eight source bits (six observables, view model, full
        // invalidation).
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is gameInfo (0x1) plus view model (0x40) plus full invalidation (0x80); for
            // example, flags 0x40 after setViewModel pass this test.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameInfo
                    viewModelGameInfo = viewModel.gameInfo;
                }
                // Registration runs even when the event is null, so the listener on a previous
                // view model's event is dropped rather than left attached.
                updateLiveDataRegistration(0, viewModelGameInfo);


                if (viewModelGameInfo != null) {
                    // read viewModel.gameInfo.getValue()
                    viewModelGameInfoGet = viewModelGameInfo.getValue();
                }
                // When the event holds no GameInfo, all five derived strings stay null and are
                // still pushed to the views below.
                if (viewModelGameInfoGet != null) {
                    // read viewModel.gameInfo.getValue().getImageV2()
                    viewModelGameInfoImageV2 = viewModelGameInfoGet.getImageV2();
                    // read viewModel.gameInfo.getValue().getIcon()
                    viewModelGameInfoIcon = viewModelGameInfoGet.getIcon();
                    // read viewModel.gameInfo.getValue().getGameId()
                    viewModelGameInfoGameId = viewModelGameInfoGet.getGameId();
                    // read viewModel.gameInfo.getValue().getUrl()
                    viewModelGameInfoUrl = viewModelGameInfoGet.getUrl();
                    // read viewModel.gameInfo.getValue().getGameDesc()
                    viewModelGameInfoGameDesc = viewModelGameInfoGet.getGameDesc();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofPackageName
                        viewModelOfPackageName = viewModel.ofPackageName;
                    }
                    // Re-registering slot 1 moves the listener onto the current ofPackageName
                    // field, so a field from an old view model no longer triggers rebinds.
                    updateRegistration(1, viewModelOfPackageName);


                    if (viewModelOfPackageName != null) {
                        // read viewModel.ofPackageName.get()
                        viewModelOfPackageNameGet = viewModelOfPackageName.get();
                    }
            }
            // The three commands depend only on the view model (0xc0) and are never observed, so
            // replacing a command object is seen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downOnDbClickCommand
                        viewModelDownOnDbClickCommand = viewModel.downOnDbClickCommand;
                        // read viewModel.changeGameOnClick
                        viewModelChangeGameOnClick = viewModel.changeGameOnClick;
                        // read viewModel.gameDetailOnClick
                        viewModelGameDetailOnClick = viewModel.gameDetailOnClick;
                    }
            }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gameName
                            viewModelGameName1 = viewModel.gameName;
                        }
                    // Slot 3 follows the current gameName field; its value is read only when the
                    // field itself is non-null.
                    updateRegistration(3, viewModelGameName1);


                        if (viewModelGameName1 != null) {
                            // read viewModel.gameName.get()
                            viewModelGameName = viewModelGameName1.get();
                        }
                }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonModel
                        viewModelButtonModel = viewModel.buttonModel;
                    }
                    // Slot 2 follows buttonModel; a null field leaves the Integer null, and that
                    // null is passed on to setButtonModel.
                    updateRegistration(2, viewModelButtonModel);


                    if (viewModelButtonModel != null) {
                        // read viewModel.buttonModel.get()
                        viewModelButtonModelGet = viewModelButtonModel.get();
                    }
            }
                // 0xd0 covers the tools list (0x10); only the list is registered, while
                // itemBinding is read but not observed.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableToolsList
                            viewModelObservableToolsList = viewModel.observableToolsList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                    updateRegistration(4, viewModelObservableToolsList);

                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDownloadButton
                            viewModelShowDownloadButton = viewModel.showDownloadButton;
                        }
                    updateRegistration(5, viewModelShowDownloadButton);


                        if (viewModelShowDownloadButton != null) {
                            // read viewModel.showDownloadButton.get()
                            viewModelShowDownloadButtonGet = viewModelShowDownloadButton.get();
                        }
                    // 0x200 records the visible branch and 0x100 the invisible one; both bits lie
                    // above the 0xff range used for source changes.
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelShowDownloadButtonGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showDownloadButton.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelShowDownloadButtonViewVISIBLEViewINVISIBLE = ((viewModelShowDownloadButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }

        // The apply phase reuses the same masks, so each view is touched only when one of its
        // inputs was marked dirty.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnHelperGameDownload.setVisibility(viewModelShowDownloadButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives the Integer as read, which is null when the view model or its buttonModel
            // is null.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setButtonModel(this.btnHelperGameDownload, viewModelButtonModelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The URL and game id come from the same GameInfo snapshot as the images and
            // description, so they are updated together.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDownloadUrl(this.btnHelperGameDownload, viewModelGameInfoUrl);
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setGameId(this.btnHelperGameDownload, viewModelGameInfoGameId);

            // The detail image passes 0 where the icon passes a default rectangle drawable as its
            // extra resource argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHelperGameDetailImage, viewModelGameInfoImageV2, 0, 0, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHelperGameIcon, viewModelGameInfoIcon, R.drawable.bg_img_default_rectangle, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelperGameDesc, viewModelGameInfoGameDesc);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDbClick(this.btnHelperGameDownload, viewModelDownOnDbClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHelperGameDetail, viewModelGameDetailOnClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHelperGameSwitch, viewModelChangeGameOnClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setPackageName(this.btnHelperGameDownload, viewModelOfPackageNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only under 0x80, from invalidateAll, so a three-column grid is set up once per
            // full invalidation and is not reapplied by setViewModel alone.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHelperGameHelperMenu, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The current item binding and list go to the collection adapter helper, with null for
            // the adapter, item ids, view-holder factory and differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHelperGameHelperMenu, viewModelItemBinding, viewModelObservableToolsList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelperGameName, viewModelGameName);
        }
    }
    /**
     * The all-ones initializer is replaced by 0x80 when the constructor calls invalidateAll,
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
