/*
 * Shows a small popup menu of IdNameInfo items, sized by default at 110 by 105 dp and converted to
 * pixels for the screen. refreshData passes the items and the click listener to a view model
 * scoped to the activity. The layout's RecyclerView uses a binding adapter that is filled from
 * that view model.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.DialogListMenuLayoutBinding;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.ListMenuDialogViewModel;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * describe @ListMenuDialog
 */
public class ListMenuDialog extends PopupWindow implements LifecycleObserver {

    /**
     * Values in dp; they are converted to pixels with dip2px before reaching the popup.
     */
    private static final int DEFAULT_WIDTH = 110;
    private static final int DEFAULT_HEIGHT = 105;

    private Activity activity;
    private DialogListMenuLayoutBinding binding;

    public ListMenuDialog(Activity activity) {
        // Touchable by default.
        this(activity, true);
    }

    public ListMenuDialog(Activity activity, boolean isTouchable) {
        // Converts the default size to pixels for this screen; at density 2.0, for example, 110 dp
        // becomes 220 px.
        this(activity,
                DisplayUtils.dip2px(activity, ListMenuDialog.DEFAULT_WIDTH),
                DisplayUtils.dip2px(activity, ListMenuDialog.DEFAULT_HEIGHT),
                isTouchable);
    }

    public ListMenuDialog(Activity activity, int width, int height, boolean isTouchable) {
        super(null, width, height, isTouchable);
        this.activity = activity;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_list_menu_layout, null, false);
        setContentView(binding.getRoot());
        // The view model is attached before the adapter is set; both steps come before refreshData
        // can be used.
        binding.setViewModel(initViewModel());
        binding.rvListMenuHeadTypeList.setAdapter(new BindingRecyclerViewAdapter<>());
        setTouchable(true);
        // Gives the popup a non-null, empty background.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public ListMenuDialog refreshData(List<IdNameInfo> menuInfoList, IListener listener) {
        // Replaces the menu items and the listener; returns this so it can be chained before
        // showing.
        binding.getViewModel().initData(menuInfoList, listener);
        return this;
    }

    /**
     * initialize the viewModel for the window
     */
    private ListMenuDialogViewModel initViewModel() {
        // Uses the default factory, unlike the other windows, and needs the activity to be a
        // FragmentActivity.
        return ViewModelProviders.of((FragmentActivity) activity).get(ListMenuDialogViewModel.class);
    }

    /**
     * describe for interface listener
     */
    public interface IListener {

        /**
         * Receives the item that was tapped.
         */
        void onItemClick(IdNameInfo menuInfo);

    }

}
