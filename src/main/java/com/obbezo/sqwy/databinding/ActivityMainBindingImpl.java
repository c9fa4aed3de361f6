/*
 * Binds the main screen layout, which has a content FrameLayout and a row of five LottieTabView
 * tabs. mapBindings finds the root by its tag and the other seven views by id, and the constructor
 * passes all eight up to ActivityMainBinding's fields. A MainViewModel can be set, by id 7 or
 * directly, but it is only stored. executeBindings does no view updates and only clears the dirty
 * flags.
 */
package com.obbezo.sqwy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbezo.sqwy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids, and slot 0 holds the tagged root LinearLayout, so
        // mapBindings is sized to 8.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ll_tab_main_root, 2);
        sViewsWithIds.put(R.id.home_main_tab_bbs, 3);
        sViewsWithIds.put(R.id.home_main_tab_find, 4);
        sViewsWithIds.put(R.id.home_main_tab_helper, 5);
        sViewsWithIds.put(R.id.home_main_tab_message, 6);
        sViewsWithIds.put(R.id.home_main_tab_mine, 7);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: frame, the five tabs in slots 3 to
        // 7, the root, then the tab row in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.obbezo.sqwy.ui.base.customview.LottieTabView) bindings[3]
            , (com.obbezo.sqwy.ui.base.customview.LottieTabView) bindings[4]
            , (com.obbezo.sqwy.ui.base.customview.LottieTabView) bindings[5]
            , (com.obbezo.sqwy.ui.base.customview.LottieTabView) bindings[6]
            , (com.obbezo.sqwy.ui.base.customview.LottieTabView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the root carried a binding tag; the other views were found by id and have none to
        // clear.
        this.llHomeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid bit; executeBindings checks no bits, so any nonzero value
                // only marks a pass as pending.
                mDirtyFlags = 0x2L;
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
        // 7 is the view-model id; any other id is rejected with false.
        if (7 == variableId) {
            setViewModel((com.obbezo.sqwy.ui.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obbezo.sqwy.ui.main.viewmodel.MainViewModel ViewModel) {
        // Stores without requesting a rebind, since no view here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
