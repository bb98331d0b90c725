// Stand-in for LoadSir (not served): shows a state page (empty, error...) in place of a view, or the view itself.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

/** The state pages the app registers at start, and the views wrapped to show them. */
class LoadSir private constructor(private val callbacks: List<Callback>) {
    class Builder {
        private val callbacks = ArrayList<Callback>()

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        fun commit() {
            default = LoadSir(callbacks.toList())
        }
    }

    /** Wraps target so that a state page can stand in its place; a tap on a page calls onReload. */
    fun register(target: View, onReload: (View) -> Unit): LoadService<Any> = LoadService(target, callbacks, onReload)

    companion object {
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun getDefault() = default

        @JvmStatic
        fun beginBuilder() = Builder()
    }
}
