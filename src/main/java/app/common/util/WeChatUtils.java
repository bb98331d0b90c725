/*
 * Asks WeChat, through the shared IWXAPI, to open a customer-service chat for a fixed corpId and
 * URL.
 */
package app.common.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.wxapi.WxApiHolder;

/** Opens the app's customer-service chat in WeChat. */
public final class WeChatUtils {
    private WeChatUtils() {
    }

    public static void openCustomerService(Context context) {
        IWXAPI api = WxApiHolder.api;
        // A missing API or a missing WeChat app ends with a toast before any request is built.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.show("未安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = "YOUR_WX_CORP_ID";
        req.url = "https://support.example/service";
        api.sendReq(req);
    }
}
