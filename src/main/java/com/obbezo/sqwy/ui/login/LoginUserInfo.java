package com.obbezo.sqwy.ui.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * 登录帐号信息：登录接口返回的 userinfo，同时存于 loginUsers 表（登录帐号为主键）
 */
@Entity(tableName = "loginUsers")
public class LoginUserInfo implements Serializable {
    // 用户id
    @NonNull
    private String uid = "";
    // 登录帐号
    @PrimaryKey @NonNull
    @SerializedName("login_account")
    private String loginAccount = "";
    // 社区用户id
    private String memberUid = "";
    // 社区用户名
    private String memberUsername = "";
    // 加密后的密码
    private String encSign = "";
    // 最近一次登录/更新时间（毫秒）
    private String updateTime = "";

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    @NonNull
    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(@NonNull String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public String getMemberUsername() {
        return memberUsername;
    }

    public void setMemberUsername(String memberUsername) {
        this.memberUsername = memberUsername;
    }

    public String getEncSign() {
        return encSign;
    }

    public void setEncSign(String encSign) {
        this.encSign = encSign;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 同一登录帐号即同一条帐号记录（数据库读出的对象与帐号文件中的对象相比较）
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(loginAccount, ((LoginUserInfo) obj).loginAccount);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(loginAccount);
    }

    @Override
    public String toString() {
        return "LoginUserInfo{" +
                "uid='" + uid + '\'' +
                ", loginAccount='" + loginAccount + '\'' +
                ", memberUid='" + memberUid + '\'' +
                ", memberUsername='" + memberUsername + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
