/*
 * Binds one row of a mention list to a MineMentionItemViewModel. It holds the row's views, listens
 * to the view model's observable fields, and on each binding pass copies their values into texts,
 * visibilities, colors, images and click commands. Each observable has a local id from 0 to 10 and
 * a matching dirty bit from 0x1 to 0x400. Bit 0x800 marks a new view model and 0x1000 marks a full
 * invalidation. Change callbacks and setters only set bits under the object lock and ask for a
 * rebind. executeBindings later takes and clears the bits, then refreshes just the view groups
 * whose own bit, or one of the two shared bits, is set.
 */
package com.obbezo.sqwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbezo.sqwy.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMineMentionListBindingImpl extends ItemMineMentionListBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings locates all 15 views
     * through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the reply click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown only when recommendState unboxes to 1. mboundView13 is shown in exactly the opposite
     * case, so after a pass exactly one of the pair is visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows recommendCount as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Gets the avatar URL and the avatar frame URL from mentionInfo.
     */
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.PortraitPendantView mboundView2;
    /**
     * Shows the authorTag drawable and is hidden whenever that drawable is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible only when mentionInfo's HasRead equals "0". "1", null or an empty mentionInfo hide
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows mentionInfo's Dateline text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Takes text and visibility from messageContent, color from messageAlive, spans from
     * messageSpanList with its listener, and the message click command, so four separate dirty
     * groups write to this one view.
     */
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.SpanTextView mboundView7;
    /**
     * Takes HTML-parsed text and visibility from subjectContent, color from subjectAlive, spans
     * from subjectSpanList with its listener, and the subject click command.
     */
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.SpanTextView mboundView8;
    /**
     * Shows the forum name and is hidden when that name is empty or null.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemMineMentionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of tagged views in the layout. The returned array is indexed by the
        // number in each view's tag, and the private constructor relies on that when it casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMineMentionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 tells the base class how many observable slots to keep for updateRegistration, one
        // per local id 0 to 10. The three views passed here become inherited fields and are used
        // below under their inherited names.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view has its binding tag cleared, so the tags used by mapBindings to find
        // views do not stay on the row's views.
        this.llMentionRecommend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.obbezo.sqwy.ui.base.customview.SpanTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.obbezo.sqwy.ui.base.customview.SpanTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlUserPortraitTag.setTag(null);
        this.tvMentionTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass; without it the views would keep their layout values until some field
        // changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x1000. Every group mask in executeBindings
     * includes 0x1000, so the next pass recomputes and rewrites every view. The field starts at
     * all ones, so hasPendingBindings reports true even before this runs.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which change callbacks, setters and executeBindings all
        // read or write.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one left by a change callback that has not been
     * bound yet.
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
     * Only variable id 7 is accepted, and its value must be a MineMentionItemViewModel or null;
     * any other object type makes the cast throw ClassCastException. Other ids leave all state
     * unchanged and return false, so the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MineMentionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which is in every group mask, so the next pass re-reads all fields of the
     * new model and moves each listener registration from the old model's observables to the new
     * ones. With null, every registration is dropped. Texts become null, and the author tag,
     * message, read marker and forum views are hidden. mboundView13 is shown in place of
     * mboundView12.
     */
    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MineMentionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 7 changed, before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration, and the
     * switch maps each slot back to its handler. A true result lets the base class schedule a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorTag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectSpanList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubjectAlive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMessageSpanList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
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
                return onChangeViewModelSubjectContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMentionInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MentionReplyInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule. Only fieldId 0, the whole-object change that an
     * ObservableField or ObservableBoolean reports when it is set, marks the bit. Any other
     * property id returns false and causes no rebind.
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
     * The two list slots also arrive with fieldId 0 for any list change. Adding or removing one
     * span string therefore sets 0x2 and reruns only the subject span group.
     */
    private boolean onChangeViewModelSubjectSpanList(androidx.databinding.ObservableList<java.lang.String> ViewModelSubjectSpanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectAlive(androidx.databinding.ObservableBoolean ViewModelSubjectAlive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageSpanList(androidx.databinding.ObservableList<java.lang.String> ViewModelMessageSpanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelSubjectContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers all five values read from mentionInfo, so replacing the MentionReplyInfo
     * refreshes avatar, frame, read marker, dateline and forum together. Only the ObservableField
     * is registered, so changing a held MentionReplyInfo in place without calling set never
     * reaches this handler.
     */
    private boolean onChangeViewModelMentionInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MentionReplyInfo> ViewModelMentionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them inside the lock, so a change arriving during
     * the pass sets fresh bits and triggers another pass instead of being lost. The pass first
     * computes values for each dirty group, then writes them to the views. Each group mask is its
     * own bit plus 0x1800, so a new view model or invalidateAll refreshes every group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ViewModelAuthorTagDrawable = null;
        com.obbezo.sqwy.ui.base.customview.SpanTextView.ISpanListener ViewModelMessageSpanListener = null;
        int ViewModelSubjectAliveInt1ViewColorTextColorBlackViewColorTextColorGrayLight0 = 0;
        java.lang.String ViewModelRecommendCountGet = null;
        java.lang.String ViewModelMessageContentGet = null;
        int ViewModelAuthorTagDrawableNullViewVISIBLEViewGONE0 = 0;
        java.lang.String ViewModelTitleContentGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorTag = null;
        int ViewModelMessageContentEmptyViewGONEViewVISIBLE = 0;
        int ViewModelSubjectContentEmptyViewGONEViewVISIBLE = 0;
        com.obbezo.sqwy.ui.base.customview.SpanTextView.ISpanListener ViewModelSubjectSpanListener = null;
        androidx.databinding.ObservableList<java.lang.String> ViewModelSubjectSpanList = null;
        androidx.databinding.ObservableList<java.lang.String> ViewModelMessageSpanList = null;
        int ViewModelRecommendStateInt1ViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelMentionInfoDateline = null;
        java.lang.String ViewModelMentionInfoAvatar = null;
        java.lang.String ViewModelMentionInfoAvatarFrame = null;
        java.lang.String ViewModelMentionInfoForumName = null;
        android.text.Spanned ViewModelSubjectContentAndroidTextHtmlFromHtmlViewModelSubjectContentGet = null;
        com.obbezo.sqwy.entity.MentionReplyInfo ViewModelMentionInfoGet = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MentionReplyInfo> ViewModelMentionInfo = null;
        java.lang.String ViewModelSubjectContentGet = null;
        int ViewModelRecommendStateInt1ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGetInt1 = false;
        // The field is read once, so every group in this pass works on the same view model even if
        // setViewModel runs meanwhile.
        com.obbezo.sqwy.ui.main.viewmodel.MineMentionItemViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelSubjectAlive = null;
        androidx.databinding.ObservableBoolean ViewModelMessageAlive = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelRecommendState = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMessageContent = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendCount = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleContent = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectContent = null;
        BindingCommand ViewModelOnPortraitClick = null;
        BindingCommand ViewModelMessageClick = null;
        BindingCommand ViewModelRecommendClick = null;
        BindingCommand ViewModelSubjectClick = null;
        BindingCommand ViewModelReplyClick = null;
        boolean ViewModelAuthorTagDrawableNull = false;
        int ViewModelMentionInfoForumNameEmptyViewGONEViewVISIBLE = 0;
        int ViewModelMentionInfoHasRead0EqualsViewVISIBLEViewGONE = 0;
        int ViewModelMessageAliveInt1ViewColorTextColorBlackViewColorTextColorGrayLight = 0;

        // 0x1fff covers all thirteen low bits; when none is set, nothing is computed and no view
        // is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: when only authorTag changes, dirtyFlags is 0x1. 0x1 & 0x1801 is nonzero, so
            // this group runs, while the recommend group's mask 0x1810 gives zero and that group
            // is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.authorTag
                        ViewModelAuthorTag = ViewModel.authorTag;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // still held on the previous model's authorTag.
                    updateRegistration(0, ViewModelAuthorTag);


                    if (ViewModelAuthorTag != null) {
                        // read ViewModel.authorTag.get()
                        ViewModelAuthorTagDrawable = ViewModelAuthorTag.get();
                    }


                    // read ViewModel.authorTag.get() == null
                    ViewModelAuthorTagDrawableNull = (ViewModelAuthorTagDrawable) == (null);
                // The bits added here go only into the local copy and record which branch the
                // condition took; mDirtyFlags is not changed by them.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(ViewModelAuthorTagDrawableNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read ViewModel.authorTag.get() == null ? View.GONE : View.VISIBLE
                    ViewModelAuthorTagDrawableNullViewVISIBLEViewGONE0 = ((ViewModelAuthorTagDrawableNull) ? (View.GONE) : (View.VISIBLE));
            }
            // The span listener is a plain field read together with the list. Changing only the
            // listener sets no bit, so the new listener is picked up on the next list change, new
            // model or full invalidation.
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.messageSpanListener
                        ViewModelMessageSpanListener = ViewModel.messageSpanListener;
                        // read ViewModel.messageSpanList
                        ViewModelMessageSpanList = ViewModel.messageSpanList;
                    }
                    updateRegistration(3, ViewModelMessageSpanList);
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.subjectSpanList
                        ViewModelSubjectSpanList = ViewModel.subjectSpanList;
                        // read ViewModel.subjectSpanListener
                        ViewModelSubjectSpanListener = ViewModel.subjectSpanListener;
                    }
                    updateRegistration(1, ViewModelSubjectSpanList);
            }
            // Click commands are plain fields with no registration, so they are read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.onPortraitClick
                        ViewModelOnPortraitClick = ViewModel.onPortraitClick;
                        // read ViewModel.messageClick
                        ViewModelMessageClick = ViewModel.messageClick;
                        // read ViewModel.recommendClick
                        ViewModelRecommendClick = ViewModel.recommendClick;
                        // read ViewModel.subjectClick
                        ViewModelSubjectClick = ViewModel.subjectClick;
                        // read ViewModel.replyClick
                        ViewModelReplyClick = ViewModel.replyClick;
                    }
            }
            // subjectAlive true picks textColor_black; false or a missing field picks
            // textColor_gray_light. Both colors are resolved through mboundView8's resources.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subjectAlive
                        ViewModelSubjectAlive = ViewModel.subjectAlive;
                    }
                    updateRegistration(2, ViewModelSubjectAlive);


                    // read ViewModel.subjectAlive.get()
                    boolean ViewModelSubjectAliveGet = false;
                    // A null subjectAlive field reads as false, which selects the gray color.
                    if (ViewModelSubjectAlive != null) {
                        ViewModelSubjectAliveGet = ViewModelSubjectAlive.get();
                    }


                if((dirtyFlags & 0x1804L) != 0) {
                    if(ViewModelSubjectAliveGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.subjectAlive.get() ? @color/textColor_black : @color/textColor_gray_light
                    ViewModelSubjectAliveInt1ViewColorTextColorBlackViewColorTextColorGrayLight0 = ((ViewModelSubjectAliveGet) ? (getColorFromResource(mboundView8, R.color.textColor_black)) : (getColorFromResource(mboundView8, R.color.textColor_gray_light)));
            }
            // safeUnbox turns a null Integer into 0. Example: recommendState 1 gives mboundView12
            // VISIBLE and mboundView13 GONE; 0, 2 or null give the reverse.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.recommendState
                        ViewModelRecommendState = ViewModel.recommendState;
                    }
                    updateRegistration(4, ViewModelRecommendState);




                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.recommendState.get())
                    int androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGet0 = 0;
                    java.lang.Integer ViewModelRecommendStateGet = null;
                    if (ViewModelRecommendState != null) {
                        ViewModelRecommendStateGet = ViewModelRecommendState.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGet0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRecommendStateGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.recommendState.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGet0) == (1);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGetInt1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.recommendState.get()) == 1 ? View.VISIBLE : View.GONE
                    ViewModelRecommendStateInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGetInt1) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.recommendState.get()) == 1 ? View.GONE : View.VISIBLE
                    ViewModelRecommendStateInt1ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecommendStateGetInt1) ? (View.GONE) : (View.VISIBLE));
            }
            // An empty or null messageContent hides mboundView7. For example, "" gives GONE and
            // "hi" gives VISIBLE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.messageContent
                        ViewModelMessageContent = ViewModel.messageContent;
                    }
                    updateRegistration(5, ViewModelMessageContent);


                    if (ViewModelMessageContent != null) {
                        // read ViewModel.messageContent.get()
                        ViewModelMessageContentGet = ViewModelMessageContent.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.messageContent.get())
                    boolean viewModelMessageContentEmpty = android.text.TextUtils.isEmpty(ViewModelMessageContentGet);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelMessageContentEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read TextUtils.isEmpty(ViewModel.messageContent.get()) ? View.GONE : View.VISIBLE
                    ViewModelMessageContentEmptyViewGONEViewVISIBLE = ((viewModelMessageContentEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // recommendCount is passed to mboundView14 as read, with no formatting.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.recommendCount
                        ViewModelRecommendCount = ViewModel.recommendCount;
                    }
                    updateRegistration(6, ViewModelRecommendCount);


                    if (ViewModelRecommendCount != null) {
                        // read ViewModel.recommendCount.get()
                        ViewModelRecommendCountGet = ViewModelRecommendCount.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleContent
                        ViewModelTitleContent = ViewModel.titleContent;
                    }
                    updateRegistration(7, ViewModelTitleContent);


                    if (ViewModelTitleContent != null) {
                        // read ViewModel.titleContent.get()
                        ViewModelTitleContentGet = ViewModelTitleContent.get();
                    }
            }
            // messageAlive chooses mboundView7's color the same way subjectAlive does for
            // mboundView8, resolving colors through mboundView7's resources.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.messageAlive
                        ViewModelMessageAlive = ViewModel.messageAlive;
                    }
                    updateRegistration(8, ViewModelMessageAlive);


                    // read ViewModel.messageAlive.get()
                    boolean ViewModelMessageAliveGet = false;
                    if (ViewModelMessageAlive != null) {
                        ViewModelMessageAliveGet = ViewModelMessageAlive.get();
                    }


                if((dirtyFlags & 0x1900L) != 0) {
                    if(ViewModelMessageAliveGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read ViewModel.messageAlive.get() ? @color/textColor_black : @color/textColor_gray_light
                    ViewModelMessageAliveInt1ViewColorTextColorBlackViewColorTextColorGrayLight = ((ViewModelMessageAliveGet) ? (getColorFromResource(mboundView7, R.color.textColor_black)) : (getColorFromResource(mboundView7, R.color.textColor_gray_light)));
            }
            // Emptiness is tested on the raw string, but the text shown is the result of
            // Html.fromHtml. Content made only of markup, such as "<b></b>", is not empty here and
            // keeps the view visible.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subjectContent
                        ViewModelSubjectContent = ViewModel.subjectContent;
                    }
                    updateRegistration(9, ViewModelSubjectContent);


                    if (ViewModelSubjectContent != null) {
                        // read ViewModel.subjectContent.get()
                        ViewModelSubjectContentGet = ViewModelSubjectContent.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.subjectContent.get())
                    boolean viewModelSubjectContentEmpty = android.text.TextUtils.isEmpty(ViewModelSubjectContentGet);
                    // read android.text.Html.fromHtml(ViewModel.subjectContent.get())
                    ViewModelSubjectContentAndroidTextHtmlFromHtmlViewModelSubjectContentGet = android.text.Html.fromHtml(ViewModelSubjectContentGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelSubjectContentEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read TextUtils.isEmpty(ViewModel.subjectContent.get()) ? View.GONE : View.VISIBLE
                    ViewModelSubjectContentEmptyViewGONEViewVISIBLE = ((viewModelSubjectContentEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // A null MentionReplyInfo leaves all five strings null. That hides the forum view and
            // the read marker and clears the dateline and both image URLs.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mentionInfo
                        ViewModelMentionInfo = ViewModel.mentionInfo;
                    }
                    updateRegistration(10, ViewModelMentionInfo);


                    if (ViewModelMentionInfo != null) {
                        // read ViewModel.mentionInfo.get()
                        ViewModelMentionInfoGet = ViewModelMentionInfo.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.mentionInfo.get().ForumName)
                    boolean viewModelMentionInfoForumNameEmpty = false;
                    // read "0".equals(ViewModel.mentionInfo.get().HasRead)
                    boolean viewModelMentionInfoHasRead0Equals = false;
                    // read ViewModel.mentionInfo.get().HasRead
                    String ViewModelMentionInfoHasRead = null;
                    if (ViewModelMentionInfoGet != null) {
                        // read ViewModel.mentionInfo.get().ForumName
                        ViewModelMentionInfoForumName = ViewModelMentionInfoGet.getForumName();
                        // read ViewModel.mentionInfo.get().HasRead
                        ViewModelMentionInfoHasRead = ViewModelMentionInfoGet.getHasRead();
                        // read ViewModel.mentionInfo.get().Avatar
                        ViewModelMentionInfoAvatar = ViewModelMentionInfoGet.getAvatar();
                        // read ViewModel.mentionInfo.get().Dateline
                        ViewModelMentionInfoDateline = ViewModelMentionInfoGet.getDateline();
                        // read ViewModel.mentionInfo.get().AvatarFrame
                        ViewModelMentionInfoAvatarFrame = ViewModelMentionInfoGet.getAvatarFrame();
                    }
                    // isEmpty treats null and "" alike. The equals call is made on the literal, so
                    // a null HasRead gives false instead of throwing.
                    viewModelMentionInfoForumNameEmpty = android.text.TextUtils.isEmpty(ViewModelMentionInfoForumName);
                    viewModelMentionInfoHasRead0Equals = ("0").equals(ViewModelMentionInfoHasRead);
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelMentionInfoForumNameEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelMentionInfoHasRead0Equals) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read TextUtils.isEmpty(ViewModel.mentionInfo.get().ForumName) ? View.GONE : View.VISIBLE
                    ViewModelMentionInfoForumNameEmptyViewGONEViewVISIBLE = ((viewModelMentionInfoForumNameEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read "0".equals(ViewModel.mentionInfo.get().HasRead) ? View.VISIBLE : View.GONE
                    ViewModelMentionInfoHasRead0EqualsViewVISIBLEViewGONE = ((viewModelMentionInfoHasRead0Equals) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Click commands are rebound only on a new model or a full invalidation. mboundView0, the
        // row root, and mboundView7 both receive messageClick.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.onClickCommand(this.llMentionRecommend, ViewModelRecommendClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView0, ViewModelMessageClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView10, ViewModelReplyClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView7, ViewModelMessageClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.mboundView8, ViewModelSubjectClick, (BindingCommand) null, false);
            ViewAdapter.onClickCommand(this.rlUserPortraitTag, ViewModelOnPortraitClick, (BindingCommand) null, false);
        }
        // Both views of the pair are written in the same step, so they switch together.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView12.setVisibility(ViewModelRecommendStateInt1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(ViewModelRecommendStateInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ViewModelRecommendCountGet);
        }
        // Drawable and visibility are set together, so a null drawable leaves the view hidden
        // rather than showing an empty image.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ViewModelAuthorTagDrawable);
            this.mboundView3.setVisibility(ViewModelAuthorTagDrawableNullViewVISIBLEViewGONE0);
        }
        // setPendantUrl runs before setPortraitUrl; both may receive null when mentionInfo holds
        // nothing.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView2.setPendantUrl(ViewModelMentionInfoAvatarFrame);
            this.mboundView2.setPortraitUrl(ViewModelMentionInfoAvatar);
            this.mboundView5.setVisibility(ViewModelMentionInfoHasRead0EqualsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelMentionInfoDateline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelMentionInfoForumName);
            this.mboundView9.setVisibility(ViewModelMentionInfoForumNameEmptyViewGONEViewVISIBLE);
        }
        // When several of mboundView7's groups are dirty in one pass, text and visibility are
        // applied first, then color, then the span model. mboundView8 below follows the same
        // order.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelMessageContentGet);
            this.mboundView7.setVisibility(ViewModelMessageContentEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView7.setTextColor(ViewModelMessageAliveInt1ViewColorTextColorBlackViewColorTextColorGrayLight);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setSpanTextViewModel(this.mboundView7, ViewModelMessageSpanList, ViewModelMessageSpanListener);
        }
        // The Spanned result of Html.fromHtml is set, not the raw string, so markup in
        // subjectContent is rendered.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelSubjectContentAndroidTextHtmlFromHtmlViewModelSubjectContentGet);
            this.mboundView8.setVisibility(ViewModelSubjectContentEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView8.setTextColor(ViewModelSubjectAliveInt1ViewColorTextColorBlackViewColorTextColorGrayLight0);
        }
        // The subject span list and listener reach the view through the custom-view adapter, after
        // its text and color in the same pass.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.obbezo.sqwy.ui.base.customview.ViewAdapter.setSpanTextViewModel(this.mboundView8, ViewModelSubjectSpanList, ViewModelSubjectSpanListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // titleContent feeds tvMentionTitle, one of the inherited views, with no visibility
            // change when it is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMentionTitle, ViewModelTitleContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
