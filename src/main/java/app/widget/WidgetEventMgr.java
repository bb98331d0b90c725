/*
 * Keeps one WidgetEvent per config, pairing the config with the widget id showing it. Events live
 * in WidgetPrefs stores named "s_s_s_w_w_d_e_t_d_i_r<type>" under keys "widget_type_<category>".
 * parseWidgetEvent rebuilds an event from a stored value's "widget_id" and "config" fields, using
 * the config's layout type to choose its class. Deleting by widget id finds the category through
 * WidgetConfigMgr's configs, so it only reaches events whose config still carries that id.
 * removeConfigEvent deletes by category directly.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.dl.widget.bean.WidgetEvent;
import com.dl.widget.config.BaseConfig;

import app.common.util.AppLogger;
import app.common.util.JsonUtil;
import app.widget.provider.BaseWidgetProvider;
import app.widget.util.WidgetPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetEventMgr {
    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final WidgetEventMgr INSTANCE = new WidgetEventMgr();
    }

    public static WidgetEventMgr getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A linear search returns the first event with this id, or null; an id of -1 matches events
     * stored without a widget id.
     */
    public WidgetEvent getEvent(int widgetType, int appWidgetId) {
        List<WidgetEvent> events = getEvents(widgetType);
        if (events == null || events.isEmpty()) return null;
        for (WidgetEvent event : events) {
            if (event.getWidgetId() == appWidgetId) return event;
        }
        return null;
    }

    /**
     * Values that fail to parse are dropped, so the list can be shorter than the store.
     */
    public List<WidgetEvent> getEvents(int widgetType) {
        String key = "s_s_s_w_w_d_e_t_d_i_r" + widgetType;
        Map<String, ?> allMaps = WidgetPrefs.getPrefs(GlobalMgr.application, key).getAll();
        AppLogger.log("WidgetShowMgr getLocalWidget------------------->>>widgetType = " + widgetType);
        AppLogger.log("WidgetShowMgr getLocalWidget------------------->>>allMaps = " + allMaps);
        Set<String> keys = allMaps.keySet();
        AppLogger.log("WidgetShowMgr getLocalWidget------------------->>>keys = " + keys);
        List<WidgetEvent> events = new ArrayList<>();
        for (String widgetKey : keys) {
            String rootJson = (String) allMaps.get(widgetKey);
            WidgetEvent event = parseWidgetEvent(rootJson);
            if (event != null) events.add(event);
        }
        return events;
    }

    /**
     * Example: {"widget_id":7,"config":"{\"layout_type\":10210001}"} yields a FishSmallConfig
     * event with id 7. A missing "widget_id" gives -1.
     */
    public final WidgetEvent parseWidgetEvent(String rootJson) {
        if (TextUtils.isEmpty(rootJson)) {
            AppLogger.log("WidgetShowMgr----------getLocalWidget ------->>> empty rootJson");
            return null;
        }
        int appWidgetId = -1;
        String configJson = null;
        try {
            JSONObject jsonObject = new JSONObject(rootJson);
            configJson = jsonObject.optString("config");
            appWidgetId = jsonObject.optInt("widget_id", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(configJson)) {
            AppLogger.log("WidgetShowMgr----------getLocalWidget ------->>> empty configJson");
            return null;
        }
        int layoutType = WidgetConfigMgr.getLayoutType(configJson);
        // Only -1 is rejected here; an unknown but non-negative layout type still gets a null
        // class from getConfigClass.
        if (layoutType == -1) {
            AppLogger.log("WidgetShowMgr----------getLocalWidget ------->>> empty layoutType");
            return null;
        }
        Class<? extends BaseConfig > typeClass = WidgetConfigMgr.getConfigClass(layoutType);
        BaseConfig detailInfoBean = JsonUtil.fromJson(configJson, typeClass);
        if (detailInfoBean == null) {
            AppLogger.log("WidgetShowMgr----------getLocalWidget ------->>> empty detailInfoBean");
            return null;
        }
        AppLogger.log("WidgetShowMgr----------getLocalWidget ------->>> detailInfoBean = " + detailInfoBean + ",widgetId = " + appWidgetId);
        return WidgetEvent.create(detailInfoBean, appWidgetId);
    }

    /**
     * The key is the config's category, so each config has one event and saving again replaces it.
     */
    public void saveEvent(WidgetEvent widgetEvent) {
        String eventJson = JsonUtil.toJson(widgetEvent);
        AppLogger.log("WidgetShowMgr ----------------------saveWidget eventJson = " + eventJson);
        String key = "s_s_s_w_w_d_e_t_d_i_r" + widgetEvent.getConfig().getWidgetType();
        String categoryKey = "widget_type_" + widgetEvent.getConfig().getCategory();
        WidgetPrefs.putString(key, categoryKey, eventJson);
    }

    /**
     * This must run while the config still holds appWidgetId; after the id is reset to -1 no
     * config matches and the event stays.
     */
    public void deleteEvent(int widgetType, int appWidgetId) {
        List<BaseConfig>  configs = WidgetConfigMgr.getInstance().loadConfigs(widgetType);
        if (configs == null || configs.isEmpty()) return;
        for (BaseConfig config : configs) {
            if (config.getAppWidgetId() == appWidgetId) {
                String key = "s_s_s_w_w_d_e_t_d_i_r" + widgetType;
                String categoryKey = "widget_type_" + config.getCategory();
                WidgetPrefs.remove(key, categoryKey);
                AppLogger.log("==========>>>删除 widgetEvent成功 baseConfig = " + config);
            }
        }
    }

    /**
     * No id lookup is made, so this works after the config's id has been reset, as
     * refreshWidgetState does.
     */
    public void removeConfigEvent(int widgetType, BaseConfig config) {
        String key = "s_s_s_w_w_d_e_t_d_i_r" + widgetType;
        String categoryKey = "widget_type_" + config.getCategory();
        WidgetPrefs.remove(key, categoryKey);
    }

    public void createWidgetEvent(WidgetEvent widgetEvent) {
        BaseWidgetProvider.updateWidget(widgetEvent, "create");
    }

    /**
     * A null array is ignored; each id is removed independently.
     */
    public void deleteWidgets(int widgetType, int[] appWidgetIds) {
        if (appWidgetIds == null) return;
        AppLogger.log("---------------->>>deleteWidget = " + Arrays.toString(appWidgetIds));
        for (int appWidgetId : appWidgetIds) {
            deleteEvent(widgetType, appWidgetId);
        }
    }

    /**
     * Drops every event of this widget type; the configs in WidgetConfigMgr are left as they are.
     */
    public void clearWidgetType(int widgetType) {
        String key = "s_s_s_w_w_d_e_t_d_i_r" + widgetType;
        WidgetPrefs.clear(key);
    }
}
