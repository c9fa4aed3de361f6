/*
 * Binds one row of a comment list to a MineCommentItemViewModel. Six observable members of the
 * view model are registered in slots 0 to 5, and each sets its own dirty bit, from 0x1 to 0x20,
 * when it changes. setViewModel adds 0x40 and invalidateAll sets 0x80. executeBindings snapshots
 * those bits and reads only the members whose masks they hit. On its local copy it adds branch
 * bits from 0x100 to 0x20000 to choose between reply-prefix strings. It then writes texts, text
 * colours, visibility, span content and click commands to the row's views and tvReplyTitle.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ItemMineCommentListBindingImpl extends ItemMineCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so every slot in the bindings array is filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.SpanTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMineCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 is the root layout, 1 is tvReplyTitle, and 2 to 4 are
        // the remaining bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching the six cases of onFieldChange and the ids passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obbezo.sqwy.ui.base.customview.SpanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvReplyTitle.setTag(null);
        setRootTag(root);
        // The first pass sets 0x80, which is part of every mask used in executeBindings, so every
        // view is filled once before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 alone already matches every mask, so a full
                // invalidate rebinds everything.
                mDirtyFlags = 0x80L;
        }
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every mask, as 0x80 does, because any member may differ on a new view
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls: 0 subjectAlive, 1 commentInfo, 2
        // messageAlive, 3 subjectContent, 4 spanList, 5 messageContent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubjectAlive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommentInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.CommentInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageAlive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSubjectContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpanList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubjectAlive(androidx.databinding.ObservableBoolean callbackField, int fieldId) {
        // Each handler below sets its slot's bit (1 << slot) only for fieldId 0; any other
        // property id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCommentInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.CommentInfo> callbackField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessageAlive(androidx.databinding.ObservableBoolean callbackField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubjectContent(androidx.databinding.ObservableField<java.lang.String> callbackField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSpanList(androidx.databinding.ObservableList<java.lang.String> callbackField, int fieldId) {
        // For the list, too, only fieldId 0 marks the dirty bit; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessageContent(androidx.databinding.ObservableField<java.lang.String> callbackField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock first, so changes that arrive while the views are
        // being written schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbezo.sqwy.ui.main.viewmodel.MineCommentItemViewModel viewModel = mViewModel;
        // Holds the text colour chosen for mboundView4 from subjectAlive.
        int viewModelSubjectAliveViewModelColorTextColorGrayLightViewModelSubjectAliveViewModelColorTextColorBlackInt0Int1MboundView4AndroidColorIntViewModelColorTextColorGrayLightInt16386AndroidColorIntViewModelColorTextColorBlack32768 = 0;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.CommentInfo> viewModelCommentInfo = null;
        boolean viewModelCommentInfoGetTypeEqual = false;
        com.obbezo.sqwy.entity.CommentInfo viewModelCommentInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubjectClick = null;
        // Holds the text colour chosen for mboundView3 from messageAlive.
        int viewModelMessageAliveViewModelColorTextColorGrayLightViewModelMessageAliveViewModelColorTextColorBlackInt0Int1MboundView3AndroidColorIntViewModelColorTextColorGrayLightInt256AndroidColorIntViewModelColorTextColorBlack512 = 0;
        java.lang.String viewModelCommentInfoGetFName = null;
        java.lang.String viewModelCommentInfoGetDateLine = null;
        java.lang.String viewModelCommentInfoGetFNameViewModelCommentInfoGetDateLine = null;
        java.lang.String viewModelSubjectContentViewModelCommentInfoGetFNameViewModelEqualsTypeReplyBbsPrefixViewModelEqualsTypeReplyComentPrefix = null;
        java.lang.String viewModelSubjectContent = null;
        boolean viewModelMessageAlive = false;
        com.obbezo.sqwy.ui.base.customview.SpanTextView.ISpanListener viewModelSpanListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectContent1 = null;
        java.lang.String viewModelEqualsTypeReplyBbsPrefix = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMessageClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageContent = null;
        java.lang.String viewModelCommentInfoType = null;
        java.lang.String viewModelMessageContentGet = null;
        boolean viewModelSubjectAlive = false;
        androidx.databinding.ObservableList<java.lang.String> viewModelSpanList = null;
        java.lang.String viewModelEqualsTypeReplyComentPrefix = null;
        // Despite its name, this holds TextUtils.isEmpty(subjectContent) and drives the visibility
        // of mboundView4.
        boolean viewModelSubjectContentViewModelCommentInfoGetTypeEqualInt1Int0MboundView3InvisibleInt2048Int1024 = false;
        boolean viewModelMessageContentGetViewModelMessageContentGetIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelSubjectAlive1 = null;
        androidx.databinding.ObservableBoolean viewModelMessageAlive1 = null;

        // 0xff covers all the bits that callers can set; the branch bits above 0x80 are only ever
        // added to the local copy during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is 0x40|0x80: both click commands are plain fields, so they are re-read only
            // for a new view model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectClick
                        viewModelSubjectClick = viewModel.subjectClick;
                        // read viewModel.messageClick
                        viewModelMessageClick = viewModel.messageClick;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectAlive
                        viewModelSubjectAlive1 = viewModel.subjectAlive;
                    }
                    // Registering here means a later subjectAlive change reports slot 0 and sets
                    // 0x1.
                    updateRegistration(0, viewModelSubjectAlive1);


                    if (viewModelSubjectAlive1 != null) {
                        // read viewModel.subjectAlive.get()
                        viewModelSubjectAlive = viewModelSubjectAlive1.get();
                    }
                // Branch bits 0x8000 and 0x4000 are set on the local copy only and are never read
                // later in this method.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelSubjectAlive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.subjectAlive.get() ? @color/textColor_black : @color/textColor_gray_light
                    viewModelSubjectAliveViewModelColorTextColorGrayLightViewModelSubjectAliveViewModelColorTextColorBlackInt0Int1MboundView4AndroidColorIntViewModelColorTextColorGrayLightInt16386AndroidColorIntViewModelColorTextColorBlack32768 = ((viewModelSubjectAlive) ? (getColorFromResource(mboundView4, R.color.textColor_black)) : (getColorFromResource(mboundView4, R.color.textColor_gray_light)));
            }
            // 0xca is 0x2|0x8|0x40|0x80: commentInfo and subjectContent both feed the text of
            // mboundView4, so a change to either runs this block.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentInfo
                        viewModelCommentInfo = viewModel.commentInfo;
                    }
                    updateRegistration(1, viewModelCommentInfo);


                    if (viewModelCommentInfo != null) {
                        // read viewModel.commentInfo.get()
                        viewModelCommentInfoGet = viewModelCommentInfo.get();
                    }


                    if (viewModelCommentInfoGet != null) {
                        // read viewModel.commentInfo.get().getType()
                        viewModelCommentInfoType = viewModelCommentInfoGet.getType();
                    }
                // 0xc2 leaves out 0x8, so a change to subjectContent alone does not rebuild the
                // forum text or the date.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModelCommentInfoGet != null) {
                            // read viewModel.commentInfo.get().getFName()
                            viewModelCommentInfoGetFName = viewModelCommentInfoGet.getFName();
                            // read viewModel.commentInfo.get().getDateLine()
                            viewModelCommentInfoGetDateLine = viewModelCommentInfoGet.getDateLine();
                        }


                        // read @string/point_forum(viewModel.commentInfo.get().getFName())
                        viewModelCommentInfoGetFNameViewModelCommentInfoGetDateLine = mboundView2.getResources().getString(R.string.point_forum, viewModelCommentInfoGetFName);
                }


                    // read "1".equals(viewModel.commentInfo.get().getType())
                    viewModelCommentInfoGetTypeEqual = "1".equals(viewModelCommentInfoType);
                if ((dirtyFlags & 0xcaL) != 0) {
                    // Exactly one of 0x20000 (type "1") or 0x10000 (any other type) is set, and it
                    // later chooses which prefix string is formatted.
                    if(viewModelCommentInfoGetTypeEqual) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xd0 is 0x10|0x40|0x80; spanListener is a plain field read alongside spanList, while
            // only spanList is observed in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spanListener
                        viewModelSpanListener = viewModel.spanListener;
                        // read viewModel.spanList
                        viewModelSpanList = viewModel.spanList;
                    }
                    updateRegistration(4, viewModelSpanList);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageAlive
                        viewModelMessageAlive1 = viewModel.messageAlive;
                    }
                    updateRegistration(2, viewModelMessageAlive1);


                    if (viewModelMessageAlive1 != null) {
                        // read viewModel.messageAlive.get()
                        viewModelMessageAlive = viewModelMessageAlive1.get();
                    }
                // Branch bits 0x200 and 0x100 are set on the local copy only and are never read
                // later in this method.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelMessageAlive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.messageAlive.get() ? @color/textColor_black : @color/textColor_gray_light
                    viewModelMessageAliveViewModelColorTextColorGrayLightViewModelMessageAliveViewModelColorTextColorBlackInt0Int1MboundView3AndroidColorIntViewModelColorTextColorGrayLightInt256AndroidColorIntViewModelColorTextColorBlack512 = ((viewModelMessageAlive) ? (getColorFromResource(mboundView3, R.color.textColor_black)) : (getColorFromResource(mboundView3, R.color.textColor_gray_light)));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectContent
                        viewModelSubjectContent1 = viewModel.subjectContent;
                    }
                    updateRegistration(3, viewModelSubjectContent1);


                    if (viewModelSubjectContent1 != null) {
                        // read viewModel.subjectContent.get()
                        viewModelSubjectContent = viewModelSubjectContent1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.subjectContent.get())
                    viewModelSubjectContentViewModelCommentInfoGetTypeEqualInt1Int0MboundView3InvisibleInt2048Int1024 = android.text.TextUtils.isEmpty(viewModelSubjectContent);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelSubjectContentViewModelCommentInfoGetTypeEqualInt1Int0MboundView3InvisibleInt2048Int1024) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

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
                    viewModelMessageContentGetViewModelMessageContentGetIsEmpty = android.text.TextUtils.isEmpty(viewModelMessageContentGet);
                // Branch bits 0x800 and 0x400 are set on the local copy only; the visibility below
                // uses the boolean directly.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelMessageContentGetViewModelMessageContentGetIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // subjectContent is read again here because the 0xc8 block may have been skipped. For
        // example, a commentInfo-only change (0x2) gives 0x2 & 0xc8 = 0, yet 0x2 & 0xca is not 0
        // and sets one of 0x10000 or 0x20000.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subjectContent
                    viewModelSubjectContent1 = viewModel.subjectContent;
                }
                updateRegistration(3, viewModelSubjectContent1);


                if (viewModelSubjectContent1 != null) {
                    // read viewModel.subjectContent.get()
                    viewModelSubjectContent = viewModelSubjectContent1.get();
                }
                // Only the prefix for the chosen branch is formatted, with the subject text as its
                // argument.
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read @string/reply_bbs_prefix(viewModel.subjectContent.get())
                    viewModelEqualsTypeReplyBbsPrefix = mboundView4.getResources().getString(R.string.reply_bbs_prefix, viewModelSubjectContent);
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read @string/reply_comment_prefix(viewModel.subjectContent.get())
                    viewModelEqualsTypeReplyComentPrefix = mboundView4.getResources().getString(R.string.reply_comment_prefix, viewModelSubjectContent);
                }
        }
        if ((dirtyFlags & 0xcaL) != 0) {

                // The chosen prefix string becomes the text of mboundView4. If this pass formatted
                // nothing, the value is null.
                if(viewModelCommentInfoGetTypeEqual) {
                    viewModelSubjectContentViewModelCommentInfoGetFNameViewModelEqualsTypeReplyBbsPrefixViewModelEqualsTypeReplyComentPrefix = viewModelEqualsTypeReplyBbsPrefix;
                }
                else {
                    viewModelSubjectContentViewModelCommentInfoGetFNameViewModelEqualsTypeReplyBbsPrefixViewModelEqualsTypeReplyComentPrefix = viewModelEqualsTypeReplyComentPrefix;
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The root layout and mboundView3 both run messageClick, while mboundView4 runs
            // subjectClick, so a tap on the subject line gets its own command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelMessageClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMessageClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubjectClick, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView2 gets the formatted point_forum text, while tvReplyTitle gets the raw
            // dateLine; both share mask 0xc2 with their reads.
            this.mboundView2.setText(viewModelCommentInfoGetFNameViewModelCommentInfoGetDateLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyTitle, viewModelCommentInfoGetDateLine);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageContentGet);
            // An empty or null message sets mboundView3 to GONE, which removes it from the layout
            // instead of leaving a blank gap.
            this.mboundView3.setVisibility(viewModelMessageContentGetViewModelMessageContentGetIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Rebound only when messageAlive or the view model changes (mask 0xc4), so a
            // content-only change keeps the current colour.
            this.mboundView3.setTextColor(viewModelMessageAliveViewModelColorTextColorGrayLightViewModelMessageAliveViewModelColorTextColorBlackInt0Int1MboundView3AndroidColorIntViewModelColorTextColorGrayLightInt256AndroidColorIntViewModelColorTextColorBlack512);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The span list and its listener are passed together, so a new list or a new view
            // model rebinds both.
            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setSpanTextViewModel(this.mboundView3, viewModelSpanList, viewModelSpanListener);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // This shares mask 0xca with the prefix choice above, so a change to either
            // commentInfo or subjectContent refreshes the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubjectContentViewModelCommentInfoGetFNameViewModelEqualsTypeReplyBbsPrefixViewModelEqualsTypeReplyComentPrefix);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setTextColor(viewModelSubjectAliveViewModelColorTextColorGrayLightViewModelSubjectAliveViewModelColorTextColorBlackInt0Int1MboundView4AndroidColorIntViewModelColorTextColorGrayLightInt16386AndroidColorIntViewModelColorTextColorBlack32768);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // An empty or null subject sets mboundView4 to GONE; otherwise it is shown, whatever
            // its prefix text.
            this.mboundView4.setVisibility(viewModelSubjectContentViewModelCommentInfoGetTypeEqualInt1Int0MboundView3InvisibleInt2048Int1024 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectAlive
        flag 1 (0x2L): viewModel.commentInfo
        flag 2 (0x4L): viewModel.messageAlive
        flag 3 (0x8L): viewModel.subjectContent
        flag 4 (0x10L): viewModel.spanList
        flag 5 (0x20L): viewModel.messageContent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.messageAlive.get() is false
        flag 9 (0x200L): viewModel.messageAlive.get() is true
        flag 10 (0x400L): viewModel.messageContent.get() is not empty
        flag 11 (0x800L): viewModel.messageContent.get() is empty
        flag 12 (0x1000L): viewModel.subjectContent.get() is not empty
        flag 13 (0x2000L): viewModel.subjectContent.get() is empty
        flag 14 (0x4000L): viewModel.subjectAlive.get() is false
        flag 15 (0x8000L): viewModel.subjectAlive.get() is true
        flag 16 (0x10000L): viewModel.commentInfo.get().getType() is not "1"
        flag 17 (0x20000L): viewModel.commentInfo.get().getType() is "1"
    flag mapping end*/
}
