/*
 * Response holder with private fields and no accessors or methods.
 */
package me.goldze.mvvmhabit.http;

/**
 * 示例接口（action/apiv2/banner）返回的数据结构
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;
}
