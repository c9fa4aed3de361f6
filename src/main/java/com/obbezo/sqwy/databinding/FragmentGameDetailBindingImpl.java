/*
 * Binds a GameDetailViewModel's observable fields, lists and live events to the views of the game
 * detail layout. setViewModel and the per-field change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits under the object lock and
 * clears them. It then reads only the view-model properties whose bits are set, re-registers
 * listeners on them and writes the results to the views. Bit 11 marks a replaced view model, and
 * bit 12, set by invalidateAll, also applies the RecyclerView layout and divider setup.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.RecommendGameInfo;
import com.obbezo.sqwy.ui.base.customview.GameDetailTopVideo;
import com.obbezo.sqwy.ui.base.customview.ViewAdapter;
import com.obbezo.sqwy.ui.main.viewmodel.GameDetailViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expressions to fixed slots 13 to 15 of the
        // bindings array, so mapBindings can still locate them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_detail_top_back_layout, 13);
        sViewsWithIds.put(R.id.scroll_game_detail, 14);
        sViewsWithIds.put(R.id.btn_text_open_close, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Collects the 16 views (slots 0 to 15) under root into an array whose slot numbers the
     * private constructor relies on.
     */
    public FragmentGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching ids 0 to 10 in onFieldChange and
        // in the updateRegistration calls. The view slots are handed to the superclass in the
        // order it expects.
        super(bindingComponent, root, 11
            , (com.obbezo.sqwy.ui.base.customview.DownloadButton) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.obbezo.sqwy.ui.base.customview.GameDetailTopVideo) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags on each bound view now that mapBindings has used them to find the
        // view.
        this.btnMainRecommendGame.setTag(null);
        this.gameDetailVideoPlayer.setTag(null);
        this.ivGameDetailIcon.setTag(null);
        this.layoutGameDetailBbsTitle.setTag(null);
        this.layoutGameDetailsBbsMen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvGameDetailsBbsMenu.setTag(null);
        this.rvGameDetailsImageMenu.setTag(null);
        this.textGameDesc.setTag(null);
        this.tvDetailsGame.setTag(null);
        this.tvDetailsGameName.setTag(null);
        // Links this binding to the root view so a later lookup from the view finds it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, not just the ones later
        // observables report.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 alone is enough: every mask tested in executeBindings includes 0x1000, so
                // all properties are reread and all views rewritten. Overwriting rather than
                // OR-ing loses nothing for that reason.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because mDirtyFlags begins with every bit set, and goes back to false
            // only after executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setViewModel also passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.GameDetailViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass triggered below sees the new
        // object. With null, every read stays null or false: texts are cleared, the download
        // button becomes INVISIBLE and both bbs layouts GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 appears in every per-property mask, so a new view model rereads all
            // properties and moves every listener to the new observables. It is absent from the
            // 0x1000-only mask, so layout managers are not rebuilt.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one each observable was registered under in executeBindings.
        // Each case maps to one flag bit, id n to bit n (0x1 shifted by n). A true return tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBbsObservable((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelOfPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopVideoUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOfGameId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGameInfoObservableField((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelImagesObservable((androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelTopImageUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowDownloadButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowBbs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBbsObservable(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel> ViewModelBbsObservable, int fieldId) {
        // Only a whole-object change (BR._all) raises the bit; any other fieldId leaves the flags
        // untouched and returns false.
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
    /**
     * topVideoUrl is a SingleLiveEvent registered through updateLiveDataRegistration rather than
     * updateRegistration, but it reports here the same way under id 2.
     */
    private boolean onChangeViewModelTopVideoUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelTopVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonModel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfGameId(androidx.databinding.ObservableField<java.lang.String> ViewModelOfGameId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameInfoObservableField(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo> ViewModelGameInfoObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagesObservable(androidx.databinding.ObservableList<com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleMenuViewModel> ViewModelImagesObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopImageUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelTopImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownloadButton(androidx.databinding.ObservableBoolean ViewModelShowDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler: id 10, bit 0x400, which feeds both bbs layouts' visibility.
     */
    private boolean onChangeViewModelShowBbs(androidx.databinding.ObservableBoolean ViewModelShowBbs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear below runs under the same lock as every flag setter. A change
        // arriving mid-pass therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setViewModel cannot swap the object halfway through this
        // pass.
        GameDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelDownOnDbClickCommand = null;
        ObservableList<MainGameDetailRecycleBbsViewModel> viewModelBbsObservable = null;
        ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBbsBinding = null;
        ObservableField<String> viewModelOfPackageName = null;
        String viewModelOfPackageNameGet = null;
        SingleLiveEvent<String> viewModelTopVideoUrl = null;
        String viewModelTopVideoUrlValue = null;
        ObservableList<MainGameDetailRecycleMenuViewModel> viewModelImagesObservable = null;
        ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemImageBinding = null;
        ObservableField<Integer> viewModelButtonModel = null;
        Integer viewModelButtonModelGet = null;
        ObservableField<String> viewModelOfGameId = null;
        String viewModelOfGameIdGet = null;
        ObservableField<RecommendGameInfo> viewModelGameInfoObservableField = null;
        RecommendGameInfo viewModelGameInfoObservableFieldGet = null;
        String viewModelGameInfoObservableFieldGetSlogan = null;
        String viewModelGameInfoObservableFieldGetIcon = null;
        String viewModelGameInfoObservableFieldGetUrl = null;
        String viewModelGameInfoObservableFieldGetGameDesc = null;
        ObservableField<String> viewModelGameName = null;
        String viewModelGameNameGet = null;
        SingleLiveEvent<String> viewModelTopImageUrl = null;
        String viewModelTopImageUrlValue = null;
        ObservableBoolean viewModelShowDownloadButton = null;
        boolean viewModelShowDownloadButtonGet = false;
        int viewModelShowDownloadButtonGetViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean viewModelShowBbs = null;
        boolean viewModelShowBbsGet = false;
        int viewModelShowBbsGetViewVISIBLEViewGONE = 0;

        // 0x1fff covers bits 0 to 12. The write section further down checks its own masks
        // independently of this guard.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The two commands are plain fields with no observer, so they are reread only when the
            // view model changes (bit 11) or on full invalidation (bit 12).
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.downOnDbClickCommand
                        viewModelDownOnDbClickCommand = viewModel.downOnDbClickCommand;
                    }
            }
            // Bit 0 means the list itself changed. The item binding is read alongside it so the
            // adapter always gets a matching pair.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bbsObservable
                        viewModelBbsObservable = viewModel.bbsObservable;
                        // read viewModel.itemBbsBinding
                        viewModelItemBbsBinding = viewModel.itemBbsBinding;
                    }
                    // Runs even when viewModel is null. The registration then moves to null,
                    // dropping the listener on the old list.
                    updateRegistration(0, viewModelBbsObservable);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofPackageName
                        viewModelOfPackageName = viewModel.ofPackageName;
                    }
                    // Registering before calling get() means a change made right after this read
                    // still raises bit 1.
                    updateRegistration(1, viewModelOfPackageName);


                    if (viewModelOfPackageName != null) {
                        // read viewModel.ofPackageName.get()
                        viewModelOfPackageNameGet = viewModelOfPackageName.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topVideoUrl
                        viewModelTopVideoUrl = viewModel.topVideoUrl;
                    }
                    // A LiveData-style holder, so it goes through updateLiveDataRegistration under
                    // id 2, and its value is read with getValue().
                    updateLiveDataRegistration(2, viewModelTopVideoUrl);


                    if (viewModelTopVideoUrl != null) {
                        // read viewModel.topVideoUrl.getValue()
                        viewModelTopVideoUrlValue = viewModelTopVideoUrl.getValue();
                    }
            }
            // 0x1880 is bit 7 (imagesObservable) plus bits 11 and 12.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImageBinding
                        viewModelItemImageBinding = viewModel.itemImageBinding;
                        // read viewModel.imagesObservable
                        viewModelImagesObservable = viewModel.imagesObservable;
                    }
                    updateRegistration(7, viewModelImagesObservable);
            }
            // buttonModel.get() may yield null; the Integer is passed on to setButtonModel without
            // unboxing.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonModel
                        viewModelButtonModel = viewModel.buttonModel;
                    }
                    updateRegistration(3, viewModelButtonModel);


                    if (viewModelButtonModel != null) {
                        // read viewModel.buttonModel.get()
                        viewModelButtonModelGet = viewModelButtonModel.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofGameId
                        viewModelOfGameId = viewModel.ofGameId;
                    }
                    updateRegistration(4, viewModelOfGameId);


                    if (viewModelOfGameId != null) {
                        // read viewModel.ofGameId.get()
                        viewModelOfGameIdGet = viewModelOfGameId.get();
                    }
            }
            // One ObservableField feeds four properties. If it or its value is null, slogan, icon,
            // url and description all stay null and are written to the views as null.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameInfoObservableField
                        viewModelGameInfoObservableField = viewModel.gameInfoObservableField;
                    }
                    updateRegistration(5, viewModelGameInfoObservableField);


                    if (viewModelGameInfoObservableField != null) {
                        // read viewModel.gameInfoObservableField.get()
                        viewModelGameInfoObservableFieldGet = viewModelGameInfoObservableField.get();
                    }


                    if (viewModelGameInfoObservableFieldGet != null) {
                        // read viewModel.gameInfoObservableField.get().slogan
                        viewModelGameInfoObservableFieldGetSlogan = viewModelGameInfoObservableFieldGet.getSlogan();
                        // read viewModel.gameInfoObservableField.get().icon
                        viewModelGameInfoObservableFieldGetIcon = viewModelGameInfoObservableFieldGet.getIcon();
                        // read viewModel.gameInfoObservableField.get().url
                        viewModelGameInfoObservableFieldGetUrl = viewModelGameInfoObservableFieldGet.getUrl();
                        // read viewModel.gameInfoObservableField.get().gameDesc
                        viewModelGameInfoObservableFieldGetGameDesc = viewModelGameInfoObservableFieldGet.getGameDesc();
                    }
            }
            // The name is read once and later written to two text views.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                    }
                    updateRegistration(6, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            // 0x1900 is bit 8 (topImageUrl) plus bits 11 and 12.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topImageUrl
                        viewModelTopImageUrl = viewModel.topImageUrl;
                    }
                    updateLiveDataRegistration(8, viewModelTopImageUrl);


                    if (viewModelTopImageUrl != null) {
                        // read viewModel.topImageUrl.getValue()
                        viewModelTopImageUrlValue = viewModelTopImageUrl.getValue();
                    }
            }
            // Example: showDownloadButton.get() false gives View.INVISIBLE, so the button keeps
            // its space in the layout. showBbs below uses View.GONE instead.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDownloadButton
                        viewModelShowDownloadButton = viewModel.showDownloadButton;
                    }
                    updateRegistration(9, viewModelShowDownloadButton);


                    if (viewModelShowDownloadButton != null) {
                        // read viewModel.showDownloadButton.get()
                        viewModelShowDownloadButtonGet = viewModelShowDownloadButton.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelShowDownloadButtonGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showDownloadButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowDownloadButtonGetViewVISIBLEViewINVISIBLE = ((viewModelShowDownloadButtonGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // One boolean drives both the bbs title and the bbs menu layout.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBbs
                        viewModelShowBbs = viewModel.showBbs;
                    }
                    updateRegistration(10, viewModelShowBbs);


                    if (viewModelShowBbs != null) {
                        // read viewModel.showBbs.get()
                        viewModelShowBbsGet = viewModelShowBbs.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelShowBbsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showBbs.get() ? View.VISIBLE : View.GONE
                    viewModelShowBbsGetViewVISIBLEViewGONE = ((viewModelShowBbsGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when an input changed. For example, a gameName change alone (0x40) runs
        // only the read at the gameName block and the two setText calls.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.btnMainRecommendGame.setVisibility(viewModelShowDownloadButtonGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The value may be null when buttonModel or the view model is absent.
            ViewAdapter.setButtonModel(this.btnMainRecommendGame, viewModelButtonModelGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Url, icon, description and slogan all come from the same gameInfo snapshot, so they
            // stay consistent with one another.
            ViewAdapter.setDownloadUrl(this.btnMainRecommendGame, viewModelGameInfoObservableFieldGetUrl);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGameDetailIcon, viewModelGameInfoObservableFieldGetIcon, 0, 0, false);
            TextViewBindingAdapter.setText(this.textGameDesc, viewModelGameInfoObservableFieldGetGameDesc);
            TextViewBindingAdapter.setText(this.tvDetailsGame, viewModelGameInfoObservableFieldGetSlogan);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            ViewAdapter.setGameId(this.btnMainRecommendGame, viewModelOfGameIdGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.setDbClick(this.btnMainRecommendGame, viewModelDownOnDbClickCommand);
            // The back command is bound to the image in slot 1; only the click command is
            // supplied.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, (BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            ViewAdapter.setPackageName(this.btnMainRecommendGame, viewModelOfPackageNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            GameDetailTopVideo.ViewAdapter.setVideoImage(this.gameDetailVideoPlayer, viewModelTopImageUrlValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            GameDetailTopVideo.ViewAdapter.setVideoUrl(this.gameDetailVideoPlayer, viewModelTopVideoUrlValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.layoutGameDetailBbsTitle.setVisibility(viewModelShowBbsGetViewVISIBLEViewGONE);
            this.layoutGameDetailsBbsMen.setVisibility(viewModelShowBbsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The same name goes to the header text in slot 2 and to the detail name view.
            this.mboundView2.setText(viewModelGameNameGet);
            this.tvDetailsGameName.setText(viewModelGameNameGet);
        }
        // Runs only with bit 12, so on construction and invalidateAll. Both lists get a horizontal
        // (0) linear layout manager with reverse layout off (false), plus horizontal dividers.
        if ((dirtyFlags & 0x1000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvGameDetailsBbsMenu, LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameDetailsBbsMenu, LineManagers.horizontal());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvGameDetailsImageMenu, LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameDetailsImageMenu, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Reruns when the bbs list is replaced or the view model changes. Changes made inside
            // the same list reach the adapter through the list itself.
            BindingRecyclerViewAdapters.setAdapter(this.rvGameDetailsBbsMenu, viewModelItemBbsBinding, viewModelBbsObservable, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Same as the bbs list, driven by bit 7 and the image item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rvGameDetailsImageMenu, viewModelItemImageBinding, viewModelImagesObservable, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bbsObservable
        flag 1 (0x2L): viewModel.ofPackageName
        flag 2 (0x4L): viewModel.topVideoUrl
        flag 3 (0x8L): viewModel.buttonModel
        flag 4 (0x10L): viewModel.ofGameId
        flag 5 (0x20L): viewModel.gameInfoObservableField
        flag 6 (0x40L): viewModel.gameName
        flag 7 (0x80L): viewModel.imagesObservable
        flag 8 (0x100L): viewModel.topImageUrl
        flag 9 (0x200L): viewModel.showDownloadButton
        flag 10 (0x400L): viewModel.showBbs
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.showBbs.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showBbs.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showDownloadButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.showDownloadButton.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
