/*
 * Keeps the saved login accounts in a JSON file and merges them into the login database.
 * initAccount reads the file on a background pool, replaces accountsList with the parsed entries,
 * then inserts or updates each one through the DAO. addAccount and removeAccount change that same
 * in-memory list on the pool and rewrite the whole file with accountList2Json. The file holds an
 * object whose "accounts" array has one {name, pwd} object per account. Running initAccount first
 * loads the file into accountsList; otherwise the list starts empty and the next save writes only
 * what was added since.
 */
package com.obbezo.sqwy.app;

import android.text.TextUtils;

import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.data.db.dao.LoginUserInfoDao;
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.obbezo.sqwy.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 保存当前登录过的账号信息
 */
public class AccountManager {
    /**
     * Created on first use by getInstance.
     */
    private static AccountManager instance;
    /**
     * Relative name handed to FileUtils for both reading and saving, so each save replaces what
     * initAccount reads.
     */
    private static final String NAME_ACCOUNT_FILE = "37sdk.info";
    /**
     * Shared by every background task: initAccount swaps in a new list, while addAccount and
     * removeAccount change it in place.
     */
    private List<LoginUserInfo> accountsList = new ArrayList<>();
    /**
     * Cached pool created once in the constructor; all file and database work runs on it rather
     * than on the caller's thread.
     */
    private ThreadPoolExecutor executor = null;

    private AccountManager()
    {
        if (null == executor)
        {
            executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        }

    }

    /**
     * Checks again inside the class lock so that callers racing on the first call still end up
     * with one instance.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将sd卡中的旧账号数据合并到login db
     * 合并策略：
     * 如果账号存在（账号相同）：使用sd中的账号数据
     */
    public void initAccount() {
        KLog.i("[AccountManager] 检测帐号是否需要合并");
        // Runs on the pool and returns at once, so callers cannot assume the merge has finished.
        executor.submit(() -> {
            // 开始合并
            long start = System.currentTimeMillis();
            try {
                // 获取旧版本账号
                List<LoginUserInfo> loginUsers = getAccountsListFormSDCard();
                // The parsed list replaces the in-memory list even when it is empty, so later add
                // and remove calls start from the file's contents.
                accountsList = loginUsers;
                KLog.i("loginUsers,size:" + loginUsers.size());
                if (loginUsers.size() <= 0) {
                    return;
                }
                // 遍历账号，看看是否在login.db中已经有了

                for (int i = 0; i < loginUsers.size(); i++) {
                    LoginUserInfoDao loginUserInfoDao = DBManager.getInstance(AppApplication.getInstance()).getLoginUserInfoDao();
                    String account = loginUsers.get(i).getLoginAccount();
                    boolean isExist = loginUserInfoDao.getLoginUserByAccount(account) != null;
                    if (!isExist) {
                        KLog.d("帐号不存在，添加到db：" + account);
                        loginUserInfoDao.insertAll(loginUsers.get(i));
                    } else {
                        loginUserInfoDao.update(loginUsers.get(i));
                    }
                }
            } catch (Exception e) {
                // One failing account ends the loop, but rows already written stay in the
                // database.
                KLog.e("[AccountManager] 检测到异帐号，合并异常！！！ 请注意检查log");
                e.printStackTrace();
            }
            KLog.i("帐号处理完毕，耗时：" + (System.currentTimeMillis() - start) + "ms");
        });
    }

    private List<LoginUserInfo> getAccountsListFormSDCard() {
        return parseAccountJson2List(getAccountsInfoJsonFromSDCard());
    }

    private List<LoginUserInfo> parseAccountJson2List(String accountJson) {
        long start = System.currentTimeMillis();
        List<LoginUserInfo> list = new ArrayList<>();
        // A missing, empty or unreadable file reaches here as an empty string and yields no
        // accounts.
        if (TextUtils.isEmpty(accountJson)) {
            return list;
        }
        try {
            // If "accounts" is absent, optJSONArray gives null and the length call throws; the
            // catch below then leaves the list empty.
            JSONArray jsonArray = new JSONObject(accountJson).optJSONArray("accounts");
            if (jsonArray.length() > 0) {
                // Walks the array from its end, so the list is in reverse file order: file [a, b,
                // c] gives [c, b, a].
                for (int i = jsonArray.length() - 1; i >= 0; i--) {
                    JSONObject accountObj = (JSONObject) jsonArray.get(i);
                    String name = accountObj.optString("name", "");
                    String pwd = accountObj.optString("pwd", "");
                    LoginUserInfo accountInfo = new LoginUserInfo();
                    accountInfo.setLoginAccount(name);
                    accountInfo.setEncSign(pwd);
                    // The update time is not stored in the file, so each parsed entry gets the
                    // time of parsing.
                    String time = System.currentTimeMillis() + "";
                    accountInfo.setUpdateTime(time + "");

                    list.add(accountInfo);
                }
            }
            KLog.i("parseAccountJson2List 长度：" + jsonArray.length() + "耗时：" + (System.currentTimeMillis() - start) + "ms");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Any read failure is only printed, and the empty string tells the parser there are no
     * accounts.
     */
    private String getAccountsInfoJsonFromSDCard() {
        String json = "";
        try {
            json = FileUtils.readFile(NAME_ACCOUNT_FILE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Moves an account to the front of the saved list: an entry with the same login account is
     * removed, the new one goes in at index 0, and the file is rewritten. For example, [a, b] plus
     * b gives [b, a].
     */
    public void addAccount(LoginUserInfo currAccount) {
        KLog.i();
        if (null == currAccount) {
            return;
        }

        if (null == executor) {
            return;
        }
        executor.execute(() -> {
            List<LoginUserInfo> accountInfoList = accountsList;
            for (LoginUserInfo temp : accountInfoList) {
                String account = temp.getLoginAccount();
                if (account.equals(currAccount.getLoginAccount())) {
                    if (accountInfoList.remove(temp)) {
                        KLog.d("addAccount(), " + temp.getLoginAccount() + " 命中，被删除");
                    } else {
                        KLog.w("addAccount(), " + temp.getLoginAccount() + " 未命中，list不变");
                    }
                    // Iteration must stop right after the list is changed, or the for-each
                    // iterator would throw on its next step.
                    break;
                }
            }
            accountInfoList.add(0, currAccount);
            String json = accountList2Json(accountsList);
            try {
                FileUtils.saveFile(NAME_ACCOUNT_FILE, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * List.remove matches with the element's equals against the given object, not by comparing
     * login accounts as addAccount does.
     */
    public void removeAccount(LoginUserInfo accountInfo) {
        if (null == accountInfo) {
            return;
        }
        KLog.i("删除account：" + accountInfo.getLoginAccount());

        if (null == executor) {
            return;
        }
        executor.execute(() -> {
            List<LoginUserInfo> accountInfoList = accountsList;
            if (accountInfoList.remove(accountInfo)) {
                KLog.i("removeAccount(), " + accountInfo.getLoginAccount() + " 命中，被删除");
            }
            String jsonStr = accountList2Json(accountInfoList);
            KLog.d("removeAccount(), remaining: " + accountInfoList.size());
            try {
                FileUtils.saveFile(NAME_ACCOUNT_FILE, jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Writes entries in list order, for example [b, a] becomes
     * {"accounts":[{"name":"b",…},{"name":"a",…}]}; if building fails, the result is an empty
     * string.
     */
    public String accountList2Json(List<LoginUserInfo> accountList) {
        String jsonAccountArray = "";
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray arrayAccount = new JSONArray();
            for (int i = 0; i < accountList.size(); i++) {
                JSONObject jsonAccount = new JSONObject();
                String account = accountList.get(i).getLoginAccount();
                String encSign = accountList.get(i).getEncSign();
                jsonAccount.put("name", account);
                jsonAccount.put("pwd", encSign);
                arrayAccount.put(jsonAccount);
            }
            jsonObject.put("accounts", arrayAccount);
            jsonAccountArray = jsonObject.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonAccountArray;
    }
}
