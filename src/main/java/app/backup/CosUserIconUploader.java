/*
 * Uploads the user's avatar image to Tencent COS and reports the outcome through a Callback. The
 * image is first compressed synchronously into the icon folder of the external cache. The
 * compressed file is then uploaded under a key built from the user id. The upload result arrives
 * later through the listener set on the transfer task.
 */
package app.backup;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;

import app.common.util.AppLogger;
import app.common.Callback;
import e.m.a.b.b_2;
import e.q.b.a.i.g_2;
import e.q.b.a.i.h_2;
import sdk.core.UserSession;
import sdk.core.manager.CredentialsHolder;

import java.io.File;

public class CosUserIconUploader {

    /**
     * Compresses the picture at imagePath first, then uploads it. The outcome reaches callback
     * only. A compression failure reports code -1 before any upload starts.
     */
    public static void uploadUserIcon(final Callback<Boolean> callback, String imagePath) {
        h_2 cosXmlService;
        // 构建传输配置并创建传输管理器
        g_2.a builder = new g_2.a();
        // The builder receives four size values: two of 5 MB, one of 2 MB and one of 1 MB, where 5
        // * 1024 * 1024 = 5242880 bytes.
        long size5M = 5 * 1024 * 1024;
        builder.f(size5M);
        builder.h(size5M);
        long size2M = 2 * 1024 * 1024;
        builder.g(size2M);
        builder.i(1024 * 1024);
        g_2 cosConfig = builder.e();
        // Credentials come from the shared CredentialsHolder provider, and a new config and
        // service are built on every call.
        cosXmlService = new h_2(CredentialsHolder.getInstance().getProvider(), cosConfig);

        UserInfo userInfo = UserSession.getUserInfo();

        final String savePath = compressImage(GlobalMgr.appContext, imagePath);

        // The key is fixed per user, so user id 42 gives user/head/42.png and each upload for that
        // user targets the same key.
        final String COS_OBJECT_NAME = "user/head/" + userInfo.getUserId() + ".png";
        final String COS_OBJECT_BUCKET = "YOUR_COS_BUCKET";
        AppLogger.d("savePath = " + savePath);
        // compressImage returns null whenever it throws, so an empty path means compression failed
        // and no upload task is created.
        if (TextUtils.isEmpty(savePath)){
            OkHttpException error = new OkHttpException(-1, "获取图片失败");
            callback.onFail(error);
            return;
        }
        e.q.b.a.i.a cosxmlTask = cosXmlService.a(COS_OBJECT_BUCKET,
                COS_OBJECT_NAME, savePath, null);
        // Progress updates are received but ignored.
        cosxmlTask.j(new e.q.b.a.f.a() {
            @Override
            public void a(long progress, long total) {
            }
        });
        cosxmlTask.k(new e.q.b.a.f.b() {
            // Client and service failures both map to code -1 with a generic network message, and
            // only the client exception is logged.
            @Override
            public void a(e.q.b.a.g.a cosXmlRequest, CosXmlClientException clientException,
                    CosXmlServiceException serviceException) {
                AppLogger.e("commitUserIcon onFail exception = " + clientException);
                OkHttpException error = new OkHttpException(-1, "网络错误，请稍后再试");
                callback.onFail(error);
            }

            @Override
            public void b(e.q.b.a.g.a cosXmlRequest, e.q.b.a.g.b cosXmlResult) {
                AppLogger.e("commitUserIcon onSuccess");
                callback.onSuccess(Boolean.TRUE);
            }
        });
    }

    /**
     * Returns the absolute path of the compressed PNG, or null if any step throws, such as an
     * unreadable source file.
     */
    public static String compressImage(Context context, String path) {
        String thumbPath = null;
        try {
            //1.初始化图片数据
            b_2 imageCompressor = new b_2(context);
            float width = 180;
            float height = 180;
            imageCompressor.f(width);
            imageCompressor.e(height);
            imageCompressor.g(90);
            imageCompressor.d("app_pressimageaaa");
            imageCompressor.b(Bitmap.CompressFormat.PNG);
            // getExternalCacheDir can return null, which throws here, is caught below and ends in
            // the null return.
            imageCompressor.c(context.getExternalCacheDir().getAbsolutePath() + "/icon");
            //2.执行压缩
            File file = imageCompressor.a().g(new File(path));
            thumbPath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return thumbPath;
    }
}
