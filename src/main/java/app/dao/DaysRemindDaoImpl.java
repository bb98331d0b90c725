/*
 * Implements the reminder DAO over a RoomDatabase. The constructor builds three statement adapters
 * for the days_remind table: one inserts, one deletes by id and one updates by id. Each adapter
 * copies a DaysRemindResponse's seven fields onto SQL placeholders in the same order as the column
 * list in its query text. Null string fields are bound as SQL NULL, and numeric fields are bound
 * directly as longs.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dl.days.jnr.bean.DaysRemindResponse;

public final class DaysRemindDaoImpl implements DaysRemindDao {
    public DaysRemindDaoImpl(final RoomDatabase __db) {
        new EntityInsertionAdapter<DaysRemindResponse>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL instead of 0. OR ABORT makes a constraint
                // conflict fail the statement and undo only that statement's changes.
                return "INSERT OR ABORT INTO `days_remind` (`id`,`days_detail_id`,`remind_time`,`remind_content`,`pre_time`,`cycle_value`,`remind_symbol`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DaysRemindResponse value) {
                // Placeholder order must match the column list above: 1 id, 2 days_detail_id, 3
                // remind_time, 4 remind_content, 5 pre_time, 6 cycle_value, 7 remind_symbol.
                stmt.bindLong(1, value.getId());
                if (value.getDaysDetailId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDaysDetailId());
                }
                stmt.bindLong(3, value.getRemindTime());
                if (value.getRemindContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRemindContent());
                }
                stmt.bindLong(5, value.getPreTime());
                stmt.bindLong(6, value.getCycleValue());
                if (value.getRemindSymbol() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRemindSymbol());
                }
            }
        };
        // Delete adapter: only the id decides which row is removed, so the other fields of the
        // passed object have no effect.
        new EntityDeletionOrUpdateAdapter<DaysRemindResponse>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `days_remind` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DaysRemindResponse value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<DaysRemindResponse>(__db) {
            @Override
            public String createQuery() {
                // All seven columns are rewritten, and the row is located through the eighth
                // placeholder in the WHERE clause.
                return "UPDATE OR ABORT `days_remind` SET `id` = ?,`days_detail_id` = ?,`remind_time` = ?,`remind_content` = ?,`pre_time` = ?,`cycle_value` = ?,`remind_symbol` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DaysRemindResponse value) {
                stmt.bindLong(1, value.getId());
                if (value.getDaysDetailId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDaysDetailId());
                }
                stmt.bindLong(3, value.getRemindTime());
                if (value.getRemindContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRemindContent());
                }
                stmt.bindLong(5, value.getPreTime());
                stmt.bindLong(6, value.getCycleValue());
                if (value.getRemindSymbol() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRemindSymbol());
                }
                // Binding the same id to both placeholder 1 and placeholder 8 locates the row and
                // writes its key back unchanged.
                stmt.bindLong(8, value.getId());
            }
        };
    }
}
