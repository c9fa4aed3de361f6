/*
 * Binds a PersonalInformationViewModel to the personal information screen. Six views get click
 * commands, a PortraitPendantView gets the portrait and pendant URLs, and three TextViews show the
 * nickname, gender and signature. The view model's five SingleLiveEvent fields are observed as
 * LiveData in slots 0 to 4, and a change on a slot sets that slot's bit in mDirtyFlags.
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits
 * under the lock and fetches only what the set bits cover. It re-registers the LiveData observers
 * and then writes to the views. An empty signature is shown as the personal_sign_default string.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.ui.base.customview.PortraitPendantView;
import com.obbezo.sqwy.ui.main.viewmodel.PersonalInformationViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the five superclass views to slots 11 to 15. Slots 0 to 10 hold the views that carry
   * bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_message_bind_role_nav, 11);
    sViewsWithIds.put(R.id.tv_nickname_title, 12);
    sViewsWithIds.put(R.id.tv_gender_title, 13);
    sViewsWithIds.put(R.id.tv_sign_title, 14);
    sViewsWithIds.put(R.id.iv_sign_goto, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final PortraitPendantView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final RelativeLayout mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final RelativeLayout mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final RelativeLayout mboundView9;

  public FragmentPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the size of the bindings array, covering slots 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observed LiveData slots. The views that follow are given in the
    // superclass parameter order, not slot order: the sign arrow is 15, the nav row is 11, gender
    // is 13, nickname is 12 and sign is 14.
    super(bindingComponent, root, 5
      , (android.widget.ImageView) bindings[15]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (com.obbezo.sqwy.ui.base.customview.PortraitPendantView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root so that a later bind() on this view can find it.
    setRootTag(root);
    // Sets only the refresh bit, so the first pass fetches every value and wires every command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the refresh bit. Every mask in executeBindings (0x7f, 0x60, 0x61, 0x62, 0x64,
        // 0x68, 0x70) contains it.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The 0x80 and 0x100 bits exist only in executeBindings' local copy, so they never count
        // here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the viewModel variable id, which setViewModel also sends to notifyPropertyChanged.
    // Other ids return false.
    if (7 == variableId) {
      setViewModel((PersonalInformationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PersonalInformationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask, so a new view model refreshes all text and URLs. The click commands
      // have no bit of their own, so they are rewired only by this bit or the refresh bit.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids: 0 is gender, 1 is nickname, 2 is sign, 3 is the pendant URL and 4 is the portrait
    // URL. They must match the ids passed to updateLiveDataRegistration, or a change would mark
    // the wrong view dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserGender((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserNickname((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelUserSign((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelUserPendantUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelUserPortraitUrl((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserGender(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserGender, int fieldId) {
    // Only fieldId 0 counts as a change. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserNickname(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserNickname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserSign(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserSign, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserPendantUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserPendantUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserPortraitUrl(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelUserPortraitUrl, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a value that changes mid-bind sets a
      // new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserGenderGetValue = null;
    com.obbezo.sqwy.ui.main.viewmodel.PersonalInformationViewModel viewModel = mViewModel;
    java.lang.String viewModelUserNicknameGetValue = null;
    boolean androidTextIsEmptyViewModelUserSignGetValue = false;
    SingleLiveEvent<java.lang.String> viewModelUserNickname = null;
    java.lang.String viewModelUserSignGetValue = null;
    BindingCommand viewModelSignOnClickCommand = null;
    SingleLiveEvent<java.lang.String> viewModelUserGender = null;
    java.lang.String viewModelUserPendantUrlGetValue = null;
    BindingCommand viewModelPendantOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGenderOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNicknameOnClickCommand = null;
    SingleLiveEvent<java.lang.String> viewModelUserSign = null;
    java.lang.String viewModelUserPortraitUrlGetValue = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPortraitOnClickCommand = null;
    java.lang.String androidTextIsEmptyViewModelUserSignGetValueAndroidStringPersonalSignDefaultViewModelUserSignGetValue = null;
    SingleLiveEvent<java.lang.String> viewModelUserPendantUrl = null;
    BindingCommand viewModelBackOnClickCommand = null;
    SingleLiveEvent<java.lang.String> viewModelUserPortraitUrl = null;

    // 0x7f covers bits 0 to 6. If none is set, nothing is fetched, and every later write check
    // fails because each mask lies inside 0x7f.
    if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are read through getters without observation, so only a view-model
            // change or a refresh (0x60) fetches them again.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.getBackOnClickCommand();
                        // read viewModel.signOnClickCommand
                        viewModelSignOnClickCommand = viewModel.getSignOnClickCommand();
                        // read viewModel.pendantOnClickCommand
                        viewModelPendantOnClickCommand = viewModel.getPendantOnClickCommand();
                        // read viewModel.genderOnClickCommand
                        viewModelGenderOnClickCommand = viewModel.getGenderOnClickCommand();
                        // read viewModel.nicknameOnClickCommand
                        viewModelNicknameOnClickCommand = viewModel.getNicknameOnClickCommand();
                        // read viewModel.portraitOnClickCommand
                        viewModelPortraitOnClickCommand = viewModel.getPortraitOnClickCommand();
                    }
            }
        // 0x61 is the gender bit plus the view-model and refresh bits. The same pattern, a field
        // bit OR 0x60, applies to each block below.
        if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGender
                        viewModelUserGender = viewModel.getUserGender();
                    }
                    // Moves the slot 0 observer onto the current userGender LiveData. Passing null
                    // when the view model is null drops the old observer.
                    updateLiveDataRegistration(0, viewModelUserGender);


                    if (viewModelUserGender != null) {
                        // read viewModel.userGender.getValue()
                        viewModelUserGenderGetValue = viewModelUserGender.getValue();
                    }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickname
                        viewModelUserNickname = viewModel.getUserNickname();
                    }
                    updateLiveDataRegistration(1, viewModelUserNickname);


                    if (viewModelUserNickname != null) {
                        // read viewModel.userNickname.getValue()
                        viewModelUserNicknameGetValue = viewModelUserNickname.getValue();
                    }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSign
                        viewModelUserSign = viewModel.getUserSign();
                    }
                    // Signature changes re-register slot 2, and both the raw value and its
                    // emptiness are derived from it.
                    updateLiveDataRegistration(2, viewModelUserSign);


                    if (viewModelUserSign != null) {
                        // read viewModel.userSign.getValue()
                        viewModelUserSignGetValue = viewModelUserSign.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.userSign.getValue())
                    androidTextIsEmptyViewModelUserSignGetValue = android.text.TextUtils.isEmpty(viewModelUserSignGetValue);
            // 0x100 marks the empty-signature branch and 0x80 marks the non-empty branch. Both are
            // kept only in the local copy.
            if((dirtyFlags & 0x64L) != 0) {
                if(androidTextIsEmptyViewModelUserSignGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPendantUrl
                        viewModelUserPendantUrl = viewModel.getUserPendantUrl();
                    }
                    // The pendant URL has its own slot and bit, so it can change without touching
                    // the portrait URL.
                    updateLiveDataRegistration(3, viewModelUserPendantUrl);


                    if (viewModelUserPendantUrl != null) {
                        // read viewModel.userPendantUrl.getValue()
                        viewModelUserPendantUrlGetValue = viewModelUserPendantUrl.getValue();
                    }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPortraitUrl
                        viewModelUserPortraitUrl = viewModel.getUserPortraitUrl();
                    }
                    // The portrait URL is tracked separately from the pendant URL even though both
                    // feed the same view.
                    updateLiveDataRegistration(4, viewModelUserPortraitUrl);


                    if (viewModelUserPortraitUrl != null) {
                        // read viewModel.userPortraitUrl.getValue()
                        viewModelUserPortraitUrlGetValue = viewModelUserPortraitUrl.getValue();
                    }
        }


                // read android.text.TextUtils.isEmpty(viewModel.userSign.getValue()) ? @string/personal_sign_default : viewModel.userSign.getValue()
                androidTextIsEmptyViewModelUserSignGetValueAndroidStringPersonalSignDefaultViewModelUserSignGetValue = ((androidTextIsEmptyViewModelUserSignGetValue) ? (this.mboundView10.getResources().getString(R.string.personal_sign_default)) : (viewModelUserSignGetValue));
    }
    // batch finished
    if ((dirtyFlags & 0x60L) != 0) {

        // All six commands are written together under 0x60. With a null view model, each view gets
        // a null command.
        ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, (BindingCommand) null, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelPendantOnClickCommand, (BindingCommand) null, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelPortraitOnClickCommand, (BindingCommand) null, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelNicknameOnClickCommand, (BindingCommand) null, false);
        ViewAdapter.onClickCommand(this.mboundView7, viewModelGenderOnClickCommand, (BindingCommand) null, false);
        ViewAdapter.onClickCommand(this.mboundView9, viewModelSignOnClickCommand, (BindingCommand) null, false);
    }
    // TextUtils.isEmpty treats both null and "" as empty. For example, a sign value of null gives
    // the personal_sign_default text, while "hello" is shown as it is. The text is written only
    // when 0x64 bits are set.
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidTextIsEmptyViewModelUserSignGetValueAndroidStringPersonalSignDefaultViewModelUserSignGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // Pendant and portrait are set through separate calls under separate masks, so updating
        // one does not reset the other.
        this.mboundView2.setPendantUrl(viewModelUserPendantUrlGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.mboundView2.setPortraitUrl(viewModelUserPortraitUrlGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Written only under 0x62, so gender or sign changes leave the nickname text alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserNicknameGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // A null gender value is passed straight through, with no default text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserGenderGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.userGender
        flag 1 (0x2L): viewModel.userNickname
        flag 2 (0x4L): viewModel.userSign
        flag 3 (0x8L): viewModel.userPendantUrl
        flag 4 (0x10L): viewModel.userPortraitUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): android.text.TextUtils.isEmpty(viewModel.userSign.getValue()) ? @string/personal_sign_default : viewModel.userSign.getValue()
        flag 8 (0x100L): android.text.TextUtils.isEmpty(viewModel.userSign.getValue()) ? @string/personal_sign_default : viewModel.userSign.getValue()
    flag mapping end*/
}
