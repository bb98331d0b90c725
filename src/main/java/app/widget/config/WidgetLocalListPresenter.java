/*
 * Loads the widget configs saved locally for a history entry's size type and shows them in the
 * list view.
 */
package app.widget.config;

import com.dl.widget.bean.WidgetHistoryDataList;
import com.dl.widget.config.BaseConfig;

import app.common.base.mvp.core.BasePresenter;
import app.widget.WidgetConfigMgr;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WidgetLocalListPresenter extends BasePresenter<WidgetListView> {

    public WidgetLocalListPresenter(@Nullable WidgetListView view) {
        super(view);
    }

    /**
     * A null history returns without calling the view. Otherwise WidgetConfigMgr supplies the
     * configs for that size type, and a non-null view receives them as returned.
     */
    public void loadLocalWidgets(@Nullable WidgetHistoryDataList.WidgetHistoryDetailList history) {
        if (history == null) return;
        List<? extends BaseConfig> localWidget = WidgetConfigMgr.getInstance().loadConfigs(history.getSizeType());
        print("WidgetHistoryPagePresenterImpl localWidget = " + localWidget);
        if (view != null) {
            view.showLocalWidgets(localWidget);
        }
    }
}
