/*
 * Immutable spinner entry implementing the IKeyAndValue interface: key is the shown text and value
 * the result taken when it is chosen, both fixed by the constructor.
 */
package com.obbezo.sqwy.entity;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

/**
 * 下拉框的一项：显示文字（key）+ 取值（value）
 */
public class SpinnerItemData implements IKeyAndValue {
    private String key;
    private String value;

    public SpinnerItemData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
