/*
 * Stores and loads forum post records (BbsItemInfo) in the SQLite table bbsItemInfo, implementing
 * the BbsItemInfoDao contract on top of a RoomDatabase. Every write runs inside its own database
 * transaction, either through a per-entity adapter that binds all 27 columns by position or
 * through a reusable shared statement for the bulk deletes. Every read binds its arguments into a
 * pooled RoomSQLiteQuery, resolves the column positions once by name, copies each row into a new
 * BbsItemInfo, and then closes the cursor and returns the query to its pool. Three converter
 * objects turn attachment lists, topic lists and video info into text on the way in and back into
 * objects on the way out. The cleanup pair deleteDataCache and selectDataCache share one age rule
 * based on publishTime.
 */
package com.obbezo.sqwy.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbezo.sqwy.entity.AttachmentListConverter;
import com.obbezo.sqwy.entity.BbsItemInfo;
import com.obbezo.sqwy.entity.IdNameInfoConverter;
import com.obbezo.sqwy.entity.VideoInfoConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database and the objects built against it, so one instance serves every caller of that
 * database. Write methods open and close their own transactions, so they should not be called
 * while the caller holds a suspending transaction. Read methods return fresh, caller-owned objects
 * and keep no cursor or statement once they return.
 */
public final class BbsItemInfoDao_Impl implements BbsItemInfoDao {
    /**
     * Database every statement, cursor and transaction in this class goes through. The adapters
     * and shared statements below are created against this same instance, so they must not be used
     * with another database.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the INSERT once and rebinds it for each entity passed to insertAll, so a batch does
     * not reparse the SQL for every row.
     */
    private final EntityInsertionAdapter<BbsItemInfo> __insertionAdapterOfBbsItemInfo;

    /**
     * Reuses one compiled DELETE keyed on tid. Only the tid of the passed entity is read, so its
     * other fields have no effect on which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<BbsItemInfo> __deletionAdapterOfBbsItemInfo;

    /**
     * Reuses one compiled UPDATE that rewrites every column of the row whose tid matches the
     * entity's tid.
     */
    private final EntityDeletionOrUpdateAdapter<BbsItemInfo> __updateAdapterOfBbsItemInfo;

    /**
     * Single compiled statement that deleteAll borrows with acquire and returns with release. The
     * pairing matters: a statement not given back cannot be reused and has to be compiled again on
     * the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared statement for the age-based purge, borrowed and returned in the same way as the
     * deleteAll statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteDataCache;

    /**
     * One converter instance per DAO, used both to turn attachment lists into text on insert and
     * update and to parse that text back on every read. Both directions must agree on one text
     * format, or stored rows come back wrong.
     */
    private final AttachmentListConverter __attachmentListConverter = new AttachmentListConverter();

    /**
     * Converts the topic list column in both directions. The same instance serves the write
     * adapters and every reader.
     */
    private final IdNameInfoConverter __idNameInfoConverter = new IdNameInfoConverter();

    /**
     * Converts the single video info object, not a list, through objectToString and
     * stringToObject.
     */
    private final VideoInfoConverter __videoInfoConverter = new VideoInfoConverter();

    /**
     * Only builds the adapter and shared statement objects; no SQL runs here. Each createQuery
     * body is asked for its text when the statement is first compiled, so a broken query surfaces
     * on first use, not at construction.
     */
    public BbsItemInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert adapter supplies the SQL text and a bind method; the base class prepares the
        // statement, calls bind for each entity and runs the insert.
        this.__insertionAdapterOfBbsItemInfo = new EntityInsertionAdapter<BbsItemInfo>(__db) {
            @Override
            public String createQuery() {
                // Lists 27 columns and 27 placeholders. The column order here fixes the bind index
                // of each field below (tid is 1, itemType is 27), so adding, removing or moving a
                // column means changing this list, the placeholders, both bind methods and every
                // reader together. OR ABORT makes a row that breaks a uniqueness or NOT NULL rule
                // fail the statement with an exception.
                return "INSERT OR ABORT INTO `bbsItemInfo` (`tid`,`fid`,`forumType`,`parentFid`,`pid`,`views`,`recommends`,`recommend`,`replies`,`subject`,`message`,`attachment`,`attachmentList`,`topicList`,`authorId`,`author`,`authorLevel`,`customStatus`,`avatarFrame`,`isFollow`,`publishTime`,`publishDesc`,`replyTime`,`replyDesc`,`videoId`,`videoInfo`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BbsItemInfo value) {
                // Nullable text fields are bound with bindNull when absent, because binding a null
                // Java string as text is not allowed. The stored value is then SQL NULL, and reads
                // give back null.
                if (value.getTid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTid());
                }
                if (value.getFid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFid());
                }
                if (value.getForumType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getForumType());
                }
                if (value.getParentFid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getParentFid());
                }
                if (value.getPid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPid());
                }
                if (value.getViews() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getViews());
                }
                if (value.getRecommends() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRecommends());
                }
                // recommend is bound with bindLong and no null check, so its getter yields a
                // primitive; the int widens to a long for the bind and is read back with getInt.
                stmt.bindLong(8, value.getRecommend());
                if (value.getReplies() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getReplies());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubject());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMessage());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAttachment());
                }
                // Attachment lists are stored as a single text column. If the converter returns
                // null the column becomes SQL NULL, so the reader later passes null back to
                // stringToObjectList.
                final String _tmp;
                _tmp = __attachmentListConverter.objectListToString(value.getAttachmentList());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                // Topic list follows the same pattern in slot 14 using the topic list converter.
                final String _tmp_1;
                _tmp_1 = __idNameInfoConverter.objectListToString(value.getTopicList());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                if (value.getAuthorId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAuthorId());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAuthor());
                }
                if (value.getAuthorLevel() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAuthorLevel());
                }
                if (value.getCustomStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCustomStatus());
                }
                if (value.getAvatarFrame() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAvatarFrame());
                }
                // isFollow is a primitive number bound in slot 20, so there is no null branch for
                // it.
                stmt.bindLong(20, value.getIsFollow());
                if (value.getPublishTime() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPublishTime());
                }
                if (value.getPublishDesc() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPublishDesc());
                }
                if (value.getReplyTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getReplyTime());
                }
                if (value.getReplyDesc() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getReplyDesc());
                }
                // videoId goes into slot 25 as a number, next to the serialized video info in slot
                // 26.
                stmt.bindLong(25, value.getVideoId());
                // The video info is a single object, so objectToString is used here, not the list
                // method.
                final String _tmp_2;
                _tmp_2 = __videoInfoConverter.objectToString(value.getVideoInfo());
                if (_tmp_2 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_2);
                }
                // itemType is the last slot, 27; it has to stay in step with the last column named
                // in the INSERT text.
                if (value.getItemType() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getItemType());
                }
            }
        };
        // The delete adapter binds only the key. The base class handle method runs the statement
        // once per entity and returns the affected row count.
        this.__deletionAdapterOfBbsItemInfo = new EntityDeletionOrUpdateAdapter<BbsItemInfo>(__db) {
            @Override
            public String createQuery() {
                // A row is matched by tid alone. If the entity's tid is null the bound NULL makes
                // tid = NULL unknown, so no row is deleted and no error is raised.
                return "DELETE FROM `bbsItemInfo` WHERE `tid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BbsItemInfo value) {
                if (value.getTid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTid());
                }
            }
        };
        // The update adapter binds all 27 column values plus the key used to find the row, 28
        // values in total.
        this.__updateAdapterOfBbsItemInfo = new EntityDeletionOrUpdateAdapter<BbsItemInfo>(__db) {
            @Override
            public String createQuery() {
                // Has 27 SET placeholders and one WHERE placeholder, 28 in all. tid appears in
                // both places, so the row is found by its current tid and its tid is written back
                // unchanged. Changing a key through this method is not possible, because the same
                // getter feeds both slots.
                return "UPDATE OR ABORT `bbsItemInfo` SET `tid` = ?,`fid` = ?,`forumType` = ?,`parentFid` = ?,`pid` = ?,`views` = ?,`recommends` = ?,`recommend` = ?,`replies` = ?,`subject` = ?,`message` = ?,`attachment` = ?,`attachmentList` = ?,`topicList` = ?,`authorId` = ?,`author` = ?,`authorLevel` = ?,`customStatus` = ?,`avatarFrame` = ?,`isFollow` = ?,`publishTime` = ?,`publishDesc` = ?,`replyTime` = ?,`replyDesc` = ?,`videoId` = ?,`videoInfo` = ?,`itemType` = ? WHERE `tid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BbsItemInfo value) {
                // Slots 1 to 27 follow exactly the same order and null handling as the insert
                // adapter, so the two bind methods must be edited together.
                if (value.getTid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTid());
                }
                if (value.getFid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFid());
                }
                if (value.getForumType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getForumType());
                }
                if (value.getParentFid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getParentFid());
                }
                if (value.getPid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPid());
                }
                if (value.getViews() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getViews());
                }
                if (value.getRecommends() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRecommends());
                }
                stmt.bindLong(8, value.getRecommend());
                if (value.getReplies() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getReplies());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubject());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMessage());
                }
                if (value.getAttachment() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAttachment());
                }
                final String _tmp;
                _tmp = __attachmentListConverter.objectListToString(value.getAttachmentList());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __idNameInfoConverter.objectListToString(value.getTopicList());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                if (value.getAuthorId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAuthorId());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAuthor());
                }
                if (value.getAuthorLevel() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAuthorLevel());
                }
                if (value.getCustomStatus() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCustomStatus());
                }
                if (value.getAvatarFrame() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAvatarFrame());
                }
                stmt.bindLong(20, value.getIsFollow());
                if (value.getPublishTime() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPublishTime());
                }
                if (value.getPublishDesc() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPublishDesc());
                }
                if (value.getReplyTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getReplyTime());
                }
                if (value.getReplyDesc() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getReplyDesc());
                }
                stmt.bindLong(25, value.getVideoId());
                final String _tmp_2;
                _tmp_2 = __videoInfoConverter.objectToString(value.getVideoInfo());
                if (_tmp_2 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_2);
                }
                if (value.getItemType() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getItemType());
                }
                // The tid is bound a second time into slot 28 for the WHERE clause. For example,
                // an entity with tid "42" updates the row whose tid is "42". A null tid matches
                // nothing and the update changes zero rows.
                if (value.getTid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTid());
                }
            }
        };
        // Borrowed by deleteAll. It has no placeholders, so nothing is bound before execution.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed in one statement.
                final String _query = "DELETE FROM bbsItemInfo";
                return _query;
            }
        };
        // Borrowed by deleteDataCache. It removes rows by the age of publishTime, using the same
        // rule selectDataCache reads with.
        this.__preparedStmtOfDeleteDataCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // datetime('now','-14 day') gives a UTC text stamp in the form YYYY-MM-DD
                // HH:MM:SS, and it is compared with publishTime as text. The cut-off follows age
                // only when publishTime is stored in that same layout and time zone. Rows whose
                // publishTime is NULL give an unknown comparison and are kept.
                final String _query = "DELETE FROM bbsItemInfo WHERE publishTime <= datetime('now', '-14 day')";
                return _query;
            }
        };
    }

    /**
     * Inserts all given entities in one transaction. If any row fails, the exception leaves before
     * setTransactionSuccessful, and endTransaction rolls back the rows already inserted in this
     * call. An empty varargs array commits an empty transaction.
     */
    @Override
    public void insertAll(final BbsItemInfo... bbsItemInfo) {
        // Fails fast if the calling thread is inside a suspending Room transaction, where this
        // blocking call is not allowed to run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Loops over the array, rebinding the one compiled INSERT for each entity in array
            // order.
            __insertionAdapterOfBbsItemInfo.insert(bbsItemInfo);
            // Marks the transaction for commit. It is reached only if every insert succeeded,
            // because an exception skips it.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike. It commits when the transaction was marked
            // successful and otherwise rolls back, so the transaction is never left open.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose tid equals the entity's tid, inside a transaction. A tid with no
     * matching row is a silent no-op.
     */
    @Override
    public void delete(final BbsItemInfo bbsItemInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but the count is dropped, so callers
            // cannot tell whether a row was actually removed.
            __deletionAdapterOfBbsItemInfo.handle(bbsItemInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row that shares the entity's tid. If no row has that tid
     * nothing changes and no error is raised; a constraint conflict aborts with an exception and
     * the transaction rolls back.
     */
    @Override
    public void update(final BbsItemInfo bbsItemInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The update count returned by handle is dropped, just as in delete.
            __updateAdapterOfBbsItemInfo.handle(bbsItemInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the whole table inside a transaction using the shared, precompiled DELETE.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed before the transaction starts and given back in the
        // finally block after the transaction ends, so it returns to the pool even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of removed rows, which is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing comes after endTransaction, so the statement is not returned for reuse
            // while its transaction is still open.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Removes rows whose publishTime is at or before the moment fourteen days ago, using the same
     * predicate as selectDataCache. 'now' is read when the statement runs, so a select followed by
     * this delete can differ if rows cross the boundary in between.
     */
    @Override
    public void deleteDataCache() {
        __db.assertNotSuspendingTransaction();
        // Uses the same acquire-before, release-after-end order as deleteAll.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataCache.acquire();
        __db.beginTransaction();
        try {
            // Runs inside the transaction; the removed row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDataCache.release(_stmt);
        }
    }

    /**
     * Loads every row of the table with no filter and no ORDER BY, so the list order is whatever
     * SQLite returns and should not be relied on.
     */
    @Override
    public List<BbsItemInfo> queryAllBbsItems() {
        final String _sql = "SELECT * FROM bbsItemInfo";
        // Borrows a pooled query object with zero bind slots; it has to be released after the
        // cursor is done with, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // With the copy flag false the live cursor is returned instead of a copy held in memory,
        // so it stays tied to the database until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up once by name before the loop, so the loop reads by
            // index. getColumnIndexOrThrow throws if a name is missing from the result, so a
            // renamed column fails loudly instead of reading the wrong field.
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // The list is sized from the cursor's row count up front. With no rows the result is
            // an empty list, never null.
            final List<BbsItemInfo> _result = new ArrayList<BbsItemInfo>(_cursor.getCount());
            // A fresh cursor is placed before the first row, so moveToNext visits every row
            // exactly once and stops by returning false after the last.
            while (_cursor.moveToNext()) {
                final BbsItemInfo _item;
                // Each row gets its own new BbsItemInfo filled through setters, so the returned
                // objects share no state with the cursor or with each other.
                _item = new BbsItemInfo();
                final String _tmpTid;
                // getString returns null for a SQL NULL, so a missing tid shows up as a null field
                // and not as an empty string.
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _item.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _item.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _item.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _item.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _item.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                // recommend is read as a primitive int, matching the bindLong write in the
                // adapters.
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _item.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _item.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _item.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                // The stored text, possibly null, is parsed back into the attachment list by the
                // same converter instance that wrote it.
                _item.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                // The topic list text is parsed back by the topic list converter.
                _item.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _item.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _item.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _item.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _item.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _item.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _item.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _item.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _item.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _item.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                // The video info text is parsed by the single-object converter method, mirroring
                // objectToString on the write side.
                _item.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // Returned before the finally block runs, so the cursor and statement are closed only
            // after all rows have been copied into objects.
            return _result;
        } finally {
            // The cursor is closed first and the statement is returned to the pool second, so the
            // pooled query is never reused while a cursor still depends on it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose fid equals the argument, with no ORDER BY and no limit. Unlike the
     * overloads below, this compares fid, not parentFid.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemByFid(final String fid) {
        // One placeholder for fid; the trailing space in the SQL text has no effect.
        final String _sql = "SELECT * FROM bbsItemInfo WHERE fid = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fid is bound as NULL, and fid = NULL is never true in SQL, so a null argument
        // always yields an empty list and not the rows whose fid is NULL.
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // Capacity comes from the cursor's row count, as in every list reader here.
            final List<BbsItemInfo> _result = new ArrayList<BbsItemInfo>(_cursor.getCount());
            // Same row-to-object mapping as in queryAllBbsItems; any change to the entity's
            // columns has to be repeated in each of these copies.
            while (_cursor.moveToNext()) {
                final BbsItemInfo _item;
                _item = new BbsItemInfo();
                final String _tmpTid;
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _item.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _item.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _item.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _item.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _item.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _item.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _item.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _item.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                _item.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                _item.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _item.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _item.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _item.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _item.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _item.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _item.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _item.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _item.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _item.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                _item.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // Empty list when no fid matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one record by both fid and tid, returning the first matching row or null when none
     * matches.
     */
    @Override
    public BbsItemInfo queryBbsItemInfoFromFidAndTid(final String fid, final String tid) {
        // Both conditions must hold. If either argument is null the row cannot match, because
        // comparing with NULL is never true.
        final String _sql = "SELECT * FROM bbsItemInfo WHERE fid = ?  AND tid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        // tid goes into the second slot, the order in which it appears in the SQL text.
        _argIndex = 2;
        if (tid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final BbsItemInfo _result;
            // moveToFirst returns false on an empty result. When several rows match, only the
            // first one SQLite returns is used, and with no ORDER BY which row that is is not
            // fixed.
            if (_cursor.moveToFirst()) {
                // Fields are filled in the same order and with the same converters as in the list
                // readers.
                _result = new BbsItemInfo();
                final String _tmpTid;
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _result.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _result.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _result.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _result.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _result.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _result.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _result.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _result.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _result.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _result.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _result.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _result.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                _result.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                _result.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _result.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _result.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _result.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _result.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _result.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _result.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _result.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _result.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _result.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _result.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                _result.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _result.setItemType(_tmpItemType);
            } else {
                // No matching row gives null, so callers must check for null before using the
                // result.
                _result = null;
            }
            // Returned after mapping; the finally block still closes the cursor and releases the
            // query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Shared row mapper used by the paged and ordered queries. It reads from wherever the cursor
     * is positioned onward and does not close the cursor, so the caller owns both closing it and
     * releasing the query.
     */
    private List<BbsItemInfo> readBbsItemInfoList(Cursor cursor) {
        // Column positions are resolved from this cursor's own result, so it works for any SELECT
        // * on this table whatever the physical column order.
        final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
        final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(cursor, "fid");
        final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(cursor, "forumType");
        final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(cursor, "parentFid");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
        final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "views");
        final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(cursor, "recommends");
        final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(cursor, "recommend");
        final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(cursor, "replies");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
        final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentList");
        final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(cursor, "topicList");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
        final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(cursor, "authorLevel");
        final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(cursor, "customStatus");
        final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFrame");
        final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(cursor, "isFollow");
        final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(cursor, "publishTime");
        final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(cursor, "publishDesc");
        final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(cursor, "replyTime");
        final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "replyDesc");
        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
        final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(cursor, "videoInfo");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
        // The list is sized from the cursor's row count; a cursor with no rows yields an empty
        // list.
        final List<BbsItemInfo> _result = new ArrayList<BbsItemInfo>(cursor.getCount());
        // Starting before the first row, this walks the cursor to its end. A cursor already moved
        // forward would skip the rows before its current position.
        while (cursor.moveToNext()) {
            final BbsItemInfo _item;
            // Every row becomes its own new BbsItemInfo filled through setters.
            _item = new BbsItemInfo();
            final String _tmpTid;
            _tmpTid = cursor.getString(_cursorIndexOfTid);
            _item.setTid(_tmpTid);
            final String _tmpFid;
            _tmpFid = cursor.getString(_cursorIndexOfFid);
            _item.setFid(_tmpFid);
            final String _tmpForumType;
            _tmpForumType = cursor.getString(_cursorIndexOfForumType);
            _item.setForumType(_tmpForumType);
            final String _tmpParentFid;
            _tmpParentFid = cursor.getString(_cursorIndexOfParentFid);
            _item.setParentFid(_tmpParentFid);
            final String _tmpPid;
            _tmpPid = cursor.getString(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final String _tmpViews;
            _tmpViews = cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final String _tmpRecommends;
            _tmpRecommends = cursor.getString(_cursorIndexOfRecommends);
            _item.setRecommends(_tmpRecommends);
            final int _tmpRecommend;
            _tmpRecommend = cursor.getInt(_cursorIndexOfRecommend);
            _item.setRecommend(_tmpRecommend);
            final String _tmpReplies;
            _tmpReplies = cursor.getString(_cursorIndexOfReplies);
            _item.setReplies(_tmpReplies);
            final String _tmpSubject;
            _tmpSubject = cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpMessage;
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmpAttachment;
            _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
            _item.setAttachment(_tmpAttachment);
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfAttachmentList);
            // Attachment text is parsed by the same converter instance the insert and update
            // adapters write with.
            _item.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfTopicList);
            _item.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
            final String _tmpAuthorId;
            _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
            _item.setAuthorId(_tmpAuthorId);
            final String _tmpAuthor;
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpAuthorLevel;
            _tmpAuthorLevel = cursor.getString(_cursorIndexOfAuthorLevel);
            _item.setAuthorLevel(_tmpAuthorLevel);
            final String _tmpCustomStatus;
            _tmpCustomStatus = cursor.getString(_cursorIndexOfCustomStatus);
            _item.setCustomStatus(_tmpCustomStatus);
            final String _tmpAvatarFrame;
            _tmpAvatarFrame = cursor.getString(_cursorIndexOfAvatarFrame);
            _item.setAvatarFrame(_tmpAvatarFrame);
            final int _tmpIsFollow;
            _tmpIsFollow = cursor.getInt(_cursorIndexOfIsFollow);
            _item.setIsFollow(_tmpIsFollow);
            final String _tmpPublishTime;
            _tmpPublishTime = cursor.getString(_cursorIndexOfPublishTime);
            _item.setPublishTime(_tmpPublishTime);
            final String _tmpPublishDesc;
            _tmpPublishDesc = cursor.getString(_cursorIndexOfPublishDesc);
            _item.setPublishDesc(_tmpPublishDesc);
            final String _tmpReplyTime;
            _tmpReplyTime = cursor.getString(_cursorIndexOfReplyTime);
            _item.setReplyTime(_tmpReplyTime);
            final String _tmpReplyDesc;
            _tmpReplyDesc = cursor.getString(_cursorIndexOfReplyDesc);
            _item.setReplyDesc(_tmpReplyDesc);
            final int _tmpVideoId;
            _tmpVideoId = cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final String _tmp_2;
            _tmp_2 = cursor.getString(_cursorIndexOfVideoInfo);
            // Video info is parsed with the single-object converter method.
            _item.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
            final String _tmpItemType;
            _tmpItemType = cursor.getString(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            _result.add(_item);
        }
        // Gives back the filled list; the cursor is left open for the caller's finally block to
        // close.
        return _result;
    }

    /**
     * Returns one page of rows filtered by parentFid (the fid argument is compared with parentFid,
     * not fid) and by itemType, sorted by the column that orderBy names, skipping offset rows and
     * returning up to recordNum rows.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByFid(final String fid, final String itemType,
                                                final String orderBy, final int offset, final int recordNum) {
        // Each CASE is non-NULL only when orderBy names its column. With orderBy "replyTime" the
        // first key is NULL for every row, so the rows tie and the second key sorts by replyTime,
        // newest first. Any other value, null included, makes both keys NULL and leaves the order
        // unspecified. In DESC order SQLite puts NULL values last. LIMIT a, b means skip a and
        // take b: offset 20 with recordNum 10 returns rows 21 to 30. ItemType matches the itemType
        // column because SQLite compares column names without regard to case.
        final String _sql = "SELECT * FROM bbsItemInfo  WHERE parentFid = ?  AND ItemType = ? ORDER BY CASE WHEN ? = 'publishTime'  THEN publishTime END DESC, CASE WHEN ? = 'replyTime'  THEN replyTime END DESC LIMIT ?, ?";
        // Six bind slots: parentFid, itemType, orderBy twice, offset, and the row count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // A null fid is bound as NULL, so parentFid = NULL never holds and the page is empty.
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        _argIndex = 2;
        if (itemType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemType);
        }
        // orderBy is bound into slots 3 and 4 because each CASE has its own placeholder; binding
        // it only once would leave the other CASE always NULL.
        _argIndex = 3;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        _argIndex = 4;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        _argIndex = 5;
        // Slot 5 is the number of rows to skip, the first value after LIMIT.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 6;
        // Slot 6 is the maximum number of rows; SQLite treats a negative limit as no upper bound.
        _statement.bindLong(_argIndex, recordNum);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The mapping is delegated to the shared reader; the finally block below still closes
            // the cursor and releases the query.
            return readBbsItemInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Overload that pages through rows filtered by fid itself, with no itemType filter and the
     * same orderBy, offset and recordNum handling.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByFid(final String fid, final String orderBy,
                                                final int offset, final int recordNum) {
        // Same two CASE sort keys and LIMIT offset, count form as the six-argument overload, but
        // matching on fid.
        final String _sql = "SELECT * FROM bbsItemInfo WHERE fid = ?  ORDER BY CASE WHEN ? = 'publishTime'  THEN publishTime END DESC, CASE WHEN ? = 'replyTime'  THEN replyTime END DESC LIMIT ?, ?";
        // Five slots: fid, orderBy twice, offset and count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        _argIndex = 2;
        // orderBy fills slots 2 and 3, one for each CASE.
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        _argIndex = 3;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        _argIndex = 4;
        // Offset in slot 4, then the row count in slot 5.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 5;
        _statement.bindLong(_argIndex, recordNum);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Rows are mapped by the shared reader, which leaves closing to this finally block.
            return readBbsItemInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to recordNum rows filtered by parentFid and itemType, sorted by orderBy, always
     * starting from the first row. The parameter order (fid, orderBy, itemType, recordNum) is not
     * the placeholder order, so the binding below maps them by position in the SQL text.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByFidAndItemType(final String fid, final String orderBy,
                                                           final String itemType, final int recordNum) {
        // Plain LIMIT ? has no offset, so this always reads from the top of the sorted set.
        final String _sql = "SELECT * FROM bbsItemInfo WHERE parentFid = ? AND ItemType = ? ORDER BY CASE WHEN ? = 'publishTime'  THEN publishTime END DESC, CASE WHEN ? = 'replyTime'  THEN replyTime END DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        // itemType is the third parameter but goes into slot 2, because it is the second
        // placeholder in the SQL text.
        _argIndex = 2;
        if (itemType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemType);
        }
        // orderBy goes into slots 3 and 4, feeding the two CASE sort keys.
        _argIndex = 3;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        _argIndex = 4;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        _argIndex = 5;
        // The row count is the fifth and last slot; a negative value removes the cap.
        _statement.bindLong(_argIndex, recordNum);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the shared mapper; the cursor is closed and the query released in the finally
            // block.
            return readBbsItemInfoList(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose tid is in the given list, sorted by the column orderBy names. A tid
     * that occurs twice in the list still yields its row once, and the result does not follow the
     * list's order.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByTid(final List<String> tidList, final String orderBy) {
        // The SQL is built at run time because the number of placeholders in IN (...) depends on
        // the list size, so it cannot be a fixed string.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM bbsItemInfo WHERE tid IN (");
        // A null list throws NullPointerException here. An empty list produces tid IN (), which
        // SQLite accepts and which matches nothing, so the result is an empty list.
        final int _inputSize = tidList.size();
        // Appends one comma-separated ? per tid, for example "?,?,?" for three ids.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'publishTime'  THEN publishTime END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'replyTime'  THEN replyTime END DESC");
        final String _sql = _stringBuilder.toString();
        // Slot count is the list size plus two orderBy slots. For three tids that is 5: tids in
        // slots 1 to 3 and orderBy in slots 4 and 5.
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds each tid in list order starting at slot 1, using bindNull for null entries; a null
        // entry never matches, since IN compares with equality.
        for (String _item : tidList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Resets the index to the first slot after the tids, the same value the loop ended on.
        _argIndex = 1 + _inputSize;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        // The second orderBy copy goes into the last slot, feeding the replyTime CASE.
        _argIndex = 1 + _inputSize + 1;
        if (orderBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderBy);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once for this cursor before mapping begins.
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // Capacity comes from the matched row count, which can be smaller than the tid list.
            final List<BbsItemInfo> _result = new ArrayList<BbsItemInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BbsItemInfo _item_1;
                // The mapping below matches the shared reader's field by field; it is inline here
                // instead of calling that reader.
                _item_1 = new BbsItemInfo();
                final String _tmpTid;
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _item_1.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _item_1.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _item_1.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _item_1.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _item_1.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item_1.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _item_1.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _item_1.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _item_1.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item_1.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item_1.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _item_1.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                _item_1.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                _item_1.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _item_1.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item_1.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _item_1.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _item_1.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _item_1.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _item_1.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _item_1.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _item_1.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _item_1.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _item_1.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item_1.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                _item_1.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _item_1.setItemType(_tmpItemType);
                _result.add(_item_1);
            }
            // Rows come back in the order set by the CASE keys, not in the order of tidList.
            return _result;
        } finally {
            // The cursor is closed, then the pooled query is released, even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the record with the given tid, returning null when there is none.
     */
    @Override
    public BbsItemInfo queryBbsItemByTid(final String tid) {
        final String _sql = "SELECT * FROM bbsItemInfo WHERE tid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null tid is bound as NULL and cannot match, so the method then returns null.
        if (tid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final BbsItemInfo _result;
            // Only the first row is read; further rows with the same tid, if any, are ignored.
            if (_cursor.moveToFirst()) {
                _result = new BbsItemInfo();
                final String _tmpTid;
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _result.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _result.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _result.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _result.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _result.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _result.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _result.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _result.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _result.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _result.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _result.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _result.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                _result.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                _result.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _result.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _result.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _result.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _result.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _result.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _result.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _result.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _result.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _result.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _result.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                _result.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _result.setItemType(_tmpItemType);
            } else {
                // No row gives null, so callers must handle a missing record.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whichever branch was taken.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows written by the given authorId, with no ORDER BY and no limit.
     */
    @Override
    public List<BbsItemInfo> queryBbsItemsByAuthorId(final String authorId) {
        final String _sql = "SELECT * FROM bbsItemInfo WHERE authorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null authorId is bound as NULL, so no rows match and an empty list comes back.
        if (authorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, authorId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // The list capacity equals the number of rows by this author.
            final List<BbsItemInfo> _result = new ArrayList<BbsItemInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BbsItemInfo _item;
                _item = new BbsItemInfo();
                final String _tmpTid;
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _item.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _item.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _item.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _item.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _item.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _item.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _item.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _item.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                _item.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                _item.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _item.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _item.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _item.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _item.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _item.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _item.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _item.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _item.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _item.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                _item.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                // Each row is added in the order SQLite returns it, which this query does not fix.
                _result.add(_item);
            }
            // Empty when the author has no stored rows; never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the rows deleteDataCache would remove at this moment: those whose publishTime text
     * sorts at or before the UTC stamp fourteen days back.
     */
    @Override
    public List<BbsItemInfo> selectDataCache() {
        // The same predicate text as the delete statement; keeping the two identical is what makes
        // this a preview of that purge. Rows with a NULL publishTime are excluded here, just as
        // they survive the delete.
        final String _sql = "SELECT * FROM bbsItemInfo WHERE publishTime <= datetime('now', '-14 day')";
        // No bind slots are needed; the cut-off is computed by SQLite when the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfForumType = CursorUtil.getColumnIndexOrThrow(_cursor, "forumType");
            final int _cursorIndexOfParentFid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
            final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentList");
            final int _cursorIndexOfTopicList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicList");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLevel");
            final int _cursorIndexOfCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customStatus");
            final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFrame");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfPublishDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDesc");
            final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTime");
            final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "replyDesc");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // Sized to the number of expired rows found.
            final List<BbsItemInfo> _result = new ArrayList<BbsItemInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BbsItemInfo _item;
                _item = new BbsItemInfo();
                final String _tmpTid;
                _tmpTid = _cursor.getString(_cursorIndexOfTid);
                _item.setTid(_tmpTid);
                final String _tmpFid;
                _tmpFid = _cursor.getString(_cursorIndexOfFid);
                _item.setFid(_tmpFid);
                final String _tmpForumType;
                _tmpForumType = _cursor.getString(_cursorIndexOfForumType);
                _item.setForumType(_tmpForumType);
                final String _tmpParentFid;
                _tmpParentFid = _cursor.getString(_cursorIndexOfParentFid);
                _item.setParentFid(_tmpParentFid);
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item.setViews(_tmpViews);
                final String _tmpRecommends;
                _tmpRecommends = _cursor.getString(_cursorIndexOfRecommends);
                _item.setRecommends(_tmpRecommends);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _item.setRecommend(_tmpRecommend);
                final String _tmpReplies;
                _tmpReplies = _cursor.getString(_cursorIndexOfReplies);
                _item.setReplies(_tmpReplies);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item.setSubject(_tmpSubject);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpAttachment;
                _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
                _item.setAttachment(_tmpAttachment);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
                _item.setAttachmentList(__attachmentListConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTopicList);
                _item.setTopicList(__idNameInfoConverter.stringToObjectList(_tmp_1));
                final String _tmpAuthorId;
                _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                _item.setAuthorId(_tmpAuthorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpAuthorLevel;
                _tmpAuthorLevel = _cursor.getString(_cursorIndexOfAuthorLevel);
                _item.setAuthorLevel(_tmpAuthorLevel);
                final String _tmpCustomStatus;
                _tmpCustomStatus = _cursor.getString(_cursorIndexOfCustomStatus);
                _item.setCustomStatus(_tmpCustomStatus);
                final String _tmpAvatarFrame;
                _tmpAvatarFrame = _cursor.getString(_cursorIndexOfAvatarFrame);
                _item.setAvatarFrame(_tmpAvatarFrame);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _item.setIsFollow(_tmpIsFollow);
                final String _tmpPublishTime;
                _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                _item.setPublishTime(_tmpPublishTime);
                final String _tmpPublishDesc;
                _tmpPublishDesc = _cursor.getString(_cursorIndexOfPublishDesc);
                _item.setPublishDesc(_tmpPublishDesc);
                final String _tmpReplyTime;
                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                _item.setReplyTime(_tmpReplyTime);
                final String _tmpReplyDesc;
                _tmpReplyDesc = _cursor.getString(_cursorIndexOfReplyDesc);
                _item.setReplyDesc(_tmpReplyDesc);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.setVideoId(_tmpVideoId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfVideoInfo);
                _item.setVideoInfo(__videoInfoConverter.stringToObject(_tmp_2));
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            // Returns the expired rows as detached objects; the database is not changed by this
            // read.
            return _result;
        } finally {
            // The cursor is closed and the pooled query returned, even if a converter throws while
            // parsing a row.
            _cursor.close();
            _statement.release();
        }
    }
}
