/*
 * Binds a layout's views to a MainMineSettingViewModel. It wires nine click commands to rows and
 * makes seven views visible only when isLogin is true. From hasUpdate it picks the version label
 * text, the tip color and the tip visibility, and it copies the cache, version and checkVersion
 * strings into text views. Each observable field is registered under a local field id 0–4. A
 * change to one sets its bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * and clears the bits so that only the affected views are touched. Two inverse listeners copy user
 * edits of the cache and version text views back into the view model.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.MainMineSettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class FragmentMineSettingBindingImpl extends FragmentMineSettingBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are located by their ids and placed at slots 16–18 of the 19-slot
        // bindings array. The other slots come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_message_bind_role_nav, 16);
        sViewsWithIds.put(R.id.iv_mine_setting_cache_go, 17);
        sViewsWithIds.put(R.id.iv_mine_setting_version_go, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Only the visibility of this plain View (slot 6) is bound, and it follows isLogin like the
     * rows around it. The same holds for mboundView9.
     */
    @NonNull
    private final View mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final View mboundView9;
    // listeners
    private InverseBindingListener tvMineSettingCacheandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of tvMineSettingCache changes, once executeBindings has installed the
        // watcher in its 0x40 pass. It copies the text into viewModel.cache and skips the write
        // when the view model or its cache field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.cache.get()
            //         is viewModel.cache.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMineSettingCache);
            // localize variables for thread safety
            MainMineSettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCacheJavaLangObjectNull = false;
            ObservableField<String> viewModelCache = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCache = viewModel.cache;

                viewModelCacheJavaLangObjectNull = (viewModelCache) != (null);
                if (viewModelCacheJavaLangObjectNull) {
                    // The set notifies this binding through local field 0, which marks bit 0x1 and
                    // schedules a rebind that writes the cache text back into the view.
                    viewModelCache.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvMineSettingVersionandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the cache listener for tvMineSettingVersion and viewModel.version. A set here
        // comes back through local field 1 as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.version.get()
            //         is viewModel.version.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMineSettingVersion);
            // localize variables for thread safety
            MainMineSettingViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelVersionJavaLangObjectNull = false;
            ObservableField<String> viewModelVersion = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVersion = viewModel.version;

                viewModelVersionJavaLangObjectNull = (viewModelVersion) != (null);
                if (viewModelVersionJavaLangObjectNull) {
                    viewModelVersion.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into an array of 19 slots, 0–18. It fills slots 16–18
     * from sViewsWithIds and the rest from binding tags.
     */
    public FragmentMineSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of local field ids (0–4) later used with updateRegistration.
     * The superclass receives the id-mapped views and the tagged text views. Each bound view then
     * has its tag cleared so the layout's binding tag does not remain on it. The root is tagged
     * with this binding, and invalidateAll schedules the first full pass.
     */
    private FragmentMineSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMineSettingCache.setTag(null);
        this.tvMineSettingVersion.setTag(null);
        this.tvMineSettingVersionTip.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings refreshes every view and installs both text
        // watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 instead of OR-ing. That is enough because 0x40 is part of
     * every mask executeBindings tests (0x60, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so every
     * view is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit set by a field change, setViewModel or invalidateAll has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MainMineSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then shows null texts, GONE login views and
     * null click commands. Bit 0x20 is in every mask except the watcher-only 0x40 check. So a new
     * view model re-reads all fields and re-registers their observers, but the text watchers are
     * not reinstalled.
     */
    @Override
    public void setViewModel(@Nullable MainMineSettingViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Flags are changed only under this lock because executeBindings reads and clears them
            // under the same lock.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Routes a change by the local field id given to updateRegistration: 0 cache, 1 version, 2
     * isLogin, 3 hasUpdate, 4 checkVersion. A true result means a rebind is needed; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCache((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasUpdate((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object id that ObservableField.set notifies with, and
     * marks bit 0x1 so the 0x61 blocks rerun.
     */
    private boolean onChangeViewModelCache(ObservableField<String> ViewModelCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which reruns only the version text blocks (mask 0x62).
     */
    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which recomputes the visibility shared by the seven login-dependent views
     * (mask 0x64).
     */
    private boolean onChangeViewModelIsLogin(ObservableField<Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which feeds three outputs at once: the label text, the tip color and the tip
     * visibility (mask 0x68).
     */
    private boolean onChangeViewModelHasUpdate(ObservableField<Boolean> ViewModelHasUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which updates only the tip's text (mask 0x70).
     */
    private boolean onChangeViewModelCheckVersion(ObservableField<String> ViewModelCheckVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads view-model values for each block whose mask matches the
     * snapshot, then applies them to the views under the same masks. Each mask joins a field bit
     * with 0x20 (view model replaced) and 0x40 (full invalidate). For example, if only cache
     * changed, the snapshot is 0x1, only the two 0x61 checks pass, and just the cache text is
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared before any work. A change that arrives during this pass
            // therefore sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCacheGet = null;
        ObservableField<Boolean> viewModelIsLogin = null;
        int viewModelIsLoginGetValueViewGONEViewVISIBLE = 0;
        MainMineSettingViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelHasUpdate = null;
        ObservableField<String> viewModelCache = null;
        Boolean viewModelHasUpdateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGet = false;
        ObservableField<String> viewModelCheckVersion = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGetIntegerPropertyColorDefault = 0;
        String viewModelCheckVersionGet = null;
        ObservableField<String> viewModelVersion = null;
        String viewModelVersionGet = null;
        int viewModelHasUpdateGetValueViewVISIBLEViewGONE = 0;
        Boolean viewModelIsLoginGetValue1 = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGetIntegerMboundView11AndroidStringVersionUpdateCurrentMboundView11AndroidStringVersionUpdateCheck = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = false;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelAccountSafetyOnClickCommand = null;
        BindingCommand viewModelMessageOnClickCommand = null;
        BindingCommand viewModelAboutOnClickCommand = null;
        BindingCommand viewModelPushSettingOnClickCommand = null;
        BindingCommand viewModelClearCacheOnClickCommand = null;
        BindingCommand viewModelVersionOnClickCommand = null;
        BindingCommand viewModelLogoutOnClickCommand = null;
        BindingCommand viewModelPrivacyOnClickCommand = null;

        // Click commands are plain fields, not observables, so they are read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read the click commands
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    viewModelAccountSafetyOnClickCommand = viewModel.accountSafetyOnClickCommand;
                    viewModelMessageOnClickCommand = viewModel.messageOnClickCommand;
                    viewModelAboutOnClickCommand = viewModel.aboutOnClickCommand;
                    viewModelPushSettingOnClickCommand = viewModel.pushSettingOnClickCommand;
                    viewModelClearCacheOnClickCommand = viewModel.clearCacheOnClickCommand;
                    viewModelVersionOnClickCommand = viewModel.versionOnClickCommand;
                    viewModelLogoutOnClickCommand = viewModel.logoutOnClickCommand;
                    viewModelPrivacyOnClickCommand = viewModel.privacyOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cache
                    viewModelCache = viewModel.cache;
                }
            // Moves the observer for local id 0 onto the current cache field, or drops it when
            // that field is null. Later set calls then reach onChangeViewModelCache.
            updateRegistration(0, viewModelCache);

                if (viewModelCache != null) {
                    // read viewModel.cache.get()
                    viewModelCacheGet = viewModelCache.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin;
                }
            updateRegistration(2, viewModelIsLogin);

                // safeUnbox maps a null Boolean to false. A missing view model or a null isLogin
                // value therefore gives GONE, and true gives VISIBLE.
                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGetValue1 = viewModelIsLogin.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLoginGetValue1);
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                viewModelIsLoginGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGet) ? (View.VISIBLE) : (View.GONE));
        }
        // hasUpdate true gives the version_update_check label, a textColor_white tip and a VISIBLE
        // tip. False or null gives version_update_current, textColor_gray_light and GONE.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasUpdate
                    viewModelHasUpdate = viewModel.hasUpdate;
                }
            updateRegistration(3, viewModelHasUpdate);

                if (viewModelHasUpdate != null) {
                    // read viewModel.hasUpdate.get()
                    viewModelHasUpdateGetValue = viewModelHasUpdate.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUpdate.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGet = ViewDataBinding.safeUnbox(viewModelHasUpdateGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUpdate.get()) ? @string/version_update_check : @string/version_update_current
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGetIntegerMboundView11AndroidStringVersionUpdateCurrentMboundView11AndroidStringVersionUpdateCheck = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGet) ? (mboundView11.getResources().getString(R.string.version_update_check)) : (mboundView11.getResources().getString(R.string.version_update_current)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUpdate.get()) ? View.VISIBLE : View.GONE
                viewModelHasUpdateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGet) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUpdate.get()) ? @color/textColor_white : @color/textColor_gray_light
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGetIntegerPropertyColorDefault = getColorFromResource(tvMineSettingVersionTip, androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGet ? R.color.textColor_white : R.color.textColor_gray_light);
        }
        // Reads viewModel.version and keeps local id 1 observing it; the text is applied in the
        // 0x62 block.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
            updateRegistration(1, viewModelVersion);

                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
        }
        // checkVersion supplies the tip's text, while its color and visibility come from
        // hasUpdate. Two different masks therefore write to tvMineSettingVersionTip.
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkVersion
                    viewModelCheckVersion = viewModel.checkVersion;
                }
            updateRegistration(4, viewModelCheckVersion);

                if (viewModelCheckVersion != null) {
                    // read viewModel.checkVersion.get()
                    viewModelCheckVersionGet = viewModelCheckVersion.get();
                }
        }
        // Each clickable view gets its command. With no view model, every command passed here is
        // null.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelVersionOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelAboutOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelLogoutOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelAccountSafetyOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelClearCacheOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPrivacyOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelPushSettingOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelMessageOnClickCommand, (BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGetIntegerMboundView11AndroidStringVersionUpdateCurrentMboundView11AndroidStringVersionUpdateCheck);
            this.tvMineSettingVersionTip.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdateGetIntegerPropertyColorDefault);
            this.tvMineSettingVersionTip.setVisibility(viewModelHasUpdateGetValueViewVISIBLEViewGONE);
        }
        // The same isLogin result goes to all seven views, including the plain views at slots 6
        // and 9.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView15.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsLoginGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvMineSettingCache, viewModelCacheGet);
        }
        // Watchers are installed only on a full invalidate, normally once after construction. The
        // listeners read mViewModel each time they fire, so they follow a replaced view model
        // without being reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvMineSettingCache, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvMineSettingCacheandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMineSettingVersion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvMineSettingVersionandroidTextAttrChanged);
        }
        // Writing the version text fires the version watcher, which sets the same string back into
        // viewModel.version.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvMineSettingVersion, viewModelVersionGet);
        }
        // A null checkVersion field or a null view model leaves the tip's text null.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvMineSettingVersionTip, viewModelCheckVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cache
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.isLogin
        flag 3 (0x8L): viewModel.hasUpdate
        flag 4 (0x10L): viewModel.checkVersion
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
