package com.dl.days.jnr.ui.act

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dl.days.jnr.R

/** Shows title in the screen's title bar, whose back button closes the screen. */
fun Activity.initTitleBar(title: String) {
    findViewById<TextView>(R.id.view_common_title_bar_tv).text = title
    findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener { finish() }
}
