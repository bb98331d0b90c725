// Stand-in for BaseRecyclerViewAdapterHelper (not served): a list adapter over one item layout.
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

/** Shows [data] with one [layoutResId] view per item, filled by [convert]. */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int, data: MutableList<T>? = null) :
    RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: ArrayList()
        private set
    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: Collection<T>?) {
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // This stub always builds a plain BaseViewHolder and casts it, so a VH subclass fails with
        // ClassCastException once used as that subclass; the library creates the subclass itself.
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, view, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])
}
