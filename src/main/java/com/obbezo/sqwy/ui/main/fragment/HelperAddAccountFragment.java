/*
 * Screen for adding a child account to a game, or editing one. initParam reads the game, the
 * account and an edit flag from the arguments, and initData later passes them to the view model,
 * so initParam has to run first. The view model turns the game into a list of strings and
 * publishes it through its update event. initViewObservable sends that list into the game
 * spinner's adapter. The view model is switched to edit mode only when the flag is true; otherwise
 * its edit state is left unchanged.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentHelperAddAccountBinding;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.HelperAddAccountViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class HelperAddAccountFragment extends BaseFragment<FragmentHelperAddAccountBinding, HelperAddAccountViewModel> {
    /**
     * These defaults hold only until initParam runs. If the Bundle exists but a key is missing,
     * getSerializable returns null instead of the default.
     */
    private GameInfo gameInfo = new GameInfo();
    private ChildAccount childAccount = new ChildAccount();
    /**
     * When true, initData passes childAccount to the view model and sets its editModel value.
     */
    private boolean editModel = false;
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getNotifyGameListDataUpdateEvent().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                updateSpinnerList(binding.spinnerHelperGameList, strings);
            }
        });

    }


    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            gameInfo = (GameInfo)getArguments().getSerializable("KEY_GAME_INFO");
            childAccount = (ChildAccount)getArguments().getSerializable("KEY_ACCOUNT_INFO");
            editModel = getArguments().getBoolean("KEY_EDIT_MODEL");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // This logs the view model's own mGameInfo, which is read before parseGameList(gameInfo)
        // runs below.
        KLog.i("gameName:" + viewModel.mGameInfo.getGameName() + ",id:" + viewModel.mGameInfo.getGameId());
        viewModel.setContext(getContext());
        // The spinner list arrives later, through the update event observed in initViewObservable,
        // not from this call's return value.
        viewModel.parseGameList(gameInfo);
        if(editModel) {
            viewModel.editModel.setValue(editModel);
            viewModel.childAccount.setValue(childAccount);
        }
    }

    /**
     * Reuses the spinner's existing adapter and replaces its contents, so the layout must already
     * give the spinner an ArrayAdapter of strings. A null spinner or a null list leaves it
     * unchanged; an empty list empties it.
     */
    private void updateSpinnerList(Spinner spinner, List<String> strings) {
        if(spinner == null) {
            return;
        }

        if(strings == null) {
            return;
        }
        KLog.d("spinner:" + spinner.getClass().getName() + strings.size());

        ArrayAdapter<String> arrayAdapter = (ArrayAdapter<String>)spinner.getAdapter();
        arrayAdapter.clear();
        arrayAdapter.addAll(strings);
        KLog.d("收到adapter count:" + arrayAdapter.getCount());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_helper_add_account;
    }

    @Override
    public int initVariableId() {
        // Returns the same value as every other fragment shown here.
        return 7;
    }

    @Override
    public HelperAddAccountViewModel initViewModel() {
        // The view model is built by AppViewModelFactory and scoped to this fragment through
        // ViewModelProviders.
        HelperAddAccountViewModel helperAddAccountViewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getActivity().getApplication())).get(HelperAddAccountViewModel.class);
        return helperAddAccountViewModel;
    }
}
