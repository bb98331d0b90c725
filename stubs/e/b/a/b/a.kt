// Stand-in for an obfuscated date-picker library the code calls (not served); its names are kept as called.
package e.b.a.b

import android.content.Context
import e.b.a.d.e_2
import java.util.Calendar

/** Builds a picker on a given layout holding a DatePicker; the other options are looks it does not draw. */
class a(private val context: Context, private val listener: e_2) {
    private var layout = 0
    private var custom: e.b.a.d.a? = null
    private var date: Calendar? = null

    fun i(layoutRes: Int, customListener: e.b.a.d.a) = apply {
        layout = layoutRes
        custom = customListener
    }

    fun e(calendar: Calendar) = apply { date = calendar }

    fun l(type: BooleanArray) = this
    fun b(value: Boolean) = this
    fun c(value: Boolean) = this
    fun d(value: Boolean) = this
    fun k(value: Boolean) = this
    fun f(value: Int) = this
    fun g(value: Int) = this
    fun h(value: Int) = this
    fun j(value: Float) = this

    fun a() = e.b.a.f.b(context, layout, custom, date, listener)
}
