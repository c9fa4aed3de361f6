/*
 * Paged list response envelope. Besides code and message, it carries the total count, current
 * page, page size and page count around a typed data payload.
 */
package me.goldze.mvvmhabit.http;

import com.google.gson.annotations.SerializedName;

/**
 * 消息列表接口返回的分页数据结构：
 * {"code":1,"msg":"...","count":..,"page":..,"page_size":..,"page_count":..,"data":[...]}
 */
public class MessageListNetResp<T> {
    private int code;
    private String msg;
    private int count;
    private int page;
    /**
     * Gson maps the snake_case keys page_size and page_count onto these fields. The other fields
     * use their own names as keys.
     */
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("page_count")
    private int pageCount;
    private T data;

    /**
     * Uses the same success code as BaseNetResp, so an absent code reads as 0 and fails.
     */
    public boolean isOk() {
        return code == BaseNetResp.CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public T getData() {
        return data;
    }
}
