/*
 * Implements LocalDataSource as a process-wide singleton that sends each call to one of three
 * stores. Login users, the recommended forum, child accounts, child games and the forum items,
 * submodules, games and ordered games go to DAOs fetched from DBManager on every call. The phone
 * number, selected games and sort types go to SPUtils preferences, with whole objects stored as
 * Gson JSON and sort types kept under prefixed keys. Two lists are held only in memory. JSON
 * getters return an empty entity when nothing is stored, and deleteDataCache prunes cached forum
 * items once the database passes a size threshold.
 */
package com.obbezo.sqwy.data.source.local;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.db.DBManager;
import com.obbezo.sqwy.data.source.LocalDataSource;
import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * A game name is appended to this prefix, so "abc" is stored under "KEY_SP_BBS_GAME_NAME_abc"
     * and each game keeps its own sort type; delBBSGameSortType passes this bare prefix.
     */
    public static final String KEY_SP_BBS_GAME_NAME_PREFIX = "KEY_SP_BBS_GAME_NAME_";
    /**
     * Holds the Gson JSON of the single BbsGameInfo written by saveShowBBSGameInfo, replaced on
     * each save.
     */
    public static final String KEY_SP_BBS_GAME_INFO_SHOW = "KEY_SP_BBS_GAME_INFO_SHOW";
    /**
     * The helper selection and the message selection use separate keys, so saving one never
     * overwrites the other.
     */
    public static final String KEY_SP_HELPER_GAME_INFO = "KEY_SP_HELPER_GAME_INFO";
    public static final String KEY_SP_MESSAGE_GAME_INFO = "KEY_SP_MESSAGE_GAME_INFO";
    public static final String KEY_SP_PERMISSION_TIME_STORAGE = "KEY_SP_PERMISSION_TIME_STORAGE";
    public static final String KEY_SP_PERMISSION_TIME_PHONE = "KEY_SP_PERMISSION_TIME_PHONE";
    public static final String KEY_SP_FIRST_LAUNCH = "KEY_SP_FIRST_LAUNCH";
    public static final String KEY_BBS_ITEM_VIDEO_MUTE_FULL = "KEY_BBS_ITEM_VIDEO_MUTE_FULL";
    public static final String KEY_VIDEO_PLAY_FULL_SCREEN = "KEY_VIDEO_PLAY_FULL_SCREEN";
    public static final String KEY_BBS_ITEM_VIDEO_MUTE_SMALL = "KEY_BBS_ITEM_VIDEO_MUTE_SMALL";

    public static final String KEY_SP_BBS_FORUMS_REPORTED = "KEY_SP_BBS_FORUMS_REPORTED";
    public static final String KEY_SP_BBS_ORDER_CHANGED = "KEY_SP_BBS_ORDER_CHANGED";
    /**
     * No trailing underscore, so the key "abc" becomes "KEY_SP_TOPIC_SORT_PREFIXabc"; it starts
     * differently from the game-name prefix, so the two families of keys cannot collide.
     */
    public static final String KEY_SP_TOPIC_SORT_PREFIX = "KEY_SP_TOPIC_SORT_PREFIX";
    public static final String KEY_HAS_SHOW_MSG_CHANNEL = "KEY_HAS_SHOW_MSG_CHANNEL";

    /**
     * Memory-only list that starts empty and is replaced wholesale by saveHotGameList; it is not
     * persisted, so a new instance after destroyInstance starts empty again.
     */
    private List<GameInfo> tmpList = new ArrayList<>();
    /**
     * Memory-only forum game list, replaced by reference in saveBBSGameList and lost with the
     * instance.
     */
    private List<BbsGameInfo> bbsGameList = new ArrayList<>();

    /**
     * Volatile so that a thread reading a non-null INSTANCE outside the lock sees a fully
     * constructed object under double-checked locking.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    /**
     * Return the single {@link LocalDataSourceImpl} instance
     *
     * @return the single {@link LocalDataSourceImpl} instance
     */
    public static LocalDataSourceImpl getInstance() {
        // The unlocked check lets every call after the first return without taking the class lock.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first to enter creates the instance.
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the reference: the next getInstance builds a new object whose two in-memory
     * lists are empty, while database and preference data stay, since they live outside this
     * object.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private LocalDataSourceImpl() {

    }


    /**
     * 获取所有的用户登录信息
     *
     * @return 所有的用户登录信息
     */
    @Override
    public LiveData<List<LoginUserInfo>> getAllLoginUsers() {
        // Returns LiveData, so the rows reach callers through observers rather than as a list
        // available right away.
        return DBManager.getInstance(AppApplication.getInstance()).getLoginUserInfoDao().getAll();
    }

    /**
     * 根据用户账号从本地数据库中获取用户信息
     *
     * @param userAccount 用户账号
     * @return 用户信息
     */
    @Override
    public LoginUserInfo getLoginUserByAccount(String userAccount) {
        return DBManager.getInstance(AppApplication.getInstance()).getLoginUserInfoDao().getLoginUserByAccount(userAccount);
    }

    /**
     * 向本地数据库中插入用户登录信息
     *
     * @param loginUserInfoList 用户登录信息
     */
    @Override
    public void insertLoginUser(LoginUserInfo... loginUserInfoList) {
        // The varargs array goes straight to the DAO, so one call can insert several users at
        // once.
        DBManager.getInstance(AppApplication.getInstance()).getLoginUserInfoDao().insertAll(loginUserInfoList);
    }

    /**
     * 从本地数据库中删除用户登录信息
     *
     * @param loginUserInfo 用户登录信息
     */
    @Override
    public void deleteLoginUser(LoginUserInfo loginUserInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getLoginUserInfoDao().delete(loginUserInfo);
    }

    /**
     * 从本地数据库中更新用户登录信息
     *
     * @param loginUserInfo 用户登录信息
     */
    @Override
    public void updateLoginUser(LoginUserInfo loginUserInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getLoginUserInfoDao().update(loginUserInfo);
    }

    @Override
    public void savePhoneNum(String number) {
        // Stored under the literal "phone_num" rather than a KEY_ constant; getPhoneNum must use
        // the same literal to read it back.
        SPUtils.getInstance().put("phone_num", number);
    }

    @Override
    public String getPhoneNum() {
        return SPUtils.getInstance().getString("phone_num");
    }

    /**
     * 保存本次获取的游戏列表
     *
     * @param gameInfoList 游戏列表信息
     */
    @Override
    public void saveHotGameList(List<GameInfo> gameInfoList) {
        // Keeps the caller's reference, not a copy, so later changes the caller makes to that list
        // show up in getHotGameList, and a null argument is handed back as null.
        tmpList = gameInfoList;
    }

    /**
     * 从内存中获取游戏列表信息
     *
     * @return 游戏列表信息
     */
    @Override
    public List<GameInfo> getHotGameList() {
        return tmpList;
    }


    @Override
    public RecommendForumInfo getSelectedRecommendForum() {
        // Reads a single record; saveSelectedRecommendForum inserts one and
        // deleteSelectedRecommendForum clears all rows.
        return DBManager.getInstance(AppApplication.getInstance()).getRecommendForumInfoDao().query();
    }

    @Override
    public void saveSelectedRecommendForum(RecommendForumInfo forumInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getRecommendForumInfoDao().insert(forumInfo);
    }

    @Override
    public void deleteSelectedRecommendForum() {
        DBManager.getInstance(AppApplication.getInstance()).getRecommendForumInfoDao().deleteAll();
    }

    /**
     * 查询所有的子账户
     *
     * @return 所有子账户列表
     */
    @Override
    public List<ChildAccount> getAllChildAccount() {
        return DBManager.getInstance(AppApplication.getInstance()).getChildAccountDao().getAll();
    }

    /**
     * 保存子账户信息
     *
     * @param account 子账户信息
     */
    @Override
    public void saveChildAccount(ChildAccount account) {
        DBManager.getInstance(AppApplication.getInstance()).getChildAccountDao().insertAll(account);
    }

    @Override
    public List<ChildAccount> getChildAccountsByGameId(String gameId) {
        return DBManager.getInstance(AppApplication.getInstance()).getChildAccountDao().getAllChildAccountByGameId(gameId);
    }

    /**
     * 删除小号账户
     *
     * @param childAccount 待删除的小号账户
     */
    @Override
    public void delChildAccount(ChildAccount childAccount) {
        DBManager.getInstance(AppApplication.getInstance()).getChildAccountDao().delete(childAccount);
    }

    /**
     * 更新小号信息
     *
     * @param childAccount 小号信息
     */
    @Override
    public void updateChildAccount(ChildAccount childAccount) {
        DBManager.getInstance(AppApplication.getInstance()).getChildAccountDao().update(childAccount);
    }

    /**
     * 获取所有的小号
     *
     * @return 所有的小号
     */
    @Override
    public List<ChildGame> getAllChildGame() {
        return DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().getAll();
    }


    /**
     * 获取所有的小号
     *
     * @return 所有的小号
     */
    @Override
    public LiveData<List<ChildGame>> getAllChildGames() {
        // LiveData counterpart of getAllChildGame over the same DAO, for callers that observe
        // changes instead of reading once.
        return DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().getAllChildGames();
    }

    /**
     * 添加小号
     *
     * @param childGame 待添加的小号
     */
    @Override
    public void saveChildGame(ChildGame childGame) {
        DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().insertAll(childGame);
    }

    /**
     * 根据游戏id查询小号信息
     *
     * @param gid 游戏id
     * @return 小号信息
     */
    @Override
    public List<ChildGame> getChildGameByGameId(String gid) {
        return DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().getAllChildGameByGameId(gid);
    }

    /**
     * 根据游戏id和包名查询小号
     *
     * @param gid         游戏id
     * @param packageName 包名
     * @return 小号信息
     */
    @Override
    public ChildGame getChildGameFromGidAndPkg(String gid, String packageName) {

        return DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().getChildGameFromGidAndPkg(gid, packageName);
    }

    /**
     * 删除小号
     *
     * @param childGame 待删除的小号
     */
    @Override
    public void delChildGame(ChildGame childGame) {
        DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().delete(childGame);
    }

    /**
     * 更新小号信息
     *
     * @param childGame 待更新的小号信息
     */
    @Override
    public void updateChildGame(ChildGame childGame) {
        DBManager.getInstance(AppApplication.getInstance()).getChildGameDao().update(childGame);
    }

    /**
     * 获取被选中的游戏的信息
     *
     * @return 选中游戏的信息
     */
    @Override
    public GameInfo getSelectedHelperGameInfo() {
        // The "" default makes a missing key and an empty stored value both take the empty-object
        // branch.
        String jsonStr = SPUtils.getInstance().getString(KEY_SP_HELPER_GAME_INFO, "");
        if (TextUtils.isEmpty(jsonStr)) {
            // Returns a fresh GameInfo instead of null, so callers can read fields without a null
            // check but must tell "nothing selected" apart by the field contents.
            return new GameInfo();
        }
        // Builds a new Gson on each call; stored text that is not valid JSON for GameInfo makes
        // Gson throw instead of returning an object.
        return new Gson().fromJson(jsonStr, GameInfo.class);
    }

    /**
     * 保存被选中的游戏的信息
     *
     * @param gameInfo 选中游戏的信息
     */
    @Override
    public void saveSelectedHelperGameInfo(GameInfo gameInfo) {
        // The whole object is serialized, so a later read returns a new GameInfo with the same
        // fields, not this instance.
        SPUtils.getInstance().put(KEY_SP_HELPER_GAME_INFO, new Gson().toJson(gameInfo));
    }

    /**
     * 获取消息对应的游戏信息
     *
     * @return 消息的游戏信息
     */
    @Override
    public GameInfo getSelectedMessageGameInfo() {
        // Same empty-or-parse pattern as the helper selection, under its own key.
        String jsonStr = SPUtils.getInstance().getString(KEY_SP_MESSAGE_GAME_INFO, "");
        if (TextUtils.isEmpty(jsonStr)) {
            return new GameInfo();
        }
        return new Gson().fromJson(jsonStr, GameInfo.class);
    }

    /**
     * 保存消息对应的游戏信息
     *
     * @param gameInfo 消息的游戏信息
     */
    @Override
    public void saveSelectedMessageGameInfo(GameInfo gameInfo) {
        SPUtils.getInstance().put(KEY_SP_MESSAGE_GAME_INFO, new Gson().toJson(gameInfo));
    }

    @Override
    public void delSelectedHelperGameInfo() {
        // After removal, getSelectedHelperGameInfo falls into its empty branch and returns a blank
        // GameInfo.
        SPUtils.getInstance().remove(KEY_SP_HELPER_GAME_INFO);
    }

    @Override
    public void delSelectedMessageGameInfo() {
        // After removal, getSelectedMessageGameInfo returns a blank GameInfo.
        SPUtils.getInstance().remove(KEY_SP_MESSAGE_GAME_INFO);
    }

    /**
     * 保存论坛游戏列表
     *
     * @param gameInfoList 游戏信息
     */
    @Override
    public void saveBBSGameList(List<BbsGameInfo> gameInfoList) {
        // Stores the reference as given, like saveHotGameList, without copying or persisting it.
        bbsGameList = gameInfoList;
    }

    /**
     * 保存本次显示的论坛游戏信息
     *
     * @param bbsGameInfo 游戏信息
     */
    @Override
    public void saveShowBBSGameInfo(BbsGameInfo bbsGameInfo) {
        SPUtils.getInstance().put(KEY_SP_BBS_GAME_INFO_SHOW, new Gson().toJson(bbsGameInfo));
    }

    @Override
    public BbsGameInfo getShowBBSGameInfo() {
        // Follows the same pattern as the game-info getters: missing or empty JSON yields a new
        // BbsGameInfo rather than null.
        String jsonStr = SPUtils.getInstance().getString(KEY_SP_BBS_GAME_INFO_SHOW, "");
        if (TextUtils.isEmpty(jsonStr)) {
            return new BbsGameInfo();
        }
        return new Gson().fromJson(jsonStr, BbsGameInfo.class);
    }

    @Override
    public List<BbsItemInfo> getBbsItems(String bbsGameId, String fid, String itemType, String orderBy, int offset, int recordNum) {
        // fid must not be null, since isEmpty on null throws NullPointerException. With fid "" the
        // DAO filters by bbsGameId and itemType; with fid "12" it filters by fid alone and
        // bbsGameId and itemType are ignored.
        if (fid.isEmpty()) {
            return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemsByFid(bbsGameId, itemType, orderBy, offset, recordNum);
        }
        // offset and recordNum page through results in both branches, so a caller asking for
        // offset 20 and recordNum 10 gets the third page of ten.
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemsByFid(fid, orderBy, offset, recordNum);
    }

    @Override
    public List<BbsItemInfo> queryBbsItemsByFidAndItemType(String fid, String orderBy, String itemType, int recordNum) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemsByFidAndItemType(fid, orderBy, itemType, recordNum);
    }

    @Override
    public List<BbsItemInfo> queryBbsItemsByTid(List<String> tidList, String orderBy) {
        // The whole id list goes to the DAO in one call, with orderBy choosing the sort of the
        // combined result.
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemsByTid(tidList, orderBy);

    }

    @Override
    public BbsItemInfo queryBbsItemByTid(String tid) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemByTid(tid);
    }

    @Override
    public List<BbsItemInfo> queryBbsItemsByAuthorId(String authorId) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemsByAuthorId(authorId);
    }

    @Override
    public List<BbsItemInfo> queryAllBbsItems() {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryAllBbsItems();
    }

    @Override
    public BbsItemInfo getBbsItemInfoFromFidAndTid(String fid, String tid) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().queryBbsItemInfoFromFidAndTid(fid, tid);
    }

    @Override
    public void insertBbsItems(BbsItemInfo... bbsItemInfos) {
        // Varargs let one call insert a whole page of fetched items.
        DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().insertAll(bbsItemInfos);
    }

    @Override
    public void deleteBbsItem(BbsItemInfo bbsItemInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().delete(bbsItemInfo);
    }

    @Override
    public void updateBbsItem(BbsItemInfo bbsItemInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().update(bbsItemInfo);
    }

    @Override
    public void deleteAllBbsItems() {
        // Clears every cached forum item, unlike deleteDataCache, which does so only above its
        // size threshold.
        DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().deleteAll();
    }

    /**
     * 获取所有论坛模块
     *
     * @return 论坛模块信息列表
     */
    @Override
    public List<BbsSubmoduleInfo> queryAllBbsSubmoduleInfo() {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsSubmoduleDao().queryAll();
    }

    @Override
    public List<BbsSubmoduleInfo> querySubmoduleByBbsId(String bbsId) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsSubmoduleDao().querySubmoduleByBbsId(bbsId);
    }

    @Override
    public BbsSubmoduleInfo querySubmoduleByFid(String fid) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsSubmoduleDao().querySubmoduleByFid(fid);
    }

    @Override
    public void insertBbsSubmoduleInfo(BbsSubmoduleInfo... bbsSubmoduleInfos) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsSubmoduleDao().insertAll(bbsSubmoduleInfos);
    }

    @Override
    public void deleteBbsSubmoduleInfo(BbsSubmoduleInfo bbsSubmoduleInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsSubmoduleDao().delete(bbsSubmoduleInfo);
    }

    @Override
    public void updateBbsSubmoduleInfo(BbsSubmoduleInfo bbsSubmoduleInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsSubmoduleDao().update(bbsSubmoduleInfo);
    }

    @Override
    public List<BbsGameInfo> queryAllBbsGameInfo() {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsGameInfoDao().queryAll();
    }

    @Override
    public BbsGameInfo queryGameInfoByFid(String fid) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsGameInfoDao().queryGameInfoByFid(fid);
    }

    @Override
    public BbsGameInfo queryGameInfoByGameId(String gameID) {
        return DBManager.getInstance(AppApplication.getInstance()).getBbsGameInfoDao().queryGameInfoByGameId(gameID);
    }

    @Override
    public void insertBbsGameInfo(BbsGameInfo... bbsGameInfos) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsGameInfoDao().insertAll(bbsGameInfos);
    }

    @Override
    public void updateBbsGameInfo(BbsGameInfo bbsGameInfo) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsGameInfoDao().update(bbsGameInfo);
    }

    @Override
    public void deleteAllBbsGameInfos() {
        DBManager.getInstance(AppApplication.getInstance()).getBbsGameInfoDao().deleteAll();
    }

    @Override
    public List<BbsOrderGame> queryAllBbsOrderGames() {
        // The list order comes from the DAO's ordered query, not from insertion order in this
        // class.
        return DBManager.getInstance(AppApplication.getInstance()).getBbsOrderGameDao().queryAllByOrder();
    }

    @Override
    public void insertBbsOrderGames(BbsOrderGame... bbsOrderGames) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsOrderGameDao().insertAll(bbsOrderGames);

    }

    @Override
    public void deleteBbsOrderGame(BbsOrderGame bbsOrderGame) {
        DBManager.getInstance(AppApplication.getInstance()).getBbsOrderGameDao().delete(bbsOrderGame);
    }

    @Override
    public void deleteAllBbsOrderGames() {
        DBManager.getInstance(AppApplication.getInstance()).getBbsOrderGameDao().deleteAll();
    }

    /**
     * 清除选择的论坛游戏信息
     */
    @Override
    public void deleteShowBBSGameInfo() {
        // After removal, getShowBBSGameInfo returns an empty BbsGameInfo until something is saved
        // again.
        SPUtils.getInstance().remove(KEY_SP_BBS_GAME_INFO_SHOW);
    }

    /**
     * 保存论坛游戏游戏排序方式
     *
     * @param gameName 游戏名称
     * @param typeSort 排序方式
     */
    @Override
    public void saveBBSGameSortType(String gameName, String typeSort) {
        // Saving "hot" for game "abc" writes "hot" under "KEY_SP_BBS_GAME_NAME_abc", replacing any
        // earlier value for that game.
        SPUtils.getInstance().put(KEY_SP_BBS_GAME_NAME_PREFIX + gameName, typeSort);
    }

    /**
     * 获取论坛游戏排序方式
     *
     * @return 排序方式
     */
    @Override
    public String getBBSGameSortType(String gameName) {
        // Returns "" for a game whose sort type was never saved, so callers must treat "" as "use
        // the default order".
        return SPUtils.getInstance().getString(KEY_SP_BBS_GAME_NAME_PREFIX + gameName, "");
    }

    @Override
    public void saveTopicSortType(String key, String value) {
        // Any caller-chosen key is appended to the topic prefix, keeping topic sort types apart
        // from game sort types.
        SPUtils.getInstance().put(KEY_SP_TOPIC_SORT_PREFIX + key, value);
    }

    @Override
    public String getTopicSortType(String key) {
        // Returns "" when nothing is stored under the prefixed key.
        return SPUtils.getInstance().getString(KEY_SP_TOPIC_SORT_PREFIX + key, "");
    }

    @Override
    public void delBBSGameSortType() {
        // Passes only the prefix, not prefix plus a game name; every entry written by
        // saveBBSGameSortType begins with this prefix.
        SPUtils.getInstance().removeSpan(KEY_SP_BBS_GAME_NAME_PREFIX);
    }

    @Override
    public void deleteDataCache() {
        // Integer division by 1024 twice truncates: 105,000,000 gives 102,539 and then 100, while
        // 105,906,176 gives 103,424 and then 101.
        long databaseSize = DBManager.getInstance(AppApplication.getInstance()).getSQLiteDBSize() / 1024 / 1024;
        // The test is strictly greater than, so a value of exactly 100 keeps the cache and 101
        // prunes it.
        if (databaseSize > 100) {
            // Only the forum item DAO is asked to prune; the other tables and all preferences are
            // left as they are.
            DBManager.getInstance(AppApplication.getInstance()).getBbsItemInfoDao().deleteDataCache();
        }
    }
}
