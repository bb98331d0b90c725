/*
 * Tests the widget editor activity WidgetDetailAct using Robolectric's AppWidgetManager shadow,
 * StandInServer and one saved countdown entry with id 5. The editor takes its config from
 * WidgetConfigMgr when the intent names a stored config id, and otherwise loads one from the
 * server. The use button then either saves the config and requests a pinned
 * LocalWidgetProviderFishSmall widget, or opens PayActivity for a config with lock type 1. Pinning
 * goes through a shortcut tip dialog unless that tip was turned off. The checks cover stored
 * configs of widget type 2, the count of pinned widgets and what a tapped widget opens.
 */
package com.dl.widget.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.widget.WidgetConfigMgr;

import com.dl.days.jnr.R;
import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.db.DbManager;
import com.dl.widget.bean.WidgetTabListBean;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.config.FishSmallConfig;
import com.dl.widget.provider.LocalWidgetProviderFishSmall;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WidgetDetailActTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    private final DaysDetailResponse entry = new DaysDetailResponse();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Points the server at stubs/server-data relative to the working directory; the fish_huge
        // test expects that data to lack its style.
        StandInServer.dataDir = new File("stubs/server-data");
        // Id 5 is what every WidgetTabItemBean below names through setDaysId, and what stored
        // configs report.
        entry.setId(5);
        entry.setTitle("生日");
        entry.setDetailTime(System.currentTimeMillis());
        DbManager.INSTANCE.getDatabase().getDaysDao().insert(entry);
    }

    private WidgetDetailAct open(Intent intent) {
        return Robolectric.buildActivity(WidgetDetailAct.class, intent).setup().get();
    }

    /**
     * Builds the intent a widget tab would send: widget type 2, style 10210001, the name as
     * widgetName and configId as widgetKey. A null key makes the editor take its config from the
     * server, as the tests show.
     */
    private WidgetDetailAct open(String detailName, String configId, int appWidgetId) {
        WidgetTabListBean.WidgetTabItemBean bean = new WidgetTabListBean.WidgetTabItemBean();
        bean.setWidgetType(2);
        bean.setWidgetName(detailName);
        bean.setWidgetStyle(10210001);
        bean.setWidgetKey(configId);
        bean.setDaysId(5);
        return open(new Intent(app, WidgetDetailAct.class).putExtra("data", bean).putExtra("appWidgetId", appWidgetId));
    }

    /**
     * Waits at most 500 × 10 ms = 5 s, idling the main looper each pass so results posted from
     * background work are delivered. On timeout it returns without error and leaves the asserts to
     * fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private int pinnedWidgets() {
        // Counts the widgets the shadow AppWidgetManager holds for the fish small provider.
        return widgets.getAppWidgetIds(new ComponentName(app, LocalWidgetProviderFishSmall.class)).length;
    }

    /** Opens the editor from the entry, saves its free fish config and answers the shortcut tip with its left button. */
    private WidgetDetailAct placeAWidget() throws Exception {
        // The shadow accepts pin requests only once pinning is marked supported.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        WidgetDetailAct.start(entry);
        // start(entry) launches the editor from the application, so its intent is taken from the
        // application's shadow.
        WidgetDetailAct act = open(shadowOf(app).getNextStartedActivity());
        await(() -> act.presenter.getConfig() != null);
        act.findViewById(R.id.act_widget_detail_use_btn).performClick();
        // Nothing is pinned until the tip's left button is pressed.
        assertEquals(0, pinnedWidgets());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_left_btn).performClick();
        return act;
    }

    @Test
    public void savingAFreeFishConfigStoresItAndPinsFromTheShortcutTip() throws Exception {
        WidgetDetailAct act = placeAWidget();

        List<BaseConfig> stored = WidgetConfigMgr.getInstance().loadConfigs(2);
        // Exactly one type 2 config is stored, and it carries daysId 5.
        assertEquals(1, stored.size());
        assertEquals(5, stored.get(0).getDaysId());
        assertEquals(1, pinnedWidgets());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aPlacedWidgetsTapOpensItsOwnEditorWhoseSaveRendersItAgain() throws Exception {
        placeAWidget();
        // The id of the widget that placeAWidget pinned.
        int id = widgets.getAppWidgetIds(new ComponentName(app, LocalWidgetProviderFishSmall.class))[0];
        new LocalWidgetProviderFishSmall().onUpdate(app, widgets, new int[]{id}); // as the launcher's system does for a placed widget
        // The rendered widget's root content carries a click that starts the editor with this
        // widget's id.
        shadowOf(widgets).getViewFor(id).findViewById(R.id.item_widget_list_root_content).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(id, tap.getIntExtra("appWidgetId", -1));

        WidgetDetailAct act = open(tap);
        // Opened from the tap, the editor reuses the stored config. Saving again pins no second
        // widget but binds the config to that id.
        assertEquals(WidgetConfigMgr.getInstance().loadConfigs(2).get(0).getConfigId(), act.presenter.getConfig().getConfigId());
        act.findViewById(R.id.act_widget_detail_use_btn).performClick();
        assertEquals(1, pinnedWidgets());
        assertTrue(WidgetConfigMgr.getInstance().hasBoundWidget(2, id));
    }

    @Test
    public void afterNotTipTheNextSavePinsWithoutTheShortcutTip() throws Exception {
        placeAWidget();
        // Kept so it can be compared with the latest dialog after the next save.
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.dialog_shortcut_permission_not_tip).performClick();
        assertEquals("已关闭提示了哦~", ShadowToast.getTextOfLatestToast());

        WidgetDetailAct act = open("fish_small", null, -1);
        await(() -> act.presenter.getConfig() != null);
        act.findViewById(R.id.act_widget_detail_use_btn).performClick();
        // With the tip turned off, the next save shows no new dialog and pins directly, which
        // makes two widgets.
        assertSame(tip, ShadowDialog.getLatestDialog());
        assertEquals(2, pinnedWidgets());
    }

    @Test
    public void aLockTypeOneConfigShowsTheVipGuideAndStoresNothing() {
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        WidgetDetailAct act = open("fish_small", null, -1);
        FishSmallConfig locked = new FishSmallConfig();
        locked.setWidgetType(2);
        locked.setLockType(1);
        // A config with lock type 1 is set directly on the presenter, so nothing is loaded.
        act.presenter.setConfig(locked);

        act.findViewById(R.id.act_widget_detail_use_btn).performClick();

        // The use button opens PayActivity and leaves storage, pinned widgets and the editor as
        // they were.
        assertEquals(payment.ui.PayActivity.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(WidgetConfigMgr.getInstance().loadConfigs(2).isEmpty());
        assertEquals(0, pinnedWidgets());
        assertFalse(act.isFinishing());
    }

    @Test
    public void loadDetailTakesTheStoredConfigElseTheServers() throws Exception {
        FishSmallConfig stored = new FishSmallConfig();
        stored.setWidgetType(2);
        stored.setStyleId(10210001);
        stored.setConfigId("c1");
        WidgetConfigMgr.getInstance().saveConfig(stored);

        // A stored configId that matches is used without any wait, and it takes the appWidgetId
        // from the intent, 7 here.
        BaseConfig local = open("fish_small", "c1", 7).presenter.getConfig();
        assertEquals("c1", local.getConfigId());
        assertEquals(7, local.getAppWidgetId());

        WidgetDetailAct act = open("fish_small", null, -1);
        await(() -> act.presenter.getConfig() != null);
        // Without a key, the server config keeps the requested style and gets a 16-character
        // configId, and the preview shows the entry's title 生日.
        assertEquals(10210001, act.presenter.getConfig().getStyleId());
        assertEquals(16, act.presenter.getConfig().getConfigId().length());
        assertEquals("生日", ((TextView) act.findViewById(R.id.item_widget_days_title2)).getText().toString());
    }

    @Test
    public void loadDetailReportsFailureForAStyleTheServerLacks() throws Exception {
        WidgetDetailAct act = open("fish_huge", null, -1);
        // Waits for any toast; the failure message follows, and no config is set.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("组件样式加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(act.presenter.getConfig());
    }
}
