// Stand-in for LoadSir (not served): shows a state page (empty, error...) in place of a view, or the view itself.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

/** A view wrapped in a frame that shows either the view (success) or one of the registered state pages. */
class LoadService<T> internal constructor(
    private val target: View,
    callbacks: List<Callback>,
    private val onReload: (View) -> Unit
) {
    private val frame = FrameLayout(target.context)
    private val callbacks = callbacks.associateBy<Callback, Class<out Callback>> { it.javaClass }
    private val pages = HashMap<Class<out Callback>, View>()

    init {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        frame.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(frame, index, params)
    }

    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(frame.context, page(callback))
        return this
    }

    fun showCallback(callback: Class<out Callback>) = show(page(callback))

    fun showSuccess() = show(target)

    private fun show(view: View) {
        for (i in 0 until frame.childCount) {
            frame.getChildAt(i).visibility = if (frame.getChildAt(i) === view) View.VISIBLE else View.GONE
        }
    }

    private fun page(callback: Class<out Callback>): View = pages.getOrPut(callback) {
        callbacks.getValue(callback).createView(frame.context).also {
            it.setOnClickListener(onReload)
            it.visibility = View.GONE
            frame.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
}
