/*
 * Binds one forum-post row to a MainGameDetailRecycleBbsViewModel. The root layout forwards clicks
 * to the item click command. An image view and two text views show the post's images, title and
 * message, and two further text views show its time and a replies string. setViewModel sets a bit
 * in mDirtyFlags and requests a rebind; the field callbacks set a bit and return true so the base
 * class schedules one. executeBindings then takes and clears the bits and rewrites only the views
 * whose inputs changed. The two observed fields are re-registered on each pass, so replacing the
 * view model moves the listeners to the new fields.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGameDetailBbsMenuBindingImpl extends ItemGameDetailBbsMenuBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every view through its binding tag.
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
    @NonNull
    private final com.obbezo.sqwy.ui.base.customview.ImageViewEx mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGameDetailBbsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 tagged views into an array indexed by binding slot; slots 0 to 3
        // become the private fields and slots 4 and 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameDetailBbsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obbezo.sqwy.ui.base.customview.ImageViewEx) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDetailsGame.setTag(null);
        this.tvHelperGameSize.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate bit 0x8, which every mask in
        // executeBindings contains, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards pending bits; 0x8 alone is enough because
                // each update mask (0xc, 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself and lies in all three masks, so a new view model
            // refreshes the click, the replies text and the post views.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for textReplies, 1 for
        // bbsInfoObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextReplies((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBbsInfoObservableField((androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextReplies(androidx.databinding.ObservableField<java.lang.String> ViewModelTextReplies, int fieldId) {
        // Only field id 0 sets the bit and returns true, which makes the base class schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBbsInfoObservableField(androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsInfo> ViewModelBbsInfoObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTextRepliesGet = null;
        com.obbezo.sqwy.entity.BbsInfo viewModelBbsInfoObservableFieldGet = null;
        String viewModelBbsInfoObservableFieldGetTime = null;
        String viewModelBbsInfoObservableFieldGetMessage = null;
        String viewModelBbsInfoObservableFieldGetTitle = null;
        String viewModelBbsInfoObservableFieldGetImages = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextReplies = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.obbezo.sqwy.entity.BbsInfo> viewModelBbsInfoObservableField = null;
        com.obbezo.sqwy.ui.main.viewmodel.MainGameDetailRecycleBbsViewModel viewModel = mViewModel;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while binding
            // runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf is the union of all bits; each nested block then tests only the bits its values
        // depend on.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = textReplies 0x1 + view model 0x4 + invalidate 0x8. Example: a textReplies
            // change alone (0x1) enters this block but fails the 0xc and 0xe tests, so only
            // tvHelperGameSize is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textReplies
                        viewModelTextReplies = viewModel.textReplies;
                    }
                    // Moves the slot 0 listener to the current field; with a null view model the
                    // field is null and the slot is just unregistered.
                    updateRegistration(0, viewModelTextReplies);


                    if (viewModelTextReplies != null) {
                        // read ViewModel.textReplies.get()
                        viewModelTextRepliesGet = viewModelTextReplies.get();
                    }
            }
            // itemClick is read directly from the view model without observation, so it is reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // 0xe = post 0x2 + view model 0x4 + invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bbsInfoObservableField
                        viewModelBbsInfoObservableField = viewModel.bbsInfoObservableField;
                    }
                    updateRegistration(1, viewModelBbsInfoObservableField);


                    if (viewModelBbsInfoObservableField != null) {
                        // read ViewModel.bbsInfoObservableField.get()
                        viewModelBbsInfoObservableFieldGet = viewModelBbsInfoObservableField.get();
                    }


                    // With no view model, field or post, all four strings stay null and are still
                    // written below, clearing what the row showed before.
                    if (viewModelBbsInfoObservableFieldGet != null) {
                        // read ViewModel.bbsInfoObservableField.get().getTime()
                        viewModelBbsInfoObservableFieldGetTime = viewModelBbsInfoObservableFieldGet.getTime();
                        // read ViewModel.bbsInfoObservableField.get().getMessage()
                        viewModelBbsInfoObservableFieldGetMessage = viewModelBbsInfoObservableFieldGet.getMessage();
                        // read ViewModel.bbsInfoObservableField.get().getTitle()
                        viewModelBbsInfoObservableFieldGetTitle = viewModelBbsInfoObservableFieldGet.getTitle();
                        // read ViewModel.bbsInfoObservableField.get().getImages()
                        viewModelBbsInfoObservableFieldGetImages = viewModelBbsInfoObservableFieldGet.getImages();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is bound on the root layout, with the second command fixed to null
            // and the flag fixed to false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (boolean)false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The post's images string goes to the image view with both numeric arguments fixed at
            // 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBbsInfoObservableFieldGetImages, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBbsInfoObservableFieldGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBbsInfoObservableFieldGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsGame, viewModelBbsInfoObservableFieldGetTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The replies text is written only under mask 0xd, so a post change alone leaves this
            // view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelperGameSize, viewModelTextRepliesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.textReplies
        flag 1 (0x2L): ViewModel.bbsInfoObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
