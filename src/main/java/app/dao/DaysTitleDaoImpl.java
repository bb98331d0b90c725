/*
 * Implements the title DAO against a RoomDatabase. The constructor builds an insertion adapter and
 * two delete/update adapters, each of which maps a DaysTitleResponse's five fields onto statement
 * placeholders. The batch write methods run those adapters inside one transaction, so an array is
 * written in full or not at all. The reads acquire a pooled RoomSQLiteQuery, open a cursor,
 * resolve the column indices by name and copy each row into a new DaysTitleResponse. observeAll
 * wraps the same read in a Callable that the invalidation tracker re-runs when days_title changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dl.days.jnr.bean.DaysTitleResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaysTitleDaoImpl implements DaysTitleDao {
    /**
     * The database that every method queries; it also supplies the transactions and the
     * invalidation tracker.
     */
    public final RoomDatabase __db;

    /**
     * Used by insertAll; an id of 0 is bound as NULL through nullif, and a conflict aborts the
     * statement.
     */
    public final EntityInsertionAdapter<DaysTitleResponse> __insertionAdapterOfDaysTitleResponse;

    /**
     * Used by deleteAll; only the id is bound, so rows are matched on id alone.
     */
    public final EntityDeletionOrUpdateAdapter<DaysTitleResponse> __deletionAdapterOfDaysTitleResponse;

    /**
     * Used by updateAll; it rewrites every column of the row whose id matches.
     */
    public final EntityDeletionOrUpdateAdapter<DaysTitleResponse> __updateAdapterOfDaysTitleResponse;

    public DaysTitleDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDaysTitleResponse = new EntityInsertionAdapter<DaysTitleResponse>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `days_title` (`id`,`sort`,`days_title_id`,`bg_color`,`name`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DaysTitleResponse value) {
                // Placeholder indices follow the column list: 1 id, 2 sort, 3 days_title_id (taken
                // from getNoteTitleId), 4 bg_color, 5 name. Null strings are bound as SQL NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSort());
                if (value.getNoteTitleId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNoteTitleId());
                }
                if (value.getBgColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBgColor());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
            }
        };
        this.__deletionAdapterOfDaysTitleResponse = new EntityDeletionOrUpdateAdapter<DaysTitleResponse>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `days_title` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DaysTitleResponse value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDaysTitleResponse = new EntityDeletionOrUpdateAdapter<DaysTitleResponse>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `days_title` SET `id` = ?,`sort` = ?,`days_title_id` = ?,`bg_color` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DaysTitleResponse value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSort());
                if (value.getNoteTitleId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNoteTitleId());
                }
                if (value.getBgColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBgColor());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                // Placeholder 6 feeds the WHERE clause. It gets the same id as placeholder 1, so
                // the row keeps its key.
                stmt.bindLong(6, value.getId());
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM days_title";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll(final DaysTitleResponse[] daysTitleResponses) {
        // Fails fast if this blocking call is made from inside a suspending Room transaction on
        // the current thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per element; an element whose id matches no row
            // removes nothing and raises no error.
            __deletionAdapterOfDaysTitleResponse.handleMultiple(daysTitleResponses);
            // If handleMultiple throws, this line is skipped and endTransaction rolls back, so
            // none of the array's deletions persist.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DaysTitleResponse>> observeAll() {
        final String _sql = "SELECT * FROM days_title ORDER BY sort ASC";
        // The query has zero arguments. The same statement serves every re-run of the Callable, so
        // it is released in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches days_title only; false means the query is not wrapped in a
        // transaction. The Callable runs on Room's query executor whenever the LiveData is active
        // and the table has been invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{"days_title"}, false, new Callable<List<DaysTitleResponse>>() {
            @Override
            public List<DaysTitleResponse> call() throws Exception {
                // The third argument false means the cursor is not copied into memory first; the
                // null means no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name once, before the loop;
                    // getColumnIndexOrThrow throws if a column is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfNoteTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "days_title_id");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // The list is presized to the row count, so an empty table gives an empty list
                    // rather than null.
                    final List<DaysTitleResponse> _result = new ArrayList<DaysTitleResponse>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DaysTitleResponse _item;
                        _item = new DaysTitleResponse();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpSort;
                        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
                        _item.setSort(_tmpSort);
                        final String _tmpNoteTitleId;
                        // A NULL column comes back as a null string here, while the getInt and
                        // getLong reads above turn NULL into 0.
                        _tmpNoteTitleId = _cursor.getString(_cursorIndexOfNoteTitleId);
                        _item.setNoteTitleId(_tmpNoteTitleId);
                        final String _tmpBgColor;
                        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                        _item.setBgColor(_tmpBgColor);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertAll(final DaysTitleResponse[] daysTitleResponses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The elements are inserted in turn. If one hits a conflict under OR ABORT, the
            // exception skips setTransactionSuccessful, and the rows already inserted by this call
            // are rolled back.
            __insertionAdapterOfDaysTitleResponse.insert(daysTitleResponses);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final DaysTitleResponse[] daysTitleResponses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element updates the row whose id matches; an element with no matching id
            // changes nothing, and the batch still commits.
            __updateAdapterOfDaysTitleResponse.handleMultiple(daysTitleResponses);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DaysTitleResponse> getAll() {
        final String _sql = "SELECT * FROM days_title ORDER BY sort ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike observeAll, this runs the query on the calling thread and blocks until the rows
        // are read.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfNoteTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "days_title_id");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<DaysTitleResponse> _result = new ArrayList<DaysTitleResponse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DaysTitleResponse _item;
                _item = new DaysTitleResponse();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpSort;
                _tmpSort = _cursor.getLong(_cursorIndexOfSort);
                _item.setSort(_tmpSort);
                final String _tmpNoteTitleId;
                _tmpNoteTitleId = _cursor.getString(_cursorIndexOfNoteTitleId);
                _item.setNoteTitleId(_tmpNoteTitleId);
                final String _tmpBgColor;
                _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                _item.setBgColor(_tmpBgColor);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right away because, unlike the LiveData query, it is used
            // only once.
            _statement.release();
        }
    }

    @Override
    public DaysTitleResponse getByTitleId(final String noteTitleId) {
        final String _sql = "SELECT * FROM days_title WHERE days_title_id = ?";
        // One bind argument: index 1 is the days_title_id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL. Since days_title_id = NULL is never true, no row matches and
        // the method returns null.
        if (noteTitleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, noteTitleId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfNoteTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "days_title_id");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final DaysTitleResponse _result;
            // Only the first row is mapped; any further rows with the same days_title_id are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new DaysTitleResponse();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpSort;
                _tmpSort = _cursor.getLong(_cursorIndexOfSort);
                _result.setSort(_tmpSort);
                final String _tmpNoteTitleId;
                _tmpNoteTitleId = _cursor.getString(_cursorIndexOfNoteTitleId);
                _result.setNoteTitleId(_tmpNoteTitleId);
                final String _tmpBgColor;
                _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                _result.setBgColor(_tmpBgColor);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
            } else {
                // When no row matches, the method returns null rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
