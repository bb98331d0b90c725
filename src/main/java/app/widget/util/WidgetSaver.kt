package app.widget.util

import android.app.Activity
import app.common.base.util.LocalEventBus
import app.widget.PinShortcutMgr
import app.widget.WidgetConfigMgr
import app.widget.dialog.ShortcutPermissionDialog
import app.widget.dialog.WidgetSetTipsDialog
import com.dl.widget.bean.WidgetEvent
import com.dl.widget.config.BaseConfig

/**
 * Stores a config. One already bound to a home-screen widget is posted on "widget_type_N" so the
 * provider renders it again; a new one is pinned, and where pinning fails the set-up tips show.
 */
class WidgetSaver {
    interface SaveCallback {
        fun onSaved()
    }

    companion object {
        fun save(activity: Activity, config: BaseConfig, callback: SaveCallback) {
            WidgetConfigMgr.getInstance().saveConfig(config)
            if (config.appWidgetId != -1) {
                LocalEventBus.getInstance().post("widget_type_" + config.widgetType, WidgetEvent.create(config, config.appWidgetId))
                callback.onSaved()
                return
            }
            ShortcutPermissionDialog.showIfNeeded(activity) { pin(activity, config, callback) }
        }

        private fun pin(activity: Activity, config: BaseConfig, callback: SaveCallback): Boolean {
            var pinned = true
            PinShortcutMgr.create().setCallback(object : PinShortcutMgr.ShortCutCallback {
                override fun onFailure() {
                    pinned = false
                }

                override fun onResult(appWidgetId: Int) {}
            }).createShortCut(config)
            if (pinned) callback.onSaved() else WidgetSetTipsDialog.show(activity) { callback.onSaved() }
            return pinned
        }
    }
}
