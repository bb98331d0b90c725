// Stand-in for the kotlin-android-extensions synthetic view accessors (gone from Kotlin 1.8 on): each looks its view up by id.
package kotlinx.android.synthetic.main.view_common_title_bar

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dl.days.jnr.R

val Activity.view_common_title_bar_iv: View get() = findViewById<View>(R.id.view_common_title_bar_iv)!!
val Activity.view_common_title_bar_tv: TextView get() = findViewById<TextView>(R.id.view_common_title_bar_tv)!!
