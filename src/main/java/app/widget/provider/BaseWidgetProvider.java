/*
 * Shared home-screen widget provider; subclasses pick the widget type and the default layout.
 * onUpdate records the ids it is given, auto-binds unbound ids in WidgetConfigMgr, draws the
 * default layout, then replays each saved WidgetEvent through triggerUpdate. Events also arrive
 * through a LocalEventBus receiver that onReceive registers once per instance, and click
 * broadcasts go to WidgetActionMgr. triggerUpdate works out which widget id an event belongs to,
 * stores the event and renders it with updateWidget. onDeleted drops removed ids from the list,
 * the saved events and the config bindings.
 */
package app.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.common.util.AppLogger;
import app.common.base.util.EventReceiver;
import app.common.base.util.LocalEventBus;
import app.widget.base.BaseWidgetView;
import app.widget.base.FishWidgetView;
import app.widget.WidgetActionMgr;
import app.widget.WidgetConfigMgr;
import app.widget.WidgetEventMgr;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.dl.widget.bean.WidgetEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    /**
     * Lets ensureReceiverRegistered register the event receiver at most once per provider
     * instance.
     */
    public boolean receiverRegistered = false;
    //记录当前组件ID
    public final List<Integer> boundWidgetIds = new ArrayList<>();

    //抽象的组件类型
    //此类型很重要，如果没有则无法更新对应类型的组件
    public abstract int getWidgetType();

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        logWidget("----------->>> onEnabled");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        logWidget("----------->>> onDisabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Ids are merged without duplicates, so repeated updates keep one entry per widget in
        // boundWidgetIds.
        for (int appWidgetId : appWidgetIds) {
            if (!boundWidgetIds.contains(appWidgetId)) {
                boundWidgetIds.add(appWidgetId);
            }
        }

        logWidget("----------->>> onUpdate111 = appWidgetIds = " + Arrays.toString(appWidgetIds));
        logWidget("----------->>> onUpdate111 = currentIds = " + boundWidgetIds);

        for (int realWidgetId : appWidgetIds) {
            RemoteViews remoteViews = createRemoteViews();
            // Ids not yet bound in WidgetConfigMgr are auto-bound for this type before the default
            // layout from createRemoteViews is pushed.
            if (!WidgetConfigMgr.getInstance().hasBoundWidget(getWidgetType(), realWidgetId)) {
                logWidget("----------->>> onUpdate111 = appWidgetId = " + realWidgetId + "，还没被绑定，尝试自动绑定");
                WidgetConfigMgr.getInstance().autoBindWidget(getWidgetType(), realWidgetId);
            } else {
                logWidget("----------->>> onUpdate111 = appWidgetId = " + realWidgetId + "，已经被绑定了");
            }
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        }
        // Every known id, not just the ones in this update, has its saved event replayed, so those
        // widgets are redrawn in their configured style; ids without a saved event are not redrawn
        // here.
        for (Integer realWidgetId : boundWidgetIds) {
            WidgetEvent event = WidgetEventMgr.getInstance().getEvent(getWidgetType(), realWidgetId);
            if (event != null) {
                logWidget("----------->>> onUpdate event = " + event);
                triggerUpdate(event);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive routes the standard widget broadcasts to onUpdate, onDeleted and the
        // other callbacks; click broadcasts also go to WidgetActionMgr with the type_action extra.
        super.onReceive(context, intent);
        String action = intent.getAction();
        logWidget("BaseWidgetProvider ----------->>> action = " + action + ",intent = " + intent);
        if (TextUtils.equals(action, "com.dl.days.ais.widget.click")) {
            WidgetActionMgr.dispatch(context, intent, intent.getStringExtra("type_action"));
        }
        // Runs on every broadcast, so the receiver is registered the first time this instance
        // receives anything.
        ensureReceiverRegistered();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // 删除此类型的部分
        logWidget("----------->>> onDeleted  = " + Arrays.toString(appWidgetIds));
        // The list is refilled from AppWidgetManager if it is empty, so the removal below sees the
        // current ids.
        fillCurrentIds();
        logWidget("----------->>> currentIds start  = " + boundWidgetIds);
        for (int id : appWidgetIds) {
            if (boundWidgetIds != null && boundWidgetIds.size() > 0) {
                // indexOf followed by remove(int) removes by position; passing the int id to
                // remove directly would treat it as an index.
                int index = boundWidgetIds.indexOf(id);
                if (index != -1) boundWidgetIds.remove(index);
            }
        }
        logWidget("----------->>> currentIds end  = " + boundWidgetIds);
        // With no ids of this type left, all of its saved events are cleared; otherwise only the
        // deleted ids' events go. Config bindings are released in both cases.
        if (boundWidgetIds == null || boundWidgetIds.size() == 0) {
            WidgetEventMgr.getInstance().clearWidgetType(getWidgetType());
        } else {
            WidgetEventMgr.getInstance().deleteWidgets(getWidgetType(), appWidgetIds);
        }

        WidgetConfigMgr.getInstance().unbindAppWidgetIds(getWidgetType(), appWidgetIds);
    }

    /**
     * 子类复写这个方法进行自由布局
     */
    public abstract RemoteViews createRemoteViews();

    /**
     * 这里是主要根据此widget的事件type去更新组件样式，因为只更新该类型的widget
     */
    public void triggerUpdate(WidgetEvent event) {
        Context context = GlobalMgr.context;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // If the list stays empty after asking AppWidgetManager, there is no widget to draw, and
        // the event is dropped without being saved.
        if (boundWidgetIds == null || boundWidgetIds.size() == 0) {
            for (int id : appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), getClass().getCanonicalName()))) {
                if (!boundWidgetIds.contains(id)) {
                    boundWidgetIds.add(id);
                }
            }
        }

        if (boundWidgetIds == null || boundWidgetIds.size() == 0) {
            AppLogger.info("triggerUpdateWidget appWidgetIds is empty ");
            return;
        }
        AppLogger.debug("triggerUpdateWidget44 appWidgetIds = " + boundWidgetIds);

        //通过事件如果找不到具体的widgetId的话，可能是此类型第一次绑定，就从当前绑定的中找出第一个没使用的绑定
        if (event.getWidgetId() == -1) {
            // An event without a widget id takes the first bound id that has no saved event.
            // Example: bound ids [7, 9] with an event saved only for 7 give 9.
            for (int widgetId : boundWidgetIds) {
                AppLogger.debug("triggerUpdateWidget appWidgetId = " + widgetId);
                WidgetEvent widgetEvent = WidgetEventMgr.getInstance().getEvent(getWidgetType(), widgetId);
                if (widgetEvent == null) {
                    event.setWidgetId(widgetId);
                    AppLogger.debug("triggerUpdateWidget first bind widgetId : event = " + event);
                    break;
                }
            }
        }


        //如果还是找不到指定的widget，那么就使用第一个
        if (event.getWidgetId() == -1) {
            // Next, saved events of this type whose config stamp equals the event's stamp supply
            // their widget id. With several matches the last one wins, because the loop does not
            // stop.
            List<WidgetEvent> list = WidgetEventMgr.getInstance().getEvents(getWidgetType());
            if (list != null && list.size() > 0) {
                for (WidgetEvent localEvent : list) {
                    String localStamp = localEvent.getConfig().getStamp();
                    String stamp = event.getConfig().getStamp();
                    if (localStamp.equals(stamp)) {
                        event.setWidgetId(localEvent.getWidgetId());
                        AppLogger.info("triggerUpdateWidget appWidgetIds event.getWidgetId() == -1,maybe first add ,use local ,widgetId = " + localEvent.getWidgetId());
                    }
                }
            }
            if (event.getWidgetId() == -1) {
                //说明还是找不到，只能自动使用第一个，要么删除widget以重新配置
                event.setWidgetId(boundWidgetIds.get(0));
                AppLogger.info("triggerUpdateWidget appWidgetIds event.getWidgetId() == -1,maybe first add ,auto select index 0 ,widgetId = " + boundWidgetIds.get(0));
            }
        }

        //保存本次操作的数据、以便下次来的时候使用
        WidgetEventMgr.getInstance().saveEvent(event);

        //开始渲染该widget
        updateWidget(event, "provider");
    }

    /**
     * The log tag carries the widget type, for example type 3 logs under "WidgetProvider:3".
     */
    public final void logWidget(String msg) {
        AppLogger.log("WidgetProvider:" + getWidgetType(), msg);
    }

    /**
     * Renders one event onto its own widget id. An id of -1, or a style id with no view class,
     * returns without touching the widget; 10210001 is the only style mapped, to FishWidgetView.
     */
    public static void updateWidget(final WidgetEvent event, String from) {
        int widgetId = event.getWidgetId();
        if (widgetId == -1) {
            return;
        }
        int styleId = event.getConfig().getStyleId();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(GlobalMgr.context);

        AppLogger.debug("readyUpdateWidget appWidgetIds event = " + event + ",upDateFrom = " + from);

        BaseWidgetView baseWidgetView = null;

        switch (styleId) {
            case 10210001:
                baseWidgetView = new FishWidgetView(event);
                break;
        }

        if (baseWidgetView == null) return;
        // RemoteViews arrive through a callback, and the widget id is read from the event when the
        // callback runs.
        baseWidgetView.createRemoteViews(remoteViews -> {
            AppLogger.info("triggerUpdateWidget event = " + event);
            appWidgetManager.updateAppWidget(event.getWidgetId(), remoteViews);
        });

    }

    /**
     * Queries AppWidgetManager only while the list is empty. The component is named after the
     * runtime subclass, so each provider collects only its own widget ids.
     */
    public final void fillCurrentIds() {
        Context context = GlobalMgr.context;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (boundWidgetIds == null || boundWidgetIds.size() == 0) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), getClass().getCanonicalName()));
            if (appWidgetIds == null || appWidgetIds.length == 0) return;
            for (int id : appWidgetIds) {
                if (!boundWidgetIds.contains(id)) {
                    boundWidgetIds.add(id);
                }
            }
        }
    }

    public final void ensureReceiverRegistered() {
        if (receiverRegistered) return;
        receiverRegistered = true;
        initLocalReceiver();
        logWidget("initLocalReceiver = " + getWidgetType());
    }


    public final void initLocalReceiver() {
        // Listens on "widget_type_" plus this type, for example "widget_type_3", and passes each
        // received event to triggerUpdate.
        EventReceiver<WidgetEvent> receiver = new EventReceiver<WidgetEvent>("widget_type_" + getWidgetType()) {
            @Override
            public void onReceive(WidgetEvent event) {
                AppLogger.info("receive FunParamsNoResult  event = " + event + ",getWidgetType() = " + getWidgetType());
                triggerUpdate(event);
            }
        };
        LocalEventBus.getInstance().register(receiver);
    }

}
