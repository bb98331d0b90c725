/*
 * Room data-access interface for reminders; it declares no query or write methods.
 */
package app.dao;

import androidx.room.Dao;

@Dao
public interface DaysRemindDao {
}
