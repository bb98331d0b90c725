/*
 * Checks that showIfFirstTime, called three times on the same activity, returns null, then a
 * dialog that is showing, then null again.
 */
package app.widget.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortCreateTipDialogTest {

    @Test
    public void showsOnTheSecondCallOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShortCreateTipDialog.ActionCallback callback = () -> { };
        assertNull(ShortCreateTipDialog.showIfFirstTime(activity, callback));
        assertTrue(ShortCreateTipDialog.showIfFirstTime(activity, callback).isShowing());
        assertNull(ShortCreateTipDialog.showIfFirstTime(activity, callback));
    }
}
