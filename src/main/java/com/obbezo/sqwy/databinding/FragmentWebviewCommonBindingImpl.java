/*
 * Binds the web-view screen's layout to a MainCommonWebViewViewModel. It resolves fifteen views,
 * watches seven observable values of the view model, and pushes their current values into the
 * navigation bar, the avatar, the author tag, the follow button and the switch between the error
 * layout and the web view. Any change, either to the view model reference or to one of its
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values whose bits are set, and writes only the
 * views that depend on them. The constructor ends with invalidateAll so that the first pass writes
 * every view.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

/**
 * Bit layout of mDirtyFlags: 0x1 authorTag, 0x2 userName, 0x4 title, 0x8 avatarFrameUrl, 0x10
 * isFollow, 0x20 avatarUrl, 0x40 hasError, 0x80 the viewModel variable, 0x100 a full invalidation.
 */
public class FragmentWebviewCommonBindingImpl extends FragmentWebviewCommonBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to expand from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 11 to 14 in the
        // bindings array, after the bound views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obbezo.sqwy.R.id.layout_nav_root, 11);
        sViewsWithIds.put(com.obbezo.sqwy.R.id.rl_nav_user_icon, 12);
        sViewsWithIds.put(com.obbezo.sqwy.R.id.wv_main_common, 13);
        sViewsWithIds.put(com.obbezo.sqwy.R.id.tv_common_load_error_tips, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar view in slot 3; it receives both avatarUrl and avatarFrameUrl, each from its own
     * block.
     */
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.PortraitPendantView mboundView3;
    /**
     * Image in slot 4 that shows the authorTag drawable and is hidden when that drawable is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Walks the inflated view tree once and collects 15 views into an array indexed by slot, using
     * sIncludes and sViewsWithIds to place them.
     */
    public FragmentWebviewCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observable fields, matching local ids 0 to 6 in
        // onFieldChange; the named views are passed to the superclass by slot.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.obbezo.sqwy.ui.main.widget.AutoSwipeRefreshView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.obbezo.sqwy.ui.main.widget.ProgressWebView) bindings[13]
            );
        // The tags only served to locate the views during mapping, so they are cleared on every
        // bound view.
        this.ivNavBack.setTag(null);
        this.ivNavReload.setTag(null);
        this.ivNavTitle.setTag(null);
        this.ivNavTools.setTag(null);
        this.layoutLoadError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.srlUpdateCommonWebview.setTag(null);
        this.tvNavFollow.setTag(null);
        this.tvNavUserName.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x100. Every mask tested in executeBindings includes
     * 0x100, so the next pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones initial value, means a pass is still owed; the flags
     * drop to zero only when executeBindings takes them.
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
     * Only variable id 7 is accepted. It is cast to the view model type, so an object of another
     * type throws ClassCastException. Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainCommonWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every block mask in executeBindings. A new view model, or null,
     * therefore rereads and re-registers all seven observables and all four click commands.
     */
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainCommonWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change; the local id chooses the handler and
     * follows the registration ids used in executeBindings. Returning true makes the base class
     * schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorTag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarFrameUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFollow((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasError((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1; a change with any other field id is ignored
     * and returns false. The six handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelAuthorTag(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorTag, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only tvNavUserName.
     */
    private boolean onChangeViewModelUserName(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only ivNavTitle.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the pendant URL of mboundView3.
     */
    private boolean onChangeViewModelAvatarFrameUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelAvatarFrameUrl, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text, colour and background of tvNavFollow.
     */
    private boolean onChangeViewModelIsFollow(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelIsFollow, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the portrait URL of mboundView3.
     */
    private boolean onChangeViewModelAvatarUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of both layoutLoadError and srlUpdateCommonWebview.
     */
    private boolean onChangeViewModelHasError(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == com.obbezo.sqwy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives while views are
     * being written sets new bits and causes another pass. It then computes values only for blocks
     * whose mask matches and writes views in a second phase with the same masks. Values from
     * skipped blocks stay at their defaults but are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelAvatarFrameUrlGetValue = null;
        java.lang.Integer viewModelIsFollowGetValue = null;
        boolean viewModelIsFollowInt0 = false;
        int colorFollowText = 0;
        java.lang.Boolean viewModelHasErrorGetValue = null;
        boolean viewModelHasErrorUnboxed = false;
        int layoutLoadErrorVisibility = 0;
        int webviewVisibility = 0;
        java.lang.String viewModelUserNameGetValue = null;
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        com.obbezo.sqwy.ui.main.viewmodel.MainCommonWebViewViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarUrlGetValue = null;
        android.graphics.drawable.Drawable viewModelAuthorTagGet = null;
        boolean viewModelAuthorTagGetNull = false;
        int authorTagVisibility = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.graphics.drawable.Drawable drawableFollowBg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToolsOnClickCommand = null;
        java.lang.String stringFollowText = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelAvatarFrameUrl = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelIsFollow = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelAvatarUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReloadOnClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAuthorTag = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelHasError = null;

        // 0x1ff is the union of all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is the authorTag bit 0x1 plus the view model bit 0x80 plus the invalidate
                // bit 0x100. Every mask below is built the same way on the 0x180 base.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.authorTag
                            viewModelAuthorTag = viewModel.authorTag;
                        }
                        // Registers under local id 0 on the field the current view model holds, so
                        // later changes reach case 0 of onFieldChange; a null view model passes
                        // null.
                        updateRegistration(0, viewModelAuthorTag);
                        if (viewModelAuthorTag != null) {
                            // read viewModel.authorTag.get()
                            viewModelAuthorTagGet = viewModelAuthorTag.get();
                        }


                        // read viewModel.authorTag.get() == null
                        viewModelAuthorTagGetNull = ((viewModelAuthorTagGet) == (null));
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelAuthorTagGetNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.authorTag.get() == null ? 8 : 0
                        authorTagVisibility = ((viewModelAuthorTagGetNull) ? (8) : (0));
                }
                // The click commands depend only on the view model reference, not on any
                // observable, so they are read only when 0x80 or 0x100 is set.
                if (((dirtyFlags & 0x180L) != 0)) {



                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.toolsOnClickCommand
                            viewModelToolsOnClickCommand = viewModel.toolsOnClickCommand;
                            // read viewModel.followClick
                            viewModelFollowClick = viewModel.followClick;
                            // read viewModel.reloadOnClickCommand
                            viewModelReloadOnClickCommand = viewModel.reloadOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // userName is LiveData, so it is tracked with updateLiveDataRegistration
                        // rather than the observable registration used for authorTag and title.
                        updateLiveDataRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.getValue()
                            viewModelUserNameGetValue = viewModelUserName.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // title is an ObservableField registered under local id 2, so its value is
                        // read with get() rather than getValue().
                        updateRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.avatarFrameUrl
                            viewModelAvatarFrameUrl = viewModel.avatarFrameUrl;
                        }
                        updateLiveDataRegistration(3, viewModelAvatarFrameUrl);


                        if (viewModelAvatarFrameUrl != null) {
                            // read viewModel.avatarFrameUrl.getValue()
                            viewModelAvatarFrameUrlGetValue = viewModelAvatarFrameUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isFollow
                            viewModelIsFollow = viewModel.isFollow;
                        }
                        // safeUnbox turns a null value into 0, so an unset isFollow counts as not
                        // followed. For example, a value of 1 gives has_followed in textColor_gray
                        // with the gray stroke, while 0 or null gives to_follow in champagne gold
                        // with the champagne stroke.
                        updateLiveDataRegistration(4, viewModelIsFollow);
                        if (viewModelIsFollow != null) {
                            // read viewModel.isFollow.getValue()
                            viewModelIsFollowGetValue = viewModelIsFollow.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollow.getValue()) == 0
                        viewModelIsFollowInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowGetValue) == 0;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsFollowInt0) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                        }
                    }


                        // not following yet: offer to follow, otherwise show the followed state
                        stringFollowText = tvNavFollow.getResources().getString((viewModelIsFollowInt0) ? (R.string.to_follow) : (R.string.has_followed));
                        // The colour is resolved from tvNavFollow and uses the same test as the
                        // text above, so text and colour always match.
                        colorFollowText = getColorFromResource(tvNavFollow, (viewModelIsFollowInt0) ? (R.color.textColor_champagne_gold) : (R.color.textColor_gray));
                        if (viewModelIsFollowInt0) {
                            drawableFollowBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNavFollow.getContext(), R.drawable.bg_btn_round_rectangle_stroke_champagne);
                        }
                        else {
                            drawableFollowBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNavFollow.getContext(), R.drawable.bg_btn_round_rectangle_stroke_gray);
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.avatarUrl
                            viewModelAvatarUrl = viewModel.avatarUrl;
                        }
                        updateLiveDataRegistration(5, viewModelAvatarUrl);


                        if (viewModelAvatarUrl != null) {
                            // read viewModel.avatarUrl.getValue()
                            viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.hasError;
                        }
                        // safeUnbox maps a null hasError to false. With no value, the error layout
                        // gets 8 (View.GONE) and the refresh view gets 0 (View.VISIBLE); true
                        // swaps the two.
                        updateLiveDataRegistration(6, viewModelHasError);
                        if (viewModelHasError != null) {
                            // read viewModel.hasError.getValue()
                            viewModelHasErrorGetValue = viewModelHasError.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasError.getValue())
                        viewModelHasErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasErrorGetValue);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelHasErrorUnboxed) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasError.getValue()) ? 0 : 8
                        layoutLoadErrorVisibility = viewModelHasErrorUnboxed ? 0 : 8;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasError.getValue()) ? 8 : 0
                        webviewVisibility = viewModelHasErrorUnboxed ? 8 : 0;
                }
        }
        // Commands are wired only when the view model reference changed or everything was
        // invalidated; a null view model passes null commands to each view.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNavBack, viewModelBackOnClickCommand, null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNavReload, viewModelReloadOnClickCommand, null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNavTools, viewModelToolsOnClickCommand, null, false);
            // The error layout reuses reloadOnClickCommand, so tapping it acts the same as the
            // reload button.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutLoadError, viewModelReloadOnClickCommand, null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNavFollow, viewModelFollowClick, null, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.ivNavTitle.setText(viewModelTitleGet);
        }
        // Both visibilities are written in the same step from one hasError value, so the two views
        // are never both shown or both hidden.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.layoutLoadError.setVisibility(layoutLoadErrorVisibility);
            this.srlUpdateCommonWebview.setVisibility(webviewVisibility);
        }
        // Frame and portrait are set in separate blocks, so a change to one URL does not rewrite
        // the other.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setPendantUrl(viewModelAvatarFrameUrlGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setPortraitUrl(viewModelAvatarUrlGetValue);
        }
        // The drawable and its visibility come from the same authorTag read.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelAuthorTagGet);
            this.mboundView4.setVisibility(authorTagVisibility);
        }
        // All three follow-button properties come from one isFollow read.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNavFollow, drawableFollowBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNavFollow, stringFollowText);
            this.tvNavFollow.setTextColor(colorFollowText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.tvNavUserName.setText(viewModelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
