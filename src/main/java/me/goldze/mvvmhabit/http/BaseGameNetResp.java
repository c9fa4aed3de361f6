/*
 * Response wrapper for list payloads whose fields are set only through deserialization, with a
 * success check against the shared code.
 */
package me.goldze.mvvmhabit.http;

import java.util.List;

/**
 * 游戏接口返回的列表数据结构：{"code":1,"msg":"...","list":[...]}
 */
public class BaseGameNetResp<T> {
    private int code;
    private String msg;
    private List<T> list;

    public boolean isOk() {
        // A missing code leaves the int at 0, which is not CODE_OK, so isOk is false.
        return code == BaseNetResp.CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getList() {
        return list;
    }
}
