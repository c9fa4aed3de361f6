/*
 * Declares batch insert, delete and update for LoginUserInfo records, a LiveData list of all of
 * them, and a single lookup by account.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.ui.login.LoginUserInfo;

import java.util.List;

public interface LoginUserInfoDao {
    void insertAll(LoginUserInfo... userInfos);

    void delete(LoginUserInfo userInfo);

    void update(LoginUserInfo user);

    LiveData<List<LoginUserInfo>> getAll();

    LoginUserInfo getLoginUserByAccount(String account);
}
