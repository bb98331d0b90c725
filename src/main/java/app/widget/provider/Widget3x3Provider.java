/*
 * Provider for widget type 4; its default placeholder uses app_widget_default_3x3, and all other
 * behaviour comes from BaseWidgetProvider.
 */
package app.widget.provider;

import android.widget.RemoteViews;

import com.dl.days.jnr.R;
import com.dl.days.jnr.mgr.GlobalMgr;

public class Widget3x3Provider extends BaseWidgetProvider {
    @Override
    public int getWidgetType() {
        return 4;
    }

    @Override
    public RemoteViews createRemoteViews() {
        return new RemoteViews(GlobalMgr.context.getPackageName(), R.layout.app_widget_default_3x3);
    }
}
