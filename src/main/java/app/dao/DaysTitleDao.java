/*
 * Room data-access interface for the days_title table. It inserts, updates and deletes title
 * entities in batches, looks up a single title by its days_title_id, and lists all titles in
 * ascending sort order, either once or as LiveData that refreshes when the table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.days.jnr.bean.DaysTitleResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface DaysTitleDao {
    @Insert
    void insertAll(@NotNull DaysTitleResponse[] daysTitleResponses);

    @Query("SELECT * FROM days_title ORDER BY sort ASC")
    @NotNull
    List<DaysTitleResponse> getAll();

    @Query("SELECT * FROM days_title ORDER BY sort ASC")
    @NotNull
    LiveData<List<DaysTitleResponse>> observeAll();

    @Query("SELECT * FROM days_title WHERE days_title_id = :noteTitleId")
    @NotNull
    DaysTitleResponse getByTitleId(@NotNull String noteTitleId);

    @Update
    void updateAll(@NotNull DaysTitleResponse[] daysTitleResponses);

    @Delete
    void deleteAll(@NotNull DaysTitleResponse[] daysTitleResponses);

}
