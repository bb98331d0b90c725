/*
 * Callback through which the history presenter hands its history list to the screen.
 */
package app.widget.config;

import app.common.base.mvp.core.BaseView;

import com.dl.widget.bean.WidgetHistoryDataList;

import org.jetbrains.annotations.NotNull;

public interface WidgetHistoryView extends BaseView {

    void showHistoryList(@NotNull WidgetHistoryDataList dataList);
}
