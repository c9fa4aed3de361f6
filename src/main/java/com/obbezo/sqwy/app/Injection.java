/*
 * Builds the app repository: it creates the Retrofit API service, passes it to the HTTP data
 * source, and pairs that source with the local data source.
 */
package com.obbezo.sqwy.app;

import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.source.HttpDataSource;
import com.obbezo.sqwy.data.source.LocalDataSource;
import com.obbezo.sqwy.data.source.http.HttpDataSourceImpl;
import com.obbezo.sqwy.data.source.http.RetrofitClient;
import com.obbezo.sqwy.data.source.http.service.HttpApiService;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;

/**
 * 注入全局的数据仓库
 */
public class Injection {
    /**
     * The API service reaches the HTTP data source only through its getInstance call, so whether a
     * later service replaces an earlier one is decided there.
     */
    public static AppRepository provideDemoRepository() {
        //网络API服务
        HttpApiService apiService = RetrofitClient.getInstance().create(HttpApiService.class);
        //网络数据源
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        //本地数据源
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();
        //两条分支组成一个仓库
        return AppRepository.getInstance(httpDataSource, localDataSource);
    }
}
