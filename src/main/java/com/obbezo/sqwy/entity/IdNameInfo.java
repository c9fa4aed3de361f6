/*
 * Immutable id and name pair: both are set once in the constructor, have no setters, and null
 * arguments are kept as given. toString quotes both values, e.g. IdNameInfo{id='1', name='Hot'}.
 */
package com.obbezo.sqwy.entity;

import java.io.Serializable;

/**
 * id + 名称（帖子话题、排序菜单、消息频道菜单）
 */
public class IdNameInfo implements Serializable {
    private String id;
    private String name;

    public IdNameInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "IdNameInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
