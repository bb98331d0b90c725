// Stand-in for an obfuscated date-picker library the code calls (not served); its names are kept as called.
package e.b.a.d

import android.view.View
import java.util.Date

interface e_2 {
    fun a(date: Date?, v: View?)
}
