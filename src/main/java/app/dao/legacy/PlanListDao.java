/*
 * Room access to plan_list: a LiveData of all rows ordered by createTime, inserts, updates,
 * deletion of a group's rows and a one-time read of every row.
 */
package app.dao.legacy;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.days.jnr.bean.PlanListResponse;

import java.util.List;

@Dao
public interface PlanListDao {
    /**
     * Room runs the query again and emits a new list whenever plan_list changes.
     */
    @Query("SELECT * FROM plan_list ORDER BY createTime ASC")
    LiveData<List<PlanListResponse>> observeAll();

    @Insert
    void insertList(PlanListResponse plan);

    @Update
    void updateList(PlanListResponse plan);

    @Query("DELETE FROM plan_list WHERE groupId = :groupId")
    void deleteByGroup(String groupId);

    @Query("SELECT * FROM plan_list")
    List<PlanListResponse> getAll();
}
