/*
 * Serializable login record holding the session token, the user's profile and two further string
 * fields. LoginManager stores it as JSON. The token maps to the app_pst key and the profile to
 * userinfo; the other fields use their own names.
 */
package com.obbezo.sqwy.ui.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginUser implements Serializable {
    /**
     * Gson builds instances through the no-argument constructor, so fields absent from stored JSON
     * keep these non-null defaults.
     */
    @SerializedName("app_pst")
    private String token = "";
    @SerializedName("userinfo")
    private LoginUserInfo userInfo = new LoginUserInfo();
    private String gxid = "";
    private String xncd = "";

    public LoginUser() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LoginUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getGxid() {
        return this.gxid;
    }

    public void setGxid(String gxid) {
        this.gxid = gxid;
    }

    public String getXncd() {
        return this.xncd;
    }

    public void setXncd(String xncd) {
        this.xncd = xncd;
    }

    @Override
    public String toString() {
        return "LoginUser{" +
                "token='" + token + '\'' +
                ", userInfo=" + userInfo +
                ", gxid='" + gxid + '\'' +
                ", xncd='" + xncd + '\'' +
                '}';
    }
}
