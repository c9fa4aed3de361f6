/*
 * Keeps the praise list item's views in step with a MinePraiseItemViewModel. Setting a model, or a
 * change in its observable authorTag, userName, spanList or praiseInfo, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and rewrites only the
 * views that depend on them. The constructor looks up the views, clears their lookup tags and
 * marks everything dirty, so the first pass fills every view. Each observable is registered under
 * a local field id from 0 to 3, onFieldChange maps those ids back to dirty bits, and every access
 * to mDirtyFlags is synchronized on the binding.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.PraiseInfo;
import com.obbezo.sqwy.ui.base.customview.SpanTextView;
import com.obbezo.sqwy.ui.main.viewmodel.MinePraiseItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMinePraiseListBindingImpl extends ItemMinePraiseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_top_line, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The suffix of each mboundView field is the view's slot in the bindings array: 0 is the row,
     * 2 the portrait, 3 the author tag image, 5 the marker shown when hasRead is "0", 7 the
     * subject text and 8 the forum name.
     */
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.PortraitPendantView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.SpanTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemMinePraiseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each of indices 0 through 9 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMinePraiseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can listen to, matching local field ids
        // 0 to 3 passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is found, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.obbezo.sqwy.ui.base.customview.SpanTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlUserPortraitTag.setTag(null);
        this.tvPraiseTime.setTag(null);
        this.tvPraiseTitle.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the full-refresh bit before any model exists, so the first executeBindings runs
        // every branch and writes every view, with nulls where needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces all pending bits instead of adding to them; each mask tested in
                // executeBindings includes 0x20, so this one bit forces every view to update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, field update or full refresh is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so callers can tell that the variable is not part
        // of this layout.
        boolean variableSet = true;
        // 7 is the generated id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MinePraiseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MinePraiseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model; like 0x20 it is part of every mask in executeBindings, so
            // all views are rebuilt from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field ids here match the updateRegistration calls: 0 authorTag, 1 userName, 2
        // spanList, 3 praiseInfo. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorTag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpanList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPraiseInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PraiseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthorTag(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorTag, int fieldId) {
        // Only field id 0 sets the bit; a true return makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanList(androidx.databinding.ObservableList<java.lang.String> ViewModelSpanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPraiseInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.PraiseInfo> ViewModelPraiseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets new bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every branch below sees the same instance even
        // if setViewModel is called meanwhile.
        MinePraiseItemViewModel viewModel = mViewModel;
        boolean viewModelPraiseInfoPidIs0 = false;
        boolean viewModelPraiseInfoIsAlive1 = false;
        Drawable viewModelAuthorTag = null;
        int viewModelAuthorTagNullViewGONEViewVISIBLE = 0;
        BindingCommand viewModelOnPortraitClick = null;
        BindingCommand viewModelItemClick = null;
        ObservableList<String> viewModelSpanList = null;
        SpanTextView.ISpanListener viewModelSpanListener = null;
        PraiseInfo viewModelPraiseInfo = null;
        String viewModelPraiseInfoPid = null;
        String viewModelPraiseInfoDateline = null;
        String viewModelPraiseInfoAvatar = null;
        String viewModelPraiseInfoAvatarFrame = null;
        String viewModelPraiseInfoForumName = null;
        String viewModelPraiseInfoHasRead = null;
        int viewModelPraiseInfoIsAlive = 0;
        int viewModelPraiseInfoIsAliveTextColor = 0;
        int viewModelPraiseInfoHasReadViewVISIBLEViewGONE = 0;
        int viewModelPraiseInfoForumNameEmptyViewGONEViewVISIBLE = 0;
        String viewModelUserName = null;
        String praiseTitleComment = null;
        String praiseTitlePost = null;
        String praiseTitle = null;
        String viewModelPraiseInfoSubject = null;

        // 0x3f covers the four field bits plus the model and full-refresh bits; any pending change
        // enters here.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means authorTag changed, or the model was replaced or fully refreshed. Example:
            // if only authorTag changes (0x1), this block and the image update below run, and
            // nothing else does.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Drawable> viewModelAuthorTag1 = null;
                if (viewModel != null) {
                    // read viewModel.authorTag
                    viewModelAuthorTag1 = viewModel.authorTag;
                }
                // Moves the listener in slot 0 to the current authorTag field, or drops it when
                // the model or field is null, so a replaced model's field no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelAuthorTag1);

                if (viewModelAuthorTag1 != null) {
                    // read viewModel.authorTag.get()
                    viewModelAuthorTag = viewModelAuthorTag1.get();
                }

                boolean viewModelAuthorTagIsNull = viewModelAuthorTag == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelAuthorTagIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.authorTag.get() == null ? View.GONE : View.VISIBLE
                viewModelAuthorTagNullViewGONEViewVISIBLE = viewModelAuthorTagIsNull ? View.GONE : View.VISIBLE;
            }
            // Click commands are reread only when the model itself is replaced or fully refreshed
            // (0x30), never on a field change.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPortraitClick
                    viewModelOnPortraitClick = viewModel.onPortraitClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.spanList
                    viewModelSpanList = viewModel.spanList;
                    // read viewModel.spanListener
                    viewModelSpanListener = viewModel.spanListener;
                }
                // Slot 2 follows the span list, so changes to the list's contents set bit 0x4 and
                // rerun only the span binding below.
                updateRegistration(2, viewModelSpanList);
            }
            // 0x3a also includes the userName bit 0x2, because the title needs both the user name
            // and praiseInfo's pid. If only userName changes, praiseInfo is reread here to learn
            // the pid, the 0x38 block is skipped, and only tvPraiseTitle is rewritten.
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableField<PraiseInfo> viewModelPraiseInfo1 = null;
                if (viewModel != null) {
                    // read viewModel.praiseInfo
                    viewModelPraiseInfo1 = viewModel.praiseInfo;
                }
                updateRegistration(3, viewModelPraiseInfo1);

                if (viewModelPraiseInfo1 != null) {
                    // read viewModel.praiseInfo.get()
                    viewModelPraiseInfo = viewModelPraiseInfo1.get();
                }
                if (viewModelPraiseInfo != null) {
                    // read viewModel.praiseInfo.pid
                    viewModelPraiseInfoPid = viewModelPraiseInfo.getPid();
                }

                // read "0".equals(viewModel.praiseInfo.pid)
                viewModelPraiseInfoPidIs0 = ("0").equals(viewModelPraiseInfoPid);
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelPraiseInfoPidIs0) {
                            // Exactly one of 0x20000 or 0x10000 is set whenever this block runs,
                            // which is what lets the userName block below run; it builds only the
                            // title string that will be shown.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // 0x38 means praiseInfo changed, or the model was replaced or fully refreshed; a
                // change to userName alone skips these reads.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelPraiseInfo != null) {
                        viewModelPraiseInfoDateline = viewModelPraiseInfo.getDateline();
                        viewModelPraiseInfoAvatar = viewModelPraiseInfo.getAvatar();
                        viewModelPraiseInfoIsAlive = viewModelPraiseInfo.getIsAlive();
                        viewModelPraiseInfoHasRead = viewModelPraiseInfo.getHasRead();
                        viewModelPraiseInfoForumName = viewModelPraiseInfo.getForumName();
                        viewModelPraiseInfoAvatarFrame = viewModelPraiseInfo.getAvatarFrame();
                    }

                    // read 1 == viewModel.praiseInfo.isAlive
                    viewModelPraiseInfoIsAlive1 = (1) == viewModelPraiseInfoIsAlive;
                    // read "0".equals(viewModel.praiseInfo.hasRead)
                    boolean viewModelPraiseInfoHasReadIs0 = ("0").equals(viewModelPraiseInfoHasRead);
                    // read viewModel.praiseInfo.forumName.empty
                    boolean viewModelPraiseInfoForumNameEmpty = TextUtils.isEmpty(viewModelPraiseInfoForumName);
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModelPraiseInfoIsAlive1) {
                                // 0x800 marks a live post; it is the only gate for reading the
                                // subject below. Example: after setViewModel (0x10) with pid "0"
                                // and isAlive 1, this pass sets 0x20000, 0x80 and 0x800, so the
                                // subject is read and drawn black, and the title uses
                                // mine_praise_item_title_post.
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModelPraiseInfoHasReadIs0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModelPraiseInfoForumNameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read 1 == viewModel.praiseInfo.isAlive ? textColor_black : textColor_gray_light
                    viewModelPraiseInfoIsAliveTextColor = getColorFromResource(mboundView7, viewModelPraiseInfoIsAlive1 ? R.color.textColor_black : R.color.textColor_gray_light);
                    // read "0".equals(viewModel.praiseInfo.hasRead) ? View.VISIBLE : View.GONE
                    viewModelPraiseInfoHasReadViewVISIBLEViewGONE = viewModelPraiseInfoHasReadIs0 ? View.VISIBLE : View.GONE;
                    // read viewModel.praiseInfo.forumName.empty ? View.GONE : View.VISIBLE
                    viewModelPraiseInfoForumNameEmptyViewGONEViewVISIBLE = viewModelPraiseInfoForumNameEmpty ? View.GONE : View.VISIBLE;
                }
            }
        }
        // The branch bits exist only after the 0x3a block ran, so userName is registered in slot 1
        // and read only on passes that also rebuild the title.
        if ((dirtyFlags & 0x30000L) != 0) {
            ObservableField<String> viewModelUserName1 = null;
            if (viewModel != null) {
                // read viewModel.userName
                viewModelUserName1 = viewModel.userName;
            }
            updateRegistration(1, viewModelUserName1);

            if (viewModelUserName1 != null) {
                // read viewModel.userName.get()
                viewModelUserName = viewModelUserName1.get();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // The user name fills the format argument of the comment title string; only the
                // title picked by pid is built on each pass.
                praiseTitleComment = tvPraiseTitle.getResources().getString(R.string.mine_praise_item_title_comment, viewModelUserName);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                praiseTitlePost = tvPraiseTitle.getResources().getString(R.string.mine_praise_item_title_post, viewModelUserName);
            }
        }
        // The subject is read only for a live post; for any other post it is replaced by the
        // placeholder below.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModelPraiseInfo != null) {
                // read viewModel.praiseInfo.subject
                viewModelPraiseInfoSubject = viewModelPraiseInfo.getSubject();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // a removed post shows a placeholder instead of its subject
            if (!viewModelPraiseInfoIsAlive1) {
                viewModelPraiseInfoSubject = mboundView7.getResources().getString(R.string.content_has_been_deleted);
            }
        }
        else {
            viewModelPraiseInfoSubject = null;
        }
        // Chooses between the two strings built above; the one not built is null and is never
        // chosen.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read "0".equals(viewModel.praiseInfo.pid) ? post title : comment title
            praiseTitle = viewModelPraiseInfoPidIs0 ? praiseTitlePost : praiseTitleComment;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // The whole row and the subject text share itemClick, and the portrait container uses
            // onPortraitClick; all three are refreshed only when the model is replaced or fully
            // refreshed.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelItemClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.rlUserPortraitTag, viewModelOnPortraitClick, (BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Avatar and frame URLs are passed straight to the portrait view and are null when
            // praiseInfo is null.
            this.mboundView2.setPendantUrl(viewModelPraiseInfoAvatarFrame);
            this.mboundView2.setPortraitUrl(viewModelPraiseInfoAvatar);
            this.mboundView5.setVisibility(viewModelPraiseInfoHasReadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPraiseInfoSubject);
            this.mboundView7.setTextColor(viewModelPraiseInfoIsAliveTextColor);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPraiseInfoForumName);
            this.mboundView8.setVisibility(viewModelPraiseInfoForumNameEmptyViewGONEViewVISIBLE);
            // The dateline string is shown as given, with no formatting here.
            TextViewBindingAdapter.setText(this.tvPraiseTime, viewModelPraiseInfoDateline);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null drawable also hides the image view, using the visibility computed in the 0x31
            // block.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelAuthorTag);
            this.mboundView3.setVisibility(viewModelAuthorTagNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list and its listener are passed together, so the span text is rebuilt whenever
            // either may have changed.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setSpanTextViewModel(this.mboundView7, viewModelSpanList, viewModelSpanListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The title is rewritten on any pass that touched userName, praiseInfo or the model.
            TextViewBindingAdapter.setText(this.tvPraiseTitle, praiseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
