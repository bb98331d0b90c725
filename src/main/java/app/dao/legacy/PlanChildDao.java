/*
 * Room queries over the plan_child table: the children of a group in ascending sort, all rows,
 * inserts, updates and deletion by id.
 */
package app.dao.legacy;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dl.days.jnr.bean.PlanChildResponse;

import java.util.List;

@Dao
public interface PlanChildDao {
    /**
     * Rows with equal sort come back in no guaranteed order.
     */
    @Query("SELECT * FROM plan_child WHERE groupId = :groupId ORDER BY sort ASC")
    List<PlanChildResponse> getChildrenByGroup(String groupId);

    @Insert
    void insertChildren(List<PlanChildResponse> children);

    @Insert
    void insertChild(PlanChildResponse child);

    @Update
    void updateChild(PlanChildResponse child);

    @Update
    void updateChildren(List<? extends PlanChildResponse> children);

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM plan_child WHERE id = :id")
    void deleteChild(int id);

    @Query("SELECT * FROM plan_child")
    List<PlanChildResponse> getAll();
}
