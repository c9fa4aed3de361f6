/*
 * Declares the local-storage operations the app relies on: saved login accounts, one saved phone
 * number, a cached hot-game list, the currently selected recommend forum and the selected helper
 * and message games, child accounts and child games, cached BBS posts, submodules, BBS game
 * entries and ordered games, and per-game and per-topic sort choices. Nearly every method returns
 * a plain value, so a caller gets its result directly. Only getAllLoginUsers and getAllChildGames
 * return LiveData, which callers observe instead.
 */
package com.obbezo.sqwy.data.source;

import androidx.lifecycle.LiveData;

import com.obbezo.sqwy.entity.BbsGameInfo;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.BbsOrderGame;
import com.obbezo.sqwy.entity.BbsSubmoduleInfo;
import com.obbezo.sqwy.entity.ChildAccount;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.ui.login.LoginUserInfo;

import java.util.List;

/**
 * 本地数据源（数据库与 SharedPreferences），方法名与 AppRepository 相同
 */
public interface LocalDataSource {
    /**
     * Returns LiveData, so observers can follow the account list rather than reading it once as
     * getLoginUserByAccount does.
     */
    LiveData<List<LoginUserInfo>> getAllLoginUsers();

    LoginUserInfo getLoginUserByAccount(String account);

    /**
     * Varargs, so one call can store any number of accounts, including none.
     */
    void insertLoginUser(LoginUserInfo... loginUser);

    void deleteLoginUser(LoginUserInfo loginUser);

    void updateLoginUser(LoginUserInfo loginUser);

    void savePhoneNum(String phone);

    String getPhoneNum();

    void saveHotGameList(List<GameInfo> gameInfoList);

    List<GameInfo> getHotGameList();

    RecommendForumInfo getSelectedRecommendForum();

    void saveSelectedRecommendForum(RecommendForumInfo forumInfo);

    void deleteSelectedRecommendForum();

    GameInfo getSelectedHelperGameInfo();

    void saveSelectedHelperGameInfo(GameInfo gameInfo);

    List<ChildAccount> getAllChildAccount();

    void saveChildAccount(ChildAccount childAccount);

    List<ChildAccount> getChildAccountsByGameId(String gameId);

    void delChildAccount(ChildAccount account);

    void updateChildAccount(ChildAccount childAccount);

    GameInfo getSelectedMessageGameInfo();

    /**
     * Plain list counterpart of getAllChildGames below, for callers that need the child games once
     * rather than observing them.
     */
    List<ChildGame> getAllChildGame();

    LiveData<List<ChildGame>> getAllChildGames();

    void saveChildGame(ChildGame childGame);

    List<ChildGame> getChildGameByGameId(String gameId);

    /**
     * Looks up a single child game by both its game id and its package name, unlike
     * getChildGameByGameId, which returns a list.
     */
    ChildGame getChildGameFromGidAndPkg(String gameId, String packageName);

    void delChildGame(ChildGame childGame);

    void updateChildGame(ChildGame childGame);

    void saveSelectedMessageGameInfo(GameInfo gameInfo);

    void delSelectedHelperGameInfo();

    void delSelectedMessageGameInfo();

    void saveBBSGameList(List<BbsGameInfo> gameInfoList);

    void saveShowBBSGameInfo(BbsGameInfo gameInfo);

    BbsGameInfo getShowBBSGameInfo();

    /**
     * Takes offset and recordNum to page through the posts of one BBS game and forum id; note that
     * itemType comes before orderBy here.
     */
    List<BbsItemInfo> getBbsItems(String bbsGameId, String fid, String itemType, String orderBy, int offset, int recordNum);

    /**
     * The parameter order differs from getBbsItems: orderBy precedes itemType, so swapped string
     * arguments still compile.
     */
    List<BbsItemInfo> queryBbsItemsByFidAndItemType(String fid, String orderBy, String itemType, int recordNum);

    List<BbsItemInfo> queryBbsItemsByTid(List<String> tidList, String orderBy);

    BbsItemInfo queryBbsItemByTid(String tid);

    List<BbsItemInfo> queryBbsItemsByAuthorId(String uid);

    List<BbsItemInfo> queryAllBbsItems();

    BbsItemInfo getBbsItemInfoFromFidAndTid(String fid, String tid);

    void insertBbsItems(BbsItemInfo... bbsItemInfo);

    void deleteBbsItem(BbsItemInfo bbsItemInfo);

    void updateBbsItem(BbsItemInfo bbsItemInfo);

    void deleteAllBbsItems();

    List<BbsSubmoduleInfo> queryAllBbsSubmoduleInfo();

    List<BbsSubmoduleInfo> querySubmoduleByBbsId(String bbsId);

    BbsSubmoduleInfo querySubmoduleByFid(String fid);

    void insertBbsSubmoduleInfo(BbsSubmoduleInfo... bbsSubmoduleInfo);

    void deleteBbsSubmoduleInfo(BbsSubmoduleInfo bbsSubmoduleInfo);

    void updateBbsSubmoduleInfo(BbsSubmoduleInfo bbsSubmoduleInfo);

    List<BbsGameInfo> queryAllBbsGameInfo();

    BbsGameInfo queryGameInfoByFid(String fid);

    BbsGameInfo queryGameInfoByGameId(String gameId);

    void insertBbsGameInfo(BbsGameInfo... bbsGameInfo);

    void updateBbsGameInfo(BbsGameInfo bbsGameInfo);

    void deleteAllBbsGameInfos();

    List<BbsOrderGame> queryAllBbsOrderGames();

    void insertBbsOrderGames(BbsOrderGame... bbsOrderGame);

    void deleteBbsOrderGame(BbsOrderGame bbsOrderGame);

    void deleteAllBbsOrderGames();

    void deleteShowBBSGameInfo();

    /**
     * Sort choices are keyed by game name here and by topic id in saveTopicSortType;
     * delBBSGameSortType takes no key at all.
     */
    void saveBBSGameSortType(String gameName, String sortType);

    String getBBSGameSortType(String gameName);

    void saveTopicSortType(String id, String sortType);

    String getTopicSortType(String topicId);

    void delBBSGameSortType();

    void deleteDataCache();
}
