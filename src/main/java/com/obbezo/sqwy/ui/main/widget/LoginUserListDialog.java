/*
 * Shows a popup list of login users whose data comes from a view model scoped to the activity.
 * After construction, setLifeOwner must be called before initEvent, which observes the view
 * model's LiveData with that owner and feeds each new list back into updateLoginUsers. Observing
 * stops when the owner is destroyed.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.DialogLoginUsersListBinding;
import com.obbezo.sqwy.ui.main.viewmodel.LoginUserPopDialogViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * describe @LoginUserListDialog
 */
public class LoginUserListDialog extends PopupWindow implements LifecycleObserver {

    private DialogLoginUsersListBinding binding;
    private Activity context;

    private LifecycleOwner viewLifecycleOwner;//当前视图的生命周期(一般指当前fragment)

    public LoginUserListDialog(Activity activity) {
        // Uses PopupWindow's context constructor, which has no set size, unlike the second
        // constructor.
        super(activity);
        this.context = activity;
        initView();
    }

    public LoginUserListDialog(Activity context, int width, int height, boolean isTouchable) {
        super(null, width, height, isTouchable);
        this.context = context;
        initView();
    }

    /**
     * initialize the view such like list
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_login_users_list, null, false);
        setContentView(binding.getRoot());

        // The adapter is set before the view model so that the list binding has an adapter to
        // fill.
        binding.lvAccountList.setAdapter(new BindingRecyclerViewAdapter());
        binding.setViewModel(initViewModel());

        setTouchable(true);
        // Gives the popup a non-null, empty background.
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * initialize biz event
     */
    public void initEvent() {
        // viewLifecycleOwner must already be set through setLifeOwner. Each emitted list is passed
        // back to the same view model to refresh the rows.
        binding.getViewModel().getLoginUsersLiveData().observe(viewLifecycleOwner, loginUserInfos -> {
            binding.getViewModel().updateLoginUsers(loginUserInfos);
        });
    }

    public void setLifeOwner(LifecycleOwner viewLifecycleOwner) {
        this.viewLifecycleOwner = viewLifecycleOwner;
    }

    /**
     * initialize the viewModel for the window
     */
    public LoginUserPopDialogViewModel initViewModel() {
        if (context == null) {
            return ViewModelProviders.of((FragmentActivity) context).get(LoginUserPopDialogViewModel.class);
        }
        // The context must be a FragmentActivity, and the instance is shared by every popup from
        // the same activity.
        return ViewModelProviders.of((FragmentActivity) context).get(LoginUserPopDialogViewModel.class);
    }

}
