/*
 * Hosts a mine-list screen, binding fragment_mine_list to a MineListViewModel created through
 * AppViewModelFactory. initData hands the binding, activity and arguments to viewModel.init. After
 * that, data observers and back-press handling are delegated to the view model's
 * mineListController.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.obbezo.sqwy.BR
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppViewModelFactory
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel

import me.goldze.mvvmhabit.base.BaseFragment

/**
 *
 * 我的列表用于显示各个列表数据的Fragment
 *
 */
class MineListFragment : BaseFragment<FragmentMineListBinding, MineListViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mine_list;
    }

    override fun initViewModel(): MineListViewModel {
        //使用自定义的ViewModelFactory来创建MineListViewModel
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance(activity!!.application)
        return ViewModelProviders.of(this, factory).get(MineListViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Without arguments init is never called here, so mineListController may stay null and the
        // calls below fall back through safe calls.
        if (binding != null && activity != null && arguments != null) {
            var extras = arguments as Bundle
            viewModel.init(binding, activity!!, extras)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val mineListController = viewModel.mineListController
        // Passes the fragment as lifecycle owner; for the history list this call does nothing.
        mineListController?.dataObserve(this)
    }

    override fun isBackPressed(): Boolean {
        val mineListController = viewModel.mineListController
        // A controller's false is returned as is; only a missing controller falls back to the base
        // behaviour.
        return mineListController?.isBackPressed() ?: super.isBackPressed()
    }
}
