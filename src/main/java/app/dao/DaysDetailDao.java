/*
 * Room data-access interface for the days_detail table. It inserts, updates and deletes detail
 * entities, reads one row by id or by update time, and lists the rows under a title id, either
 * once or as LiveData that re-runs the query whenever the table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.days.jnr.bean.DaysDetailResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface DaysDetailDao {
    @Insert
    void insert(@NotNull DaysDetailResponse daysDetailResponse);

    @Insert
    void insertAll(@NotNull DaysDetailResponse[] daysDetails);

    @Query("SELECT * FROM days_detail WHERE id = :id")
    @NotNull
    DaysDetailResponse getById(int id);

    /**
     * Rows with a larger sort value come first, and ties are broken by the most recent update_time
     * first.
     */
    @Query("SELECT * FROM days_detail WHERE days_title_id = :titleId ORDER BY sort DESC,update_time DESC")
    @NotNull
    List<DaysDetailResponse> getByTitleId(@NotNull String titleId);

    @Query("SELECT * FROM days_detail WHERE id = :detailId")
    @NotNull
    LiveData<DaysDetailResponse> observeDetail(int detailId);

    @Query("SELECT * FROM days_detail WHERE days_title_id = :titleId ORDER BY sort DESC,update_time DESC")
    @NotNull
    LiveData<List<DaysDetailResponse>> observeByTitleId(@NotNull String titleId);

    /**
     * Returns details that belong to neither title id; under SQL comparison rules a row whose
     * days_title_id is NULL fails both tests and is left out too.
     */
    @Query("SELECT * FROM days_detail WHERE days_title_id!= :titleId1 AND days_title_id!= :titleId2  ORDER BY sort DESC,update_time DESC")
    @NotNull
    LiveData<List<DaysDetailResponse>> observeExcludingTitles(@NotNull String titleId1, @NotNull String titleId2);

    @Update
    void update(@NotNull DaysDetailResponse daysDetail);

    @Update
    void updateAll(@NotNull DaysDetailResponse[] daysDetails);

    @Delete
    void delete(@NotNull DaysDetailResponse daysDetail);

    /**
     * Room expands the IN list into one placeholder per array element, so details under any of the
     * given title ids are removed in one statement.
     */
    @Query("DELETE FROM days_detail WHERE days_title_id IN (:titleId)")
    void deleteByTitleIds(@NotNull String[] titleId);

    /**
     * If several rows share the same update_time, Room maps only the first row the cursor returns.
     */
    @Query("SELECT * FROM days_detail WHERE update_time = :updateTime")
    @NotNull
    DaysDetailResponse getByUpdateTime(long updateTime);
}
