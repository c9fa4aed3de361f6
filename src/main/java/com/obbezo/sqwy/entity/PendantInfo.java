/*
 * Avatar frame record that Gson can fill from snake_case keys via @SerializedName and that Android
 * components can pass to each other as a Parcelable. writeToParcel and the Parcel constructor must
 * list the six fields in the same order and with the same types, five strings then one int;
 * changing one without the other shifts every later value. Only id and imgPic have setters, so
 * they are the only fields that can be changed after creation.
 */
package com.obbezo.sqwy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 头像挂件（头像框）
 */
public class PendantInfo implements Parcelable {
    // 挂件id
    private String id = "";
    // 挂件名称
    private String name = "";
    // 挂件图片
    @SerializedName("img_pic")
    private String imgPic = "";
    // 获取说明
    private String description = "";
    // 有效期
    @SerializedName("limit_time")
    private String limitTime = "";
    // 是否已拥有：1 是
    @SerializedName("is_have")
    private int isHave = 0;

    /**
     * Explicit no-args constructor, needed once the Parcel constructor exists; with it, a
     * reflective parser such as Gson runs the field initialisers, so missing keys keep "" and 0
     * rather than null.
     */
    public PendantInfo() {
    }

    protected PendantInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        imgPic = in.readString();
        description = in.readString();
        limitTime = in.readString();
        // Read last as an int, matching the final writeInt in writeToParcel.
        isHave = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imgPic);
        dest.writeString(description);
        dest.writeString(limitTime);
        dest.writeInt(isHave);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<PendantInfo> CREATOR = new Creator<PendantInfo>() {
        @Override
        public PendantInfo createFromParcel(Parcel in) {
            return new PendantInfo(in);
        }

        @Override
        public PendantInfo[] newArray(int size) {
            return new PendantInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImgPic() {
        return imgPic;
    }

    public void setImgPic(String imgPic) {
        this.imgPic = imgPic;
    }

    public String getDescription() {
        return description;
    }

    public String getLimitTime() {
        return limitTime;
    }

    /**
     * 1 means owned; the default 0 reads as not owned when the key is missing.
     */
    public int getIsHave() {
        return isHave;
    }
}
