/*
 * List-item ViewModel that also carries a type tag for choosing its layout and an optional data
 * object.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * 多布局列表条目的 ViewModel，用 multiItemType 区分条目类型，data 为条目对应的数据（列表比较差异时使用）
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    /**
     * Set through multiItemType and read through getItemType; it stays null until set.
     */
    protected Object multiType;
    private Object data;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }

    public Object getData() {
        return data;
    }

    /**
     * Protected, so only subclasses set the value that getData exposes.
     */
    protected void setData(Object data) {
        this.data = data;
    }
}
