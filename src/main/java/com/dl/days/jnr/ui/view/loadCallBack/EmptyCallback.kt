package com.dl.days.jnr.ui.view.loadCallBack

import com.dl.days.jnr.R
import com.kingja.loadsir.callback.Callback

/** The empty list's page: an icon, a heading and a line of text. */
class EmptyCallback : Callback() {
    override fun onCreateView() = R.layout.layout_days_empty
}
