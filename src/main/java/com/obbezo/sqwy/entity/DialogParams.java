/*
 * Describes a common dialog before it is shown: its text, which buttons exist and what happens
 * when they are pressed. A caller fills the setters and passes the object on, and the dialog reads
 * ButtonStyle to decide which buttons exist and calls ClickListener when one is pressed. Every
 * field starts as null. Title has a getter but no setter, so an instance built through this class
 * keeps a null title, which its field comment treats as showing no title.
 */
package com.obbezo.sqwy.entity;

/**
 * 通用弹框（CommonDialog / dialog_common）的内容与按钮回调
 */
public class DialogParams {

    /**
     * 按钮样式：两个按钮、只有确定、只有取消
     */
    public enum ButtonStyle {
        BOTH, ONLY_YES, ONLY_NO
    }

    /**
     * 按钮点击回调
     */
    public interface ClickListener {
        void onClickYesListener();

        void onClickNoListener();
    }

    private String title;//标题，为空时不显示
    private String message;//内容
    private String yesContent;//确定按钮文字
    private String noContent;//取消按钮文字
    /**
     * Null until set; none of the three enum values is chosen by default, so a reader must handle
     * null.
     */
    private ButtonStyle buttonStyle;//按钮样式
    /**
     * No default listener: it stays null until setClickListener, so a dialog must check for null
     * before calling onClickYesListener or onClickNoListener.
     */
    private ClickListener clickListener;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getYesContent() {
        return yesContent;
    }

    public void setYesContent(String yesContent) {
        this.yesContent = yesContent;
    }

    public String getNoContent() {
        return noContent;
    }

    public void setNoContent(String noContent) {
        this.noContent = noContent;
    }

    public ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
