package com.dl.days.jnr.ui.act

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseActivity
import com.dl.days.jnr.databinding.ActDaysThemeBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import com.dl.days.jnr.ui.recyclerview.setupRecyclerView

/** A screen of pictures (backgrounds, icons) on act_days_theme: a tap picks one and closes it. */
abstract class ImageGridActivity : BaseActivity<BaseViewModel, ActDaysThemeBinding>() {
    abstract val pageTitle: String
    abstract val images: List<Int>

    abstract fun onPick(index: Int)

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar(pageTitle)
        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_image, images.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Int) =
                holder.getView<ImageView>(R.id.item_image).setImageResource(item)
        }
        adapter.setOnItemClickListener { _, _, position ->
            onPick(position)
            finish()
        }
        findViewById<RecyclerView>(R.id.frag_note_theme_rlv).setupRecyclerView(GridLayoutManager(this, 3), adapter)
    }
}
