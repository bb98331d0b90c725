package com.dl.days.jnr.ui.frag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.dialog.ConfirmDialog
import app.common.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseFragment
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.databinding.FragmentNoteTitleSettingBinding
import com.dl.days.jnr.viewmodel.state.NoteTitleSettingModel
import com.dl.days.jnr.ui.recyclerview.setupRecyclerView

/** Adds, moves up and removes categories; "全部" (the first, listing every category) stays as it is. */
class NoteTitleSettingFragment : BaseFragment<NoteTitleSettingModel, FragmentNoteTitleSettingBinding>() {
    private val adapter = object : BaseQuickAdapter<DaysTitleResponse, BaseViewHolder>(R.layout.item_note_title) {
        override fun convert(holder: BaseViewHolder, item: DaysTitleResponse) {
            holder.setText(R.id.item_note_title_name, item.name)
            holder.getView<View>(R.id.item_note_title_up).setOnClickListener { moveUp(holder.bindingAdapterPosition) }
            holder.getView<View>(R.id.item_note_title_delete).setOnClickListener { remove(item) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.noteTitleRlv.setupRecyclerView(LinearLayoutManager(context), adapter)
        mDatabind.noteTitleAdd.setOnClickListener {
            val name = mDatabind.noteTitleInput.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showTip("请输入分类名称")
            } else {
                viewModel.addTitle(DaysTitleResponse().apply { this.name = name })
                mDatabind.noteTitleInput.setText("")
                refreshData()
            }
        }
    }

    override fun refreshData() {
        adapter.setList(viewModel.getTitles().drop(1))
    }

    private fun moveUp(position: Int) {
        if (position > 0) {
            viewModel.moveTitle(position + 1, position)
            refreshData()
        }
    }

    private fun remove(title: DaysTitleResponse) {
        ConfirmDialog.show(requireActivity(), "删除分类", "是否同时删除「${title.name}」中的倒数日？", "保留", "删除", true,
            object : ConfirmDialog.Listener {
                override fun onConfirm() = removeTitle(title, true)

                override fun onCancel() = removeTitle(title, false)
            })
    }

    private fun removeTitle(title: DaysTitleResponse, deleteRecord: Boolean) {
        viewModel.removeTitle(title, deleteRecord)
        refreshData()
    }
}
