/*
 * Shows the details of one game, whose id is read from the fragment arguments and passed to the
 * view model to load the game info. The fragment handles the screen's behaviour on its own side.
 * It collapses and expands the description by setting the text view's height, and fades the top
 * bar in as the page scrolls. It also ties the video player to the fragment's resume, pause and
 * view-destroy steps, and opens a reused popup to preview the game's images.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentGameDetailBinding;
import com.obbezo.sqwy.ui.main.viewmodel.GameDetailViewModel;
import com.obbezo.sqwy.ui.main.widget.ImagePreviewWindow;
import com.obbezo.sqwy.utils.DisplayUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 游戏详情
 */
public class GameDetailFragment extends BaseFragment<FragmentGameDetailBinding, GameDetailViewModel> {

    private final static String TAG = "GameDetailFragment";
    /**
     * Read from the "game_id" argument. It stays null when no arguments were given and is then
     * passed to the view model as null.
     */
    private String gameId;

    /**
     * In the collapsed state the text view's height is set to this number of lines times the line
     * height.
     */
    private int maxLineCount = 3; //游戏简介允许展示的最大行数
    private ImagePreviewWindow imagePreviewWindow;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            gameId = getArguments().getString("game_id");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_game_detail;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public GameDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GameDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.rvGameDetailsBbsMenu.setAdapter(new BindingRecyclerViewAdapter());
        binding.rvGameDetailsImageMenu.setAdapter(new BindingRecyclerViewAdapter());
        binding.gameDetailVideoPlayer.getBackButton().setOnClickListener(view -> {
            viewModel.onBackPressed();
        });
        // The selected state means expanded. With 8 lines of 40px, expanding sets the height to
        // 320px, and collapsing sets it to 3 × 40 = 120px.
        binding.btnTextOpenClose.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                int count = binding.textGameDesc.getLineCount();
                int lineHeight = binding.textGameDesc.getLineHeight();
                binding.textGameDesc.setHeight(count * lineHeight);
                binding.btnTextOpenClose.setText("收起");
            } else {
                int lineHeight = binding.textGameDesc.getLineHeight();
                binding.textGameDesc.setHeight(maxLineCount * lineHeight);
                binding.btnTextOpenClose.setText("展开");
            }
        });
        // The id is set before `requestGameInfo`, so the request uses the id taken from the
        // arguments.
        viewModel.ofGameId.set(gameId);
        viewModel.requestGameInfo();

        initTopBack();

        Log.i(TAG, "==> initData()");
    }
    private void initTopBack() {

        //标题栏调整至前台层
        binding.gameDetailTopBackLayout.bringToFront();
        // On Lollipop and later the bar's height is the status bar height plus 35dp. For example,
        // a 72px status bar plus 35dp at density 3 (105px) gives 177px. On older versions the
        // height is 35dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.gameDetailTopBackLayout.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.height = DisplayUtils.getStatusHeight(getContext()) + DisplayUtils.dip2px(getContext(), 35);
        } else {
            layoutParams.height = DisplayUtils.dip2px(getContext(), 35);
        }
        binding.gameDetailTopBackLayout.setLayoutParams(layoutParams);

        //设置顶部隐藏与显示
        binding.scrollGameDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Over the bar's own height the alpha rises as scrollY divided by the height. For
                // a 177px bar, scrollY 0 gives alpha 0 and scrollY 88 gives about 0.5. Beyond that
                // height the alpha is held at 1, and it is set only when it is still below 1.
                if (scrollY <= binding.gameDetailTopBackLayout.getHeight()) {
                    binding.gameDetailTopBackLayout.setAlpha(scrollY * 1.0f / binding.gameDetailTopBackLayout.getHeight());
                } else {
                    if (binding.gameDetailTopBackLayout.getAlpha() < 1f) {
                        binding.gameDetailTopBackLayout.setAlpha(1f);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released together with the fragment's view. The resume and pause overrides
        // below keep playback in step with the fragment's lifecycle.
        binding.gameDetailVideoPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.gameDetailVideoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.gameDetailVideoPlayer.onVideoPause();
    }

    @Override
    public void initViewObservable() {
        /**
         * 打开关闭按钮
         */
        viewModel.btnOpenCloseShow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The work is delayed 200ms so the text has been laid out; before layout,
                // `getLineCount` returns 0. The height is then always collapsed to three lines,
                // and the toggle button appears only when the text has more than three lines.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = binding.textGameDesc.getLineCount();
                        int lineHeight = binding.textGameDesc.getLineHeight();
                        binding.textGameDesc.setHeight(maxLineCount * lineHeight);
                        if (lineCount > maxLineCount) {
                            binding.btnTextOpenClose.setVisibility(View.VISIBLE);
                        }
                    }
                }, 200);
            }
        });

        /**
         * 查看大图
         */
        viewModel.imageClickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                KLog.i("点击图片条目，index=" + integer);
                // Nothing opens when the game info is missing or has no images.
                if (viewModel.gameInfoObservableField.get() == null || viewModel.gameInfoObservableField.get().getImages() == null ||
                        viewModel.gameInfoObservableField.get().getImages().size() < 1) {
                    return;
                }
                // The popup is built once from the first images list, which is passed as both
                // arguments. Later clicks reuse it and only update the image count and the
                // starting index.
                if (imagePreviewWindow == null) {
                    imagePreviewWindow = new ImagePreviewWindow(getActivity(), viewModel.gameInfoObservableField.get().getImages(), viewModel.gameInfoObservableField.get().getImages());
                }
                // The clicked index becomes the preview's starting position. The window listener
                // calls `changeStatusBarTextColor(false)` on the popup.
                imagePreviewWindow.refreshImageCount(viewModel.gameInfoObservableField.get().getImages().size())
                        .refreshPreviewIndex(integer)
                        .setWindowListener(() -> imagePreviewWindow.changeStatusBarTextColor(false))
                        .showAsDropDown(getActivity());
            }
        });
    }
}
