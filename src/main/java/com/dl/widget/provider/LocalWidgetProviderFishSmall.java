/*
 * Supplies the small fish home-screen provider: getWidgetType returns 2, and the views come from a
 * 2x2 default layout under the app's package name.
 */
package com.dl.widget.provider;

import android.widget.RemoteViews;

import app.widget.provider.BaseWidgetProvider;

import com.dl.days.jnr.R;
import com.dl.days.jnr.mgr.GlobalMgr;

public class LocalWidgetProviderFishSmall extends BaseWidgetProvider {
    @Override
    public int getWidgetType() {
        return 2;
    }

    @Override
    public RemoteViews createRemoteViews() {
        return new RemoteViews(GlobalMgr.context.getPackageName(), R.layout.app_widget_default_2x2);
    }
}
