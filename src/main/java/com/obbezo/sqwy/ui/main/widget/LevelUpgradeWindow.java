/*
 * Shows a full-screen popup about a level upgrade, with its state in a view model scoped to the
 * activity. setLevel and setForum write into that view model and return this for chaining. Showing
 * the window tints the activity's status bar, and dismissing it makes the bar transparent again.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.WindowLevelUpgradeBinding;
import com.obbezo.sqwy.ui.main.viewmodel.LevelUpgradeWindowViewModel;

/**
 * describe LevelUpgradeWindow
 */
public class LevelUpgradeWindow extends PopupWindow {

    private Activity activity;
    private WindowLevelUpgradeBinding binding;
    private LevelUpgradeWindowViewModel viewModel;

    public LevelUpgradeWindow(Activity activity) {
        // A null content view is replaced in initBinding; the final true makes the popup
        // focusable.
        super(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setAnimationStyle(R.style.LevelUpgradeWindowAnimationStyle);
        setClippingEnabled(true);

        this.activity = activity;

        // The view model must exist before initBinding hands it to the layout.
        initViewModel();
        initBinding();
    }

    /**
     * initialize ViewModel of the dialog
     */
    private void initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        // The activity has to be a FragmentActivity; the instance is shared by every window from
        // the same activity.
        viewModel = ViewModelProviders.of((FragmentActivity) activity, factory).get(LevelUpgradeWindowViewModel.class);
    }

    /**
     * initialize view ViewDataBinding using DataBinding method
     */
    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.window_level_upgrade, null, false);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);

        binding.ivLevelClose.setOnClickListener(view -> dismiss());
    }

    /**
     * public method to show the window
     */
    public void showAsDropDown() {
        // Anchors to this window's own activity.
        showAsDropDown(activity);
    }

    /**
     * Anchors to the decor view; a failed check or a caught exception just leaves the window
     * hidden.
     */
    public void showAsDropDown(Activity anchor) {
        try {
            if (anchor != null && anchor.getWindow() != null && anchor.getWindow().getDecorView() != null) {
                showAsDropDown(anchor.getWindow().getDecorView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the popup is shifted up by the anchor's height so that it starts at the
            // anchor's top.
            super.showAsDropDown(anchor, 0, -anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        changeStatusBarColor(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is gone, returning the bar to transparent.
        changeStatusBarColor(false);
    }

    /**
     * set current level
     */
    public LevelUpgradeWindow setLevel(String level) {
        // The binding is built in the constructor, so this can be called as soon as the window
        // exists; the activity goes along for the view model's refreshLevel.
        binding.getViewModel().refreshLevel(activity, level);
        return this;
    }

    /**
     * set community name
     */
    public LevelUpgradeWindow setForum(String forum) {
        binding.getViewModel().community.set(forum);
        return this;
    }

    private void changeStatusBarColor(boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The flags are replaced with LAYOUT_FULLSCREEN alone on both show and dismiss, which
            // also clears any light-status-bar flag.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (show) {
                window.setStatusBarColor(activity.getResources().getColor(R.color.textColor_black_tran_more));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

}
