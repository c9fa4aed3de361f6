/*
 * Holds the signed-in user's id, account and login method, which AppQuality passes to the
 * analytics reporter and to the crash handler.
 */
package com.galrotor.component.appquality;

import com.galrotor.base.common.util.Preconditions;

public final class UserInfo
{
    /**
     * Suggested values for loginMethod. The constructor does not check that a given value is one
     * of them.
     */
    public static final String NONE = "none";
    public static final String ACCOUNT = "account";
    public static final String AUTOLOGIN = "autoLogin";
    public static final String QUICKLOGIN = "quickLogin";
    public static final String SHANYAN = "shanyan";
    public static final String PHONE = "phone";

    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";


    public final String userId;
    public final String userAccount;
    public final String loginMethod;

    public UserInfo(String userId, String userAccount, String loginMethod)
    {
        // All three fields are required, and a null argument fails the precondition check at
        // construction.
        this.userId = Preconditions.checkNotNull(userId);
        this.userAccount = Preconditions.checkNotNull(userAccount);
        this.loginMethod = Preconditions.checkNotNull(loginMethod);
    }

    public String getUserId()
    {
        return userId;
    }

    public String getUserAccount()
    {
        return userAccount;
    }

    public String getLoginMethod()
    {
        return loginMethod;
    }



}
