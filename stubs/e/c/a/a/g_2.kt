// Stand-in for an obfuscated helper the code calls before a picker opens (not served); its names are kept as called.
package e.c.a.a

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object g_2 {
    @JvmStatic
    fun c(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
}
