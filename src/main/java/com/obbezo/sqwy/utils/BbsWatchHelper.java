/*
 * Process-wide singleton that stores a repository and a view model handed in through init. Each
 * call to init replaces both, and both stay null until init runs.
 */
package com.obbezo.sqwy.utils;

import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 帖子浏览数上报（论坛 report_read_num 接口，AppRepository.reportWatchCount）的助手，
 * 由首页MainViewModel初始化：持有上报所用的仓库和请求所依附的ViewModel
 */
public class BbsWatchHelper {

    private static volatile BbsWatchHelper instance;

    private AppRepository repository;
    private BaseViewModel<?> viewModel;

    private BbsWatchHelper() {
    }

    /**
     * Double-checked locking on a volatile field creates the instance at most once across threads.
     */
    public static BbsWatchHelper getInstance() {
        if (instance == null) {
            synchronized (BbsWatchHelper.class) {
                if (instance == null) {
                    instance = new BbsWatchHelper();
                }
            }
        }
        return instance;
    }

    public void init(AppRepository repository, BaseViewModel<?> viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }
}
