/*
 * Value object for one info-flow entry. @SerializedName maps the need_login and topic_id JSON keys
 * for Gson. equals and hashCode cover all eight fields, so two separately parsed entries with
 * identical values are equal and hash alike.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 论坛信息流（info_flow[].detail[]）中的一项：图片、文字链接、轮播图或推荐话题
 */
public class BbsFlowDetail {
    /**
     * String fields default to "" so an instance left unfilled returns empty text rather than
     * null.
     */
    private String id = "";
    // 标题
    private String title = "";
    // 名称（上报用）
    private String name = "";
    // 跳转链接
    private String url = "";
    // 图片
    private String image = "";
    // 文字链接前的标签
    private String tag = "";
    // 是否需要登录：1 是
    @SerializedName("need_login")
    private int needLogin = 0;
    // 推荐话题的话题id
    @SerializedName("topic_id")
    private String topicId = "";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Only exactly 1 means login is required. 0, 2 or any other value gives false.
     */
    public boolean isNeedLogin() {
        return needLogin == 1;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain BbsFlowDetail.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BbsFlowDetail detail = (BbsFlowDetail) obj;
        // Objects.equals tolerates null fields. hashCode uses the same fields, keeping equal
        // objects on equal hashes.
        return needLogin == detail.needLogin &&
                Objects.equals(id, detail.id) &&
                Objects.equals(title, detail.title) &&
                Objects.equals(name, detail.name) &&
                Objects.equals(url, detail.url) &&
                Objects.equals(image, detail.image) &&
                Objects.equals(tag, detail.tag) &&
                Objects.equals(topicId, detail.topicId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, name, url, image, tag, needLogin, topicId);
    }
}
