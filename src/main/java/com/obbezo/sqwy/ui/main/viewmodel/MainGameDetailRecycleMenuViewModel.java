/*
 * Item model for one image in a game detail list. It stores the image address for binding and
 * forwards taps to an optional ImagePreviewListener.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.ui.main.listener.ImagePreviewListener;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainGameDetailRecycleMenuViewModel extends MultiItemViewModel<GameDetailViewModel> {
    public ObservableField<Drawable> drawableRes = new ObservableField<>();
    public ObservableField<Integer> radius = new ObservableField<>(15);
    public ObservableField<String> observableFieldImage = new ObservableField<>("");
    public BindingCommand imageClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With a null listener, a tap does nothing.
            if (listener != null)
                listener.onImageClickListener();
        }
    });
    /**
     * Assigned in the constructor after the field initializers run. imageClickCommand reads it at
     * tap time, so it still sees the assigned value.
     */
    private ImagePreviewListener listener;

    public MainGameDetailRecycleMenuViewModel(GameDetailViewModel viewModel,String image, ImagePreviewListener listener) {
        super(viewModel);

        observableFieldImage.set(image);
        this.listener=listener;
    }
}
