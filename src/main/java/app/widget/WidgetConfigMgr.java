/*
 * Persists widget configs as JSON in WidgetStorage, with one store per widget type named
 * "local_widget_<type>" and one entry per config keyed "category_<category>". When read back, the
 * JSON's "layout_type" picks the concrete BaseConfig subclass through getConfigClass. An
 * appWidgetId of -1 marks a config not bound to any placed widget. autoBindWidget gives the first
 * unbound config a new id, refreshWidgetState resets ids whose widget has disappeared, and
 * unbindAppWidgetIds blanks configs of removed widgets. Binding changes also save or remove the
 * matching WidgetEvent through WidgetEventMgr.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.text.TextUtils;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.dl.widget.bean.WidgetEvent;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.config.FishSmallConfig;

import app.common.util.AppLogger;
import app.common.util.JsonUtil;
import app.widget.util.RandomUtil;
import app.widget.util.WidgetStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.bse.jkmvvm.base.BaseApp;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetConfigMgr {

    /**
     * An empty category is replaced by a random 16-character one and written back into baseConfig,
     * so later saves of the same object hit the same entry. Example: type 2 with category "abc"
     * goes to store "local_widget_2" under key "category_abc".
     */
    public void saveConfig(BaseConfig baseConfig) {
        int widgetType = baseConfig.getWidgetType();
        String category = baseConfig.getCategory();
        if (TextUtils.isEmpty(category)) {
            category = RandomUtil.randomString(16);
            baseConfig.setCategory(category);
        }
        String baseConfigJson = JsonUtil.toJson(baseConfig);
        String widgetShowType = "local_widget_" + widgetType;
        String categoryStorageKey = "category_" + category;
        AppLogger.log("saveWidget ================>>> " + baseConfig);
        WidgetStorage.getInstance().putString(GlobalMgr.application, widgetShowType, categoryStorageKey, baseConfigJson);
    }

    /**
     * Deletion writes an empty string instead of removing the key, so the entry stays in the store
     * and loadConfigs still iterates over it.
     */
    public void deleteConfig(BaseConfig baseConfig) {
        int widgetType = baseConfig.getWidgetType();
        String category = baseConfig.getCategory();
        if (TextUtils.isEmpty(category)) {
            category = RandomUtil.randomString(16);
            baseConfig.setCategory(category);
        }
        String widgetShowType = "local_widget_" + widgetType;
        String categoryStorageKey = "category_" + category;
        WidgetStorage.getInstance().putString(GlobalMgr.application, widgetShowType, categoryStorageKey, "");
        AppLogger.log("==========>>>删除 BaseConfig成功 baseConfig = " + baseConfig);
    }

    /**
     * Only layout type 10210001 is known; every other value returns null.
     */
    public static Class<? extends BaseConfig> getConfigClass(int layoutType) {
        switch (layoutType) {
            case 10210001:
                return FishSmallConfig.class;
        }
        return null;
    }

    /**
     * Returns -1 when "layout_type" is absent or the text is not valid JSON; parse errors are
     * logged, not thrown.
     */
    public static int getLayoutType(String baseConfigJson) {
        int layoutType = -1;
        try {
            JSONObject jsonObject = new JSONObject(baseConfigJson);
            layoutType = jsonObject.optInt("layout_type", -1);
        } catch (JSONException e) {
            e.printStackTrace();
            AppLogger.log("getLayoutType json = " + baseConfigJson);
            AppLogger.log("getLayoutType json error = " + e.getMessage());
        }
        return layoutType;
    }

    /**
     * Holder is initialised on the first getInstance call, and JVM class initialisation makes that
     * creation happen once even across threads.
     */
    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final WidgetConfigMgr INSTANCE = new WidgetConfigMgr();
    }

    public static WidgetConfigMgr getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The file name is built the same way as in saveConfig. Here category has no random fallback.
     */
    public BaseConfig loadConfig(int widgetType, int layoutType, String category) {
        String widgetShowType = "local_widget_" + widgetType;
        String categoryStorageKey = "category_" + category;
        String detailInfoJson = WidgetStorage.getInstance().getString(GlobalMgr.application, widgetShowType, categoryStorageKey, "");
        // Unlike loadConfigs, the subclass here comes from the caller's layoutType, not from the
        // stored JSON.
        return JsonUtil.fromJson(detailInfoJson, getConfigClass(layoutType));
    }

    /**
     * Each value in the type's store is decoded before parsing, and entries that do not map to a
     * config are skipped. List order follows the map's key set, not save order.
     */
    public List<BaseConfig> loadConfigs(int widgetType) {
        String widgetShowType = "local_widget_" + widgetType;
        Map<String, ?> allMaps = WidgetStorage.getInstance().getPrefs(GlobalMgr.application, widgetShowType).getAll();
        Set<String> keys = allMaps.keySet();
        List<BaseConfig> baseConfigs = new ArrayList<>();
        for (String key : keys) {
            // The cast assumes every value in this store is a String.
            String json = (String) allMaps.get(key);
            json = WidgetStorage.getInstance().decode(json);
            AppLogger.log("------------------->>>json = " + json);
            int layoutType = getLayoutType(json);
            BaseConfig baseConfig = JsonUtil.fromJson(json, getConfigClass(layoutType));
            if (baseConfig == null) continue;
            baseConfigs.add(baseConfig);
        }
        return baseConfigs;
    }

    /**
     * Each bound config is checked against AppWidgetManager. A null info means the launcher no
     * longer has that widget, so the config reverts to -1, is saved, and loses its event, which
     * makes it available to autoBindWidget again.
     */
    public void refreshWidgetState(int widgetType) {
        BaseApp context = GlobalMgr.application;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        List<BaseConfig> baseConfigs = loadConfigs(widgetType);
        if (baseConfigs == null || baseConfigs.isEmpty()) return;
        for (BaseConfig baseConfig : baseConfigs) {
            int appWidgetId = baseConfig.getAppWidgetId();
            if (appWidgetId == -1) continue;
            AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
            if (appWidgetInfo == null) {
                baseConfig.setAppWidgetId(-1);
                saveConfig(baseConfig);
                WidgetEventMgr.getInstance().removeConfigEvent(widgetType, baseConfig);
                AppLogger.log("=========>>>> 桌面已经不存在了，和桌面保持一个状态");
            }
            AppLogger.log("refreshWidgetState =============>>> config.getAppWidgetId() = " + baseConfig.getAppWidgetId());
            AppLogger.log("refreshWidgetState =============>>> appWidgetInfo = " + appWidgetInfo);
        }
    }

    /**
     * Every config is compared with every removed id. Configs with id -1 are excluded, so unbound
     * configs are untouched even if -1 appears in the array.
     */
    public void unbindAppWidgetIds(int widgetType, int[] appWidgetIds) {
        AppLogger.log("===========>>>>unBindAppWidgetId widgetType = " + widgetType + ",currentIds = " + Arrays.toString(appWidgetIds));
        List<BaseConfig> baseConfigs = loadConfigs(widgetType);
        for (BaseConfig baseConfig : baseConfigs) {
            for (int currentId : appWidgetIds) {
                if (baseConfig.getAppWidgetId() != -1 && baseConfig.getAppWidgetId() == currentId) {
                    deleteConfig(baseConfig);
                    AppLogger.log("==========>>>删除 BaseConfig成功 currentId = " + currentId + ",config = " + baseConfig);
                }
            }
        }
    }

    /**
     * Passing -1 returns true whenever any config of this type is unbound.
     */
    public boolean hasBoundWidget(int widgetType, int appWidgetId) {
        List<BaseConfig> baseConfigs = loadConfigs(widgetType);
        if (baseConfigs == null || baseConfigs.size() == 0) return false;
        for (BaseConfig baseConfig : baseConfigs) {
            if (baseConfig.getAppWidgetId() == appWidgetId) return true;
        }
        return false;
    }

    /**
     * Only the first unbound config in loadConfigs order is bound, then the method returns. If
     * none is unbound, nothing changes.
     */
    public void autoBindWidget(int widgetType, int appWidgetId) {
        List<BaseConfig> baseConfigs = loadConfigs(widgetType);
        for (BaseConfig baseConfig : baseConfigs) {
            if (baseConfig.getAppWidgetId() != -1) continue;
            baseConfig.setAppWidgetId(appWidgetId);
            // The config is saved with its new id before the event is built from it, so both
            // records carry the same id and category.
            saveConfig(baseConfig);
            WidgetEvent widgetEvent = WidgetEvent.create(baseConfig, appWidgetId);
            WidgetEventMgr.getInstance().saveEvent(widgetEvent);
            AppLogger.log("===========>>>>autoBindWidget 自动绑定成功 = " + widgetType + ",baseConfig = " + baseConfig);
            return;
        }
    }
}
