/*
 * Callback with no argument and no result, run by BindingCommand.execute().
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * 无参数的绑定回调
 */
public interface BindingAction {
    void call();
}
