package com.dl.days.jnr.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.common.util.PlanUtils
import app.plan.PlanRepository
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseFragment
import com.dl.days.jnr.bean.PlanListResponse
import com.dl.days.jnr.databinding.FragPlanBinding
import com.dl.days.jnr.db.DbManager
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import com.dl.days.jnr.ui.recyclerview.setupRecyclerView
import java.util.Collections

/** The plans with their checklists: tick or move up an item, add a plan or open one in the editor. */
class PlanFragment : BaseFragment<BaseViewModel, FragPlanBinding>() {
    private val repository by lazy { PlanRepository() }
    private val adapter = PlanAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.findViewById<View>(R.id.frag_plan_add)!!.setOnClickListener {
            PlanEditActivity.start(requireContext(), null)
        }
        mDatabind.root.findViewById<RecyclerView>(R.id.frag_plan_rlv)!!.setupRecyclerView(LinearLayoutManager(context), adapter)
    }

    override fun observeViewModel() {
        DbManager.database.planListDao().observeAll().observe(viewLifecycleOwner) { plans ->
            if (plans.isEmpty() && PlanUtils.getInt("plan_seeded", 0) == 0) {
                seedExamplePlans()
            } else {
                adapter.plans = plans
                adapter.notifyDataSetChanged()
            }
        }
        PlanUtils.planChanged.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    /** The first start's two example plans, with the checklists the repository seeds. */
    private fun seedExamplePlans() {
        PlanUtils.putInt("plan_seeded", 1)
        val now = System.currentTimeMillis()
        listOf("坚持记录重要的日子", "纪念日惊喜计划").forEachIndexed { index, title ->
            val plan = PlanListResponse().apply {
                this.title = title
                groupId = AppUtils.generateGuid().lowercase()
                state = 1
                createTime = now + index
                updateTime = now + index
            }
            DbManager.database.planListDao().insertList(plan)
            if (index == 0) repository.createSeedPlans(plan) else repository.createGiftPlans(plan)
        }
    }

    private inner class PlanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var plans: List<PlanListResponse> = emptyList()

        override fun getItemCount() = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val plan = plans[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.item_plan_name)!!.text = plan.title
            view.findViewById<TextView>(R.id.item_plan_desc)!!.text = plan.desc
            view.findViewById<TextView>(R.id.item_plan_state)!!.text = if (plan.state == 1) "进行中" else "已完成"
            view.setOnClickListener { PlanEditActivity.start(view.context, plan) }
            val box = view.findViewById<LinearLayout>(R.id.item_plan_children)!!
            box.removeAllViews()
            val children = repository.getChildPlans(plan.groupId)
            children.forEachIndexed { index, child ->
                val row = LayoutInflater.from(view.context).inflate(R.layout.item_plan_child, box, false)
                bindChildRow(row, child) { repository.saveChildPlan(child) }
                row.findViewById<EditText>(R.id.item_plan_title)!!.isEnabled = false
                row.findViewById<View>(R.id.item_plan_up)!!.apply {
                    visibility = if (index > 0) View.VISIBLE else View.GONE
                    setOnClickListener {
                        Collections.swap(children, index, index - 1)
                        children.forEachIndexed { sort, item -> item.sort = sort }
                        repository.replacePlans(children)
                        notifyItemChanged(position)
                    }
                }
                box.addView(row)
            }
        }
    }
}
