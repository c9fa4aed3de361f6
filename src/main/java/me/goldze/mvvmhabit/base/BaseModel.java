package me.goldze.mvvmhabit.base;

/**
 * Model 层（数据仓库）的基类，BaseViewModel 持有它
 */
public class BaseModel {
}
