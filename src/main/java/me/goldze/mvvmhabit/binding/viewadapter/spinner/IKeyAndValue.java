package me.goldze.mvvmhabit.binding.viewadapter.spinner;

/**
 * 下拉Spinner控件的键值对, 实现该接口的类可以绑定到 Spinner：key 显示在下拉列表中，value 是对应的值
 */
public interface IKeyAndValue {
    String getKey();

    String getValue();
}
