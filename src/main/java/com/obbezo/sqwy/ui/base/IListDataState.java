/*
 * Integer list data states: negatives mean empty or failed, 0 loaded, 1 loading.
 */
package com.obbezo.sqwy.ui.base;

public interface IListDataState {
    //没有数据
    int STATE_DATA_NONE = -1;
    //数据请求失败
    int STATE_DATA_ERROR_REQUEST = -2;
    //网络错误
    int STATE_DATA_ERROR_NET = -3;
    //已获取数据
    int STATE_DATA_GET = 0;
    //数据正在加载
    int STATE_DATA_LOADING = 1;
}
