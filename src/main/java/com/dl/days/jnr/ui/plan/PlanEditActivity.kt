package com.dl.days.jnr.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseActivity
import com.dl.days.jnr.bean.PlanChildResponse
import com.dl.days.jnr.bean.PlanListResponse
import com.dl.days.jnr.databinding.ActPlanEditBinding
import com.dl.days.jnr.ui.act.initTitleBar
import com.dl.days.jnr.viewmodel.state.PlanEditModel
import com.dl.days.jnr.ui.recyclerview.setupRecyclerView

/** Shows a checklist item in an item_plan_child row; item_plan_cb ticks it (state 2) or opens it again (1). */
internal fun bindChildRow(row: View, child: PlanChildResponse, onTick: () -> Unit) {
    val box = row.findViewById<ImageView>(R.id.item_plan_cb)!!
    box.isSelected = child.state == 2
    box.setOnClickListener {
        child.state = if (child.state == 2) 1 else 2
        box.isSelected = child.state == 2
        onTick()
    }
    row.findViewById<EditText>(R.id.item_plan_title)!!.setText(child.title)
}

/** Edits a plan (or a new one): its title, description and checklist; saves or deletes it. */
class PlanEditActivity : BaseActivity<PlanEditModel, ActPlanEditBinding>() {
    companion object {
        fun start(ctx: Context, plan: PlanListResponse?) {
            val intent = Intent(ctx, PlanEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("data", plan)
            ctx.startActivity(intent)
        }
    }

    private val children = ArrayList<PlanChildResponse>()
    private val deleteList = ArrayList<PlanChildResponse>()
    private val adapter = ChildAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        val plan = intent.getSerializableExtra("data") as PlanListResponse?
        initTitleBar(if (plan == null) "新建计划" else "编辑计划")
        if (plan != null) {
            mDatabind.titleEditText.setText(plan.title)
            mDatabind.descEditText.setText(plan.desc)
        }
        mDatabind.childRecyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        mDatabind.addChildLayout.setOnClickListener {
            children.add(PlanChildResponse().apply { state = 1 })
            adapter.notifyItemInserted(children.size - 1)
        }
        mDatabind.saveLayout.setOnClickListener {
            mViewModel.savePlan(
                mDatabind.titleEditText.text.toString().trim(),
                mDatabind.descEditText.text.toString().trim(), children, deleteList
            )
        }
        mDatabind.deleteLayout.setOnClickListener {
            if (mViewModel.getRootPlan() != null) {
                mViewModel.deleteChildren(ArrayList(children + deleteList))
            }
            finish()
        }
        mViewModel.loadPlan(plan)
    }

    override fun observeViewModel() {
        mViewModel.getChildListLiveData().observe(this) {
            children.clear()
            children.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mViewModel.getSavedLiveData().observe(this) { saved -> if (saved) finish() }
    }

    private inner class ChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = children.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.item_plan_child, parent, false)
            val holder = object : RecyclerView.ViewHolder(row) {}
            row.findViewById<EditText>(R.id.item_plan_title)!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) children[position].title = s.toString().trim()
                }
            })
            row.findViewById<View>(R.id.item_plan_delete)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    val child = children.removeAt(holder.bindingAdapterPosition)
                    if (child.id != 0) deleteList.add(child)
                    notifyItemRemoved(holder.bindingAdapterPosition)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindChildRow(holder.itemView, children[position]) {}
        }
    }
}
