// Stand-in for LoadSir (not served): shows a state page (empty, error...) in place of a view, or the view itself.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

/** Fills a state page's view. */
interface Transport {
    fun order(context: Context?, view: View?)
}
