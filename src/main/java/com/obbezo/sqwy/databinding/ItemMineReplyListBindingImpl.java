/*
 * Binds one reply-list row to a MineReplyItemViewModel. Setting the view model, or a change in any
 * of its eleven observable members, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the members whose bits are set,
 * derives visibilities, colors and parsed HTML, and writes just the affected views. Bit 0x800
 * marks a new view model and 0x1000 a full invalidation, and every mask tested in executeBindings
 * includes both, so either one refreshes every view. Registration index n in updateRegistration,
 * case n in onFieldChange and bit 1<<n must stay matched.
 */
package com.obbezo.sqwy.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.MentionReplyInfo;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;
import com.obbezo.sqwy.ui.base.customview.SpanTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMineReplyListBindingImpl extends ItemMineReplyListBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds views solely through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound to replyClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown only when recommendState is exactly 1; always in the opposite visibility state to
     * mboundView13.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows recommendCount text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Receives the reply's avatar and avatar frame URLs through setPortraitUrl and setPendantUrl.
     */
    @NonNull
    private final PortraitPendantView mboundView2;
    /**
     * Shows the authorTag drawable and is hidden when that drawable is null.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Visible only when replyInfo's hasRead is exactly "0".
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Message text view, written by three separate blocks (text and visibility, alive color, span
     * list) plus messageClick, so each can change without resetting the others.
     */
    @NonNull
    private final SpanTextView mboundView7;
    /**
     * Subject text view: parsed HTML text, alive color, span list and subjectClick, each written
     * from its own dirty mask.
     */
    @NonNull
    private final SpanTextView mboundView8;
    /**
     * Shows the forum name and is hidden when that name is empty or null.
     */
    @NonNull
    private final TextView mboundView9;

    public ItemMineReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 15-slot array indexed by each view's binding tag
        // number, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMineReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable members this binding can register, matching registration
        // indexes 0 through 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llReplyRecommend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding markers mapBindings used to find the views, so the
        // tags are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (PortraitPendantView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SpanTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SpanTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlUserPortraitTag.setTag(null);
        this.tvReplyTitle.setTag(null);
        // Stores this binding on the root view so later lookups from the view can find it.
        setRootTag(root);
        // Schedules a full first bind; without it the views would stay empty until the view model
        // or a field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1000 alone is part of every mask in
                // executeBindings, so any other pending bits are already covered.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field initializer sets all bits, and the constructor then replaces them with
            // 0x1000, so a new instance reports pending work until its first executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that variableId does not belong to this layout, letting
        // generic adapters try variables without knowing the layout.
        boolean variableSet = true;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineReplyItemViewModel ViewModel) {
        // The field is stored before the dirty bit is set so that a pass triggered by the bit
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the viewModel property (id 7) changed, before
        // scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; a true return marks the binding
        // dirty and schedules executeBindings, while any unmatched index returns false and causes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorTag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectSpanList((androidx.databinding.ObservableList<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubjectAlive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMessageSpanList((androidx.databinding.ObservableList<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRecommendState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRecommendCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessageAlive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelReplyInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MentionReplyInfo>) object, fieldId);
            case 10 :
                return onChangeViewModelSubjectContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField and list change callbacks pass for a whole-value change;
     * the handler sets bit 0x1, the bit for registration index 0, and any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelAuthorTag(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for registration 1, which reruns the subject span-list block.
     */
    private boolean onChangeViewModelSubjectSpanList(androidx.databinding.ObservableList<String> ViewModelSubjectSpanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for registration 2, which reruns the subject text color.
     */
    private boolean onChangeViewModelSubjectAlive(androidx.databinding.ObservableBoolean ViewModelSubjectAlive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for registration 3, which reruns the message span-list block.
     */
    private boolean onChangeViewModelMessageSpanList(androidx.databinding.ObservableList<String> ViewModelMessageSpanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for registration 4, which redoes both recommend icon visibilities.
     */
    private boolean onChangeViewModelRecommendState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRecommendState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 for registration 6, which rewrites only mboundView14.
     */
    private boolean onChangeViewModelRecommendCount(androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageAlive(androidx.databinding.ObservableBoolean ViewModelMessageAlive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200 for registration 9, which refreshes every view fed by the reply info object.
     */
    private boolean onChangeViewModelReplyInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MentionReplyInfo> ViewModelReplyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, the highest field bit; a new member would need 0x800, which is already used for
     * a new view model, so all bits from there on would have to shift.
     */
    private boolean onChangeViewModelSubjectContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        com.obbezo.sqwy.ui.main.viewmodel.MineReplyItemViewModel viewModel = mViewModel;
        // These defaults reach the views only when the view model or a member is null, because
        // each view is written under the same mask as the block that computes its value.
        Drawable viewModelAuthorTagGet = null;
        int viewModelAuthorTagVisibility = 0;
        SpanTextView.ISpanListener viewModelMessageSpanListener = null;
        ObservableList<String> viewModelMessageSpanList = null;
        SpanTextView.ISpanListener viewModelSubjectSpanListener = null;
        ObservableList<String> viewModelSubjectSpanList = null;
        BindingCommand viewModelOnPortraitClick = null;
        BindingCommand viewModelMessageClick = null;
        BindingCommand viewModelRecommendClick = null;
        BindingCommand viewModelSubjectClick = null;
        BindingCommand viewModelReplyClick = null;
        int viewModelSubjectAliveTextColor = 0;
        int viewModelRecommendedVisibility = 0;
        int viewModelNotRecommendedVisibility = 0;
        java.lang.String viewModelMessageContentGet = null;
        int viewModelMessageContentVisibility = 0;
        java.lang.String viewModelRecommendCount = null;
        java.lang.String viewModelTitleContent = null;
        int viewModelMessageAliveTextColor = 0;
        java.lang.String viewModelReplyInfoAvatarFrame = null;
        java.lang.String viewModelReplyInfoAvatar = null;
        java.lang.String viewModelReplyInfoForumName = null;
        java.lang.String viewModelReplyInfoDateline = null;
        int viewModelReplyInfoForumNameVisibility = 0;
        int viewModelReplyInfoHasReadVisibility = 0;
        Spanned viewModelSubjectContentHtml = null;
        int viewModelSubjectContentVisibility = 0;

        // 0x1fff covers bits 0 to 12: the eleven field bits plus 0x800 and 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is authorTag's bit plus a new view model or full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<Drawable> viewModelAuthorTag = null;
                    if (viewModel != null) {
                        // read viewModel.authorTag
                        viewModelAuthorTag = viewModel.authorTag;
                    }
                    // Moves the listener for index 0 to the current field object and drops it from
                    // any earlier one, so a replaced view model's fields stop triggering rebinds
                    // here.
                    updateRegistration(0, viewModelAuthorTag);

                    if (viewModelAuthorTag != null) {
                        // read viewModel.authorTag.get()
                        viewModelAuthorTagGet = viewModelAuthorTag.get();
                    }
                    // read viewModel.authorTag.get() == null
                    boolean viewModelAuthorTagNull = viewModelAuthorTagGet == null;
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelAuthorTagNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.authorTag.get() == null ? View.GONE : View.VISIBLE
                viewModelAuthorTagVisibility = ((viewModelAuthorTagNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // messageSpanListener is a plain member with no registration, so a new
                    // listener object is picked up only when bit 0x8, 0x800 or 0x1000 is set.
                    if (viewModel != null) {
                        // read viewModel.messageSpanListener
                        viewModelMessageSpanListener = viewModel.messageSpanListener;
                        // read viewModel.messageSpanList
                        viewModelMessageSpanList = viewModel.messageSpanList;
                    }
                    updateRegistration(3, viewModelMessageSpanList);


            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectSpanList
                        viewModelSubjectSpanList = viewModel.subjectSpanList;
                        // read viewModel.subjectSpanListener
                        viewModelSubjectSpanListener = viewModel.subjectSpanListener;
                    }
                    updateRegistration(1, viewModelSubjectSpanList);
            }

            // The click commands are plain members, so they are re-read only for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x1800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onPortraitClick
                        viewModelOnPortraitClick = viewModel.onPortraitClick;
                        // read viewModel.messageClick
                        viewModelMessageClick = viewModel.messageClick;
                        // read viewModel.recommendClick
                        viewModelRecommendClick = viewModel.recommendClick;
                        // read viewModel.subjectClick
                        viewModelSubjectClick = viewModel.subjectClick;
                        // read viewModel.replyClick
                        viewModelReplyClick = viewModel.replyClick;
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // With no view model or no subjectAlive field the value stays false, giving
                    // the gray color.
                    ObservableBoolean viewModelSubjectAlive = null;
                    boolean viewModelSubjectAliveGet = false;
                    if (viewModel != null) {
                        // read viewModel.subjectAlive
                        viewModelSubjectAlive = viewModel.subjectAlive;
                    }
                    updateRegistration(2, viewModelSubjectAlive);

                    if (viewModelSubjectAlive != null) {
                        // read viewModel.subjectAlive.get()
                        viewModelSubjectAliveGet = viewModelSubjectAlive.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelSubjectAliveGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.subjectAlive ? @color/textColor_black : @color/textColor_gray_light
                viewModelSubjectAliveTextColor = ((viewModelSubjectAliveGet)?(((getColorFromResource(mboundView8, R.color.textColor_black)))):(((getColorFromResource(mboundView8, R.color.textColor_gray_light)))));
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<Integer> viewModelRecommendState = null;
                    if (viewModel != null) {
                        // read viewModel.recommendState
                        viewModelRecommendState = viewModel.recommendState;
                    }
                    updateRegistration(4, viewModelRecommendState);


                    // read ViewDataBinding.safeUnbox(viewModel.recommendState.get()) == 1
                    boolean viewModelRecommended = ViewDataBinding.safeUnbox(viewModelRecommendState != null ? viewModelRecommendState.get() : null) == 1;

                if ((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelRecommended) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                viewModelRecommendedVisibility = ((viewModelRecommended) ? (View.VISIBLE) : (View.GONE));
                viewModelNotRecommendedVisibility = ((viewModelRecommended) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<String> viewModelMessageContent = null;
                    if (viewModel != null) {
                        // read viewModel.messageContent
                        viewModelMessageContent = viewModel.messageContent;
                    }
                    updateRegistration(5, viewModelMessageContent);

                    if (viewModelMessageContent != null) {
                        // read viewModel.messageContent.get()
                        viewModelMessageContentGet = viewModelMessageContent.get();
                    }

                    // read TextUtils.isEmpty(viewModel.messageContent.get())
                    boolean textUtilsIsEmptyViewModelMessageContent = TextUtils.isEmpty(viewModelMessageContentGet);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(textUtilsIsEmptyViewModelMessageContent) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.messageContent.get()) ? View.GONE : View.VISIBLE
                viewModelMessageContentVisibility = ((textUtilsIsEmptyViewModelMessageContent) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<String> viewModelRecommendCountField = null;
                    if (viewModel != null) {
                        // read viewModel.recommendCount
                        viewModelRecommendCountField = viewModel.recommendCount;
                    }
                    updateRegistration(6, viewModelRecommendCountField);

                    if (viewModelRecommendCountField != null) {
                        // A null count is passed to setText as is, so what the view shows depends
                        // on the adapter's null handling.
                        viewModelRecommendCount = viewModelRecommendCountField.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> viewModelTitleContentField = null;
                    if (viewModel != null) {
                        // read viewModel.titleContent
                        viewModelTitleContentField = viewModel.titleContent;
                    }
                    updateRegistration(7, viewModelTitleContentField);

                    if (viewModelTitleContentField != null) {
                        // Titles go to tvReplyTitle as plain text, unlike subjectContent, which is
                        // parsed as HTML.
                        viewModelTitleContent = viewModelTitleContentField.get();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableBoolean viewModelMessageAlive = null;
                    boolean viewModelMessageAliveGet = false;
                    if (viewModel != null) {
                        // read viewModel.messageAlive
                        viewModelMessageAlive = viewModel.messageAlive;
                    }
                    updateRegistration(8, viewModelMessageAlive);

                    if (viewModelMessageAlive != null) {
                        // read viewModel.messageAlive.get()
                        viewModelMessageAliveGet = viewModelMessageAlive.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelMessageAliveGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read viewModel.messageAlive ? @color/textColor_black : @color/textColor_gray_light
                viewModelMessageAliveTextColor = ((viewModelMessageAliveGet)?(((getColorFromResource(mboundView7, R.color.textColor_black)))):(((getColorFromResource(mboundView7, R.color.textColor_gray_light)))));
            }



            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<MentionReplyInfo> viewModelReplyInfo = null;
                    MentionReplyInfo viewModelReplyInfoGet = null;
                    java.lang.String viewModelReplyInfoHasRead = null;
                    // When the field or its value is null, every derived string stays null: the
                    // forum name counts as empty, so mboundView9 is GONE, and hasRead is not "0",
                    // so mboundView5 is GONE.
                    if (viewModel != null) {
                        // read viewModel.replyInfo
                        viewModelReplyInfo = viewModel.replyInfo;
                    }
                    updateRegistration(9, viewModelReplyInfo);


                    if (viewModelReplyInfo != null) {
                        // read viewModel.replyInfo.get()
                        viewModelReplyInfoGet = viewModelReplyInfo.get();
                    }


                    if (viewModelReplyInfoGet != null) {
                        // read viewModel.replyInfo.get().getAvatarFrame()
                        viewModelReplyInfoAvatarFrame = viewModelReplyInfoGet.getAvatarFrame();
                        // read viewModel.replyInfo.get().getAvatar()
                        viewModelReplyInfoAvatar = viewModelReplyInfoGet.getAvatar();
                        // read viewModel.replyInfo.get().getForumName()
                        viewModelReplyInfoForumName = viewModelReplyInfoGet.getForumName();
                        // read viewModel.replyInfo.get().getDateline()
                        viewModelReplyInfoDateline = viewModelReplyInfoGet.getDateline();
                        // read viewModel.replyInfo.get().getHasRead()
                        viewModelReplyInfoHasRead = viewModelReplyInfoGet.getHasRead();
                    }
                    // read TextUtils.isEmpty(viewModel.replyInfo.get().getForumName())
                    boolean textUtilsIsEmptyViewModelForumName = TextUtils.isEmpty(viewModelReplyInfoForumName);
                    // read "0".equals(viewModel.replyInfo.get().getHasRead())
                    boolean viewModelReplyInfoUnread = "0".equals(viewModelReplyInfoHasRead);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(textUtilsIsEmptyViewModelForumName) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelReplyInfoUnread) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.replyInfo.get().getForumName()) ? View.GONE : View.VISIBLE
                viewModelReplyInfoForumNameVisibility = textUtilsIsEmptyViewModelForumName ? View.GONE : View.VISIBLE;
                // read "0".equals(viewModel.replyInfo.get().getHasRead()) ? View.VISIBLE : View.GONE
                viewModelReplyInfoHasReadVisibility = viewModelReplyInfoUnread ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<String> viewModelSubjectContent = null;
                    java.lang.String viewModelSubjectContentGet = null;
                    if (viewModel != null) {
                        // read viewModel.subjectContent
                        viewModelSubjectContent = viewModel.subjectContent;
                    }
                    updateRegistration(10, viewModelSubjectContent);


                    if (viewModelSubjectContent != null) {
                        // read viewModel.subjectContent.get()
                        viewModelSubjectContentGet = viewModelSubjectContent.get();
                    }
                    // read TextUtils.isEmpty(viewModel.subjectContent.get())
                    boolean textUtilsIsEmptyViewModelSubjectContent = TextUtils.isEmpty(viewModelSubjectContentGet);
                    // read Html.fromHtml(viewModel.subjectContent.get())
                    viewModelSubjectContentHtml = Html.fromHtml(viewModelSubjectContentGet);
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(textUtilsIsEmptyViewModelSubjectContent) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.subjectContent.get()) ? View.GONE : View.VISIBLE
                viewModelSubjectContentVisibility = ((textUtilsIsEmptyViewModelSubjectContent) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Every click command is rebound under 0x1800 only; the root row and mboundView7 share
        // messageClick, so tapping either runs the same command.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewAdapter.onClickCommand(this.llReplyRecommend, viewModelRecommendClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelMessageClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelReplyClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelMessageClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelSubjectClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.rlUserPortraitTag, viewModelOnPortraitClick, (BindingCommand) null, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The two icons always get opposite visibilities from one boolean, so exactly one is
            // visible after each pass that touches them.
            this.mboundView12.setVisibility(viewModelRecommendedVisibility);
            this.mboundView13.setVisibility(viewModelNotRecommendedVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRecommendCount);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The avatar, frame, unread marker, date and forum name all come from one replyInfo
            // read, so they are refreshed together.
            this.mboundView2.setPendantUrl(viewModelReplyInfoAvatarFrame);
            this.mboundView2.setPortraitUrl(viewModelReplyInfoAvatar);
            this.mboundView5.setVisibility(viewModelReplyInfoHasReadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReplyInfoDateline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReplyInfoForumName);
            this.mboundView9.setVisibility(viewModelReplyInfoForumNameVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The drawable is set even when null, which clears any image left by a recycled row
            // before the view is hidden.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelAuthorTagGet);
            this.mboundView3.setVisibility(viewModelAuthorTagVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Within one pass mboundView7 gets text, then color, then span list, each only when
            // its own mask is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMessageContentGet);
            this.mboundView7.setVisibility(viewModelMessageContentVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView7.setTextColor(viewModelMessageAliveTextColor);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Spans are applied after the text block in the same pass, so when both are dirty the
            // span adapter runs with the new text already set.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setSpanTextViewModel(this.mboundView7, viewModelMessageSpanList, viewModelMessageSpanListener);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Same order for mboundView8 as for mboundView7: text and visibility, then color, then
            // span list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSubjectContentHtml);
            this.mboundView8.setVisibility(viewModelSubjectContentVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView8.setTextColor(viewModelSubjectAliveTextColor);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setSpanTextViewModel(this.mboundView8, viewModelSubjectSpanList, viewModelSubjectSpanListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // tvReplyTitle is refreshed only for titleContent's bit or a new or invalidated view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyTitle, viewModelTitleContent);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
