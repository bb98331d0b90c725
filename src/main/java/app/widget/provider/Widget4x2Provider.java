/*
 * Provider for widget type 3; its default placeholder uses app_widget_default_4x2, and all other
 * behaviour comes from BaseWidgetProvider.
 */
package app.widget.provider;

import android.widget.RemoteViews;

import com.dl.days.jnr.R;
import com.dl.days.jnr.mgr.GlobalMgr;

public class Widget4x2Provider extends BaseWidgetProvider {

    @Override
    public int getWidgetType() {
        return 3;
    }

    @Override
    public RemoteViews createRemoteViews() {
        return new RemoteViews(GlobalMgr.context.getPackageName(), R.layout.app_widget_default_4x2);
    }
}
