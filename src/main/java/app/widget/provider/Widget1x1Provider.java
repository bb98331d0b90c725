/*
 * Provider for widget type 1; its default placeholder uses app_widget_default_1x1, and all other
 * behaviour comes from BaseWidgetProvider.
 */
package app.widget.provider;

import android.widget.RemoteViews;

import com.dl.days.jnr.R;
import com.dl.days.jnr.mgr.GlobalMgr;

public class Widget1x1Provider extends BaseWidgetProvider {
    @Override
    public int getWidgetType() {
        return 1;
    }

    @Override
    public RemoteViews createRemoteViews() {
        return new RemoteViews(GlobalMgr.context.getPackageName(), R.layout.app_widget_default_1x1);
    }
}
