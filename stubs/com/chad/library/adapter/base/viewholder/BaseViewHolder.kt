// Stand-in for BaseRecyclerViewAdapterHelper (not served): a list adapter over one item layout.
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <V : View> getView(id: Int): V = itemView.findViewById<V>(id)!!

    fun setText(id: Int, text: CharSequence?) = apply { getView<TextView>(id).text = text }
}
