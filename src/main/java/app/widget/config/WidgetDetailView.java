/*
 * Callbacks the detail presenter uses to show a loaded config or report a failed load.
 */
package app.widget.config;

import app.common.base.mvp.core.BaseView;

import com.dl.widget.config.BaseConfig;

import org.jetbrains.annotations.NotNull;

public interface WidgetDetailView extends BaseView {

    void showDetail(@NotNull BaseConfig baseConfig);

    void onLoadFailed();
}
