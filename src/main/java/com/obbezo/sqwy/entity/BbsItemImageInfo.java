/*
 * Serializable wrapper around a single image URL; unlike most entities here, url starts as null
 * until setUrl is called.
 */
package com.obbezo.sqwy.entity;

import java.io.Serializable;

/**
 * 帖子图片（attachment_list 的一项），随帖子由 AttachmentListConverter 存取
 */
public class BbsItemImageInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
