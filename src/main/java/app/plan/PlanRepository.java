/*
 * Stores and reads child plan items through a PlanChildDao taken from the app database when the
 * repository is created. Two seeding methods insert fixed title lists into a given plan group.
 * Each seeded item gets state 1 and a sort value equal to its position in the list. The update
 * methods write edited items back through the same DAO.
 */
package app.plan;

import com.dl.days.jnr.bean.PlanChildResponse;
import com.dl.days.jnr.bean.PlanListResponse;
import com.dl.days.jnr.db.DbManager;

import app.common.util.PlanUtils;
import app.dao.legacy.PlanChildDao;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 计划
 */
public final class PlanRepository {

    /**
     * Obtained once per repository instance at construction, and it is public and reassignable.
     */
    public PlanChildDao dao = DbManager.INSTANCE.getDatabase().planChildDao();

    @NotNull
    public final List<PlanChildResponse> getChildPlans(@NotNull String groupId) {
        return dao.getChildrenByGroup(groupId);
    }

    /**
     * Inserts three sample items into the group of planListResponse with sort values 0, 1 and 2,
     * and nothing here checks for items already present.
     */
    public final void createSeedPlans(@NotNull PlanListResponse planListResponse) {
        ArrayList<String> titles = new ArrayList();
        titles.add("自动提醒重要日子，不再因忙碌错过家人、朋友的期待");
        titles.add("彻底告别曾经因为忘记纪念日而遗憾的经历");
        titles.add("十年后，你会感谢现在记录这些日子的自己");

        ArrayList list = new ArrayList();
        for (int index = 0, len = titles.size(); index < len; index++) {
            PlanChildResponse planChildResponse = new PlanChildResponse();
            planChildResponse.setGroupId(planListResponse.getGroupId());
            planChildResponse.setState(1);
            planChildResponse.setTitle(titles.get(index));
            planChildResponse.setSort(index);
            list.add(planChildResponse);
        }

        dao.insertChildren(list);
    }

    /**
     * Works like createSeedPlans but with four gift titles, sorted 0 to 3.
     */
    public final void createGiftPlans(@NotNull PlanListResponse planListResponse) {
        ArrayList<String> titles = new ArrayList();
        titles.add("给她买一个新的包包");
        titles.add("给她定最爱吃的酸菜鱼包间");
        titles.add("买蓝莓味的蛋糕");
        titles.add("记得回到家后再给她一个拥抱和亲亲");

        ArrayList list = new ArrayList();
        for (int index = 0, len = titles.size(); index < len; index++) {
            PlanChildResponse planChildResponse = new PlanChildResponse();
            planChildResponse.setGroupId(planListResponse.getGroupId());
            planChildResponse.setState(1);
            planChildResponse.setTitle(titles.get(index));
            planChildResponse.setSort(index);
            list.add(planChildResponse);
        }

        dao.insertChildren(list);
    }

    public final void saveChildPlan(@NotNull PlanChildResponse item) {
        // The change notification is sent before the DAO update runs.
        PlanUtils.INSTANCE.notifyChanged(null);
        dao.updateChild(item);
    }

    /**
     * Unlike saveChildPlan, this bulk update sends no change notification.
     */
    public final void replacePlans(@NotNull List<? extends PlanChildResponse> childs) {
        dao.updateChildren(childs);
    }
}
