/*
 * Immutable name and value row: both strings come only from the constructor, and null arguments
 * are stored unchanged.
 */
package com.obbezo.sqwy.entity;

/**
 * 文字列表弹窗（ListTextWindow）的一行：名称 + 数值
 */
public class ListItemInfo {
    private String name;
    private String value;

    public ListItemInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
