package com.dl.days.jnr.ui.frag

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dl.days.jnr.app.base.BaseFragment
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.databinding.FragmentNoteMainBinding
import com.dl.days.jnr.viewmodel.state.NoteMainModel

/** One tab per category, "全部" first, each a list of its entries. */
class NoteMainFragment : BaseFragment<NoteMainModel, FragmentNoteMainBinding>() {
    private var titles: List<DaysTitleResponse> = emptyList()

    @Suppress("DEPRECATION")
    private val pagerAdapter by lazy {
        object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int) = DaysDetailFragment.newInstance(titles[position])
            override fun getPageTitle(position: Int) = titles[position].name
            override fun getItemPosition(item: Any) = POSITION_NONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.noteMainPager.viewPager.adapter = pagerAdapter
        mDatabind.noteMainTab.setupWithViewPager(mDatabind.noteMainPager.viewPager)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /** Reloads the categories; the tabs are rebuilt when they changed (on the categories screen). */
    override fun refreshData() {
        viewModel.refreshNotes()
        val fresh = viewModel.getNoteRepository().getStore().getTitles()
        if (fresh.map { it.noteTitleId to it.name } != titles.map { it.noteTitleId to it.name }) {
            titles = fresh
            pagerAdapter.notifyDataSetChanged()
        }
    }
}
