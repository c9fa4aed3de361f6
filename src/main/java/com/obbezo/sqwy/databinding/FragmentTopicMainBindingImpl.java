/*
 * Concrete binding that pushes TopicMainViewModel state into the topic main views. Each observed
 * view model field owns one bit in mDirtyFlags, and so does the view model itself. setViewModel,
 * invalidateAll and the onChange handlers raise bits under the object lock and call requestRebind.
 * executeBindings later takes and clears the bits and reads only the parts whose masks match. It
 * then re-registers observers on the current LiveData and ObservableField objects and writes text,
 * colours, backgrounds, visibility, images and click commands to the views. Bits 5 and 6 sit in
 * every section mask, so replacing the view model or invalidating all refreshes every view.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.TopicHeadInfo;
import com.obbezo.sqwy.entity.TopicInfo;
import com.obbezo.sqwy.ui.base.customview.EVViewAdapter;
import com.obbezo.sqwy.ui.base.customview.EmptyView;
import com.obbezo.sqwy.ui.main.viewmodel.TopicMainViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FragmentTopicMainBindingImpl extends FragmentTopicMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 14 to 19 of the bindings
     * array; slots 0 to 13 hold the views that do.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_topic_main_root, 14);
        sViewsWithIds.put(R.id.ctl_topic_main_collapsing, 15);
        sViewsWithIds.put(R.id.ll_topic_main_name_description, 16);
        sViewsWithIds.put(R.id.toolbar_topic_main_collapsed, 17);
        sViewsWithIds.put(R.id.tl_topic_main_subtopic, 18);
        sViewsWithIds.put(R.id.fl_topic_content, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The EmptyView in slot 12 is shown only while the topic head info is null.
     */
    @NonNull
    private final EmptyView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentTopicMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 20-slot array, one slot per tracked view, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTopicMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding registers, local ids 0 to 4 in
        // onFieldChange. Slot order fixes which view each argument receives, for example slot 13
        // becomes ivTopicMainPost.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, leaving the tag
        // free for other use.
        this.ivTopicMainBack.setTag(null);
        this.ivTopicMainIcon.setTag(null);
        this.ivTopicMainPost.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (EmptyView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlTopicMainTopContent.setTag(null);
        this.tvTopicMainFollow.setTag(null);
        this.vpTopicSubContent.setTag(null);
        // setRootTag links root back to this binding so a later lookup or bind on the same view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any other raised bits; 0x40 alone suffices
                // because every section mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes can merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll has already
            // reduced it to 0x40, so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a value of
        // the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.TopicMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.TopicMainViewModel ViewModel) {
        // The field is written before the bit is raised, so the scheduled pass reads the new
        // model. Null is accepted, and executeBindings then treats every observed value as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that viewModel changed; the views themselves
        // update only when the scheduled pass runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so these cases must stay in step with those calls. Each handler raises
        // bit 1 << localFieldId, for example id 3 raises 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicIconDrawable((SingleLiveEvent<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessage((SingleLiveEvent<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFollow((SingleLiveEvent<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopicHeadInfo((androidx.lifecycle.MutableLiveData<com.obbezo.sqwy.entity.TopicHeadInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelTopicIconRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 4 reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelTopicIconDrawable(SingleLiveEvent<Drawable> ViewModelTopicIconDrawable, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData and ObservableField updates report;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(SingleLiveEvent<String> ViewModelEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(SingleLiveEvent<String> ViewModelIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicHeadInfo(androidx.lifecycle.MutableLiveData<com.obbezo.sqwy.entity.TopicHeadInfo> ViewModelTopicHeadInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicIconRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicIconRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass
        // raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model reference.
        TopicMainViewModel viewModel = mViewModel;
        Drawable viewModelTopicIconDrawableGet = null;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelOnEmptyViewRefresh = null;
        BindingCommand viewModelFollowActionOnClickCommand = null;
        BindingCommand viewModelPostOnClickCommand = null;
        String viewModelEmptyMessageGet = null;
        String tvTopicMainFollowText = null;
        String mboundView10Text = null;
        Drawable tvTopicMainFollowBackground = null;
        Drawable mboundView10Background = null;
        int tvTopicMainFollowTextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView10Visibility = 0;
        String topicInfoIcon = null;
        int topicIconRadius = 0;
        String topicInfoTopicName = null;
        String topicInfoBanner = null;
        String topicInfoDescription = null;
        int topicNameVisibility = 0;
        int bannerVisibility = 0;
        int emptyViewVisibility = 0;
        int topContentVisibility = 0;

        // 0x7f covers bits 0 to 6, so this block runs whenever any tracked input changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the icon drawable event (bit 0) plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x61L) != 0) {
                    SingleLiveEvent<Drawable> viewModelTopicIconDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.topicIconDrawable
                        viewModelTopicIconDrawable = viewModel.getTopicIconDrawable();
                    }
                    // Registration is redone on each pass so the observer follows whichever
                    // LiveData the current view model returns; a null view model leaves slot 0
                    // observing nothing.
                    updateLiveDataRegistration(0, viewModelTopicIconDrawable);


                    if (viewModelTopicIconDrawable != null) {
                        // read viewModel.topicIconDrawable.getValue()
                        viewModelTopicIconDrawableGet = viewModelTopicIconDrawable.getValue();
                    }
            }
            // The four commands are plain getters with no observer behind them, so they are reread
            // only when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.getBackOnClickCommand();
                        // read viewModel.onEmptyViewRefresh
                        viewModelOnEmptyViewRefresh = viewModel.getOnEmptyViewRefresh();
                        // read viewModel.followActionOnClickCommand
                        viewModelFollowActionOnClickCommand = viewModel.getFollowActionOnClickCommand();
                        // read viewModel.postOnClickCommand
                        viewModelPostOnClickCommand = viewModel.getPostOnClickCommand();
                    }
            }
            // 0x62 is the empty-view message event, bit 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    SingleLiveEvent<String> viewModelEmptyMessage = null;

                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMessage);


                    if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.getValue()
                        viewModelEmptyMessageGet = viewModelEmptyMessage.getValue();
                    }
            }
            // 0x64 is the follow state, bit 2; its value picks text, colours, backgrounds and
            // visibility for both follow views.
            if ((dirtyFlags & 0x64L) != 0) {
                    SingleLiveEvent<String> viewModelIsFollow = null;
                    String viewModelIsFollowGet = null;

                    if (viewModel != null) {
                        // read viewModel.isFollow
                        viewModelIsFollow = viewModel.isFollow();
                    }
                    updateLiveDataRegistration(2, viewModelIsFollow);


                    if (viewModelIsFollow != null) {
                        // read viewModel.isFollow.getValue()
                        viewModelIsFollowGet = viewModelIsFollow.getValue();
                    }


                    // read "0".equals(viewModel.isFollow.getValue())
                    boolean viewModelIsFollowNotFollowed = "0".equals(viewModelIsFollowGet);
                    // read TextUtils.isEmpty(viewModel.isFollow.getValue())
                    boolean viewModelIsFollowEmpty = TextUtils.isEmpty(viewModelIsFollowGet);
                // The branch bits set here and below go only into the local copy, so they never
                // reach mDirtyFlags or a later pass.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsFollowNotFollowed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsFollowEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // Only the exact string "0" gives the to_follow look with the champagne
                    // background and black text. Any other value, null included, gives
                    // has_followed with bg_btn_round_rectangle_white_tran_light and
                    // textColor_gray_light. For example, "1" yields has_followed.
                    tvTopicMainFollowText = viewModelIsFollowNotFollowed ? tvTopicMainFollow.getResources().getString(R.string.to_follow) : tvTopicMainFollow.getResources().getString(R.string.has_followed);
                    mboundView10Text = viewModelIsFollowNotFollowed ? mboundView10.getResources().getString(R.string.to_follow) : mboundView10.getResources().getString(R.string.has_followed);
                    mboundView10Background = AppCompatResources.getDrawable(mboundView10.getContext(), viewModelIsFollowNotFollowed ? R.drawable.bg_btn_round_rectangle_champagne_small : R.drawable.bg_btn_round_rectangle_white_tran_light);
                    tvTopicMainFollowTextColor = viewModelIsFollowNotFollowed ? getColorFromResource(tvTopicMainFollow, R.color.textColor_black) : getColorFromResource(tvTopicMainFollow, R.color.textColor_gray_light);
                    mboundView10TextColor = viewModelIsFollowNotFollowed ? getColorFromResource(mboundView10, R.color.textColor_black) : getColorFromResource(mboundView10, R.color.textColor_gray_light);
                    tvTopicMainFollowBackground = AppCompatResources.getDrawable(tvTopicMainFollow.getContext(), viewModelIsFollowNotFollowed ? R.drawable.bg_btn_round_rectangle_champagne_small : R.drawable.bg_btn_round_rectangle_white_tran_light);
                    // the follow button keeps its space while the follow state is unknown
                    mboundView10Visibility = viewModelIsFollowEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x78 covers topic head info (bit 3) and icon radius (bit 4). The icon url and radius
            // are read here because the icon load needs both.
            if ((dirtyFlags & 0x78L) != 0) {
                    MutableLiveData<TopicHeadInfo> viewModelTopicHeadInfo = null;
                    ObservableField<Integer> viewModelTopicIconRadius = null;
                    TopicHeadInfo viewModelTopicHeadInfoGet = null;
                    Integer viewModelTopicIconRadiusGet = null;
                    TopicInfo viewModelTopicHeadInfoTopicInfo = null;

                    if (viewModel != null) {
                        // read viewModel.topicHeadInfo
                        viewModelTopicHeadInfo = viewModel.getTopicHeadInfo();
                        // read viewModel.topicIconRadius
                        viewModelTopicIconRadius = viewModel.getTopicIconRadius();
                    }
                    updateLiveDataRegistration(3, viewModelTopicHeadInfo);
                    // The radius is an ObservableField rather than LiveData, so it uses the plain
                    // registration; slots 3 and 4 must match the cases in onFieldChange.
                    updateRegistration(4, viewModelTopicIconRadius);


                    if (viewModelTopicHeadInfo != null) {
                        // read viewModel.topicHeadInfo.getValue()
                        viewModelTopicHeadInfoGet = viewModelTopicHeadInfo.getValue();
                    }
                    if (viewModelTopicIconRadius != null) {
                        // read viewModel.topicIconRadius.get()
                        viewModelTopicIconRadiusGet = viewModelTopicIconRadius.get();
                    }


                    // read viewModel.topicHeadInfo.getValue().getTopicInfo()
                    viewModelTopicHeadInfoTopicInfo = (viewModelTopicHeadInfoGet != null) ? viewModelTopicHeadInfoGet.getTopicInfo() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topicIconRadius.get())
                    topicIconRadius = ViewDataBinding.safeUnbox(viewModelTopicIconRadiusGet);
                // 0x68 narrows to head-info changes, so a radius-only change skips the name,
                // banner, description and visibility work.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelTopicHeadInfoTopicInfo != null) {
                        // read viewModel.topicHeadInfo.getValue().getTopicInfo().getTopicName()
                        topicInfoTopicName = viewModelTopicHeadInfoTopicInfo.getTopicName();
                        // read viewModel.topicHeadInfo.getValue().getTopicInfo().getBanner()
                        topicInfoBanner = viewModelTopicHeadInfoTopicInfo.getBanner();
                        // read viewModel.topicHeadInfo.getValue().getTopicInfo().getDescription()
                        topicInfoDescription = viewModelTopicHeadInfoTopicInfo.getDescription();
                    }


                    // read TextUtils.isEmpty(viewModel.topicHeadInfo.getValue().getTopicInfo().getTopicName())
                    boolean topicInfoTopicNameEmpty = TextUtils.isEmpty(topicInfoTopicName);
                    // read TextUtils.isEmpty(viewModel.topicHeadInfo.getValue().getTopicInfo().getBanner())
                    boolean topicInfoBannerEmpty = TextUtils.isEmpty(topicInfoBanner);
                    if(topicInfoTopicNameEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    if(topicInfoBannerEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }


                    // An empty name hides view 9 but keeps its space (INVISIBLE), while an empty
                    // banner takes view 1 out of layout (GONE).
                    topicNameVisibility = topicInfoTopicNameEmpty ? View.INVISIBLE : View.VISIBLE;
                    bannerVisibility = topicInfoBannerEmpty ? View.GONE : View.VISIBLE;
                }


                    // read viewModel.topicHeadInfo.getValue().getTopicInfo().getIcon()
                    topicInfoIcon = (viewModelTopicHeadInfoTopicInfo != null) ? viewModelTopicHeadInfoTopicInfo.getIcon() : null;
                if((dirtyFlags & 0x68L) != 0) {
                    // Head info that is null, including when the view model is null, shows the
                    // empty view and hides the top content and the sub-content pager. Any non-null
                    // value reverses this, even when its topic info is null and the texts end up
                    // null.
                    if(viewModelTopicHeadInfoGet == null) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }


                    // read viewModel.topicHeadInfo.getValue() == null ? View.VISIBLE : View.GONE
                    emptyViewVisibility = (viewModelTopicHeadInfoGet == null) ? View.VISIBLE : View.GONE;
                    // read viewModel.topicHeadInfo.getValue() == null ? View.GONE : View.VISIBLE
                    topContentVisibility = (viewModelTopicHeadInfoGet == null) ? View.GONE : View.VISIBLE;
                }
            }
        }

        // Back and follow each drive two views: back goes to ivTopicMainBack and view 8, and
        // follow goes to view 10 and tvTopicMainFollow, so both copies behave the same.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.ivTopicMainBack, viewModelBackOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.ivTopicMainPost, viewModelPostOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelFollowActionOnClickCommand, (BindingCommand) null, false);
            EVViewAdapter.onRefreshListener(this.mboundView12, viewModelOnEmptyViewRefresh);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelBackOnClickCommand, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.tvTopicMainFollow, viewModelFollowActionOnClickCommand, (BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // ivTopicMainIcon gets its background from the drawable event and its image from the
            // topic icon url; the separate masks let one change without redoing the other.
            ViewBindingAdapter.setBackground(this.ivTopicMainIcon, viewModelTopicIconDrawableGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // topicIconRadius is 0 when the field or its value is null, through safeUnbox.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivTopicMainIcon, topicInfoIcon, 0, topicIconRadius, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Banner visibility and its url come from the same head-info read, so they always
            // change together.
            this.mboundView1.setVisibility(bannerVisibility);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, topicInfoBanner, 0, 0, false);
            this.mboundView12.setVisibility(emptyViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, topicInfoTopicName);
            TextViewBindingAdapter.setText(this.mboundView6, topicInfoDescription);
            TextViewBindingAdapter.setText(this.mboundView9, topicInfoTopicName);
            this.mboundView9.setVisibility(topicNameVisibility);
            // Top content and the pager share one visibility, always the opposite of the empty
            // view's.
            this.rlTopicMainTopContent.setVisibility(topContentVisibility);
            this.vpTopicSubContent.setVisibility(topContentVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The message is refreshed on its own bit, whether or not the empty view is currently
            // showing.
            this.mboundView12.setMessage(viewModelEmptyMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            this.mboundView10.setTextColor(mboundView10TextColor);
            // Only view 10 is hidden while the follow state is empty; tvTopicMainFollow keeps its
            // visibility and shows has_followed in that case.
            this.mboundView10.setVisibility(mboundView10Visibility);
            ViewBindingAdapter.setBackground(this.tvTopicMainFollow, tvTopicMainFollowBackground);
            TextViewBindingAdapter.setText(this.tvTopicMainFollow, tvTopicMainFollowText);
            this.tvTopicMainFollow.setTextColor(tvTopicMainFollowTextColor);
        }
    }
    // dirty flag
    // bits 0-4: observed view model fields, bit 5: viewModel, bit 6: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
