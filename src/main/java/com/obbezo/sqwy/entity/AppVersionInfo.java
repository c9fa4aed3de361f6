/*
 * Carries one update prompt: title, message text, package download address, new version string and
 * force flag. All five default to empty strings, so a getter returns "" rather than null for a
 * value that was never filled.
 */
package com.obbezo.sqwy.entity;

/**
 * 应用更新信息（版本检查接口 data.updateConfig）
 */
public class AppVersionInfo {
    private String updateTitle = "";//更新弹框标题
    private String updateMsg = "";//更新内容
    private String updateUrl = "";//新版本安装包地址
    private String updateVer = "";//新版本号
    /**
     * Kept as a String, so it must be compared with equals against "1" or "2", not as a number.
     */
    private String updateForce = "";//"1" 强制更新；"2" 仅标记有更新

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * This class gives no setter for this or for the URL and force flag, so its own methods cannot
     * change them.
     */
    public String getUpdateVer() {
        return updateVer;
    }

    public String getUpdateForce() {
        return updateForce;
    }
}
