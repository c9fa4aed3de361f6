/*
 * Shows a list of strings in a dialog pinned to the bottom of the screen, where the user picks
 * one. The title, the list and the click listener all go straight to a view model scoped to the
 * activity. show() calls refreshItem only after the dialog is on screen.
 */
package com.obbezo.sqwy.ui.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.ListDialogBinding;
import com.obbezo.sqwy.ui.main.viewmodel.ListDialogViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * list dialog for choosing an item
 */
public class ListDialog extends Dialog {

    private Context context;
    private ListDialogViewModel viewModel;
    private ListDialogBinding binding;

    public ListDialog(Context context) {
        // R.style.ListDialog is the theme the dialog uses.
        super(context, R.style.ListDialog);

        this.context = context;

        initViewModel();
        initView();

        // Set after initView, because the binding and its RecyclerView are created there.
        binding.rvDialogList.setAdapter(new BindingRecyclerViewAdapter<String>());
    }

    /**
     * initialize ViewModel of the dialog
     */
    private void initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // Uses the application instance for the factory, but the context must still be a
        // FragmentActivity or this cast throws.
        viewModel = ViewModelProviders.of((FragmentActivity) context, factory).get(ListDialogViewModel.class);
    }

    /**
     * initialize view
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_dialog, null, false);
        binding.setViewModel(viewModel);
        // The content view is set before the window calls; the layout then fills the width, wraps
        // its height and sits at the bottom.
        setContentView(binding.getRoot());
        getWindow().setWindowAnimations(R.style.ListDialogAnimationStyle);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // Tapping outside or pressing back closes the dialog.
        setCanceledOnTouchOutside(true);
    }

    public ListDialog setTitle(String title) {
        viewModel.setTitle(title);
        return this;
    }

    public ListDialog setListData(List<String> listData) {
        viewModel.setListData(listData);
        return this;
    }

    public ListDialog setItemListener(ItemListener itemListener) {
        viewModel.setItemListener(itemListener);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The rows are refreshed after super.show(), so they update while the dialog is visible.
        viewModel.refreshItem();
    }


    public interface ItemListener {
        /**
         * Receives the index of the tapped row.
         */
        void onItemClickListener(int position);
    }

}
