// Stand-in for AndroidAutoSize's AutoSizeUtils (not served): dp to pixels by the screen density.
package me.jessyan.autosize.utils

import android.content.Context
import android.content.res.Resources

object AutoSizeUtils {
    @JvmStatic
    fun dp2px(context: Context?, value: Float): Int =
        (value * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
