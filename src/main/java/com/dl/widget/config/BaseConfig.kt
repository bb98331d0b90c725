package com.dl.widget.config

import com.google.gson.annotations.SerializedName

/**
 * One widget's settings, a JSON bean: the style (layout_type) and widget type from the style's
 * detail JSON, then what the user picks. The config id is also its storage category and its key.
 */
abstract class BaseConfig {
    @SerializedName("layout_type")
    var styleId: Int = 0

    @SerializedName("widget_type")
    var widgetType: Int = 0

    @SerializedName("widget_name")
    var widgetName: String? = null

    @SerializedName("lock_type")
    var lockType: Int = 0

    @SerializedName("config_id")
    var configId: String? = null

    @SerializedName("app_widget_id")
    var appWidgetId: Int = -1

    @SerializedName("days_id")
    var daysId: Int = 0

    var title: String? = null
    var stamp: String = ""
    var values: MutableMap<String, String> = HashMap()

    var category: String?
        get() = configId
        set(value) {
            configId = value
        }

    val widgetKey: String? get() = configId
    val sizeType: Int get() = widgetType
    val widgetSize: Int get() = widgetType
    val widgetStyle: Int get() = styleId

    fun setWidgetId(widgetId: Int) {
        appWidgetId = widgetId
    }

    /** Reads the look from a config's values, with the defaults a style leaves out. */
    class Values {
        companion object {
            fun getAlpha(config: BaseConfig): Int = config.values["alpha"]?.toIntOrNull() ?: 100
            fun getBgColor(config: BaseConfig): String = config.values["bg_color"] ?: ""
            fun getBgGallery(config: BaseConfig): String = config.values["bg_gallery"] ?: ""
            fun getBgColorIndex(config: BaseConfig): Int = config.values["bg_color_index"]?.toIntOrNull() ?: 1002
            fun getTextColor(config: BaseConfig): String = config.values["text_color"] ?: "#FFFFFF"
        }
    }
}
