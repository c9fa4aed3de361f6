/*
 * Gson model for a category list response: the JSON array under category_list becomes a list of
 * MessageTypeInfo entries, read and written through plain accessors.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageTypeData {
    @SerializedName("category_list")
    private List<MessageTypeInfo> categoryList;

    public List<MessageTypeInfo> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<MessageTypeInfo> categoryList) {
        this.categoryList = categoryList;
    }
}
