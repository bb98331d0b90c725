/*
 * Tests the user icon upload. A real PNG written to the cache dir must upload and then exist as a
 * non-empty file named after the current user's id under the files dir. A path with no file must
 * fail with code -1. The callback puts its single answer into a queue, and each test blocks on
 * that queue for up to 10 seconds.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.Callback;
import sdk.core.UserSession;

@RunWith(RobolectricTestRunner.class)
public class CosUserIconUploaderTest {
    /**
     * Capacity one: add throws IllegalStateException if a second answer arrives before the first
     * has been taken.
     */
    private final BlockingQueue<Object> outcome = new ArrayBlockingQueue<>(1);
    private final Callback<Boolean> callback = new Callback<Boolean>() {
        @Override
        public void onSuccess(Boolean result) {
            outcome.add(result);
        }

        @Override
        public void onFail(OkHttpException error) {
            // A failure becomes a "code message" string, so one queue carries either a Boolean or
            // an error and each case needs only a single assertEquals.
            outcome.add(error.getCode() + " " + error.getErrorMsg());
        }
    };

    @Test
    public void uploadStoresCompressedPictureUnderUserKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 400 by 300 ARGB bitmap written as PNG gives a decodable image file; for PNG the
            // quality argument of 100 has no effect.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CosUserIconUploader.uploadUserIcon(callback, picture.getPath());
        assertEquals(Boolean.TRUE, outcome.poll(10, TimeUnit.SECONDS));
        assertTrue(new File(app.getFilesDir(), "cos/YOUR_COS_BUCKET/user/head/" + UserSession.getUserInfo().getUserId() + ".png").length() > 0);
    }

    @Test
    public void missingPictureFailsWithMinusOne() throws Exception {
        CosUserIconUploader.uploadUserIcon(callback, "/no/such/picture.png");
        assertEquals("-1 获取图片失败", outcome.poll(10, TimeUnit.SECONDS));
    }
}
