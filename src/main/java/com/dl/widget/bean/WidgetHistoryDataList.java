/*
 * Holds the widget sizes for the history screen. Each entry is an immutable pair of a size type
 * and its display name, while the list itself stays null until setList runs.
 */
package com.dl.widget.bean;

import java.util.ArrayList;

/** The widget sizes the history screen shows, one tab each. */
public class WidgetHistoryDataList {
    private ArrayList<WidgetHistoryDetailList> list;

    public void setList(ArrayList<WidgetHistoryDetailList> list) {
        this.list = list;
    }

    public ArrayList<WidgetHistoryDetailList> getList() {
        return list;
    }

    public static class WidgetHistoryDetailList {
        private final int sizeType;
        private final String name;

        public WidgetHistoryDetailList(int sizeType, String name) {
            this.sizeType = sizeType;
            this.name = name;
        }

        public int getSizeType() {
            return sizeType;
        }

        public String getName() {
            return name;
        }
    }
}
