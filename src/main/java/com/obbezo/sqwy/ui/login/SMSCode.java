/*
 * Gson maps the SMS-code response onto these fields through their SerializedName keys;
 * getSMSCodeSuccess reads protectPhone for the toast, and toString is used in the success log.
 */
package com.obbezo.sqwy.ui.login;

import com.google.gson.annotations.SerializedName;

public class SMSCode {

    @SerializedName("is_same")
    private int isSame;

    /**
     * Shown as-is in the toast after the code has been sent.
     */
    @SerializedName("protect_phone")
    private String protectPhone;

    public int getIsSame() {
        return isSame;
    }

    public void setIsSame(int isSame) {
        this.isSame = isSame;
    }

    public String getProtectPhone() {
        return protectPhone;
    }

    public void setProtectPhone(String protectPhone) {
        this.protectPhone = protectPhone;
    }

    @Override
    public String toString() {
        return "SMSCode{" +
                "isSame=" + isSame +
                ", protectPhone='" + protectPhone + '\'' +
                '}';
    }
}
