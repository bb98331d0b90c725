/*
 * Robolectric tests of the small fish widget. Before each test, an entry with id 5, dated three
 * days ahead, is stored, together with a config of type 2, style 10210001 and config id c1 that
 * points at it. Creating a widget must bind the config and show the entry's day count and title.
 * Deleting the widget must unbind it and leave no events for its type. A config saved without a
 * category must be found again under its category. A refresh must unbind a config whose widget id
 * no widget has.
 */
package app.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import app.widget.WidgetConfigMgr;
import app.widget.WidgetEventMgr;

import com.dl.days.jnr.R;
import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.db.DbManager;
import com.dl.days.jnr.viewmodel.request.DayDetailViewModel;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.config.FishSmallConfig;
import com.dl.widget.provider.LocalWidgetProviderFishSmall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private final DaysDetailResponse entry = new DaysDetailResponse();

    @Before
    public void storeAnEntryAndAnUnboundConfig() {
        entry.setId(5);
        entry.setTitle("生日");
        // 3 * 86,400,000 ms is three days, so the entry lies three days in the future.
        entry.setDetailTime(System.currentTimeMillis() + 3 * 86_400_000L);
        DbManager.INSTANCE.getDatabase().getDaysDao().insert(entry);
        FishSmallConfig config = new FishSmallConfig();
        config.setWidgetType(2);
        config.setStyleId(10210001);
        config.setConfigId("c1");
        // daysId 5 matches the entry id set above, which links this config to that entry.
        config.setDaysId(5);
        WidgetConfigMgr.getInstance().saveConfig(config);
    }

    @Test
    public void onUpdateBindsTheStoredConfigToANewWidgetAndRendersTheEntry() {
        // Creating the widget through the shadow manager runs the provider's update for the new
        // id, which should bind the stored config.
        int id = widgets.createWidget(LocalWidgetProviderFishSmall.class, R.layout.app_widget_default_2x2);

        assertTrue(WidgetConfigMgr.getInstance().hasBoundWidget(2, id));
        View view = widgets.getViewFor(id);
        // The expected text comes from DayDetailViewModel's wrapper plus the 天 suffix rather than
        // a fixed number, so it stays right whatever the current time is.
        String days = new DayDetailViewModel().buildWrapper(entry).getDay() + "天";
        assertEquals(days, ((TextView) view.findViewById(R.id.item_widget_days_title1)).getText().toString());
        assertEquals("生日", ((TextView) view.findViewById(R.id.item_widget_days_title2)).getText().toString());
    }

    @Test
    public void onDeletedUnbindsTheWidget() {
        int id = widgets.createWidget(LocalWidgetProviderFishSmall.class, R.layout.app_widget_default_2x2);

        // Calls onDeleted directly with the widget's id, as happens when the widget is removed.
        widgets.getAppWidgetProviderFor(id).onDeleted(app, new int[]{id});

        assertFalse(WidgetConfigMgr.getInstance().hasBoundWidget(2, id));
        assertTrue(WidgetEventMgr.getInstance().getEvents(2).isEmpty());
    }

    @Test
    public void aConfigSavedWithoutACategoryIsStoredWithTheOneItIsGiven() {
        FishSmallConfig config = new FishSmallConfig();
        config.setWidgetType(2);
        config.setStyleId(10210001);
        WidgetConfigMgr.getInstance().saveConfig(config);

        // Looked up by type, style and the category the config holds after saving.
        BaseConfig stored = WidgetConfigMgr.getInstance().loadConfig(2, 10210001, config.getCategory());
        assertEquals(config.getCategory(), stored.getCategory());
    }

    @Test
    public void refreshWidgetStateUnbindsAGoneWidgetsConfigAfterAnUnboundOne() {
        for (String category : new String[]{"x", "y"}) { // the stored map visits category_x before category_y
            FishSmallConfig config = new FishSmallConfig();
            config.setWidgetType(2);
            config.setStyleId(10210001);
            config.setCategory(category);
            // x is saved unbound (-1); y is bound to 99, an id that no created widget has. The
            // refresh must still unbind y after visiting x first.
            config.setAppWidgetId(category.equals("x") ? -1 : 99);
            WidgetConfigMgr.getInstance().saveConfig(config);
        }

        WidgetConfigMgr.getInstance().refreshWidgetState(2);

        assertFalse(WidgetConfigMgr.getInstance().hasBoundWidget(2, 99));
    }
}
