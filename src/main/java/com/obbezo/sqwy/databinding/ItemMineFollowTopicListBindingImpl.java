/*
 * Binds one row of a followed-topic list to a FollowTopicItemViewModel. It shows the topic's icon,
 * name, description and forum name, styles and labels a follow button from the model's isFollow
 * value, and sends row and button clicks to the model's commands. Setters and observed fields only
 * OR bits into mDirtyFlags and request a rebind, and executeBindings later snapshots those bits
 * and refreshes just the views whose inputs changed. Three observed sources are registered under
 * local field ids 0 (isFollow), 1 (topicInfo) and 2 (radius), and onFieldChange maps callbacks on
 * those ids back to dirty bits 0x1, 0x2 and 0x4.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemMineFollowTopicListBindingImpl extends ItemMineFollowTopicListBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills the six-slot array from the layout alone.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 (bindings[5]) shows the topic's forum name, and mboundView0 (bindings[0]) is the
     * row container that receives the item click.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMineFollowTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six views are collected into an array before the private constructor splits it:
        // index 0 is the root container, 1 to 4 go to the parent's named view fields, and 5 is
        // kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineFollowTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 local observable fields matches ids 0 to 2, which are used by the
        // registrations in executeBindings and by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivForumIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTopicDescription.setTag(null);
        this.tvTopicFollow.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x10 rather than ORed, and every mask in executeBindings
     * includes that bit, so any pending partial bits become one full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any dirty bit is set. The field starts as all ones and the
        // constructor's invalidateAll lowers it to 0x10, so a fresh binding reports pending work
        // until its first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every mask in executeBindings, so a new model, or null, refreshes all
     * views and re-registers all three observed fields.
     */
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The result tells the caller whether a rebind is needed, and an unknown localFieldId returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollow((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopicInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.TopicInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelRadius((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks isFollow dirty. Any other fieldId returns false, so no rebind follows;
     * topicInfo and radius below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelIsFollow(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.TopicInfo> ViewModelTopicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelRadius, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable tvTopicFollowViewBgJavaLangObjectNullTvTopicFollowViewBgJavaLangObjectBgRoundRectangleStrokeGrayBigDrawableTvTopicFollowViewBgJavaLangObjectBgBtnRoundRectangleStrokeChampagneDrawable = null;
        com.obbezo.sqwy.ui.main.viewmodel.FollowTopicItemViewModel viewModel = mViewModel;
        int tvTopicFollowViewTextColorTvTopicFollowViewTextColorColorTextColorGrayTvTopicFollowViewTextColorColorTextColorChampagneGold = 0;
        java.lang.String ViewModelIsFollowGetValueJavaLangStringNullTvTodoFollowGetResourcesGetStringRIdToFollowTvTodoFollowGetResourcesGetStringRIdHasFollowed = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String ViewModelTopicInfoIconJavaLangStringNullViewModelTopicInfoIcon = null;
        java.lang.String ViewModelTopicInfoForumName = null;
        java.lang.String ViewModelTopicInfoDescription = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelIsFollow = null;
        int viewModelRadiusGetValueGetInteger = 0;
        boolean equalsResult = false;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelRadius = null;
        java.lang.String viewModelIsFollowGetValueJavaLangStringNull = null;
        java.lang.Integer viewModelRadiusGetValue = null;
        com.obbezo.sqwy.entity.TopicInfo viewModelTopicInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowOnClick = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.TopicInfo> viewModelTopicInfo1 = null;
        java.lang.String viewModelTopicInfoTopicName = null;

        // Each mask combines source bits with 0x8 (new model) and 0x10 (full refresh): 0x19 covers
        // isFollow, 0x1e covers topicInfo or radius, 0x1a covers topicInfo only, and 0x18 covers
        // only the click commands. For example, a radius change sets 0x4, which matches 0x1e, so
        // the icon is reloaded with the new radius. It does not match 0x1a, so the three texts are
        // left as they are.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.isFollow();
                }
                updateLiveDataRegistration(0, viewModelIsFollow);


                if (viewModelIsFollow != null) {
                    // read viewModel.isFollow.getValue()
                    viewModelIsFollowGetValueJavaLangStringNull = viewModelIsFollow.getValue();
                }


                // read ("0").equals(viewModel.isFollow.getValue())
                equalsResult = ("0").equals(viewModelIsFollowGetValueJavaLangStringNull);
            if((dirtyFlags & 0x19L) != 0) {
                if(equalsResult) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // "0" means the topic is not followed yet
                tvTopicFollowViewBgJavaLangObjectNullTvTopicFollowViewBgJavaLangObjectBgRoundRectangleStrokeGrayBigDrawableTvTopicFollowViewBgJavaLangObjectBgBtnRoundRectangleStrokeChampagneDrawable = (equalsResult) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTopicFollow.getContext(), R.drawable.bg_btn_round_rectangle_stroke_champagne)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTopicFollow.getContext(), R.drawable.bg_round_rectangle_stroke_gray_big));
                // Worked case: the value "0" gives the champagne background, champagne gold text
                // and the to_follow label. Any other value, including null (since "0".equals(null)
                // is false), gives the gray background, gray text and the has_followed label.
                tvTopicFollowViewTextColorTvTopicFollowViewTextColorColorTextColorGrayTvTopicFollowViewTextColorColorTextColorChampagneGold = equalsResult ? getColorFromResource(tvTopicFollow, R.color.textColor_champagne_gold) : getColorFromResource(tvTopicFollow, R.color.textColor_gray);
                ViewModelIsFollowGetValueJavaLangStringNullTvTodoFollowGetResourcesGetStringRIdToFollowTvTodoFollowGetResourcesGetStringRIdHasFollowed = ((equalsResult) ? (tvTopicFollow.getResources().getString(R.string.to_follow)) : (tvTopicFollow.getResources().getString(R.string.has_followed)));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topicInfo
                    viewModelTopicInfo1 = viewModel.getTopicInfo();
                    // read viewModel.radius
                    viewModelRadius = viewModel.getRadius();
                }
                // topicInfo is an ObservableField and goes through updateRegistration, while
                // radius, a SingleLiveEvent, goes through updateLiveDataRegistration. Their ids 1
                // and 2 are the ones onFieldChange switches on.
                updateRegistration(1, viewModelTopicInfo1);
                updateLiveDataRegistration(2, viewModelRadius);


                if (viewModelTopicInfo1 != null) {
                    // read viewModel.topicInfo.get()
                    viewModelTopicInfo = viewModelTopicInfo1.get();
                }
                if (viewModelRadius != null) {
                    // read viewModel.radius.getValue()
                    viewModelRadiusGetValue = viewModelRadius.getValue();
                }


                // On a radius-only pass the three text locals stay null, but the text writes below
                // use the same 0x1a mask, so they are skipped too.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelTopicInfo != null) {
                            // read viewModel.topicInfo.get().forumName
                            ViewModelTopicInfoForumName = viewModelTopicInfo.getForumName();
                            // read viewModel.topicInfo.get().description
                            ViewModelTopicInfoDescription = viewModelTopicInfo.getDescription();
                            // read viewModel.topicInfo.get().topicName
                            viewModelTopicInfoTopicName = viewModelTopicInfo.getTopicName();
                        }
                }


                    // read viewModel.topicInfo.get().icon
                    if (viewModelTopicInfo != null) {
                    // The icon is read on every 0x1e pass, not only on 0x1a passes, because the
                    // image call below needs both icon and radius whenever either one changes.
                    ViewModelTopicInfoIconJavaLangStringNullViewModelTopicInfoIcon = viewModelTopicInfo.getIcon();
                    }
                // safeUnbox turns a null radius into 0.
                viewModelRadiusGetValueGetInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGetValue);
        }
        // The commands are not observed; they are re-read only when the model is replaced or all
        // views are invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.followOnClick
                    viewModelFollowOnClick = viewModel.getFollowOnClick();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivForumIcon, ViewModelTopicInfoIconJavaLangStringNullViewModelTopicInfoIcon, R.drawable.bg_img_default_rectangle, viewModelRadiusGetValueGetInteger, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row runs itemClick and the follow button runs followOnClick. With a null
            // model, both commands are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTopicFollow, viewModelFollowOnClick, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelTopicInfoForumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDescription, ViewModelTopicInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, viewModelTopicInfoTopicName);
        }
        // Background, label and text color are written under one mask, so the button's look always
        // reflects a single isFollow value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTopicFollow, tvTopicFollowViewBgJavaLangObjectNullTvTopicFollowViewBgJavaLangObjectBgRoundRectangleStrokeGrayBigDrawableTvTopicFollowViewBgJavaLangObjectBgBtnRoundRectangleStrokeChampagneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicFollow, ViewModelIsFollowGetValueJavaLangStringNullTvTodoFollowGetResourcesGetStringRIdToFollowTvTodoFollowGetResourcesGetStringRIdHasFollowed);
            this.tvTopicFollow.setTextColor(tvTopicFollowViewTextColorTvTopicFollowViewTextColorColorTextColorGrayTvTopicFollowViewTextColorColorTextColorChampagneGold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
