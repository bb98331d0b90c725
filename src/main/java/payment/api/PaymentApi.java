package payment.api;

import com.sdk.globals.payment.bean.CreateOrderParams;

import java.util.Collections;

import common.net.http.callback.HttpCallback;
import netlib.http.HttpManager;

/** The pay server's order endpoints; every answer comes back on the main thread. */
public final class PaymentApi {
    private static final String BASE = "https://pay.example/pay/order/";

    /** Answers {"id": the server's order id}. */
    public static void createOrder(CreateOrderParams params, HttpCallback<String> callback) {
        HttpManager.getInstance().post(BASE + "create", params.toString(), callback, null, true);
    }

    /** Answers {"order_status": ...}, "success" once the order is paid. */
    public static void queryOrder(String orderId, HttpCallback<String> callback) {
        get("query", orderId, callback);
    }

    /** Answers the order info Alipay's SDK takes. */
    public static void requestAlipayOrder(String orderId, HttpCallback<String> callback) {
        get("alipay", orderId, callback);
    }

    /** Answers the fields of WeChat's PayReq. */
    public static void requestWechatOrder(String orderId, HttpCallback<String> callback) {
        get("wechat", orderId, callback);
    }

    private static void get(String path, String orderId, HttpCallback<String> callback) {
        HttpManager.getInstance().get(BASE + path, Collections.singletonMap("id", orderId), callback, null, true);
    }
}
