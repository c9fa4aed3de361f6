/*
 * A LinearLayout that inflates a data-bound layout and gives it a new BackgroundChangeViewModel.
 * Its setters write into that view model's observable fields, which the layout's bindings read.
 * setBbsGameInfo and isSelect return the view itself, so calls chain, e.g.
 * view.setBbsGameInfo(info).isSelect(true).
 */
package com.obbezo.sqwy.ui.base.customview;

import android.app.Application;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.databinding.LayoutBackgroundChangeViewBinding;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.BackgroundChangeViewModel;

//用于多选标题背景修改的view
public class BackgroundChangeView extends LinearLayout {

    private Application application;
    private LayoutBackgroundChangeViewBinding binding;

    public BackgroundChangeView(Application application) {
        this(application, null);
    }

    public BackgroundChangeView(Application application, AttributeSet attrs) {
        // Built from an Application context, which the inflater and view model then share instead
        // of an activity's.
        super(application, attrs);
        this.application = application;
        initView();
    }

    private void initView() {
        removeAllViews();
        // Inflated with no parent and attachToRoot false; the root is added explicitly next.
        binding = DataBindingUtil.inflate(LayoutInflater.from(application), R.layout.layout_background_change_view, null, false);
        binding.setViewModel(initViewModel());
        addView(binding.getRoot());
    }

    private BackgroundChangeViewModel initViewModel() {
        BackgroundChangeViewModel viewModel = new BackgroundChangeViewModel(application);
        return viewModel;
    }

    public BackgroundChangeView setBbsGameInfo(BbsGameInfo gameInfo) {
        binding.getViewModel().bbsGameInfo.set(gameInfo);
        return this;
    }

    public BbsGameInfo getBbsGameInfo() {
        return binding.getViewModel().bbsGameInfo.get();
    }

    /**
     * Sets the view model's isSelect flag and returns this view for chaining.
     */
    public BackgroundChangeView isSelect(boolean state) {
        binding.getViewModel().isSelect.set(state);
        return this;
    }

}
