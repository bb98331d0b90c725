/*
 * Fish-style widget. initView applies alpha and background, writes the countdown texts for the
 * configured days record and then passes the views to the ready listener. The texts come from a
 * database read by daysId, formatted through DayDetailViewModel.buildWrapper.
 */
package app.widget.base;

import android.graphics.Color;

import app.common.util.AppLogger;

import com.dl.days.jnr.R;
import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.bean.DaysDetailWrapper;
import com.dl.days.jnr.db.DbManager;
import com.dl.days.jnr.viewmodel.request.DayDetailViewModel;
import com.dl.widget.bean.WidgetEvent;
import com.dl.widget.config.BaseConfig;

import org.jetbrains.annotations.NotNull;

public final class FishWidgetView extends BaseWidgetView {
    @NotNull
    public final WidgetEvent event;

    public FishWidgetView(@NotNull WidgetEvent event) {
        super(event);
        // Kept here because the base constructor ignores the event.
        this.event = event;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_widget_fish;
    }

    @Override
    public int getDefaultBackground() {
        // This is the same drawable WidgetColors returns for an unknown color index.
        return R.drawable.widget_color_1002;
    }

    @Override
    @NotNull
    public WidgetEvent getEvent() {
        return this.event;
    }

    @Override
    public void initView() {
        AppLogger.log(
                "DaysAdapter initView event.config = " + this.getEvent().getConfig());
        // onReady is called only after every setter has run, so the listener gets complete views.
        applyAlpha();
        applyBackground();
        bindDaysText();
        getReadyListener().onReady(getRemoteViews());
    }

    public final void bindDaysText() {
        BaseConfig.Values.Companion reader = BaseConfig.Values.Companion;
        BaseConfig config = getEvent().getConfig();
        String textColor = reader.getTextColor(config);
        int daysId = getEvent().getConfig().getDaysId();

        // 0 means no record is bound. The three texts keep their layout defaults, but onReady
        // still fires from initView.
        if (daysId == 0) {
            return;
        }

        DayDetailViewModel dayDetailViewModel = new DayDetailViewModel();
        // The read is synchronous on the calling thread.
        DaysDetailResponse daysDetailResponse = DbManager.INSTANCE.getDatabase().getDaysDao().getById(daysId);
        DaysDetailWrapper bean = dayDetailViewModel.buildWrapper(daysDetailResponse);

        // title1 gets the day count with a suffix, title2 the record title and title3 the
        // description. All three share one text color parsed from the config.
        getRemoteViews().setTextViewText(
                R.id.item_widget_days_title1, bean.getDay() + "天");
        getRemoteViews().setTextViewText(
                R.id.item_widget_days_title2, daysDetailResponse.getTitle());
        getRemoteViews().setTextViewText(
                R.id.item_widget_days_title3, bean.getDesc());
        getRemoteViews().setTextColor(
                R.id.item_widget_days_title1, Color.parseColor(textColor));
        getRemoteViews().setTextColor(
                R.id.item_widget_days_title2, Color.parseColor(textColor));
        getRemoteViews().setTextColor(
                R.id.item_widget_days_title3, Color.parseColor(textColor));
    }
}
