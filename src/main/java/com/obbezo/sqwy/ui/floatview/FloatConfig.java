/*
 * Holds the settings for the floating game button and its menu: the edge it docks to, its vertical
 * offset, which shortcut buttons are shown, the URLs or QR code URLs those buttons open, and which
 * menu entries carry a red dot. Every member is a plain getter or setter with no checks, so values
 * are stored exactly as passed, including null strings or any int. FloatDialog fetches an instance
 * from InitConfigManager when it builds its menu and reads three of the red-dot flags from it;
 * toString produces a multi-line dump for logging.
 */
package com.obbezo.sqwy.ui.floatview;

public class FloatConfig {

    /**
     * Starts at 1 and accepts any int through setFloatSide with no range check, so readers must
     * handle values they do not expect.
     */
    private int floatSide=1;
    /**
     * Starts at 5; setFloatY stores any int, including negative values.
     */
    private int floatY=5;
    /**
     * Starts true, so the button shows unless a setter turns it off, while every per-button flag
     * below starts false and must be set explicitly.
     */
    private boolean isShowFloat=true;//控制显示悬浮按钮
    private boolean isFloatShowWelfares=false;//控制显示悬浮福利按钮
    private boolean isFloatShowBBS=false;//控制显示悬浮论坛按钮
    private boolean isFloatShowActivity=false;//控制显示悬浮活动按钮
    private boolean isFloatShowShare=false;//控制显示悬浮赚钱按钮
    private boolean isFloatShowWX=false;//控制显示悬浮微信公众号按钮

    private boolean isFloatShowDownload=false;//控制显示悬浮下载按钮

    /**
     * The URL strings start as empty strings rather than null, so their getters return non-null
     * values until a setter passes null.
     */
    private String floatWalfaresQRcodeUrl="";//悬浮福利按钮点击后，显示二维码url
    private String floatShareQrcodeUrl="";//悬浮赚钱按钮点击后，显示二维码url

    private String floatBbsUrl="";//悬浮论坛按钮点击后url地址
    private String floatActivityUrl="";//悬浮活动按钮点击后url地址

    private String floatWXUrl="";//悬浮微信公众号按钮点击后url地址

    /**
     * FloatDialog passes three of these flags into its menu items: the user flag to the exit
     * entry, the gift flag to the coupon entry and the news flag to the multi-account entry.
     */
    private boolean isFloatShowUserRedDot=false;//控制显示悬浮菜单-用户中心按钮红点
    private boolean isFloatShowGiftRedDot=false;//控制显示悬浮菜单-优惠券按钮红点
    private boolean isFloatShowNewsRedDot=false;//控制显示悬浮菜单-新闻按钮红点
    private boolean isFloatShowActivityRedDot=false;//控制显示悬浮菜单-活动按钮红点
    private boolean isFloatShowWelfareRedDot=false;//控制显示悬浮菜单-福利按钮红点
    private boolean isFloatShowBBSRedDot=false;//控制显示悬浮菜单-论坛按钮红点
    private boolean isFloatShowDownloadRedDot=false;//控制显示悬浮菜单-下载按钮红点


    /**
     * Boolean getters use the is-prefixed field name directly, and each setter assigns its
     * argument straight to the field.
     */
    public boolean isFloatShowWX() {
        return isFloatShowWX;
    }

    public void setFloatShowWX(boolean floatShowWX) {
        isFloatShowWX = floatShowWX;
    }

    public String getFloatWXUrl() {
        return floatWXUrl;
    }

    public void setFloatWXUrl(String floatWXUrl) {
        this.floatWXUrl = floatWXUrl;
    }

    public String getFloatWalfaresQRcodeUrl() {
        return floatWalfaresQRcodeUrl;
    }

    public void setFloatWalfaresQRcodeUrl(String floatWalfaresQRcodeUrl) {
        this.floatWalfaresQRcodeUrl = floatWalfaresQRcodeUrl;
    }

    public String getFloatBbsUrl() {
        return floatBbsUrl;
    }

    public void setFloatBbsUrl(String floatBbsUrl) {
        this.floatBbsUrl = floatBbsUrl;
    }

    public String getFloatActivityUrl() {
        return floatActivityUrl;
    }

    public void setFloatActivityUrl(String floatActivityUrl) {
        this.floatActivityUrl = floatActivityUrl;
    }

    public int getFloatSide() {
        return floatSide;
    }

    /**
     * No validation here, so any later check on the side value has to happen where it is read.
     */
    public void setFloatSide(int floatSide) {
        this.floatSide = floatSide;
    }

    public int getFloatY() {
        return floatY;
    }

    /**
     * Stored as given; the value is not clamped to the screen here.
     */
    public void setFloatY(int floatY) {
        this.floatY = floatY;
    }

    public boolean isShowFloat() {
        return isShowFloat;
    }

    public void setShowFloat(boolean showFloat) {
        isShowFloat = showFloat;
    }

    public boolean isFloatShowWelfares() {
        return isFloatShowWelfares;
    }

    public void setFloatShowWelfares(boolean floatShowWelfares) {
        isFloatShowWelfares = floatShowWelfares;
    }

    public boolean isFloatShowBBS() {
        return isFloatShowBBS;
    }

    public void setFloatShowBBS(boolean floatShowBBS) {
        isFloatShowBBS = floatShowBBS;
    }

    public boolean isFloatShowActivity() {
        return isFloatShowActivity;
    }

    public void setFloatShowActivity(boolean floatShowActivity) {
        isFloatShowActivity = floatShowActivity;
    }

    public boolean isFloatShowShare() {
        return isFloatShowShare;
    }

    public void setFloatShowShare(boolean floatShowShare) {
        isFloatShowShare = floatShowShare;
    }

    public String getFloatShareQrcodeUrl() {
        return floatShareQrcodeUrl;
    }

    public void setFloatShareQrcodeUrl(String floatShareQrcodeUrl) {
        this.floatShareQrcodeUrl = floatShareQrcodeUrl;
    }

    public boolean isFloatShowDownload() {
        return isFloatShowDownload;
    }

    public void setFloatShowDownload(boolean floatShowDownload) {
        isFloatShowDownload = floatShowDownload;
    }

    public boolean isFloatShowUserRedDot() {
        return isFloatShowUserRedDot;
    }

    public void setFloatShowUserRedDot(boolean floatShowUserRedDot) {
        isFloatShowUserRedDot = floatShowUserRedDot;
    }

    public boolean isFloatShowGiftRedDot() {
        return isFloatShowGiftRedDot;
    }

    public void setFloatShowGiftRedDot(boolean floatShowGiftRedDot) {
        isFloatShowGiftRedDot = floatShowGiftRedDot;
    }

    public boolean isFloatShowNewsRedDot() {
        return isFloatShowNewsRedDot;
    }

    public void setFloatShowNewsRedDot(boolean floatShowNewsRedDot) {
        isFloatShowNewsRedDot = floatShowNewsRedDot;
    }

    public boolean isFloatShowActivityRedDot() {
        return isFloatShowActivityRedDot;
    }

    public void setFloatShowActivityRedDot(boolean floatShowActivityRedDot) {
        isFloatShowActivityRedDot = floatShowActivityRedDot;
    }

    public boolean isFloatShowWelfareRedDot() {
        return isFloatShowWelfareRedDot;
    }

    public void setFloatShowWelfareRedDot(boolean floatShowWelfareRedDot) {
        isFloatShowWelfareRedDot = floatShowWelfareRedDot;
    }

    public boolean isFloatShowBBSRedDot() {
        return isFloatShowBBSRedDot;
    }

    public void setFloatShowBBSRedDot(boolean floatShowBBSRedDot) {
        isFloatShowBBSRedDot = floatShowBBSRedDot;
    }

    public boolean isFloatShowDownloadRedDot() {
        return isFloatShowDownloadRedDot;
    }

    public void setFloatShowDownloadRedDot(boolean floatShowDownloadRedDot) {
        isFloatShowDownloadRedDot = floatShowDownloadRedDot;
    }

    @Override
    public String toString() {
        // Output is a header line followed by one "name:value" line per listed field, with a blank
        // line between the button flags and the red-dot flags; the last line has no trailing
        // newline.
        return "\n [FloatConfig]:\n" +
                " isShowFloat:"+isShowFloat+"\n"+
                " floatSide:"+floatSide+"\n"+
                " floatY:"+floatY+"\n"+
                " isShowFloat:"+isShowFloat+"\n"+
                " isFloatShowWelfares:"+isFloatShowWelfares+"\n"+
                " isFloatShowBBS:"+isFloatShowBBS+"\n"+
                " isFloatShowActivity:"+isFloatShowActivity+"\n"+
                " isFloatShowShare:"+isFloatShowShare+"\n"+
                " isFloatShowWX:"+isFloatShowWX+"\n\n"+
                " isFloatShowUserRedDot:"+isFloatShowUserRedDot+"\n"+
                " isFloatShowGiftRedDot:"+isFloatShowGiftRedDot+"\n"+
                " isFloatShowNewsRedDot:"+isFloatShowNewsRedDot+"\n"+
                " isFloatShowActivityRedDot:"+isFloatShowActivityRedDot+"\n"+
                " isFloatShowWelfareRedDot:"+isFloatShowWelfareRedDot+"\n"+
                " isFloatShowBBSRedDot:"+isFloatShowBBSRedDot+"\n"+
                " isFloatShowDownloadRedDot:"+isFloatShowDownloadRedDot;
    }
}
