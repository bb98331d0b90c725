// Stand-in for the kotlin-android-extensions synthetic view accessors (gone from Kotlin 1.8 on): each looks its view up by id.
package kotlinx.android.synthetic.main.activity_days_detail

import android.app.Activity
import android.view.View
import com.dl.days.jnr.R

val Activity.day_detail_add_new: View get() = findViewById<View>(R.id.day_detail_add_new)!!
val Activity.day_detail_change_bg: View get() = findViewById<View>(R.id.day_detail_change_bg)!!
val Activity.act_days_detail_delete: View get() = findViewById<View>(R.id.act_days_detail_delete)!!
val Activity.day_detail_add_widget: View get() = findViewById<View>(R.id.day_detail_add_widget)!!
val Activity.day_detail_edit: View get() = findViewById<View>(R.id.day_detail_edit)!!
