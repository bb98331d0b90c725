/*
 * Builds the RemoteViews for one home-screen widget from a WidgetEvent, leaving the layout,
 * default background, event and content binding to subclasses. createRemoteViews must run first:
 * it stores the listener and creates the RemoteViews that every other method writes into, then
 * resets the root, attaches the tap PendingIntent and calls initView. applyAlpha and
 * applyBackground read the event's BaseConfig through BaseConfig.Values.Companion and set the two
 * shared background views. createClickIntent packs the config into an intent for WidgetDetailAct.
 * FishWidgetView hands the finished views back through ReadyListener.onReady.
 */
package app.widget.base;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.common.util.AppLogger;
import app.widget.fish.WidgetColors;

import com.dl.days.jnr.R;
import com.dl.days.jnr.mgr.GlobalMgr;
import com.dl.widget.act.WidgetDetailAct;
import com.dl.widget.bean.WidgetEvent;
import com.dl.widget.bean.WidgetTabListBean;
import com.dl.widget.config.BaseConfig;

import org.jetbrains.annotations.NotNull;

public abstract class BaseWidgetView {
    /**
     * Set by createRemoteViews and null until it runs, although the getters below are marked
     * NotNull.
     */
    public ReadyListener readyListener;
    public RemoteViews remoteViews;

    /**
     * The event is not kept here; subclasses store their own copy and return it from getEvent.
     */
    public BaseWidgetView(@NotNull WidgetEvent event) {
    }

    /**
     * The layout must contain every view id this class and initView write to, such as the root,
     * root content and both background views.
     */
    public abstract int getLayoutRes();

    /**
     * Used only when the config has neither a background color nor a gallery image; -1 keeps
     * whatever background the layout defines.
     */
    public abstract int getDefaultBackground();

    @NotNull
    public final ReadyListener getReadyListener() {
        return readyListener;
    }

    @NotNull
    public final RemoteViews getRemoteViews() {
        return remoteViews;
    }

    @NotNull
    public final RemoteViews createRemoteViews(@NotNull ReadyListener readyListener) {
        this.readyListener = readyListener;
        Application application = GlobalMgr.application;
        this.remoteViews = new RemoteViews(application.getPackageName(), getLayoutRes());
        remoteViews.setInt(R.id.item_widget_list_root, "setBackgroundColor", Color.TRANSPARENT);
        remoteViews.setViewVisibility(R.id.view_widget_history_list_close, View.GONE);
        // Subclasses that return false leave the root content with no tap action.
        if (shouldBindClick()) {
            bindClickIntent();
        }
        // initView runs last, so subclasses find the listener, the views and the click intent
        // already in place.
        initView();
        return remoteViews;
    }

    public boolean shouldBindClick() {
        return true;
    }

    @NotNull
    public abstract WidgetEvent getEvent();

    public abstract void initView();

    public final void applyAlpha() {
        BaseConfig.Values.Companion reader = BaseConfig.Values.Companion;
        BaseConfig config = getEvent().getConfig();
        int alpha = reader.getAlpha(config);
        AppLogger.log(
                "setAlpha alpha = " + (alpha));
        // The alpha is a percentage scaled to 0–255 with integer division, e.g. 50 gives
        // 50*255/100 = 127. Both views get it because either one may be the visible background.
        remoteViews.setInt(R.id.item_widget_bg_gallery, "setAlpha", (alpha * 255 / 100));
        remoteViews.setInt(R.id.item_widget_bg_gallery_img, "setAlpha", (alpha * 255 / 100));
    }

    public final void applyBackground() {
        BaseConfig.Values.Companion reader = BaseConfig.Values.Companion;
        BaseConfig config = getEvent().getConfig();
        String bgColor = reader.getBgColor(config);
        String bgGallery = reader.getBgGallery(config);

        AppLogger.log(
                "setBackGround-------------------------------- bgImgColor = " + bgColor);
        AppLogger.log(
                "setBackGround-------------------------------- bgImgGallery = " + bgGallery);

        // Both background views are hidden first so that only the branch taken below shows one.
        // The priority is color, then gallery image, then default.
        this.remoteViews.setViewVisibility(R.id.item_widget_bg_gallery, View.GONE);
        this.remoteViews.setViewVisibility(R.id.item_widget_bg_gallery_img, View.GONE);
        if (!TextUtils.isEmpty(bgColor)) {
            // The index goes through WidgetColors, which falls back to the 1002 drawable for
            // unknown indexes.
            int colorIndex = reader.getBgColorIndex(config);
            this.remoteViews.setViewVisibility(R.id.item_widget_bg_gallery, View.VISIBLE);
            this.remoteViews.setInt(
                    R.id.item_widget_bg_gallery, "setBackgroundResource",
                    WidgetColors.Companion.getDrawableRes(colorIndex));
        } else if (!TextUtils.isEmpty(bgGallery)) {
            BitmapFactory.Options bitmapOpts = new BitmapFactory.Options();
            // A sample size of 4 decodes at a quarter of the width and height (1/16 of the
            // pixels). This keeps the bitmap small, since RemoteViews carries it to the host.
            bitmapOpts.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(bgGallery, bitmapOpts);
            this.remoteViews.setViewVisibility(R.id.item_widget_bg_gallery_img, View.VISIBLE);
            this.remoteViews.setImageViewBitmap(R.id.item_widget_bg_gallery_img, bitmap);
        } else {
            if (getDefaultBackground() != -1) {
                this.remoteViews.setInt(
                        R.id.item_widget_bg_gallery, "setBackgroundResource",
                        getDefaultBackground());
            }
            // The color view is shown even when the default is -1, so the layout's own background
            // appears.
            this.remoteViews.setViewVisibility(R.id.item_widget_bg_gallery, View.VISIBLE);
        }
    }

    @NotNull
    public final PendingIntent createClickIntent() {
        // The bean copies the widget's config fields so the detail screen opens on this widget's
        // settings.
        WidgetTabListBean.WidgetTabItemBean bean = new WidgetTabListBean.WidgetTabItemBean();
        bean.setWidgetType(getEvent().getConfig().getWidgetType());
        bean.setWidgetName(getEvent().getConfig().getWidgetName());
        bean.setWidgetSize(getEvent().getConfig().getWidgetSize());
        bean.setWidgetKey(getEvent().getConfig().getWidgetKey());
        bean.setWidgetStyle(getEvent().getConfig().getWidgetStyle());
        bean.setAppWidgetId(getEvent().getAppWidgetId());
        bean.setDaysId(getEvent().getConfig().getDaysId());
        Application gmApp = GlobalMgr.application;
        // The request code comes from the widget key, so widgets with different keys get separate
        // PendingIntents. A null key gives 10002. Keys with equal hashes share a code, and the sum
        // wraps silently on int overflow. A shared code gets this intent's extras on both branches
        // (FLAG_UPDATE_CURRENT), so a widget's tap carries its own appWidgetId, not the preview's.
        int strHash = (getEvent().getConfig().getWidgetKey() != null ? getEvent().getConfig().getWidgetKey().hashCode() : 0);
        Intent intent = new Intent(gmApp, WidgetDetailAct.class);
        intent.putExtra("data", bean);
        intent.putExtra("appWidgetId", getEvent().getAppWidgetId());
        intent.putExtra("open_history", false);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //12说明 PendingIntent 强制要求加 IMMUTABLE/MUTABLE 标志，用来明确是否可修改
            pendingIntent = PendingIntent.getActivity(
                    GlobalMgr.application,
                    10002 + strHash,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            pendingIntent = PendingIntent.getActivity(
                    GlobalMgr.application,
                    10002 + strHash,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        return pendingIntent;
    }

    public final void bindClickIntent() {
        // The tap target is the root content view, not the outer root whose background
        // createRemoteViews cleared.
        remoteViews.setOnClickPendingIntent(
                R.id.item_widget_list_root_content, createClickIntent());
    }

    /**
     * Receives the finished RemoteViews once initView has filled them.
     */
    public interface ReadyListener {
        void onReady(@NotNull RemoteViews remoteViews);
    }
}
