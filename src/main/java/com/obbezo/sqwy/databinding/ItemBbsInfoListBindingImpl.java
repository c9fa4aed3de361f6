/*
 * Binds one list item's views to a BBSInfoListRecycleMenuViewModel: avatar, author, subject,
 * message, thumbnails, video, topics, counts, and the follow and recommend controls. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, reads the changed view-model values, turns them into text, drawables and
 * VISIBLE/GONE states, and pushes them into the cached views. Bits 0x1 to 0x800 each stand for one
 * registered observable (local ids 0 to 11), 0x2000 for a new view model and 0x4000 for a full
 * refresh. Every view-update block's mask includes 0x6000, so a new view model or invalidateAll
 * refreshes all views.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsVideoInfo;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.ui.base.customview.BbsVideoPlayer;
import com.obbezo.sqwy.ui.base.customview.FLViewAdapter;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;
import com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListRecycleMenuViewModel;
import com.obbezo.sqwy.ui.main.widget.VariableCardView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Holds the item's views, resolved once by mapBindings, and recomputes only the parts whose source
 * changed since the last pass.
 */
public class ItemBbsInfoListBindingImpl extends ItemBbsInfoListBinding {

    /**
     * Null because the item layout has no included sub-layouts, so mapBindings resolves nothing by
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views reached only by resource id to their slots (24 to 27) in the bindings
     * array; slots 0 to 23 are found through layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here must match the indexes the private constructor reads, for example
        // bindings[26] and bindings[27] for the two counter icons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bbs_item_user_portrait, 24);
        sViewsWithIds.put(R.id.layout_bbs_game_item_top, 25);
        sViewsWithIds.put(R.id.iv_bbs_item_read, 26);
        sViewsWithIds.put(R.id.iv_bbs_item_replies, 27);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 10; receives the thumbnail list, GIF flags and item-click command through the project's
     * setImageList adapter.
     */
    @NonNull
    private final VariableCardView mboundView10;
    /**
     * Slot 11; shown or hidden together with slot 13 by the more-than-three-images rule.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Slot 12; its visibility follows showGifIcon.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    /**
     * Slot 17; rebuilt from the topic list through FLViewAdapter and hidden when that list is
     * empty.
     */
    @NonNull
    private final FlexboxLayout mboundView17;
    /**
     * Slot 2; written by three separate blocks: portrait URL (bit 0x2), pendant URL from the item
     * (bit 0x80) and portrait click (bit 0x2000 or 0x4000).
     */
    @NonNull
    private final PortraitPendantView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    /**
     * Slots 21 and 22 are the two alternative recommend icons; exactly one is VISIBLE after the
     * recommendState block runs.
     */
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Slot 9; shown only when the item has no video, the opposite of bbsItemVideo.
     */
    @NonNull
    private final FrameLayout mboundView9;
    // status bits
    private long mDirtyFlags = -1L;

    /**
     * Resolves 28 views (slots 0 to 27) from the inflated root and hands the array to the private
     * constructor.
     */
    public ItemBbsInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed to super is the number of local observable ids (0 to 11) that onFieldChange
     * dispatches on; the cast arguments fill the superclass's public view fields from fixed slots.
     */
    private ItemBbsInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (com.obbezo.sqwy.ui.base.customview.BbsVideoPlayer) bindings[15]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the tags that mapBindings used to find each view, so they don't remain on the
        // views after binding.
        this.bbsItemVideo.setTag(null);
        this.itemTopLine.setTag(null);
        // Views with no id are kept here as private fields, named by their slot in the bindings
        // array.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.obbezo.sqwy.ui.main.widget.VariableCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.flexbox.FlexboxLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBbsGameItemTopAuthor.setTag(null);
        this.tvBbsGameItemTopPublishDesc.setTag(null);
        this.tvBbsItemRead.setTag(null);
        this.tvBbsItemReplies.setTag(null);
        // Attaches this binding to the root so the binding can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full pass; until then every view shows only its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, replaces the initial -1L and any earlier bits with just the
        // full-refresh bit; every update block tests for it, so the next pass rewrites all views.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so a change recorded after the last pass counts as pending; there
     * are no included bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 1 (adapter) and id 7 (view model); any other id is ignored and
     * reported as not set, so callers can tell this layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListRecycleMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.BBSInfoListRecycleMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 makes every block re-read its field from the new view model and
            // re-register listeners on it, dropping those on the old one.
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 7 that setVariable maps to the view model, so observers of this binding
        // learn that the variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration in executeBindings; for example, id 2
     * is the images-count field. A false return means the change is ignored and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPortraitUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImagesCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthorTag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGifList((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowGifIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWatchCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBbsItemInfo((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsItemInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDivideLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRecommendCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAuthorLevel((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelThumbList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only when fieldId is the all-properties id, that is when the whole
     * observable reports a change, and marks one bit; here bit 0x1, read by the blocks masked
     * 0x6001.
     */
    private boolean onChangeViewModelRecommendState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRecommendState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2; drives only the avatar's portrait URL.
     */
    private boolean onChangeViewModelUserPortraitUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPortraitUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4; recomputes the more-images hint text and the visibility of slots 11 and 13.
     */
    private boolean onChangeViewModelImagesCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; refreshes the author-tag drawable and whether slot 3 is shown.
     */
    private boolean onChangeViewModelAuthorTag(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; a change in the GIF flag list re-runs setImageList, the same as a thumbnail list
     * change (0x800).
     */
    private boolean onChangeViewModelIsGifList(androidx.databinding.ObservableList<java.lang.Integer> ViewModelIsGifList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; toggles slot 12 only.
     */
    private boolean onChangeViewModelShowGifIcon(androidx.databinding.ObservableBoolean ViewModelShowGifIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40; updates the read-count text.
     */
    private boolean onChangeViewModelWatchCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWatchCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80; a new item value refreshes every item-derived view: video, message, topics,
     * pendant, follow button, subject, author, publish text and replies.
     */
    private boolean onChangeViewModelBbsItemInfo(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.obbezo.sqwy.entity.BbsItemInfo> ViewModelBbsItemInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100; toggles itemTopLine.
     */
    private boolean onChangeViewModelIsDivideLineVisible(androidx.databinding.ObservableBoolean ViewModelIsDivideLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200; updates the recommend-count text in slot 23.
     */
    private boolean onChangeViewModelRecommendCount(androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400; replaces the author-level drawable in slot 5.
     */
    private boolean onChangeViewModelAuthorLevel(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; paired with 0x10 in mask 0x6810 for the image grid.
     */
    private boolean onChangeViewModelThumbList(androidx.databinding.ObservableList<java.lang.String> ViewModelThumbList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute every value whose dirty bit is set, then push values into
     * views, block by block, under the same masks. Values computed in a block whose bit is clear
     * default to null or 0, but are never applied, because the view update uses the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model even if
        // setViewModel runs meanwhile.
        BBSInfoListRecycleMenuViewModel viewModel = mViewModel;
        BindingCommand viewModelItemClick;
        int recommendedIconVisibility;
        String viewModelWatchCountGet;
        String bbsItemReplies;
        String bbsItemAuthor;
        int videoInfoWidth;
        BindingCommand viewModelFollowClick;
        int notRecommendedIconVisibility;
        String bbsItemPublishDesc;
        int videoInfoHeight;
        int videoInfoId;
        String videoInfoCoverUrl;
        int topicListVisibility;
        Drawable viewModelAuthorLevelGet;
        BindingCommand viewModelRecommendClick;
        ObservableList<String> viewModelThumbList;
        List<IdNameInfo> topicList;
        String bbsItemMessage;
        BindingCommand viewModelOnPortraitClick;
        BindingCommand<Integer> viewModelOnItemClickCommand;
        int followVisibility;
        Drawable viewModelAuthorTagGet;
        int noVideoVisibility;
        int authorTagVisibility;
        String viewModelUserPortraitUrlGet;
        int videoVisibility;
        String bbsItemAvatarFrame;
        String bbsItemSubject;
        ObservableList<Integer> viewModelIsGifList;
        String imageMoreHint;
        int messageVisibility;
        int gifIconVisibility;
        String videoInfoUrl;
        String viewModelRecommendCountGet;
        FLViewAdapter.IItemListener viewModelTopicItemClick;
        int divideLineVisibility;
        int moreImagesVisibility;

        // 0x6fff is the full-refresh bit, the view-model bit and all twelve field bits; when none
        // is set, every value falls to the defaults below and no update block runs either.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // The four click commands are plain fields, not observables, so they are re-read only
            // when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelOnPortraitClick = viewModel.onPortraitClick;
                viewModelItemClick = viewModel.itemClick;
                viewModelRecommendClick = viewModel.recommendClick;
                viewModelFollowClick = viewModel.followClick;
            } else {
                viewModelOnPortraitClick = null;
                viewModelItemClick = null;
                viewModelRecommendClick = null;
                viewModelFollowClick = null;
            }

            // Example: recommendState changing alone gives dirtyFlags 0x1, so this block runs, the
            // portrait, item and other blocks are skipped, and only slots 21 and 22 are updated
            // later.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Integer> viewModelRecommendState;
                if (viewModel != null) {
                    viewModelRecommendState = viewModel.recommendState;
                } else {
                    viewModelRecommendState = null;
                }
                // Registers a listener on the field under local id 0 so its changes reach
                // onFieldChange; passing null drops any earlier listener for that id.
                updateRegistration(0, viewModelRecommendState);

                // recommendState == 1 means the item is already recommended
                boolean recommended = ViewDataBinding.safeUnbox(viewModelRecommendState != null ? viewModelRecommendState.get() : null) == 1;
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (recommended) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. Value 1 shows slot 21 and hides slot 22;
                // any other value, including a null field unboxed to 0, does the reverse.
                recommendedIconVisibility = recommended ? 0 : 8;
                notRecommendedIconVisibility = recommended ? 8 : 0;
            } else {
                notRecommendedIconVisibility = 0;
                recommendedIconVisibility = 0;
            }

            // A null view model or field yields a null portrait URL, which is still passed to
            // setPortraitUrl.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelUserPortraitUrl;
                if (viewModel != null) {
                    viewModelUserPortraitUrl = viewModel.userPortraitUrl;
                } else {
                    viewModelUserPortraitUrl = null;
                }
                updateRegistration(1, viewModelUserPortraitUrl);
                if (viewModelUserPortraitUrl != null) {
                    viewModelUserPortraitUrlGet = viewModelUserPortraitUrl.get();
                } else {
                    viewModelUserPortraitUrlGet = null;
                }
            } else {
                viewModelUserPortraitUrlGet = null;
            }

            // Example: imagesCount 5 gives 5 > 3, so slots 11 and 13 become VISIBLE and slot 14
            // shows the formatted hint; 3 or null (unboxed to 0) hides both containers.
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Integer> viewModelImagesCount;
                if (viewModel != null) {
                    viewModelImagesCount = viewModel.imagesCount;
                } else {
                    viewModelImagesCount = null;
                }
                updateRegistration(2, viewModelImagesCount);
                Integer viewModelImagesCountGet;
                if (viewModelImagesCount != null) {
                    viewModelImagesCountGet = viewModelImagesCount.get();
                } else {
                    viewModelImagesCountGet = null;
                }
                // Formats the hint with the raw Integer, so it is built even when the containers
                // end up hidden.
                imageMoreHint = mboundView14.getResources().getString(R.string.bbs_image_more_hint, viewModelImagesCountGet);
                // the "more images" hint only shows for more than three images
                boolean hasMoreImages = ViewDataBinding.safeUnbox(viewModelImagesCountGet) > 3;
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (hasMoreImages) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Applied to both slot 11 and slot 13 below, so the two containers always share
                // one visibility.
                moreImagesVisibility = hasMoreImages ? 0 : 8;
            } else {
                imageMoreHint = null;
                moreImagesVisibility = 0;
            }

            // Item-click command, GIF flags and thumbnails are read together, because setImageList
            // needs all three whenever either list changes.
            if ((dirtyFlags & 0x6810L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    viewModelIsGifList = viewModel.isGifList;
                    viewModelThumbList = viewModel.thumbList;
                } else {
                    viewModelThumbList = null;
                    viewModelOnItemClickCommand = null;
                    viewModelIsGifList = null;
                }
                // Both lists are watched under ids 4 and 11; replacing or changing either one sets
                // its bit and re-runs setImageList.
                updateRegistration(4, viewModelIsGifList);
                updateRegistration(11, viewModelThumbList);
            } else {
                viewModelThumbList = null;
                viewModelOnItemClickCommand = null;
                viewModelIsGifList = null;
            }

            // The author-tag image doubles as its own visibility switch: no drawable means the tag
            // view is hidden.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Drawable> viewModelAuthorTag;
                if (viewModel != null) {
                    viewModelAuthorTag = viewModel.authorTag;
                } else {
                    viewModelAuthorTag = null;
                }
                updateRegistration(3, viewModelAuthorTag);
                if (viewModelAuthorTag != null) {
                    viewModelAuthorTagGet = viewModelAuthorTag.get();
                } else {
                    viewModelAuthorTagGet = null;
                }
                boolean viewModelAuthorTagGetNull = viewModelAuthorTagGet == null;
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelAuthorTagGetNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Example: a null drawable hides slot 3 (8, GONE); any drawable shows it (0,
                // VISIBLE).
                authorTagVisibility = viewModelAuthorTagGetNull ? 8 : 0;
            } else {
                viewModelAuthorTagGet = null;
                authorTagVisibility = 0;
            }

            // A missing view model or field reads as false, so the GIF marker defaults to hidden.
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableBoolean viewModelShowGifIcon;
                if (viewModel != null) {
                    viewModelShowGifIcon = viewModel.showGifIcon;
                } else {
                    viewModelShowGifIcon = null;
                }
                updateRegistration(5, viewModelShowGifIcon);
                boolean viewModelShowGifIconGet;
                if (viewModelShowGifIcon != null) {
                    viewModelShowGifIconGet = viewModelShowGifIcon.get();
                } else {
                    viewModelShowGifIconGet = false;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelShowGifIconGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                gifIconVisibility = viewModelShowGifIconGet ? 0 : 8;
            } else {
                gifIconVisibility = 0;
            }

            // Read-count text comes from the view model's own field, not from the item object.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelWatchCount;
                if (viewModel != null) {
                    viewModelWatchCount = viewModel.watchCount;
                } else {
                    viewModelWatchCount = null;
                }
                updateRegistration(6, viewModelWatchCount);
                if (viewModelWatchCount != null) {
                    viewModelWatchCountGet = viewModelWatchCount.get();
                } else {
                    viewModelWatchCountGet = null;
                }
            } else {
                viewModelWatchCountGet = null;
            }

            // The topic click listener is read here rather than with the other commands because
            // only the topic view, updated in the 0x6080 block, uses it.
            if ((dirtyFlags & 0x6080L) != 0) {
                SingleLiveEvent<BbsItemInfo> viewModelBbsItemInfo;
                if (viewModel != null) {
                    viewModelBbsItemInfo = viewModel.bbsItemInfo;
                    viewModelTopicItemClick = viewModel.topicItemClick;
                } else {
                    viewModelBbsItemInfo = null;
                    viewModelTopicItemClick = null;
                }
                // The item is LiveData, so it is observed through the binding's lifecycle owner
                // instead of an observable callback; without an owner set on the binding, later
                // item changes won't refresh these views.
                updateLiveDataRegistration(7, viewModelBbsItemInfo);
                BbsItemInfo viewModelBbsItemInfoGetValue;
                if (viewModelBbsItemInfo != null) {
                    viewModelBbsItemInfoGetValue = viewModelBbsItemInfo.getValue();
                } else {
                    viewModelBbsItemInfoGetValue = null;
                }
                int bbsItemIsFollow;
                BbsVideoInfo videoInfo;
                int bbsItemVideoId;
                // When the item value is null, all strings become null and both ints 0, which
                // makes the follow button visible and selects the no-video layout.
                if (viewModelBbsItemInfoGetValue != null) {
                    bbsItemIsFollow = viewModelBbsItemInfoGetValue.getIsFollow();
                    bbsItemReplies = viewModelBbsItemInfoGetValue.getReplies();
                    bbsItemAuthor = viewModelBbsItemInfoGetValue.getAuthor();
                    bbsItemAvatarFrame = viewModelBbsItemInfoGetValue.getAvatarFrame();
                    videoInfo = viewModelBbsItemInfoGetValue.getVideoInfo();
                    bbsItemVideoId = viewModelBbsItemInfoGetValue.getVideoId();
                    topicList = viewModelBbsItemInfoGetValue.getTopicList();
                    bbsItemMessage = viewModelBbsItemInfoGetValue.getMessage();
                    bbsItemSubject = viewModelBbsItemInfoGetValue.getSubject();
                    bbsItemPublishDesc = viewModelBbsItemInfoGetValue.getPublishDesc();
                } else {
                    bbsItemPublishDesc = null;
                    bbsItemReplies = null;
                    bbsItemAuthor = null;
                    bbsItemAvatarFrame = null;
                    videoInfo = null;
                    topicList = null;
                    bbsItemMessage = null;
                    bbsItemSubject = null;
                    bbsItemIsFollow = 0;
                    bbsItemVideoId = 0;
                }

                // Example: isFollow 0 shows the follow button (slot 7); any other value, such as
                // 1, hides it.
                boolean notFollowed = bbsItemIsFollow == 0;
                // Visibility is chosen from the item's video id, while the player's data comes
                // from videoInfo; a positive id with null videoInfo shows the player with zero
                // size and null URLs.
                boolean hasVideo = bbsItemVideoId > 0;
                // Null and the empty string both count as empty and hide the message text in slot
                // 16.
                boolean messageEmpty = TextUtils.isEmpty(bbsItemMessage);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (notFollowed) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (hasVideo) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (messageEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // A null videoInfo passes nulls and zeros to setVideoInfo rather than skipping the
                // call.
                if (videoInfo != null) {
                    videoInfoUrl = videoInfo.getUrl();
                    videoInfoHeight = videoInfo.getHeight();
                    videoInfoCoverUrl = videoInfo.getCoverUrl();
                    videoInfoWidth = videoInfo.getWidth();
                    videoInfoId = videoInfo.getId();
                } else {
                    videoInfoUrl = null;
                    videoInfoCoverUrl = null;
                    videoInfoHeight = 0;
                    videoInfoId = 0;
                    videoInfoWidth = 0;
                }

                // A null topic list counts as not empty, so the topic view stays visible and
                // onRefreshFlexboxLayout receives null; only an actual empty list hides it.
                boolean topicListEmpty;
                if (topicList != null) {
                    topicListEmpty = topicList.isEmpty();
                } else {
                    topicListEmpty = false;
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (topicListEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // The video player and slot 9 take opposite visibilities, so exactly one of them
                // is shown for each item.
                followVisibility = notFollowed ? 0 : 8;
                noVideoVisibility = hasVideo ? 8 : 0;
                videoVisibility = hasVideo ? 0 : 8;
                messageVisibility = messageEmpty ? 8 : 0;
                topicListVisibility = topicListEmpty ? 8 : 0;
            } else {
                viewModelTopicItemClick = null;
                bbsItemPublishDesc = null;
                videoInfoUrl = null;
                bbsItemReplies = null;
                bbsItemAuthor = null;
                bbsItemAvatarFrame = null;
                topicList = null;
                bbsItemMessage = null;
                bbsItemSubject = null;
                videoInfoCoverUrl = null;
                followVisibility = 0;
                videoVisibility = 0;
                videoInfoHeight = 0;
                videoInfoId = 0;
                messageVisibility = 0;
                videoInfoWidth = 0;
                topicListVisibility = 0;
                noVideoVisibility = 0;
            }

            // A missing field reads as false, so the top divider is hidden by default.
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableBoolean viewModelIsDivideLineVisible;
                if (viewModel != null) {
                    viewModelIsDivideLineVisible = viewModel.isDivideLineVisible;
                } else {
                    viewModelIsDivideLineVisible = null;
                }
                updateRegistration(8, viewModelIsDivideLineVisible);
                boolean viewModelIsDivideLineVisibleGet;
                if (viewModelIsDivideLineVisible != null) {
                    viewModelIsDivideLineVisibleGet = viewModelIsDivideLineVisible.get();
                } else {
                    viewModelIsDivideLineVisibleGet = false;
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelIsDivideLineVisibleGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                divideLineVisibility = viewModelIsDivideLineVisibleGet ? 0 : 8;
            } else {
                divideLineVisibility = 0;
            }

            // Recommend-count text is the view model's string as is, with no formatting here.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelRecommendCount;
                if (viewModel != null) {
                    viewModelRecommendCount = viewModel.recommendCount;
                } else {
                    viewModelRecommendCount = null;
                }
                updateRegistration(9, viewModelRecommendCount);
                if (viewModelRecommendCount != null) {
                    viewModelRecommendCountGet = viewModelRecommendCount.get();
                } else {
                    viewModelRecommendCountGet = null;
                }
            } else {
                viewModelRecommendCountGet = null;
            }

            // The author-level drawable has no visibility rule; a null drawable just clears the
            // image in slot 5.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<Drawable> viewModelAuthorLevel;
                if (viewModel != null) {
                    viewModelAuthorLevel = viewModel.authorLevel;
                } else {
                    viewModelAuthorLevel = null;
                }
                updateRegistration(10, viewModelAuthorLevel);
                if (viewModelAuthorLevel != null) {
                    viewModelAuthorLevelGet = viewModelAuthorLevel.get();
                } else {
                    viewModelAuthorLevelGet = null;
                }
            } else {
                viewModelAuthorLevelGet = null;
            }
        } else {
            // Reached only when no relevant bit is set; these defaults are never applied because
            // every update block below needs one of the same bits.
            topicList = null;
            viewModelTopicItemClick = null;
            bbsItemReplies = null;
            bbsItemAuthor = null;
            bbsItemAvatarFrame = null;
            bbsItemMessage = null;
            bbsItemPublishDesc = null;
            viewModelWatchCountGet = null;
            viewModelAuthorLevelGet = null;
            viewModelAuthorTagGet = null;
            viewModelRecommendCountGet = null;
            viewModelUserPortraitUrlGet = null;
            imageMoreHint = null;
            videoInfoCoverUrl = null;
            videoInfoUrl = null;
            viewModelOnItemClickCommand = null;
            viewModelIsGifList = null;
            viewModelThumbList = null;
            viewModelFollowClick = null;
            viewModelRecommendClick = null;
            bbsItemSubject = null;
            viewModelOnPortraitClick = null;
            viewModelItemClick = null;
            followVisibility = 0;
            divideLineVisibility = 0;
            videoVisibility = 0;
            topicListVisibility = 0;
            noVideoVisibility = 0;
            messageVisibility = 0;
            authorTagVisibility = 0;
            notRecommendedIconVisibility = 0;
            gifIconVisibility = 0;
            videoInfoId = 0;
            videoInfoWidth = 0;
            videoInfoHeight = 0;
            moreImagesVisibility = 0;
            recommendedIconVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x6080L) != 0) {
            // Every item-derived view is updated in this one block, so a new item value rewrites
            // them all even if only one field differs.
            this.bbsItemVideo.setVisibility(videoVisibility);
            // The subject is passed to the player as well as shown in slot 8.
            BbsVideoPlayer.ViewAdapter.setVideoInfo(this.bbsItemVideo, videoInfoId, videoInfoWidth, videoInfoHeight, bbsItemSubject, videoInfoCoverUrl, videoInfoUrl);
            TextViewBindingAdapter.setText(this.mboundView16, bbsItemMessage);
            this.mboundView16.setVisibility(messageVisibility);
            this.mboundView17.setVisibility(topicListVisibility);
            // Visibility is set before the layout is rebuilt, so an empty list both hides the view
            // and still reaches the refresh adapter.
            FLViewAdapter.onRefreshFlexboxLayout(this.mboundView17, topicList, viewModelTopicItemClick);
            // Sets only the pendant frame; the portrait URL on the same view is written in the
            // 0x6002 block, and the two don't overwrite each other.
            this.mboundView2.setPendantUrl(bbsItemAvatarFrame);
            this.mboundView7.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, bbsItemSubject);
            this.mboundView9.setVisibility(noVideoVisibility);
            TextViewBindingAdapter.setText(this.tvBbsGameItemTopAuthor, bbsItemAuthor);
            TextViewBindingAdapter.setText(this.tvBbsGameItemTopPublishDesc, bbsItemPublishDesc);
            TextViewBindingAdapter.setText(this.tvBbsItemReplies, bbsItemReplies);
        }
        // Only the divider depends on bit 0x100.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.itemTopLine.setVisibility(divideLineVisibility);
        }
        // Click handlers change only with the view model or a full refresh; a null view model
        // passes null commands to all four views.
        if ((dirtyFlags & 0x6000L) != 0) {
            // Root, avatar, recommend container (slot 20) and follow button (slot 7) each get
            // their own command; the follow button's visibility is handled in the item block
            // instead.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnPortraitClick, null, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelRecommendClick, null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelFollowClick, null, false);
        }
        // Runs on a thumbnail change, a GIF flag change, a new view model or a full refresh, and
        // passes a fixed drawable resource to the image-list adapter with the lists.
        if ((dirtyFlags & 0x6810L) != 0) {
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setImageList(this.mboundView10, viewModelThumbList, viewModelIsGifList, viewModelOnItemClickCommand, R.drawable.bg_img_default_rectangle);
        }
        // Slots 11 and 13 share moreImagesVisibility, and slot 14 gets the hint text even when
        // those containers are hidden.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView11.setVisibility(moreImagesVisibility);
            this.mboundView13.setVisibility(moreImagesVisibility);
            this.mboundView14.setText(imageMoreHint);
        }
        // Slot 12's visibility is the only thing tied to showGifIcon.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView12.setVisibility(gifIconVisibility);
        }
        // Portrait changes touch slot 2 alone, without re-running the item block that also writes
        // to it.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView2.setPortraitUrl(viewModelUserPortraitUrlGet);
        }
        // The two icons always receive opposite values, so exactly one is shown.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView21.setVisibility(recommendedIconVisibility);
            this.mboundView22.setVisibility(notRecommendedIconVisibility);
        }
        // A null count sets an empty text through the TextView binding adapter.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelRecommendCountGet);
        }
        // Image first, then visibility, both from the same null test on the tag drawable.
        if ((dirtyFlags & 0x6008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelAuthorTagGet);
            this.mboundView3.setVisibility(authorTagVisibility);
        }
        // Null clears the image; the view's visibility is left as the layout set it.
        if ((dirtyFlags & 0x6400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelAuthorLevelGet);
        }
        // The read-count label gets the view model's string directly; a null value clears the
        // text.
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.tvBbsItemRead, viewModelWatchCountGet);
        }
    }

}
