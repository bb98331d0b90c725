/*
 * Pairs a widget config with the home-screen widget id it is bound to, as a Gson bean built
 * through create. getWidgetId and getAppWidgetId read the same field, which setWidgetId can change
 * after creation.
 */
package com.dl.widget.bean;

import com.dl.widget.config.BaseConfig;
import com.google.gson.annotations.SerializedName;

/** A config bound to a home-screen widget id (-1: none yet). */
public class WidgetEvent {
    @SerializedName("config")
    private BaseConfig config;
    @SerializedName("widget_id")
    private int widgetId;

    /**
     * Fills a fresh event directly, so the config is held by reference and not copied.
     */
    public static WidgetEvent create(BaseConfig config, int widgetId) {
        WidgetEvent event = new WidgetEvent();
        event.config = config;
        event.widgetId = widgetId;
        return event;
    }

    public BaseConfig getConfig() {
        return config;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public int getAppWidgetId() {
        return widgetId;
    }
}
