/*
 * List item model for one forum post inside a game detail list, owned by a parent
 * GameDetailViewModel. The constructor stores the post and derives its reply label. A tap builds
 * the post URL with login and source parameters and asks the parent to open it in
 * CommonWebViewFragment.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.entity.BbsInfo;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainGameDetailRecycleBbsViewModel extends MultiItemViewModel<GameDetailViewModel> {
    /**
     * Reply count followed by the suffix "回复", e.g. 12 replies gives "12回复". It is set once in the
     * constructor.
     */
    public ObservableField<String> textReplies = new ObservableField<>(""); //帖子回复量
    public ObservableField<Drawable> drawableRes = new ObservableField<>();
    public ObservableField<Integer> radius = new ObservableField<>(10);
    public ObservableField<BbsInfo> bbsInfoObservableField = new ObservableField<>();
    /**
     * Checks connectivity first and shows a toast instead of navigating when offline. UrlManager
     * adds the app version, login token, guest flag and fixed fromType, source and type values to
     * the post URL. The result is passed as KEY_URL with IS_H5_GAME "0".
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        params.put("fromType", "1");
        params.put("source", "3");
        params.put("type", "1");

        Bundle bundle = new Bundle();
        String url = UrlManager.getInstance().processParams(bbsInfoObservableField.get().getUrl(), params);
        bundle.putString("KEY_URL", url);
        bundle.putString("IS_H5_GAME", "0");
        viewModel.startContainerActivity(CommonWebViewFragment.class.getCanonicalName(), bundle, false);
    });
    /**
     * bbsInfo must be non-null: the constructor reads its reply count here, and itemClick later
     * reads its URL.
     */
    public MainGameDetailRecycleBbsViewModel(GameDetailViewModel viewModel, BbsInfo bbsInfo) {
        super(viewModel);
        bbsInfoObservableField.set(bbsInfo);
        String textRepliesStr = bbsInfoObservableField.get().getReplies() + "回复";
        textReplies.set(textRepliesStr);
    }
}
