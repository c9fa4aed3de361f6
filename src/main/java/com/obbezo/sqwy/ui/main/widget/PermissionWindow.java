/*
 * Popup window that shows a title and message from a PermissionWindowViewModel through data
 * binding, sized by default to 90% of screen width and wrapping its height. The constructor
 * fetches the view model, inflates the layout and binds it, in that order, so the binding receives
 * a ready view model. setTitle and setMessage write the view model's observable fields and return
 * this for chaining; showHorizontalCenter places the window centred horizontally at a top offset.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.WindowPermissionBinding;
import com.obbezo.sqwy.ui.main.viewmodel.PermissionWindowViewModel;
import com.obbezo.sqwy.utils.DisplayUtils;

public class PermissionWindow extends PopupWindow {
    /**
     * A 1080 px screen gives a width of 972.
     */
    private static final float WINDOW_RATIO_WIDTH = 0.9f;

    /**
     * A 1920 px high screen gives a top offset of 115 px.
     */
    private static final float WINDOW_RATIO_MARGIN_TOP = 0.06f;

    private Activity activity;
    private PermissionWindowViewModel viewModel;
    private WindowPermissionBinding binding;

    public PermissionWindow(Activity activity) {
        this(activity, (int) (DisplayUtils.getScreenWidth(activity) * WINDOW_RATIO_WIDTH),
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public PermissionWindow(Activity activity, int width, int height) {
        // Created with no content view and not focusable; initBinding supplies the content.
        super(null, width, height, false);
        this.activity = activity;
        setAnimationStyle(R.style.WindowAnimationStyle);
        // Lets the popup extend past the screen edges, which the negative y offset used by
        // showHorizontalCenter relies on.
        setClippingEnabled(false);
        initViewModel();
        initBinding();
    }

    /**
     * With a null activity the view model stays null, and setTitle or setMessage then throw. The
     * activity must be a FragmentActivity or the cast below throws.
     */
    private void initViewModel() {
        if (activity == null) {
            return;
        }

        AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        // 获取一个被act管理的视图模型实例。
        viewModel = ViewModelProviders.of((FragmentActivity) activity, factory).get(PermissionWindowViewModel.class);

    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.window_permission, null, false);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);

    }

    public PermissionWindow setTitle(String title) {
        viewModel.title.set(title);
        return this;
    }

    public PermissionWindow setMessage(String message) {
        viewModel.message.set(message);
        return this;
    }

    public void showHorizontalCenter() {
        showHorizontalCenter((int) (DisplayUtils.getScreenHeight(activity) * WINDOW_RATIO_MARGIN_TOP));
    }

    /**
     * 窗口水平居中显示，距屏幕顶部shiftY
     * @param shiftY
     */
    public void showHorizontalCenter(int shiftY) {
        try {
            if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                // showAsDropDown places the window below the decor view, and subtracting the decor
                // height lifts it to the decor top plus shiftY. Example: a 1080 screen with a 972
                // window gives x = 54. Any exception is printed and swallowed, so the window
                // simply does not appear.
                showAsDropDown(
                        activity.getWindow().getDecorView(),
                        (DisplayUtils.getScreenWidth(activity) - getWidth()) / 2,
                        shiftY - activity.getWindow().getDecorView().getHeight());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
