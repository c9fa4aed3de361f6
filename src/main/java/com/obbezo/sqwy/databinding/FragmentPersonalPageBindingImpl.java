/*
 * Keeps a personal profile screen's views in step with a PersonalPageViewModel. It binds the name,
 * bio, sign, IP region, fans, follow and praise counts, gender and tag images, portrait and
 * pendant on two PortraitPendantView views, the look of two follow buttons, and click commands.
 * The constructor pulls the views out of the inflated root and calls invalidateAll so the first
 * pass fills everything. setViewModel or setVariable swaps the model, and each LiveData the model
 * exposes reports changes through onFieldChange; both paths only set bits in mDirtyFlags under
 * synchronized(this) and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the dirty values, re-registers observers on them and writes the results to the
 * views.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalPageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The superclass holds the public view fields (ivBack, tvFollow, llTagBioRoot and the rest), which
 * the super call below fills; views that only receive values and have no field there are kept here
 * as mboundViewN, where N is the view's slot in the bindings array.
 */
public class FragmentPersonalPageBindingImpl extends FragmentPersonalPageBinding  {

    /**
     * Both tables are static, so every instance shares them, and the shown code writes them only
     * in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to a slot of the bindings array, here slots 24 to 37, and
        // mapBindings puts the view with that id into that slot; the lower slots 0 to 23 are
        // filled from the layout's binding tags in the same walk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bbs_main_bar_layout, 24);
        sViewsWithIds.put(R.id.bbs_main_bar_collapsing_tool_bar_layout, 25);
        sViewsWithIds.put(R.id.rl_portrait_pendant_edit_follow_root, 26);
        sViewsWithIds.put(R.id.ll_gender_nickname_level_root, 27);
        sViewsWithIds.put(R.id.ll_sign_root, 28);
        sViewsWithIds.put(R.id.ll_ip_region__root, 29);
        sViewsWithIds.put(R.id.view_top_divide_line, 30);
        sViewsWithIds.put(R.id.ll_fans_follow_praise_root, 31);
        sViewsWithIds.put(R.id.view_top_divide_gap, 32);
        sViewsWithIds.put(R.id.top_collapsed_tool_bar, 33);
        sViewsWithIds.put(R.id.fl_tool_portrait_pendant, 34);
        sViewsWithIds.put(R.id.tab_personal_active_comment, 35);
        sViewsWithIds.put(R.id.view_active_comment_divide_line, 36);
        sViewsWithIds.put(R.id.vp_personal_active_comment, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The number in each of these names is the bindings index it is read from in the private
     * constructor, for example mboundView10 comes from bindings[10]; the missing numbers 1 to 4,
     * 7, 8, 17, 19 and 23 are views held by superclass fields instead.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.PortraitPendantView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root once and fills a 38-entry array, one slot for each index 0 to 37 used
     * by the private constructor.
     */
    public FragmentPersonalPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 given to super is the count of observed local fields, matching slots 0 to 12 used by
     * updateLiveDataRegistration and onFieldChange. The casts are positional: their order has to
     * match the superclass constructor's parameters, and a slot holding a view of another type
     * makes the cast throw ClassCastException here.
     */
    private FragmentPersonalPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            );
        // mapBindings found these views through tags set in the layout; clearing them leaves each
        // view's tag free once the binding holds a direct reference.
        this.ivBack.setTag(null);
        this.ivModifyNickname.setTag(null);
        this.ivPortraitPendantView.setTag(null);
        this.ivToolBack.setTag(null);
        this.llEditRoot.setTag(null);
        this.llPraise.setTag(null);
        this.llTagBioRoot.setTag(null);
        // Slot 0 is the root of the layout, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFollow.setTag(null);
        this.tvToolFollow.setTag(null);
        // setRootTag links this binding to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // The first pass is only scheduled here. With no view model set, that pass shows the
        // personal_sign_default text, hides the gender image, both tag images and llTagBioRoot,
        // and styles both follow buttons as has_followed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call, so
        // several invalidations before the next frame collapse into one pass.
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
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.PersonalPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.PersonalPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each slot always being registered with the LiveData
                // type named here.
                return onChangeViewModelUserGender((SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPendantUrl((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserTag((SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelUserPortraitUrl((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIpRegion((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserSign((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFollowCount((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFansCount((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPraiseCount((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUserBio((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsFollow((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUserPortraitId((SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change a LiveData reports. Each of these helpers sets the
     * single bit of its slot, here 0x1, which executeBindings tests through masks such as 0x6001;
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelUserGender(SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelUserGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPendantUrl(SingleLiveEvent<java.lang.String> ViewModelUserPendantUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tag bit 0x8 is read by two masks: 0x6008 for the two tag images and 0x6408 for
     * llTagBioRoot's visibility.
     */
    private boolean onChangeViewModelUserTag(SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelUserTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPortraitUrl(SingleLiveEvent<java.lang.String> ViewModelUserPortraitUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIpRegion(SingleLiveEvent<java.lang.String> ViewModelIpRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSign(SingleLiveEvent<java.lang.String> ViewModelUserSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowCount(SingleLiveEvent<java.lang.String> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(SingleLiveEvent<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPraiseCount(SingleLiveEvent<java.lang.String> ViewModelPraiseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bio bit 0x400 drives both mboundView10's text through mask 0x6400 and, together with the
     * tag, llTagBioRoot's visibility through mask 0x6408.
     */
    private boolean onChangeViewModelUserBio(SingleLiveEvent<java.lang.String> ViewModelUserBio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 restyles both follow buttons, tvFollow and tvToolFollow, in the same pass.
     */
    private boolean onChangeViewModelIsFollow(SingleLiveEvent<java.lang.String> ViewModelIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is covered by mask 0x7000, which also contains the view model bit and the
     * invalidate-all bit.
     */
    private boolean onChangeViewModelUserPortraitId(SingleLiveEvent<java.lang.Integer> ViewModelUserPortraitId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives during this pass sets a bit in the
        // cleared field and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works against the same model object.
        PersonalPageViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false; a skipped block leaves them there, and the view writes
        // that use them sit behind the same masks, so those defaults are not written out.
        SingleLiveEvent<Drawable> viewModelUserGender = null;
        Drawable viewModelUserGenderGetValue = null;
        int userGenderVisibility = 0;
        BindingCommand modifyOnClickCommand = null;
        BindingCommand fansOnClickCommand = null;
        BindingCommand followOnClickCommand = null;
        BindingCommand portraitOnClickCommand = null;
        BindingCommand followActionOnClickCommand = null;
        BindingCommand praiseOnClickCommand = null;
        BindingCommand backOnClickCommand = null;
        BindingCommand editOnClickCommand = null;
        MutableLiveData<String> viewModelUserName = null;
        String viewModelUserNameGetValue = null;
        SingleLiveEvent<String> viewModelUserPendantUrl = null;
        String viewModelUserPendantUrlGetValue = null;
        SingleLiveEvent<Drawable> viewModelUserTag = null;
        Drawable viewModelUserTagGetValue = null;
        boolean viewModelUserTagNull = false;
        int userTagVisibility = 0;
        SingleLiveEvent<String> viewModelUserPortraitUrl = null;
        String viewModelUserPortraitUrlGetValue = null;
        SingleLiveEvent<String> viewModelIpRegion = null;
        String ipRegionText = null;
        SingleLiveEvent<String> viewModelUserSign = null;
        String viewModelUserSignGetValue = null;
        boolean userSignEmpty = false;
        String userSignText = null;
        SingleLiveEvent<String> viewModelFollowCount = null;
        String viewModelFollowCountGetValue = null;
        SingleLiveEvent<String> viewModelFansCount = null;
        String viewModelFansCountGetValue = null;
        SingleLiveEvent<String> viewModelPraiseCount = null;
        String viewModelPraiseCountGetValue = null;
        SingleLiveEvent<String> viewModelUserBio = null;
        String viewModelUserBioGetValue = null;
        boolean userBioEmpty = false;
        int tagBioRootVisibility = 0;
        SingleLiveEvent<String> viewModelIsFollow = null;
        boolean toFollow = false;
        Drawable followBackground = null;
        String followText = null;
        int followTextColor = 0;
        Drawable toolFollowBackground = null;
        String toolFollowText = null;
        int toolFollowTextColor = 0;
        SingleLiveEvent<Integer> viewModelUserPortraitId = null;
        int viewModelUserPortraitIdGetValue = 0;

        // 0x7fff covers all fifteen flags, 0 through 14; with none set, nothing is read from the
        // model.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is the gender bit plus the view model bit 0x2000 and the invalidate-all bit
            // 0x4000; every per-field mask below follows this pattern.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGender
                        viewModelUserGender = viewModel.getUserGender();
                    }
                    // Registration runs on every pass through the block, so if the model or its
                    // LiveData is replaced the observer moves to the new one, and passing null
                    // drops the observer for slot 0.
                    updateLiveDataRegistration(0, viewModelUserGender);


                    if (viewModelUserGender != null) {
                        // read viewModel.userGender.getValue()
                        viewModelUserGenderGetValue = viewModelUserGender.getValue();
                    }

                    // Example: a null drawable gives View.GONE, hiding mboundView5; any drawable
                    // gives View.VISIBLE.
                    boolean viewModelUserGenderNull = (viewModelUserGenderGetValue) == (null);
                // Bits above 0x4000 exist only in this local copy and record which branch was
                // taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelUserGenderNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewModel.userGender.getValue() == null ? View.GONE : View.VISIBLE
                    userGenderVisibility = ((viewModelUserGenderNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Click commands are read only on model replacement or invalidateAll (0x6000), never
            // on a LiveData change, since none of them is observed.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        modifyOnClickCommand = viewModel.getModifyOnClickCommand();
                        fansOnClickCommand = viewModel.getFansOnClickCommand();
                        followOnClickCommand = viewModel.getFollowOnClickCommand();
                        portraitOnClickCommand = viewModel.getPortraitOnClickCommand();
                        followActionOnClickCommand = viewModel.getFollowActionOnClickCommand();
                        praiseOnClickCommand = viewModel.getPraiseOnClickCommand();
                        backOnClickCommand = viewModel.getBackOnClickCommand();
                        editOnClickCommand = viewModel.getEditOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Unlike the other fields, userName is a plain MutableLiveData; its value
                    // feeds both mboundView22 and mboundView6.
                    updateLiveDataRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            // The pendant URL is passed on as read, null included, to both portrait views.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPendantUrl
                        viewModelUserPendantUrl = viewModel.getUserPendantUrl();
                    }
                    updateLiveDataRegistration(2, viewModelUserPendantUrl);


                    if (viewModelUserPendantUrl != null) {
                        // read viewModel.userPendantUrl.getValue()
                        viewModelUserPendantUrlGetValue = viewModelUserPendantUrl.getValue();
                    }
            }
            // The mask includes the bio bit 0x400, so a bio change also re-reads the tag:
            // llTagBioRoot's visibility needs both values.
            if ((dirtyFlags & 0x6408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTag
                        viewModelUserTag = viewModel.getUserTag();
                    }
                    updateLiveDataRegistration(3, viewModelUserTag);


                    if (viewModelUserTag != null) {
                        // read viewModel.userTag.getValue()
                        viewModelUserTagGetValue = viewModelUserTag.getValue();
                    }

                    // Kept in an outer variable because the tag-and-bio visibility block after
                    // this batch reads it again.
                    viewModelUserTagNull = (viewModelUserTagGetValue) == (null);
                if((dirtyFlags & 0x6408L) != 0) {
                    if(viewModelUserTagNull) {
                            // 0x400000000 marks a null tag; the block after the batch tests it to
                            // load the bio for the visibility rule.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // This narrower mask leaves out the bio bit, so a bio-only change neither
                // recomputes nor reapplies the tag images' visibility.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelUserTagNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.userTag.getValue() == null ? View.GONE : View.VISIBLE
                    userTagVisibility = ((viewModelUserTagNull) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPortraitUrl
                        viewModelUserPortraitUrl = viewModel.getUserPortraitUrl();
                    }
                    updateLiveDataRegistration(4, viewModelUserPortraitUrl);


                    if (viewModelUserPortraitUrl != null) {
                        // read viewModel.userPortraitUrl.getValue()
                        viewModelUserPortraitUrlGetValue = viewModelUserPortraitUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ipRegion
                        viewModelIpRegion = viewModel.getIpRegion();
                    }
                    // ipRegionText is the ip_region string resource formatted with the raw region
                    // value, using mboundView12's resources, and is rebuilt whenever the region,
                    // the model or everything is invalidated.
                    updateLiveDataRegistration(5, viewModelIpRegion);

                    String viewModelIpRegionGetValue = null;
                    if (viewModelIpRegion != null) {
                        // read viewModel.ipRegion.getValue()
                        viewModelIpRegionGetValue = viewModelIpRegion.getValue();
                    }


                    // read @string/ip_region:viewModel.ipRegion.getValue()
                    ipRegionText = mboundView12.getResources().getString(R.string.ip_region, viewModelIpRegionGetValue);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSign
                        viewModelUserSign = viewModel.getUserSign();
                    }
                    updateLiveDataRegistration(6, viewModelUserSign);


                    if (viewModelUserSign != null) {
                        // read viewModel.userSign.getValue()
                        viewModelUserSignGetValue = viewModelUserSign.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.userSign.getValue())
                    userSignEmpty = TextUtils.isEmpty(viewModelUserSignGetValue);
                // TextUtils.isEmpty treats null and "" alike. After the batch, an empty sign shows
                // the personal_sign_default string, while a sign of "hi" shows "hi".
                if((dirtyFlags & 0x6040L) != 0) {
                    if(userSignEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // The follow, fans and praise counts are strings and go to their text views unchanged,
            // with no number formatting here.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followCount
                        viewModelFollowCount = viewModel.getFollowCount();
                    }
                    updateLiveDataRegistration(7, viewModelFollowCount);


                    if (viewModelFollowCount != null) {
                        // read viewModel.followCount.getValue()
                        viewModelFollowCountGetValue = viewModelFollowCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansCount
                        viewModelFansCount = viewModel.getFansCount();
                    }
                    updateLiveDataRegistration(8, viewModelFansCount);


                    if (viewModelFansCount != null) {
                        // read viewModel.fansCount.getValue()
                        viewModelFansCountGetValue = viewModelFansCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.praiseCount
                        viewModelPraiseCount = viewModel.getPraiseCount();
                    }
                    updateLiveDataRegistration(9, viewModelPraiseCount);


                    if (viewModelPraiseCount != null) {
                        // read viewModel.praiseCount.getValue()
                        viewModelPraiseCountGetValue = viewModelPraiseCount.getValue();
                    }
            }
            // The bio's raw text goes to mboundView10; whether it is empty is only worked out in
            // the null-tag block after the batch.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBio
                        viewModelUserBio = viewModel.getUserBio();
                    }
                    updateLiveDataRegistration(10, viewModelUserBio);


                    if (viewModelUserBio != null) {
                        // read viewModel.userBio.getValue()
                        viewModelUserBioGetValue = viewModelUserBio.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollow
                        viewModelIsFollow = viewModel.isFollow();
                    }
                    updateLiveDataRegistration(11, viewModelIsFollow);

                    String viewModelIsFollowGetValue = null;
                    if (viewModelIsFollow != null) {
                        // read viewModel.isFollow.getValue()
                        viewModelIsFollowGetValue = viewModelIsFollow.getValue();
                    }

                    // "0" means the user is not followed yet
                    toFollow = "0".equals(viewModelIsFollowGetValue);
                // Example: "0" gives toFollow true, so both buttons show to_follow in
                // textColor_black on the champagne background; "1", any other string or null gives
                // has_followed in textColor_gray on the gray stroke background.
                if((dirtyFlags & 0x6800L) != 0) {
                    if(toFollow) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // The same choice is made once per button, with each drawable, string and
                    // color resolved through that button's own context or resources.
                    toolFollowBackground = ((toFollow) ?
                    (AppCompatResources.getDrawable(tvToolFollow.getContext(), R.drawable.bg_btn_round_rectangle_champagne_small)) : (AppCompatResources.getDrawable(tvToolFollow.getContext(), R.drawable.bg_btn_round_rectangle_stroke_gray_big)));
                    toolFollowText = ((toFollow) ?
                    (tvToolFollow.getResources().getString(R.string.to_follow)) : (tvToolFollow.getResources().getString(R.string.has_followed)));
                    followTextColor = ((toFollow) ?
                    (getColorFromResource(tvFollow, R.color.textColor_black)) : (getColorFromResource(tvFollow, R.color.textColor_gray)));
                    followText = ((toFollow) ?
                    (tvFollow.getResources().getString(R.string.to_follow)) : (tvFollow.getResources().getString(R.string.has_followed)));
                    toolFollowTextColor = ((toFollow) ?
                    (getColorFromResource(tvToolFollow, R.color.textColor_black)) : (getColorFromResource(tvToolFollow, R.color.textColor_gray)));
                    followBackground = ((toFollow) ?
                    (AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.bg_btn_round_rectangle_champagne_small)) : (AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.bg_btn_round_rectangle_stroke_gray_big)));
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPortraitId
                        viewModelUserPortraitId = viewModel.getUserPortraitId();
                    }
                    // safeUnbox below turns a missing LiveData or a null value into 0, and that 0
                    // then goes to setPortraitResource.
                    updateLiveDataRegistration(12, viewModelUserPortraitId);


                    // read viewModel.userPortraitId.getValue()
                    viewModelUserPortraitIdGetValue = ViewDataBinding.safeUnbox(viewModelUserPortraitId != null ? viewModelUserPortraitId.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6040L) != 0) {
                // read TextUtils.isEmpty(viewModel.userSign.getValue()) ? @string/personal_sign_default : viewModel.userSign.getValue()
                userSignText = ((userSignEmpty) ?
                (mboundView11.getResources().getString(R.string.personal_sign_default)) : (viewModelUserSignGetValue));
        }
        // the bio is only read when the user tag is null
        if ((dirtyFlags & 0x400000000L) != 0) {

                // When only the tag changed, the bio block (0x6400) was skipped and the bio value
                // is still null, so it is loaded here for a null tag only. Slot 10 is registered
                // again so later bio changes still arrive.
                if (viewModel != null) {
                    // read viewModel.userBio
                    viewModelUserBio = viewModel.getUserBio();
                }
                updateLiveDataRegistration(10, viewModelUserBio);


                if (viewModelUserBio != null) {
                    // read viewModel.userBio.getValue()
                    viewModelUserBioGetValue = viewModelUserBio.getValue();
                }

                // With a non-null tag this block is skipped and userBioEmpty stays false.
                userBioEmpty = TextUtils.isEmpty(viewModelUserBioGetValue);
        }
        // Examples: a null tag and bio "" give View.GONE; a null tag and bio "about me" give
        // View.VISIBLE; any tag drawable gives View.VISIBLE, whatever the bio.
        if ((dirtyFlags & 0x6408L) != 0) {
                // llTagBioRoot is hidden only when both the tag and the bio are empty
                boolean tagBioRootHidden = ((viewModelUserTagNull) ? (userBioEmpty) : (false));
            if((dirtyFlags & 0x6408L) != 0) {
                if(tagBioRootHidden) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                tagBioRootVisibility = ((tagBioRootHidden) ? (View.GONE) : (View.VISIBLE));
        }

        // backOnClickCommand serves both ivBack and ivToolBack, portraitOnClickCommand both
        // portrait views, and followActionOnClickCommand both follow buttons, so each pair acts
        // the same; with a null model every command passed is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, backOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.ivModifyNickname, modifyOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.ivPortraitPendantView, portraitOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.ivToolBack, backOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.llEditRoot, editOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.llPraise, praiseOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView13, fansOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView15, followOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView20, portraitOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.tvFollow, followActionOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.tvToolFollow, followActionOnClickCommand, (BindingCommand) null, false);
        }
        // The two PortraitPendantView views, ivPortraitPendantView and mboundView20, get the same
        // pendant URL, portrait id and portrait URL, each in its own block so one change does not
        // reapply the others.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.ivPortraitPendantView.setPendantUrl(viewModelUserPendantUrlGetValue);
            this.mboundView20.setPendantUrl(viewModelUserPendantUrlGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.ivPortraitPendantView.setPortraitResource(viewModelUserPortraitIdGetValue);
            this.mboundView20.setPortraitResource(viewModelUserPortraitIdGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.ivPortraitPendantView.setPortraitUrl(viewModelUserPortraitUrlGetValue);
            this.mboundView20.setPortraitUrl(viewModelUserPortraitUrlGetValue);
        }
        // Uses the visibility worked out after the batch, which depends on userBioEmpty from the
        // null-tag block.
        if ((dirtyFlags & 0x6408L) != 0) {

            this.llTagBioRoot.setVisibility(tagBioRootVisibility);
        }
        // mboundView10 is rewritten only under the bio mask; a tag change alone can hide or show
        // llTagBioRoot without touching this text.
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelUserBioGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, userSignText);
        }
        // Here setText is called on the view directly, not through TextViewBindingAdapter, so the
        // formatted region string is set on every pass that reaches this block.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView12.setText(ipRegionText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelFansCountGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelFollowCountGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelPraiseCountGetValue);
        }
        // mboundView21 and mboundView9 show the same tag drawable with the same visibility.
        if ((dirtyFlags & 0x6008L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, viewModelUserTagGetValue);
            this.mboundView21.setVisibility(userTagVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelUserTagGetValue);
            this.mboundView9.setVisibility(userTagVisibility);
        }
        // The name goes to both mboundView22 and mboundView6.
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, viewModelUserNameGetValue);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelUserGenderGetValue);
            this.mboundView5.setVisibility(userGenderVisibility);
        }
        // Background, text and color are set together for each button, all from the single
        // toFollow decision made in the batch.
        if ((dirtyFlags & 0x6800L) != 0) {

            ViewBindingAdapter.setBackground(this.tvFollow, followBackground);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            this.tvFollow.setTextColor(followTextColor);
            ViewBindingAdapter.setBackground(this.tvToolFollow, toolFollowBackground);
            TextViewBindingAdapter.setText(this.tvToolFollow, toolFollowText);
            this.tvToolFollow.setTextColor(toolFollowTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userGender
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.userPendantUrl
        flag 3 (0x8L): viewModel.userTag
        flag 4 (0x10L): viewModel.userPortraitUrl
        flag 5 (0x20L): viewModel.ipRegion
        flag 6 (0x40L): viewModel.userSign
        flag 7 (0x80L): viewModel.followCount
        flag 8 (0x100L): viewModel.fansCount
        flag 9 (0x200L): viewModel.praiseCount
        flag 10 (0x400L): viewModel.userBio
        flag 11 (0x800L): viewModel.isFollow
        flag 12 (0x1000L): viewModel.userPortraitId
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
