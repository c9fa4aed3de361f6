/*
 * Holds what the verification page's JS callback returns: a result code, an app id, a ticket and a
 * random string. It is a plain bean filled through its setters, and toString prints every field
 * for logging.
 */
package com.cynono.anit.brush.data;

/**
 * 验证页返回的结果（JS sdkCaptchaData：ret、appid、ticket、randstr）
 */
public class IdentifyResult {

    private int ret;    // 0 验证成功，2 用户关闭验证，其他为失败
    private String appId;
    private String ticket;
    private String randStr;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandStr() {
        return randStr;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    /**
     * Null fields print as the text null inside the quotes, for example appId='null'.
     */
    @Override
    public String toString() {
        return "IdentifyResult{" +
                "ret=" + ret +
                ", appId='" + appId + '\'' +
                ", ticket='" + ticket + '\'' +
                ", randStr='" + randStr + '\'' +
                '}';
    }
}
