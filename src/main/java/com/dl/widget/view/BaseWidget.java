package com.dl.widget.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.widget.base.FishWidgetView;

import com.dl.widget.bean.WidgetEvent;
import com.dl.widget.config.BaseConfig;

/** In-app preview of a config for one entry, drawn from the same views as the home-screen widget. */
public class BaseWidget extends FrameLayout {
    private final int daysId;
    private BaseConfig config;

    public BaseWidget(Context context, int daysId) {
        super(context);
        this.daysId = daysId;
    }

    public void show(BaseConfig config) {
        this.config = config;
        saveState();
        removeAllViews();
        WidgetEvent event = WidgetEvent.create(config, config.getAppWidgetId());
        addView(new FishWidgetView(event).createRemoteViews(remoteViews -> { }).apply(getContext().getApplicationContext(), this));
    }

    /** Writes the entry this preview shows into the config. */
    public void saveState() {
        config.setDaysId(daysId);
    }
}
