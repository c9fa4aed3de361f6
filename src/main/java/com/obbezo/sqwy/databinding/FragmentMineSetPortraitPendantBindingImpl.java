/*
 * Binds a MineSetPortraitPendantViewModel to the portrait-pendant settings layout. It maps the
 * inflated view tree into typed fields, listens to three observable fields of the view model, and
 * copies their values onto views. Changes are recorded as bits in mDirtyFlags: 0x1 pendant, 0x2
 * portrait, 0x4 pendantValidity, 0x8 a new view model, 0x10 everything. setViewModel,
 * invalidateAll and the field callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, then updates only the views whose inputs those bits
 * cover.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineSetPortraitPendantBindingImpl extends FragmentMineSetPortraitPendantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used, so mapBindings gets a null include table.
        sIncludes = null;
        // Views that have an id but no binding expression are assigned the fixed slots 8, 9 and 10
        // in the bindings array, which the super constructor then reads by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_set_pendant_nav, 8);
        sViewsWithIds.put(R.id.tab_portrait_pendant, 9);
        sViewsWithIds.put(R.id.vp_portrait_pendant, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the bindings array: 2 takes the commit click, 5
     * and 6 show the pendant name and description, and 4 and 7 are shown or hidden from pendant
     * data.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts as -1 (every bit set); the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineSetPortraitPendantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 7 come from the layout's bound views,
        // and 8 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMineSetPortraitPendantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching registration ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        // Bound views have their tags cleared once they are looked up, so the layout's tags do not
        // stay on them.
        this.ivSetPortraitNavBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ppvPortraitPendant.setTag(null);
        // Links the root view to this binding, so later lookups on that root return this instance.
        setRootTag(root);
        // Schedules the first full bind, so views are filled before any field has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask that executeBindings checks (0x18, 0x19, 0x1a,
            // 0x1c), so it runs every section. Assigning rather than OR-ing drops no work, because
            // 0x10 already covers all other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the input bits up to 0x10 ever reach mDirtyFlags. The branch bits from 0x20
            // upward are set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id this binding uses for the view model. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not accepted.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitPendantViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitPendantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 appears in the 0x18, 0x19, 0x1a and 0x1c masks, so a new view model re-reads the
            // click commands and all three fields, and moves the listeners to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is pendant, 1 is portrait, 2 is
        // pendantValidity. Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPendant((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PendantInfo>) object, fieldId);
            case 1:
                return onChangeViewModelPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPendantValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPendant(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PendantInfo> ViewModelPendant, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id returns
        // false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for portrait; bit 0x2 makes only the portrait URL rebind.
     */
    private boolean onChangeViewModelPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for pendantValidity; bit 0x4 makes only the text of mboundView7 rebind.
     */
    private boolean onChangeViewModelPendantValidity(androidx.databinding.ObservableField<java.lang.String> ViewModelPendantValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside one lock means a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPendantLimitTime = null;
        com.obbezo.sqwy.ui.main.viewmodel.MineSetPortraitPendantViewModel viewModel = mViewModel;
        java.lang.String viewModelPendantImgPic = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPendantValidity = null;
        java.lang.String viewModelPendantDescription = null;
        com.obbezo.sqwy.entity.PendantInfo viewModelPendantGet = null;
        java.lang.String viewModelPendantValidityGet = null;
        // An empty limitTime makes mboundView7 INVISIBLE, so it keeps its space; the value is
        // INVISIBLE despite the variable's name.
        int viewModelPendantLimitTimeViewModelPendantLimitTimeEmptyViewModelPendantGoneViewModelPendantVisible = 0;
        // This test runs the other way: an empty imgPic makes mboundView4 VISIBLE, and a present
        // one makes it GONE.
        int viewModelPendantImgPicViewModelPendantImgPicEmptyViewModelPendantVisibleViewModelPendantGone = 0;
        int viewModelPendantDescriptionViewModelPendantDescriptionEmptyViewModelPendantGoneViewModelPendantVisible = 0;
        boolean viewModelPendantLimitTimeEmpty = false;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PendantInfo> viewModelPendant = null;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelCommitOnClickCommand = null;
        java.lang.String viewModelPendantName = null;
        boolean viewModelPendantImgPicEmpty = false;
        android.text.Spanned viewModelPendantValidityGetViewModelJavaLangObjectNull = null;
        java.lang.String viewModelPortraitGet = null;
        int viewModelPendantNameViewModelPendantNameEmptyViewModelPendantGoneViewModelPendantVisible = 0;
        boolean viewModelPendantNameEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPortrait = null;
        boolean viewModelPendantDescriptionEmpty = false;

        // 0x1f covers every input bit; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {
        // The click commands are plain fields, not observables, so they are re-read only on a new
        // view model (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.commitOnClickCommand
                        viewModelCommitOnClickCommand = viewModel.commitOnClickCommand;
                    }
        }
        // For example, if only portrait changed (0x2), then 0x2 & 0x19 is 0, and all the pendant
        // reads and view updates are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.pendant
                    viewModelPendant = viewModel != null ? viewModel.pendant : null;
                    // Points slot 0's listener at the pendant field that is current now, so later
                    // set() calls on it reach onFieldChange.
                    updateRegistration(0, viewModelPendant);


                    if (viewModelPendant != null) {
                        // read viewModel.pendant.get()
                        viewModelPendantGet = viewModelPendant.get();
                    }
                    // If the view model, the field or its value is null, all four strings stay
                    // null. isEmpty then reports each as empty: name, description and mboundView7
                    // become INVISIBLE, and mboundView4 becomes VISIBLE.
                    if (viewModelPendantGet != null) {
                        // read viewModel.pendant.get().limitTime
                        viewModelPendantLimitTime = viewModelPendantGet.getLimitTime();
                        // read viewModel.pendant.get().imgPic
                        viewModelPendantImgPic = viewModelPendantGet.getImgPic();
                        // read viewModel.pendant.get().description
                        viewModelPendantDescription = viewModelPendantGet.getDescription();
                        // read viewModel.pendant.get().name
                        viewModelPendantName = viewModelPendantGet.getName();
                    }

                    // read TextUtils.isEmpty(viewModel.pendant.get().limitTime)
                    viewModelPendantLimitTimeEmpty = android.text.TextUtils.isEmpty(viewModelPendantLimitTime);
                    // read TextUtils.isEmpty(viewModel.pendant.get().imgPic)
                    viewModelPendantImgPicEmpty = android.text.TextUtils.isEmpty(viewModelPendantImgPic);
                    // read TextUtils.isEmpty(viewModel.pendant.get().description)
                    viewModelPendantDescriptionEmpty = android.text.TextUtils.isEmpty(viewModelPendantDescription);
                    // read TextUtils.isEmpty(viewModel.pendant.get().name)
                    viewModelPendantNameEmpty = android.text.TextUtils.isEmpty(viewModelPendantName);
            // These bits record which branch of each condition was taken. They are set only on the
            // local dirtyFlags and never reach mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPendantLimitTimeEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPendantImgPicEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPendantDescriptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPendantNameEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read TextUtils.isEmpty(viewModel.pendant.get().limitTime) ? View.INVISIBLE : View.VISIBLE
                    viewModelPendantLimitTimeViewModelPendantLimitTimeEmptyViewModelPendantGoneViewModelPendantVisible = ((viewModelPendantLimitTimeEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.pendant.get().imgPic) ? View.VISIBLE : View.GONE
                    viewModelPendantImgPicViewModelPendantImgPicEmptyViewModelPendantVisibleViewModelPendantGone = ((viewModelPendantImgPicEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(viewModel.pendant.get().description) ? View.INVISIBLE : View.VISIBLE
                    viewModelPendantDescriptionViewModelPendantDescriptionEmptyViewModelPendantGoneViewModelPendantVisible = ((viewModelPendantDescriptionEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.pendant.get().name) ? View.INVISIBLE : View.VISIBLE
                    viewModelPendantNameViewModelPendantNameEmptyViewModelPendantGoneViewModelPendantVisible = ((viewModelPendantNameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs on bit 0x2, 0x8 or 0x10; re-registers slot 1 and reads the portrait URL, which may
        // be null.
        if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.portrait
                        viewModelPortrait = viewModel.portrait;
                    }
                    updateRegistration(1, viewModelPortrait);


                    if (viewModelPortrait != null) {
                        // read viewModel.portrait.get()
                        viewModelPortraitGet = viewModelPortrait.get();
                    }
        }
        // Runs on bit 0x4, 0x8 or 0x10; reads the validity string and parses its HTML markup into
        // a Spanned, so styled text can reach mboundView7.
        if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pendantValidity
                        viewModelPendantValidity = viewModel.pendantValidity;
                    }
                    updateRegistration(2, viewModelPendantValidity);


                    if (viewModelPendantValidity != null) {
                        // read viewModel.pendantValidity.get()
                        viewModelPendantValidityGet = viewModelPendantValidity.get();
                    }


                    // read Html.fromHtml(viewModel.pendantValidity.get())
                    viewModelPendantValidityGetViewModelJavaLangObjectNull = android.text.Html.fromHtml(viewModelPendantValidityGet);
        }
        }
        // mboundView7 gets its visibility here from limitTime, but its text further down from
        // pendantValidity, so the two parts are refreshed by different bits.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setVisibility(viewModelPendantImgPicViewModelPendantImgPicEmptyViewModelPendantVisibleViewModelPendantGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPendantName);
            this.mboundView5.setVisibility(viewModelPendantNameViewModelPendantNameEmptyViewModelPendantGoneViewModelPendantVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPendantDescription);
            this.mboundView6.setVisibility(viewModelPendantDescriptionViewModelPendantDescriptionEmptyViewModelPendantGoneViewModelPendantVisible);
            this.mboundView7.setVisibility(viewModelPendantLimitTimeViewModelPendantLimitTimeEmptyViewModelPendantGoneViewModelPendantVisible);
            // The pendant image URL goes to the custom view even when it is null or empty; that
            // same case is what shows mboundView4.
            this.ppvPortraitPendant.setPendantUrl(viewModelPendantImgPic);
        }
        // Back and commit clicks are rewired only when the view model changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.ivSetPortraitNavBack, viewModelBackOnClickCommand, null, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCommitOnClickCommand, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPendantValidityGetViewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The portrait URL updates separately from the pendant, so a portrait change leaves
            // the pendant image alone.
            this.ppvPortraitPendant.setPortraitUrl(viewModelPortraitGet);
        }
    }
}
