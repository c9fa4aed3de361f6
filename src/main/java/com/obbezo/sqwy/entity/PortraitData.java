/*
 * Read-only avatar choice: an id and an image URL, both strings defaulting to "" with no setters.
 */
package com.obbezo.sqwy.entity;

/**
 * 可选头像（avatar_list）
 */
public class PortraitData {
    private String id = "";//头像id
    private String url = "";//头像图片

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
