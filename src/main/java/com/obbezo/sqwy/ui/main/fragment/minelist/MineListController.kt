/*
 * Base class for the mine-list controllers, holding the binding, repository, view model and host
 * activity and sharing the way a request ends. Subclasses store the RefreshLayout from their
 * refresh callbacks in listRefreshLayout, and finishLayoutRefresh stops it. Both failure handlers
 * close either the loading dialog or the refresh layout depending on the flag the request started
 * with. They then recompute isDataEmpty from itemList and inform the user.
 */
package com.obbezo.sqwy.ui.main.fragment.minelist

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.AppRepository
import com.obbezo.sqwy.databinding.FragmentMineListBinding
import com.obbezo.sqwy.ui.main.fragment.NetworkInfoFragment
import com.obbezo.sqwy.ui.main.viewmodel.MineListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * <p>描述：我的列表相关公共View的提供者
 */
abstract class MineListController(val binding: FragmentMineListBinding,
                                  val model: AppRepository,
                                  val viewModel: MineListViewModel,
                                  val activity: Activity) : IMineListBaseData, IMineListBaseView {
    /**
     * Null until a subclass assigns it in a refresh callback; while null, finishLayoutRefresh does
     * nothing.
     */
    protected var listRefreshLayout: RefreshLayout? = null
    protected var networkCurrentPage: Int = 1;

    /**
     * The fragment returns this value from its own isBackPressed when a controller exists.
     */
    override fun isBackPressed(): Boolean {
        return false
    }

    override fun initView() {
        // Subclasses that override initView must call super, or the RecyclerView gets no adapter.
        binding.rvMineList.adapter = BindingRecyclerViewAdapter<Any>();
    }


    /**
     * 显示加载框的方法
     */
    protected open fun showDialog() {
        viewModel.showDialog()
    }

    /**
     * 隐藏加载框的方法
     */
    protected open fun dismissDialog() {
        viewModel.dismissDialog();
    }

    /**
     * 完成下拉刷新或者是加载更多的布局刷新
     */
    protected open fun finishLayoutRefresh() {
        val refreshLayout = this.listRefreshLayout
        // A layout in the Refreshing state gets finishRefresh; any other state, including loading
        // more, gets finishLoadMore.
        if (refreshLayout?.state == RefreshState.Refreshing) {
            refreshLayout?.finishRefresh(true)
        } else {
            refreshLayout?.finishLoadMore(true)
        }
    }

    /**
     * 网络请求失败的处理方法
     *
     * @param showLoadingDialog 是否显示了Loading对话框
     * @param code              异常错误代码
     * @param message           异常错误信息
     */
    protected open fun handleNetFail(showLoadingDialog: Boolean, code: Int, message: String?) {
        // The flag must match how the request was started, or the dialog stays open or the layout
        // keeps spinning.
        if (showLoadingDialog) {
            viewModel.dismissDialog()
        } else {
            finishLayoutRefresh()
        }
        viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
        // Code -403 leads to the network info page instead of a toast.
        if (code == -403) {
            //需要跳转到网络状态页面
            jumpNetworkInfoPage(message)
        } else {
            if (TextUtils.isEmpty(message)) {
                ToastUtils.showShort(AppApplication.getInstance().resources.getString(R.string.network_error_message))
            } else {
                val error = String.format(" %s（%s）", message, code)
                ToastUtils.showShort(error)
            }
        }
    }

    /**
     * -403时跳转到网络状态信息页面
     */
    protected open fun jumpNetworkInfoPage(message: String?) {
        // The page gets the error message and is asked to show a back button; the current activity
        // is then finished unless it is already finishing.
        val extras = Bundle()
        extras.putString("NETWORK_MESSAGE_KEY", message)
        extras.putBoolean("SHOW_BACK_KEY", true)
        viewModel.startContainerActivity(NetworkInfoFragment::class.java.canonicalName, extras, false)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 网络请求异常的处理方法
     *
     * @param showLoadingDialog 是否显示了Loading对话框
     * @param error             异常错误信息
     */
    protected open fun handleNetError(showLoadingDialog: Boolean, error: String?) {
        if (showLoadingDialog) {
            viewModel.dismissDialog()
        } else {
            finishLayoutRefresh()
        }
        // The empty flag is recomputed so rows that were already loaded stay visible after the
        // error.
        viewModel.isDataEmpty.set(viewModel.itemList.size < 1)
        ToastUtils.showShort(error)
    }

}
