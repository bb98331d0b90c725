package payment.util;

import android.app.Application;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import payment.callback.PayResultCallback;
import payment.core.PaymentManager;

/** WeChat Pay through the OpenSDK; WeChat answers in WXPayEntryActivity. */
public final class WechatPayHelper {
    public static IWXAPI createApi(Application application, PaymentConfig config) {
        IWXAPI api = WXAPIFactory.createWXAPI(application, config.getAppId());
        api.registerApp(config.getAppId());
        return api;
    }

    /** Sends the pay request the server's order info describes. */
    public static void pay(String serverBody, PayResultCallback callback) {
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(serverBody);
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
        } catch (Exception e) {
            callback.onError(-1, "订单信息错误");
            return;
        }
        // WeChat's answer comes through WXPayEntryActivity; a request WeChat never got leaves the
        // user on the membership screen, where the button can be pressed again.
        IWXAPI api = PaymentManager.getInstance().getWxApi();
        LogUtil.d("wechat pay request sent = " + (api != null && api.sendReq(req)));
    }
}
