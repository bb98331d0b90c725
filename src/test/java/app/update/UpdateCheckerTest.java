/*
 * Tests the update check against a config file served from a temporary folder. The checker takes
 * the entry for the app's CHANNEL, or the "nature" entry when that channel has none. It shows a
 * dialog with the entry's text when the entry's version code is above the app's own 1. Otherwise
 * it toasts that the app is up to date, or shows nothing in the quiet check. Each test waits for
 * onStart, and any onError fails the test.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Set by onStart; awaitAnswer polls it, and the first test clears it before the second check.
     */
    private boolean answered;
    private final UpdateCallback callback = new UpdateCallback() {
        @Override
        public void onStart() {
            answered = true;
        }

        @Override
        public void onError(int code, String msg) {
            throw new AssertionError(code + " " + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Files are served from this test's temporary folder, so each test sees only the config it
        // writes itself.
        StandInServer.dataDir = data.getRoot();
        Robolectric.buildActivity(Activity.class).setup();
    }

    /** Serves an update config and sets the app's channel; the app's own versionCode is 1. */
    private void serve(String channel, String config) throws Exception {
        // Parent folders are made first because the temporary folder starts out empty.
        File file = new File(data.getRoot(), "json/update/update_config");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), config.getBytes("UTF-8"));
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", channel);
        // Replaces the whole metaData bundle, so CHANNEL is the only meta-data key the checker
        // finds.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = metaData;
    }

    private void awaitAnswer() throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep followed by a main-looper drain (about 5 seconds),
        // then asserts that onStart ran.
        for (int i = 0; i < 250 && !answered; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, answered);
    }

    /**
     * Builds one channel's entry in which only the version code and text vary; for example,
     * entry(5, "t") gives version_code 5 and update_text "t".
     */
    private static String entry(int versionCode, String text) {
        return "{\"version_code\":" + versionCode + ",\"version_name\":\"2.0\",\"update_text\":\"" + text
                + "\",\"new_apk_url\":\"https://updates.example/a.apk\"}";
    }

    private static String shownText() {
        // Reads the message view of the latest AlertDialog; this throws NullPointerException if no
        // dialog was shown.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void higherVersionOfOwnChannelElseNatureShowsDialog() throws Exception {
        // The first check's own channel has version 5. The second check uses a channel missing
        // from the config, so the nature entry (version 3) should be shown. Both versions are
        // above the app's 1.
        String config = "{\"huawei\":" + entry(5, "huawei text") + ",\"nature\":" + entry(3, "nature text") + "}";
        serve("huawei", config);
        UpdateChecker.checkUpdate(callback);
        awaitAnswer();
        assertEquals("huawei text", shownText());
        serve("xiaomi", config);
        answered = false;
        UpdateChecker.checkUpdate(callback);
        awaitAnswer();
        assertEquals("nature text", shownText());
    }

    @Test
    public void equalVersionToastsUpToDate() throws Exception {
        // Version 1 equals the app's own version, so it does not count as an update.
        serve("nature", "{\"nature\":" + entry(1, "same") + "}");
        UpdateChecker.checkUpdate(callback);
        awaitAnswer();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("当前已经是最新版本哦!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void silentCheckShowsNothingWhenUpToDate() throws Exception {
        serve("nature", "{\"nature\":" + entry(1, "same") + "}");
        // Same equal-version config as above, but the quiet check must show neither a dialog nor a
        // toast.
        UpdateChecker.checkUpdateQuietly(callback, true);
        awaitAnswer();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
