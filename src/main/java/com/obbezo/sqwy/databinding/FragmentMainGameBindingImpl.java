/*
 * Connects the views of the game main layout to a GameMainViewModel and three list adapters, and
 * keeps them current. Setters and observable callbacks only record work as bits in mDirtyFlags and
 * then request a rebind. executeBindings takes a snapshot of those bits, reads the view model
 * fields that the set bits call for, and pushes the values into the download button, two text
 * views, the top video view and three RecyclerViews. Observables are registered in slots 0 to 7
 * during that pass, so onFieldChange can only fire for objects read in an earlier pass. The xbtj
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentMainGameBindingImpl extends FragmentMainGameBinding {

    /**
     * Index 5 (the LinearLayout kept as mboundView5) hosts the include of
     * item_module_dividing_line, whose root lands at binding index 10; mapBindings uses this to
     * build the child binding held in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 equals the view count later given to mapBindings, and indices 0 to 12 are all filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"item_module_dividing_line"},
            new int[] {10},
            new int[] {com.obbezo.sqwy.R.layout.item_module_dividing_line});
        // Views with ids but no binding expressions; mapBindings places them at indices 11 and 12
        // so they can still be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbezo.sqwy.R.id.linear_layout_recently_title, 11);
        sViewsWithIds.put(com.obbezo.sqwy.R.id.linear_layout_recently_list, 12);
    }
    /**
     * These views have no ids but still receive values: mboundView2 and mboundView3 get the top
     * game's name and description, and mboundView5 wraps the included divider.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root once and fills a 13-slot array laid out as sIncludes and
     * sViewsWithIds describe; the private constructor then casts each slot.
     */
    public FragmentMainGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots and matches cases 0 to 7 in onFieldChange. The
        // argument order must follow the superclass constructor's parameters, starting with the
        // download button at index 4 and ending with the included binding at index 10.
        super(bindingComponent, root, 8
            , (com.obbezo.sqwy.ui.base.customview.DownloadButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obbezo.sqwy.ui.main.widget.NestedScrollingView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.obbezo.sqwy.ui.main.widget.GameMainTopView) bindings[1]
            , (com.obbezo.sqwy.databinding.ItemModuleDividingLineBinding) bindings[10]
            );
        // Clearing the tags removes the markers the layout uses to find bound views, which leaves
        // each view's tag free once mapping is done.
        this.btnMainHotGame.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvGameHotList.setTag(null);
        this.rvGameRecentlyList.setTag(null);
        this.rvGameRecommendList.setTag(null);
        this.scrollGameMain.setTag(null);
        this.textRecentlyPlay.setTag(null);
        this.videoPlayer.setTag(null);
        // setRootTag links root to this binding so a later bind on the same view finds it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1000 instead of OR-ing it in discards finer bits safely: every mask tested
        // in executeBindings contains 0x1000, so bit 12 alone makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The child is invalidated too, so its next run through executeBindingsOn rebinds all of
        // its views.
        xbtj.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any bit is set here or while the child reports its own; the
        // lock is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (xbtj.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id to its typed setter, which later sends the same id to
        // notifyPropertyChanged. An object of the wrong type for a known id fails at the cast with
        // ClassCastException, and an unknown id returns false to tell the caller that this layout
        // lacks that variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (6 == variableId) {
            setAdapterOfRecommend((BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setAdapterhot((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.GameMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapterOfRecommend(@Nullable BindingRecyclerViewAdapter AdapterOfRecommend) {
        this.mAdapterOfRecommend = AdapterOfRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapterhot(@Nullable BindingRecyclerViewAdapter Adapterhot) {
        this.mAdapterhot = Adapterhot;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.GameMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.xbtj.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableRecentlyGameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableHotGameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelRecentlyPlayLayoutText((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableRecommendGameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelTopGameInfoObservableField((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo>) object, fieldId);
            case 7 :
                return onChangeItemModuleDividingLine((com.obbezo.sqwy.databinding.ItemModuleDividingLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfPackageName(androidx.databinding.ObservableField<java.lang.String> ViewModelOfPackageName, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set and list
        // mutations report; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1, 3 and 5 are lists: any insert, removal or change sets the list's bit, and the
     * adapter is then reapplied with the same list object.
     */
    private boolean onChangeViewModelObservableRecentlyGameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableRecentlyGameList, int fieldId) {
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
    private boolean onChangeViewModelObservableHotGameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableHotGameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentlyPlayLayoutText(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelRecentlyPlayLayoutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableRecommendGameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableRecommendGameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopGameInfoObservableField(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo> ViewModelTopGameInfoObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested by no mask in executeBindings, so a child change leads to a pass that
     * reads nothing and only reaches executeBindingsOn.
     */
    private boolean onChangeItemModuleDividingLine(com.obbezo.sqwy.databinding.ItemModuleDividingLineBinding ItemModuleDividingLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive mid-bind set new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableRecentlyGameList = null;
        java.lang.String topGameInfoGetDownloadUrl = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemHotBinding = null;
        // Fields are captured once per pass. Locals stay null when their block is skipped, and
        // that is harmless because each view write below uses the same mask as the read that fills
        // it.
        com.obbezo.sqwy.ui.main.viewmodel.GameMainViewModel viewModel = mViewModel;
        java.lang.String topGameInfoGetGameId = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableHotGameList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        java.lang.String topGameInfoGetGameDesc = null;
        java.lang.String viewModelTextRecentlyPlayLayoutTextGetValue = null;
        java.lang.String topGameInfoGetVideoImage = null;
        java.lang.String topGameInfoGetGameName = null;
        com.obbezo.sqwy.entity.RecommendGameInfo viewModelTopGameInfoObservableFieldGet = null;
        java.lang.Integer viewModelButtonModelGet = null;
        java.lang.String topGameInfoGetVideoUrl = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableRecommendGameList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downOnDbClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemRecommendBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapterOfRecommend = mAdapterOfRecommend;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapterhot = mAdapterhot;
        java.lang.String viewModelOfPackageNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVideoClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfPackageName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelButtonModel = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelRecentlyPlayLayoutText = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.RecommendGameInfo> viewModelTopGameInfoObservableField = null;

        // 0x1f7f covers every bit except 0x80, so when only the child changed, no view model field
        // is read.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            // Each mask is 0x1000 (full invalidate) plus 0x800 (new view model) plus the field's
            // own bit, for example 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofPackageName
                        viewModelOfPackageName = viewModel.ofPackageName;
                    }
                    // Registration runs even when the field is null, so slot 0 stops watching a
                    // previous view model's field; the value is read only after registering.
                    updateRegistration(0, viewModelOfPackageName);


                    if (viewModelOfPackageName != null) {
                        // read viewModel.ofPackageName.get()
                        viewModelOfPackageNameGet = viewModelOfPackageName.get();
                    }
            }
            // 0x1902 adds 0x100, so a new recently-list adapter also re-reads this list and its
            // item binding.
            if ((dirtyFlags & 0x1902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRecentlyGameList
                        viewModelObservableRecentlyGameList = viewModel.observableRecentlyGameList;
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableRecentlyGameList);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonModel
                        viewModelButtonModel = viewModel.buttonModel;
                    }
                    // A null view model leaves viewModelButtonModelGet null, and that null still
                    // reaches setButtonModel below.
                    updateRegistration(2, viewModelButtonModel);


                    if (viewModelButtonModel != null) {
                        // read viewModel.buttonModel.get()
                        viewModelButtonModelGet = viewModelButtonModel.get();
                    }
            }
            // 0x1c08 = 0x1000 | 0x800 | 0x400 | 0x8: a new hot adapter or a change to the hot
            // list.
            if ((dirtyFlags & 0x1c08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemHotBinding
                        itemHotBinding = viewModel.itemHotBinding;
                        // read viewModel.observableHotGameList
                        viewModelObservableHotGameList = viewModel.observableHotGameList;
                    }
                    updateRegistration(3, viewModelObservableHotGameList);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentlyPlayLayoutText
                        viewModelRecentlyPlayLayoutText = viewModel.recentlyPlayLayoutText;
                    }
                    // recentlyPlayLayoutText is LiveData and so takes the LiveData registration;
                    // getValue returns null until a value has been set.
                    updateLiveDataRegistration(4, viewModelRecentlyPlayLayoutText);


                    if (viewModelRecentlyPlayLayoutText != null) {
                        // read viewModel.recentlyPlayLayoutText.getValue()
                        viewModelTextRecentlyPlayLayoutTextGetValue = viewModelRecentlyPlayLayoutText.getValue();
                    }
            }
            // 0x1a20 = 0x1000 | 0x800 | 0x200 | 0x20: a new recommend adapter or a change to the
            // recommend list.
            if ((dirtyFlags & 0x1a20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemRecommendBinding
                        itemRecommendBinding = viewModel.itemRecommendBinding;
                        // read viewModel.observableRecommendGameList
                        viewModelObservableRecommendGameList = viewModel.observableRecommendGameList;
                    }
                    updateRegistration(5, viewModelObservableRecommendGameList);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topGameInfoObservableField
                        viewModelTopGameInfoObservableField = viewModel.topGameInfoObservableField;
                    }
                    updateRegistration(6, viewModelTopGameInfoObservableField);


                    if (viewModelTopGameInfoObservableField != null) {
                        // read viewModel.topGameInfoObservableField.get()
                        viewModelTopGameInfoObservableFieldGet = viewModelTopGameInfoObservableField.get();
                    }


                    // If the field holds no game, all six strings stay null and are still passed
                    // to the button, text views and video view below.
                    if (viewModelTopGameInfoObservableFieldGet != null) {
                        // read viewModel.topGameInfoObservableField.get().getGameDesc()
                        topGameInfoGetGameDesc = viewModelTopGameInfoObservableFieldGet.getGameDesc();
                        // read viewModel.topGameInfoObservableField.get().getGameName()
                        topGameInfoGetGameName = viewModelTopGameInfoObservableFieldGet.getGameName();
                        // read viewModel.topGameInfoObservableField.get().getVideoImage()
                        topGameInfoGetVideoImage = viewModelTopGameInfoObservableFieldGet.getVideoImage();
                        // read viewModel.topGameInfoObservableField.get().getVideoUrl()
                        topGameInfoGetVideoUrl = viewModelTopGameInfoObservableFieldGet.getVideoUrl();
                        // read viewModel.topGameInfoObservableField.get().getGameId()
                        topGameInfoGetGameId = viewModelTopGameInfoObservableFieldGet.getGameId();
                        // read viewModel.topGameInfoObservableField.get().getUrl()
                        topGameInfoGetDownloadUrl = viewModelTopGameInfoObservableFieldGet.getUrl();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only on a full
            // invalidate or a new view model.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoClickCommand
                        viewModelVideoClickCommand = viewModel.videoClickCommand;
                        // read viewModel.downOnDbClickCommand
                        downOnDbClickCommand = viewModel.downOnDbClickCommand;
                    }
            }
        }
        // View writes use the same masks as the reads above, so each adapter call gets values read
        // in this pass.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setButtonModel(this.btnMainHotGame, viewModelButtonModelGet);
        }
        // One top game change updates six targets: download URL and game id on the button, name
        // and description in the texts, and image and URL on the video view.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDownloadUrl(this.btnMainHotGame, topGameInfoGetDownloadUrl);
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setGameId(this.btnMainHotGame, topGameInfoGetGameId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topGameInfoGetGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topGameInfoGetGameDesc);
            com.obbezo.sqwy.ui.main.widget.GameMainTopView.ViewAdapter.setVideoImage(this.videoPlayer, topGameInfoGetVideoImage);
            com.obbezo.sqwy.ui.main.widget.GameMainTopView.ViewAdapter.setVideoUrl(this.videoPlayer, topGameInfoGetVideoUrl);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setDbClick(this.btnMainHotGame, downOnDbClickCommand);
            com.obbezo.sqwy.ui.main.widget.GameMainTopView.ViewAdapter.setClickCommand(this.videoPlayer, viewModelVideoClickCommand);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setPackageName(this.btnMainHotGame, viewModelOfPackageNameGet);
        }
        // Only a full invalidate sets bit 12, so layout and line managers are installed then:
        // vertical for the hot and recommend lists, horizontal for the recently-played list.
        if ((dirtyFlags & 0x1000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvGameHotList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameHotList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvGameRecentlyList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameRecentlyList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvGameRecommendList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvGameRecommendList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1c08L) != 0) {

            // No item ids, view holder factory or async differ config is supplied; only the item
            // binding, list and adapter vary.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGameHotList, itemHotBinding, viewModelObservableHotGameList, adapterhot, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1902L) != 0) {

            // The recently-played list is paired with mAdapter, the variable set through id 2.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGameRecentlyList, itemBinding, viewModelObservableRecentlyGameList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1a20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGameRecommendList, itemRecommendBinding, viewModelObservableRecommendGameList, adapterOfRecommend, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecentlyPlay, viewModelTextRecentlyPlayLayoutTextGetValue);
        }
        // The child binding runs last, after this layout's own views are written.
        executeBindingsOn(xbtj);
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x1000 before any
     * pass runs; every later write holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofPackageName
        flag 1 (0x2L): viewModel.observableRecentlyGameList
        flag 2 (0x4L): viewModel.buttonModel
        flag 3 (0x8L): viewModel.observableHotGameList
        flag 4 (0x10L): viewModel.recentlyPlayLayoutText
        flag 5 (0x20L): viewModel.observableRecommendGameList
        flag 6 (0x40L): viewModel.topGameInfoObservableField
        flag 7 (0x80L): included item_module_dividing_line binding
        flag 8 (0x100L): adapter
        flag 9 (0x200L): adapterOfRecommend
        flag 10 (0x400L): adapterhot
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
