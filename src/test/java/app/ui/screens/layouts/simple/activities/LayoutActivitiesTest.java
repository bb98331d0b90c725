/*
 * Robolectric checks on eight layout activities and one generated binding. Each activity must put
 * exactly one view into the content frame. The binding must inflate its layout both without and
 * with a parent. Binding a view that lacks tv_text must throw a NullPointerException that names
 * that id.
 */
package app.ui.screens.layouts.simple.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dl.days.jnr.app.databinding.SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding;
import com.dl.ds.days.matter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutActivitiesTest {

    @Test
    public void eachLayoutActivityShowsItsLayout() {
        Class<?>[] activities = {FirstLayoutActivity.class, SecondLayoutActivity.class,
                ThirdLayoutActivity.class, FourthLayoutActivity.class, FifthLayoutActivity.class,
                SixthLayoutActivity.class, SeventhLayoutActivity.class, EighthLayoutActivity.class};
        for (int i = 0; i < activities.length; i++) {
            // The unchecked cast is needed because setupActivity takes a Class of an Activity
            // type, while the array holds Class<?>.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.setupActivity((Class<Activity>) activities[i]);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A single child means the activity set one root view; zero would mean it set no
            // layout at all.
            assertEquals(1, content.getChildCount());
        }
    }

    @Test
    public void bindingInflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding binding =
                SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding.inflate(inflater);
        assertNotNull(binding.getRoot().findViewById(R.id.tv_text));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the inflated root is added to parent, which assertSame then
        // checks.
        binding = SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding.inflate(inflater, parent, true);
        assertSame(parent, binding.getRoot().getParent());
    }

    @Test
    public void bindingNamesTheMissingView() {
        try {
            // A bare LinearLayout has no child with the tv_text id, so bind fails when it looks
            // that view up.
            SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding.bind(
                    new LinearLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            // Only the start and the end of the message are checked; the end must be the missing
            // view's resource name, id/tv_text.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/tv_text"));
        }
    }
}
