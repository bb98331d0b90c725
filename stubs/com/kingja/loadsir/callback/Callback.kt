// Stand-in for LoadSir (not served): shows a state page (empty, error...) in place of a view, or the view itself.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** One state page: the layout it shows. */
abstract class Callback {
    protected abstract fun onCreateView(): Int

    fun createView(context: Context): View = LayoutInflater.from(context).inflate(onCreateView(), null)
}
