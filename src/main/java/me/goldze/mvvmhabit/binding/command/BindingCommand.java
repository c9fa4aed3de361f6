/*
 * Wraps either a no-argument action or a one-argument consumer, and runs whichever one was given
 * when the matching execute overload is called.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * 绑定命令：View 层的事件通过它回调到 ViewModel
 */
public class BindingCommand<T> {
    /**
     * Only one of the two fields is set, depending on which constructor was used; calling the
     * other execute overload does nothing.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * @param execute 触发时执行的回调（不带参数）
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * @param execute 触发时执行的回调（带参数）
     */
    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行不带参数的回调
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参数的回调
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
