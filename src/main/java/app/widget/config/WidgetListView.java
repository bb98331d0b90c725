/*
 * Callback through which the local-list presenter hands configs for one size type to the screen.
 */
package app.widget.config;

import app.common.base.mvp.core.BaseView;

import com.dl.widget.config.BaseConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface WidgetListView extends BaseView {

    void showLocalWidgets(@NotNull List<? extends BaseConfig> localWidgets);
}
