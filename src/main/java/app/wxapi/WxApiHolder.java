/*
 * Creates the WeChat OpenSDK API object, registers the app id and keeps the result in the static
 * api field for the rest of the app. initWxApi must run before api is read, otherwise the field
 * stays null. A failed creation also leaves it null.
 */
package app.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.util.AppLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxApiHolder {
    @NotNull
    public static final WxApiHolder INSTANCE = new WxApiHolder();
    @Nullable
    public static IWXAPI api = null;

    /**
     * Returns the registered instance, or null when creation throws; the exception details are not
     * logged, only a failure line.
     */
    public final IWXAPI createWxApi(Context context) {
        try {
            if (!TextUtils.isEmpty("YOUR_WX_APP_ID")) {
                IWXAPI result = WXAPIFactory.createWXAPI(context, null);
                result.registerApp("YOUR_WX_APP_ID");
                AppLogger.e("----------->>> 初始化wx成功");
                return result;
            }
        } catch (Exception e) {
            AppLogger.e("----------->>> 初始化wx失败");
        }
        return null;
    }

    public final void initWxApi() {
        api = createWxApi(GlobalMgr.INSTANCE.getAppContext());
    }
}
