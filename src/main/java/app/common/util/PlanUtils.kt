package app.common.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dl.days.jnr.mgr.GlobalMgr

/**
 * The app's stored counters and flags (new_days_detail_count, free_count_img..., new_plan_detail_count),
 * read through a cache of the preferences, and the signal that plans changed.
 */
object PlanUtils {
    val instance: PlanUtils get() = this
    val planChanged = MutableLiveData<Any?>()
    private var cache: MutableMap<String, Any?>? = null

    private fun prefs() = GlobalMgr.appContext.getSharedPreferences("plan_utils", Context.MODE_PRIVATE)

    private fun values(): MutableMap<String, Any?> = cache ?: HashMap<String, Any?>(prefs().all).also { cache = it }

    fun refreshCache() {
        cache = null
    }

    fun getInt(key: String, def: Int): Int = values()[key] as? Int ?: def

    fun getBoolean(key: String, def: Boolean): Boolean = values()[key] as? Boolean ?: def

    fun putInt(key: String, value: Int) {
        values()[key] = value
        prefs().edit().putInt(key, value).apply()
    }

    fun notifyChanged(key: Any? = null) {
        planChanged.postValue(key)
    }
}
