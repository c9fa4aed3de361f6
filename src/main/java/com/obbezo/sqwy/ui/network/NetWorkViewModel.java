/*
 * Holds the list state for a network-request example screen: an observable list of item view
 * models that a RecyclerView binds to, plus a single-shot delete event for the view to handle. The
 * item binding and both paging commands are left null here, so the list stays empty unless
 * something else fills it.
 */
package com.obbezo.sqwy.ui.network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 网络请求示例页。示例的条目布局与列表数据没有随工程提供，
 * 所以条目绑定与下拉刷新、上拉加载命令为空，列表保持为空。
 */
public class NetWorkViewModel extends BaseViewModel<AppRepository> {
    //单条数据的删除事件，交给V层处理
    public SingleLiveEvent<NetWorkItemViewModel> deleteItemLiveData = new SingleLiveEvent<>();
    //给RecyclerView添加ObservableList
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<NetWorkItemViewModel> itemBinding;
    //下拉刷新
    public BindingCommand onRefreshCommand;
    //上拉加载
    public BindingCommand onLoadMoreCommand;

    public NetWorkViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Finds the item by equals() in observableList and returns its index, or -1 when it is absent.
     */
    public int getItemPosition(NetWorkItemViewModel netWorkItemViewModel) {
        return observableList.indexOf(netWorkItemViewModel);
    }
}
