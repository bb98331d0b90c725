package app.widget.util

import app.common.util.PrefsUtils

/** Lock-type-2 styles the user has unlocked, one stored flag per config id. */
object WidgetUnlockStore {
    fun isUnlocked(configId: String?): Boolean = PrefsUtils.getFlag("widget_unlock_$configId")
}
