package com.cynono.anit.brush.callback;

import com.cynono.anit.brush.data.IdentifyResult;

/**
 * 防刷验证结果回调
 */
public interface IIdentifyCallback {

    /**
     * @param result 验证页返回的结果
     */
    void getIdentifyResult(IdentifyResult result);
}
