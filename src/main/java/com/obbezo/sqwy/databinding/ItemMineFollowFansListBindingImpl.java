/*
 * Binds a follow/fans list item by recording which view model properties changed as bits in
 * mDirtyFlags and then pushing only the affected values into the views. setViewModel,
 * invalidateAll and the observable-field callbacks set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object lock, moves the listeners onto the current view
 * model's observable fields, reads their values, and updates the avatar, author tag icon, user
 * name, divider and follow button. After construction, mDirtyFlags is changed only inside
 * synchronized(this) blocks.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.BR;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;

public class ItemMineFollowFansListBindingImpl extends ItemMineFollowFansListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With both tables null, mapBindings receives no included layouts and no extra views to
    // collect by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * mboundView2 gets the avatar and frame URLs from memberInfo, mboundView3 shows authorTag,
   * mboundView5 shows the user name, and mboundView6 is the divider whose visibility follows
   * divideLineVisible.
   */
  @NonNull
  private final PortraitPendantView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final View mboundView6;

  public ItemMineFollowFansListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the tagged views of root into an array of 7 slots, which the private
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMineFollowFansListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of observable fields this binding can listen to, matching local field
    // ids 0 to 5 in updateRegistration and onFieldChange. Slots 1 and 4 become the public
    // rlUserPortraitTag and tvUserFollow.
    super(bindingComponent, root, 6
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each tag is cleared after its view has been taken from the bindings array, so the views keep
    // no binding markers.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.rlUserPortraitTag.setTag(null);
    this.tvUserFollow.setTag(null);
    // setRootTag links this binding to the root view, and invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 (flag 7) is included in 0xff and in every group mask in executeBindings (0xc0,
        // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). The next pass therefore re-reads and rewrites every
        // property. Assigning the value instead of OR-ing it loses nothing, because 0x80 already
        // covers every group.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, so this stays true from a field change or setViewModel
        // until executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the variable id this binding uses for viewModel, the same id that setViewModel passes
    // to notifyPropertyChanged. Any other id returns false to tell the caller the variable does
    // not belong to this layout.
    if (7 == variableId) {
      setViewModel((com.obbezo.sqwy.ui.main.viewmodel.followfans.FollowFansItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.followfans.FollowFansItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is included in every group mask, so a new view model makes the next pass re-read all
      // six observable fields and both click commands, including when the argument is null.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 authorTag, 1
    // actionColor, 2 memberInfo, 3 divideLineVisible, 4 actionContent, 5 actionDrawable. An
    // unknown slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAuthorTag((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelActionColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelMemberInfo((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MemberInfo>) object, fieldId);
      case 3 :
        return onChangeViewModelDivideLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelActionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelActionDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAuthorTag(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAuthorTag, int fieldId) {
    // Only a BR._all notification, meaning the whole field changed, sets the bit. Returning true
    // makes the base class request a rebind, and any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActionColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActionColor, int fieldId) {
    // Same rule as authorTag with bit 0x2, so only the follow button's text colour is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMemberInfo(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MemberInfo> ViewModelMemberInfo, int fieldId) {
    // Same rule with bit 0x4, which re-reads the avatar URL, the frame URL and the user name
    // together.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDivideLineVisible(androidx.databinding.ObservableBoolean ViewModelDivideLineVisible, int fieldId) {
    // Same rule with bit 0x8, which recomputes only the divider visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActionContent(androidx.databinding.ObservableField<java.lang.String> ViewModelActionContent, int fieldId) {
    // Same rule with bit 0x10, which rewrites only the follow button text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActionDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelActionDrawable, int fieldId) {
    // Same rule with bit 0x20, which rewrites only the follow button background.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask in one locked step means that a change flagged while the views
    // are being updated sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelAuthorTagNullViewGONEViewVISIBLE = 0;
    android.graphics.drawable.Drawable viewModelAuthorTagGet = null;
    com.obbezo.sqwy.ui.main.viewmodel.followfans.FollowFansItemViewModel viewModel = mViewModel;
    int viewModelActionColorGetInt0 = 0;
    java.lang.Integer viewModelActionColorGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelActionColor = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActionClick = null;
    int divideLineVisibleViewVISIBLEViewGONE = 0;
    java.lang.String memberInfoUserName = null;
    java.lang.String memberInfoAvatar = null;
    androidx.databinding.ObservableBoolean viewModelDivideLineVisible = null;
    java.lang.String viewModelActionContentGet = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAuthorTag = null;
    androidx.databinding.ObservableField<com.obbezo.sqwy.entity.MemberInfo> viewModelMemberInfo = null;
    android.graphics.drawable.Drawable viewModelActionDrawableGet = null;
    com.obbezo.sqwy.entity.MemberInfo memberInfo = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPortraitClick = null;
    java.lang.String memberInfoAvatarFrame = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelActionContent = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelActionDrawable = null;
    boolean viewModelDivideLineVisibleGet = false;
    boolean cviewModelAuthorTagGetNull = false;

    // 0xff covers flags 0 to 7, which are the only bits set outside this method; bits 8 to 11 are
    // set only on the local copy.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each block tests its own bit together with 0x40 and 0x80. For example, an authorTag
        // change alone gives 0x01: 0x01 & 0xc1 is non-zero but 0x01 & 0xc2 is zero, so only the
        // tag icon block runs.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authorTag
                    viewModelAuthorTag = viewModel.authorTag;
                }
            // Moving the slot 0 listener to the current field stops notifications from a replaced
            // view model's field. With a null view model, null is passed and the slot stops
            // listening.
            updateRegistration(0, viewModelAuthorTag);


            if (viewModelAuthorTag != null) {
                // read viewModel.authorTag.get()
                viewModelAuthorTagGet = viewModelAuthorTag.get();
            }


            // read viewModel.authorTag.get() == null
            cviewModelAuthorTagGetNull = (viewModelAuthorTagGet) == (null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(cviewModelAuthorTagGetNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.authorTag.get() == null ? View.GONE : View.VISIBLE
            viewModelAuthorTagNullViewGONEViewVISIBLE = ((cviewModelAuthorTagGetNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xc0L) != 0) {



                // The two click commands are plain fields, not observables, so they are read only
                // when the view model is replaced or everything is invalidated (mask 0xc0).
                if (viewModel != null) {
                    // read viewModel.onPortraitClick
                    viewModelOnPortraitClick = viewModel.onPortraitClick;
                    // read viewModel.actionClick
                    viewModelActionClick = viewModel.actionClick;
                }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionColor
                    viewModelActionColor = viewModel.actionColor;
                }
            updateRegistration(1, viewModelActionColor);


            if (viewModelActionColor != null) {
                // read viewModel.actionColor.get()
                viewModelActionColorGet = viewModelActionColor.get();
            }
            // safeUnbox turns a null Integer into 0, so an unset actionColor gives colour 0, which
            // is transparent in ARGB, instead of throwing on unboxing.
            viewModelActionColorGetInt0 = ViewDataBinding.safeUnbox(viewModelActionColorGet);
        }

        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.memberInfo
                    viewModelMemberInfo = viewModel.memberInfo;
                }
            updateRegistration(2, viewModelMemberInfo);


            if (viewModelMemberInfo != null) {
                // read viewModel.memberInfo.get()
                memberInfo = viewModelMemberInfo.get();
            }


            // Without member info, the three strings stay null and the nulls are passed on to the
            // avatar view and the name text.
            if (memberInfo != null) {
                // read viewModel.memberInfo.get().userName
                memberInfoUserName = memberInfo.getUserName();
                // read viewModel.memberInfo.get().avatar
                memberInfoAvatar = memberInfo.getAvatar();
                // read viewModel.memberInfo.get().avatarFrame
                memberInfoAvatarFrame = memberInfo.getAvatarFrame();
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.divideLineVisible
                    viewModelDivideLineVisible = viewModel.divideLineVisible;
                }
            updateRegistration(3, viewModelDivideLineVisible);


            if (viewModelDivideLineVisible != null) {
                // read viewModel.divideLineVisible.get()
                viewModelDivideLineVisibleGet = viewModelDivideLineVisible.get();
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelDivideLineVisibleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read viewModel.divideLineVisible.get() ? View.VISIBLE : View.GONE
            divideLineVisibleViewVISIBLEViewGONE = ((viewModelDivideLineVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionContent
                    viewModelActionContent = viewModel.actionContent;
                }
            updateRegistration(4, viewModelActionContent);


            if (viewModelActionContent != null) {
                // read viewModel.actionContent.get()
                viewModelActionContentGet = viewModelActionContent.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionDrawable
                    viewModelActionDrawable = viewModel.actionDrawable;
                }
            updateRegistration(5, viewModelActionDrawable);


            if (viewModelActionDrawable != null) {
                // read viewModel.actionDrawable.get()
                viewModelActionDrawableGet = viewModelActionDrawable.get();
            }
        }
    }
    // Each view write reuses the group mask of the value it shows, so a view is touched only when
    // one of its inputs or the view model changed, or after a full invalidate.
    if ((dirtyFlags & 0xc4L) != 0) {

        this.mboundView2.setPendantUrl(memberInfoAvatarFrame);
        this.mboundView2.setPortraitUrl(memberInfoAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberInfoUserName);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        this.mboundView3.setVisibility(viewModelAuthorTagNullViewGONEViewVISIBLE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelAuthorTagGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.mboundView6.setVisibility(divideLineVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // A null view model leaves both commands null, and the null is handed to the adapter
        // unchanged.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlUserPortraitTag, viewModelOnPortraitClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserFollow, viewModelActionClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, false);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // Background, text and text colour of tvUserFollow are each keyed to their own field bit,
        // so changing one does not rewrite the others.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUserFollow, viewModelActionDrawableGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserFollow, viewModelActionContentGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.tvUserFollow.setTextColor(viewModelActionColorGetInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.authorTag
      flag 1 (0x2L): viewModel.actionColor
      flag 2 (0x4L): viewModel.memberInfo
      flag 3 (0x8L): viewModel.divideLineVisible
      flag 4 (0x10L): viewModel.actionContent
      flag 5 (0x20L): viewModel.actionDrawable
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): viewModel.authorTag.get() == null ? View.GONE : View.VISIBLE
      flag 9 (0x200L): viewModel.authorTag.get() == null ? View.GONE : View.VISIBLE
      flag 10 (0x400L): viewModel.divideLineVisible.get() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.divideLineVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
