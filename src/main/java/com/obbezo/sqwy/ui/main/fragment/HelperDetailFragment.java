/*
 * Game detail screen, with all wiring done in initData. The header height is adjusted to the
 * screen size. Each child game the view model publishes is sent as a package-added message on the
 * Messenger bus. The header mask and the menu are tinted from a colour string. The download button
 * is shown or hidden according to VersionManager's inspection state. The observers and the
 * inspection listener are registered with this fragment as their lifecycle owner.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentHelperDetailBinding;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.ui.main.viewmodel.HelperDetailViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.VersionManager;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HelperDetailFragment extends BaseFragment<FragmentHelperDetailBinding, HelperDetailViewModel> {
    private static final String TAG = "HelperMainFragment";

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        binding.rvHelperGameHelperMenu.setAdapter(new BindingRecyclerViewAdapter<>());
        Log.i(TAG, "==> initData()");

        // The header and its image are fixed at dip2px of 280 only when DisplayUtils reports a
        // width of at least 1080 and a height of at most 1920. For example, 1080×1920 matches,
        // while 1080×2340 and 720×1280 keep their layout heights.
        if(DisplayUtils.getScreenWidth(getContext()) >= 1080) {
            if(DisplayUtils.getScreenHeight(getContext()) <= 1920) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.layoutHelperGameDetailTop.getLayoutParams();
                layoutParams.height = DisplayUtils.dip2px(getContext(), 280);
                binding.layoutHelperGameDetailTop.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams imageLayoutParams = binding.ivHelperGameDetailImage.getLayoutParams();
                imageLayoutParams.height = DisplayUtils.dip2px(getContext(), 280);
                binding.ivHelperGameDetailImage.setLayoutParams(imageLayoutParams);
            }
        }

        viewModel.getListChildGame().observe(this, (List<ChildGame> games) -> {
            // A null or empty list sends nothing.
            if (games == null || games.size() == 0) return;
            for (ChildGame game : games) {
                Log.d(TAG, "ChildGame observe: " + game.toString());
                // 为每个子游戏发送一次安装事件
                AppActionInfo action = new AppActionInfo();
                action.setPackageAction(Intent.ACTION_PACKAGE_ADDED);
                action.setPackageName(game.getPackageName());
                action.setGameId(game.getGameId());
                // Each message carries ACTION_PACKAGE_ADDED with the child game's package name and
                // game id, under the token MSG_TOKEN_APP_ACTION.
                Messenger.getDefault().send(action, "MSG_TOKEN_APP_ACTION");
            }
        });


        viewModel.getMaskBgColor().observe(this, (s) -> {
            // Only strings of the form #RRGGBB (length 7, starting with #) are accepted; anything
            // else leaves the colours unchanged.
            if(s.length() != 7 || !s.startsWith("#")) {
                return;
            }
            String temp = s.substring(1);
            // The same six digits are reused with alpha FF and 00, giving the gradient an opaque
            // end and a fully transparent end. For example, #336699 gives #FF336699 and #00336699.
            int colors[] = {Color.parseColor("#FF" + temp), Color.parseColor("#00" + temp)};
            // Reuses the mask's existing background, which must be a GradientDrawable; setColors
            // replaces its colour stops.
            GradientDrawable gradientDrawable = (GradientDrawable)binding.layoutHelperGameDetailMask.getBackground();
            gradientDrawable.setColors(colors);
            binding.layoutHelperGameDetailMask.setBackground(gradientDrawable);
            // The menu area gets the opaque colour itself, parsed from the original string.
            binding.layoutHelperGameHelperMenu.setBackgroundColor(Color.parseColor(s));
        });

        VersionManager.getInstance().inspectionStateListener(this, ()-> {
            // Each state change reads isPassInspection again into showDownloadButton.
            viewModel.showDownloadButton.set(VersionManager.getInstance().isPassInspection());
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_helper_detail;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public HelperDetailViewModel initViewModel() {
        HelperDetailViewModel helperDetailViewModel = ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(getActivity().getApplication())).get(HelperDetailViewModel.class);
        return helperDetailViewModel;
    }
}
