/*
 * Declares Room queries over cached forum posts: lookups by fid, tid and authorId, and paging
 * ordered by cachedAt. Rows with a negative cachedAt form a separate set that is listed and
 * cleared on its own.
 */
package com.obbezo.sqwy.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbezo.sqwy.entity.BbsItemInfo;

import java.util.List;

@Dao
public interface BbsItemInfoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(BbsItemInfo... bbsItemInfos);

    @Delete
    void delete(BbsItemInfo bbsItemInfo);

    @Update
    void update(BbsItemInfo bbsItemInfo);

    @Query("DELETE FROM BbsItemInfo")
    void deleteAll();

    @Query("SELECT * FROM BbsItemInfo")
    List<BbsItemInfo> queryAllBbsItems();

    @Query("SELECT * FROM BbsItemInfo WHERE fid = :fid ")
    public List<BbsItemInfo> queryBbsItemByFid(String fid);

    /**
     * SQLite reads LIMIT a,b as offset a and count b, so page is a row offset. For example,
     * page=30 and pageSize=15 return the 31st to 45th newest rows. Rows whose cachedAt is 0 or
     * below are excluded.
     */
    @Query("SELECT * FROM BbsItemInfo WHERE fid = :fid AND cachedAt > 0 ORDER BY cachedAt DESC LIMIT :page,:pageSize")
    public List<BbsItemInfo> queryBbsItemsByFid(String fid, String tid, int page, int pageSize);

    @Query("SELECT * FROM BbsItemInfo WHERE fid = :fid AND authorId = :authorId AND cachedAt > 0 ORDER BY cachedAt DESC LIMIT :page,:pageSize")
    public List<BbsItemInfo> queryBbsItemsByFid(String fid, String tid, String authorId, int page, int pageSize);

    /**
     * The count is fixed at 15 here, and page is still a row offset.
     */
    @Query("SELECT * FROM BbsItemInfo WHERE fid = :fid AND itemType = :itemType AND cachedAt > 0 ORDER BY cachedAt DESC LIMIT :page,15")
    public List<BbsItemInfo> queryBbsItemsByFidAndItemType(String fid, String tid, String itemType, int page);

    /**
     * Room expands the list into one placeholder per element, so an empty list matches no rows.
     */
    @Query("SELECT * FROM BbsItemInfo WHERE tid in (:tids) AND fid = :fid")
    public List<BbsItemInfo> queryBbsItemsByTid(List<String> tids, String fid);

    @Query("SELECT * FROM BbsItemInfo WHERE tid = :tid")
    public BbsItemInfo queryBbsItemByTid(String tid);

    /**
     * Lists the negative-cachedAt rows that deleteDataCache removes. Rows with cachedAt of exactly
     * 0 belong neither to this set nor to the paged queries.
     */
    @Query("SELECT * FROM BbsItemInfo WHERE cachedAt < 0")
    List<BbsItemInfo> selectDataCache();

    //删除缓存
    @Query("DELETE FROM BbsItemInfo WHERE cachedAt < 0")
    void deleteDataCache();

    @Query("SELECT * FROM BbsItemInfo WHERE tid = :tid AND fid = :fid LIMIT 1")
    public BbsItemInfo queryBbsItemInfoFromFidAndTid(String fid, String tid);

    @Query("SELECT * FROM BbsItemInfo WHERE authorId = :authorId  ORDER BY cachedAt DESC")
    public List<BbsItemInfo> queryBbsItemsByAuthorId(String authorId);
}
