package com.dl.days.jnr.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around list items: leftRight on both sides, topBottom below each (and above the first if firstNeedTop). */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int, private val firstNeedTop: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        if (firstNeedTop && parent.getChildAdapterPosition(view) == 0) outRect.top = topBottom
    }
}
