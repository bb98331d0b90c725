/*
 * Describes one widget style chosen for the detail screen as a Serializable bean, filled through
 * setters. Several getters read fields under other names: getDetailName returns widgetName,
 * getConfigId returns widgetKey and getStyleId returns widgetStyle. The outer class only groups
 * it.
 */
package com.dl.widget.bean;

import java.io.Serializable;

public class WidgetTabListBean {

    /** One widget style to open in the detail screen; the name is its detail JSON's name. */
    public static class WidgetTabItemBean implements Serializable {
        private int widgetType;
        private String widgetName;
        private int widgetSize;
        private String widgetKey;
        private int widgetStyle;
        /**
         * Starts at -1, the value this code uses for a style not yet bound to a home-screen
         * widget, until setAppWidgetId runs.
         */
        private int appWidgetId = -1;
        private int daysId;
        private String title;

        public void setWidgetType(int widgetType) {
            this.widgetType = widgetType;
        }

        public int getWidgetType() {
            return widgetType;
        }

        public void setWidgetName(String widgetName) {
            this.widgetName = widgetName;
        }

        public String getDetailName() {
            return widgetName;
        }

        public void setWidgetSize(int widgetSize) {
            this.widgetSize = widgetSize;
        }

        public void setWidgetKey(String widgetKey) {
            this.widgetKey = widgetKey;
        }

        /**
         * Returns widgetKey, which callers treat as the config id.
         */
        public String getConfigId() {
            return widgetKey;
        }

        public void setWidgetStyle(int widgetStyle) {
            this.widgetStyle = widgetStyle;
        }

        public int getStyleId() {
            return widgetStyle;
        }

        public void setAppWidgetId(int appWidgetId) {
            this.appWidgetId = appWidgetId;
        }

        public void setDaysId(int daysId) {
            this.daysId = daysId;
        }

        public int getDaysId() {
            return daysId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
