/*
 * Builds a fixed history list for the history screen and hands it straight to the view.
 */
package app.widget.config;

import app.common.base.mvp.core.BasePresenter;

import com.dl.widget.bean.WidgetHistoryDataList;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class WidgetHistoryPresenter extends BasePresenter<WidgetHistoryView> {
    public WidgetHistoryPresenter(@Nullable WidgetHistoryView view) {
        super(view);
    }

    /**
     * widgetId is not used. The list gets a single entry built from 2 and a fixed label, and view
     * is used without a null check.
     */
    public void addSampleHistory(int widgetId) {
        WidgetHistoryDataList historyDataList = new WidgetHistoryDataList();

        ArrayList<WidgetHistoryDataList.WidgetHistoryDetailList> historyList = new ArrayList<>();
        historyDataList.setList(historyList);
        historyDataList.getList().add(new WidgetHistoryDataList.WidgetHistoryDetailList(2, "小号"));

        view.showHistoryList(historyDataList);
    }
}
