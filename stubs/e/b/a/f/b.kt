// Stand-in for an obfuscated date-picker library the code calls (not served); its names are kept as called.
package e.b.a.f

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import e.b.a.d.e_2
import java.util.Calendar

/** The picker: a dialog on the given layout; its DatePicker's date goes to the listener (A: a look it does not draw). */
class b internal constructor(context: Context, layout: Int, custom: e.b.a.d.a?, date: Calendar?, private val listener: e_2) {
    private val view: View = LayoutInflater.from(context).inflate(layout, null)
    private val dialog = Dialog(context).apply { setContentView(view) }
    private val picker = datePicker(view)!!

    init {
        date?.let { picker.updateDate(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) }
        custom?.a(view)
    }

    private fun datePicker(v: View): DatePicker? = when (v) {
        is DatePicker -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { datePicker(v.getChildAt(it)) }
        else -> null
    }

    fun A(lunar: Boolean) {}

    fun t() = dialog.show()

    fun f() = dialog.dismiss()

    fun z() {
        val picked = Calendar.getInstance()
        picked.set(picker.year, picker.month, picker.dayOfMonth)
        listener.a(picked.time, view)
    }
}
