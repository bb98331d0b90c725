/*
 * Drives a payment from order creation through WeChat or Alipay to a final result, using static
 * state shared by every call. pay resets that state and checks that the chosen app is installed.
 * It then generates a trade number, wraps the caller's callback so inPay clears on either outcome,
 * and calls createOrder. Once it has an order id, it fetches provider order data and passes it to
 * WechatPayHelper or AlipayHelper. A successful WeChat response, or a tap on the "paid" button in
 * the check dialog, starts a server query. That query reports through showPaySuccessTip or
 * showPayFailedTip, and both of these clear payCallback and currentOrderId. Broadcasts limited to
 * the app's own package announce order-creation start and completion.
 */
package payment.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.CreateOrderParams;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.net.http.callback.HttpCallback;
import app.common.util.JsonUtil;
import common.util.PackageUtil;
import toolkit.DeviceUtil;
import toolkit.KeyValueStore;
import payment.api.PaymentApi;
import payment.dialog.ConfirmDialog;
import payment.util.ActivityTracker;
import payment.util.AlipayHelper;
import payment.util.AppInstallChecker;
import payment.util.DeviceInfoHelper;
import payment.util.LogUtil;
import payment.util.SharedPrefsStore;
import payment.util.ToastHelper;
import payment.util.TradeNoGenerator;
import payment.util.WechatPayHelper;
import payment.callback.PayCallback;
import payment.callback.PayResultCallback;
import payment.core.PaymentManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayFlow {
    /**
     * Server-issued id of the order in progress. pay sets it after creation, searchOrderState
     * reads it, and the tip methods clear it.
     */
    public static String currentOrderId = null;
    /**
     * True from just before createOrder until the wrapped callback reports success or error.
     * showCheckOrderDialog does nothing while it is false.
     */
    public static boolean inPay = false;
    /**
     * Confirm dialog currently held by this class, or null.
     */
    public static Dialog dialog = null;
    /**
     * Wrapped callback installed by pay. The tip methods call it and then set it to null, and
     * onWechatResp ignores responses while it is null.
     */
    public static PayResultCallback payCallback = null;
    /**
     * Guard for registerForegroundListener. No code in this class sets it back to false, so the
     * tracker callback is added at most once from here.
     */
    public static boolean checkingOrder = false;

    /**
     * 通知创建订单
     */
    public static void notifyCreateOrder(CreateOrderParams orderParams) {
        sendCreateOrderBroadcast(orderParams);
    }

    /**
     * 通知支付失败
     */
    public static void notifyPayFailed(String orderId) {
        showPayFailedTip(orderId);
    }

    /**
     * 通知支付成功
     */
    public static void notifyPaySuccess(String orderId) {
        showPaySuccessTip(orderId);
    }

    /**
     * 查询订单状态
     */
    public static void checkOrderState(boolean searchState) {
        searchOrderState(searchState);
    }

    /**
     * 查询订单状态
     */
    public static void searchOrderState(boolean searchState) {
        // false skips the server query and reports success straight away for currentOrderId.
        if (!searchState) {
            showPaySuccessTip(currentOrderId);
            return;
        }
        // The failure path is taken on HTTP failure, an empty body, unparsable JSON, or any
        // order_status other than "success" (case-insensitive).
        requestOrderState(currentOrderId, new HttpCallback<String>() {
            @Override
            public void onFailure(OkHttpException reason) {
                LogUtil.d("searchOrderState onFailure currentOrderId = " + currentOrderId + ",code = " + getCode() + ",e = " + reason);
                // This text only fills the orderId parameter; showPayFailedTip ignores it and
                // shows a fixed message.
                notifyPayFailed("request fail");
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.d("searchOrderState onSuccess currentOrderId = " + currentOrderId + ",code = " + getCode() + ",msg = " + result);
                if (TextUtils.isEmpty(result)) {
                    notifyPayFailed("empty result");
                    return;
                }
                JSONObject infoJson = JsonUtil.parse(result);
                if (infoJson == null) {
                    notifyPayFailed("result parse error");
                    return;
                }
                // optString yields "" for a missing key, so a reply without order_status fails as
                // "status error:".
                String orderStatus = infoJson.optString("order_status");
                if (!"success".equalsIgnoreCase(orderStatus)) {
                    notifyPayFailed("status error:" + orderStatus);
                    return;
                }
                // currentOrderId is read when the reply arrives, not when the request was sent.
                notifyPaySuccess(currentOrderId);
            }
        });
    }

    /**
     * 创建订单
     *
     * @param orderNo 订单号
     * @param callback 回调
     */
    public static void createOrder(final String totalAmount, final String productId, final String remark, final String payWay, final String orderNo, String subject,final PayCallback callback) {
        CreateOrderParams params = new com.sdk.globals.payment.bean.CreateOrderParams();
        String body = PaymentManager.getInstance().getAppInfo().getBody();
        String model = DeviceUtil.getInstance().getModel();
        // Model normalising: empty becomes "unKnown". A model longer than 10 characters keeps its
        // first 5, so "SM-G9910XYZ" (11) becomes "SM-G9", while a 10-character model is kept
        // whole. The result is then trimmed and lowercased, giving "sm-g9".
        if(TextUtils.isEmpty(model)) {
            model = "unKnown";
        }else if(model.length() > 10){
            model = model.substring(0,5);
        }
        String mModel = model.trim().toLowerCase();
        // Counter read from KeyValueStore key "enter_page_count", defaulting to 0.
        int page_count = KeyValueStore.getInstance().getInt("enter_page_count", 0);
        PaymentConfig paymentConfig = PaymentManager.getInstance().getConfig();
        String channel = PaymentManager.getInstance().getConfig().getChannel();
        String packageNameAttr = PackageUtil.getPackageAttr(PaymentManager.getInstance().getContext());
        params.setAppId(paymentConfig.getAppId());
        params.setOrderNo(orderNo);
        // The package-name field carries an underscore-joined tag, and an empty channel becomes
        // "nature". For example, app subject "App", channel "", attr "a", subject "vip", body "b",
        // model "sm-g9" and count 3 give "App_nature_a_vip_b_sm-g9_3".
        params.setPackageName(PaymentManager.getInstance().getAppInfo().getSubject() +
                "_" + (TextUtils.isEmpty(channel) ? "nature" : channel) +
                "_" + packageNameAttr +
                "_" + subject + "_" + body + "_" + mModel +"_" + page_count);
        params.setProductId(productId);
        params.setUserId(PaymentManager.getInstance().getUserInfo().getUserId());
        params.setRemark(remark);
        params.setTotalAmount(totalAmount);
        params.setProductName(DeviceInfoHelper.getProductName());
        params.setPayWay(payWay);
        LogUtil.d("createOrderId params " + params);
        // Sent before the request, whatever the outcome turns out to be.
        sendCreateOrderStartBroadcast();
        PaymentApi.createOrder(params, new HttpCallback<String>() {
            @Override
            public void onFailure(OkHttpException reason) {
                // Network failure goes straight to onError with the exception's code and message.
                callback.onError(reason.getErrorCode(), reason.getErrorMsg());
            }

            @Override
            public void onSuccess(String response) {
                // Recorded on every HTTP reply, even a non-200 code or a reply with no id.
                SharedPrefsStore.putLong("user_create_order_time",System.currentTimeMillis());

                final int code = getCode();
                LogUtil.d("createOrderId onSuccess httpCode = " + code);
                // An order counts as created only for HTTP 200 with a non-empty "id". A missing id
                // gives 404, bad JSON gives the code and the raw body, and any other code gives
                // the code and the body.
                if (code == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        final String orderId = jsonObject.optString("id");
                        if (!TextUtils.isEmpty(orderId)) {
                            //开启支付流程
                            callback.onSuccess(orderId);
                            // The creation broadcast is sent only after callback.onSuccess
                            // returns; in pay, that callback has already started the provider
                            // request.
                            OrderPayFlow.notifyCreateOrder(params);
                        } else {
                            callback.onError(404, "创建订单失败");
                        }
                    } catch (JSONException e) {
                        callback.onError(code, response);
                        e.printStackTrace();
                    }
                } else {
                    callback.onError(code, response);
                }
            }
        });
    }



    /**
     * 请求检测订单支付状态
     */
    public static void requestOrderState(String currentOrderId, HttpCallback<String> resultCallback) {
        PaymentApi.queryOrder(currentOrderId, resultCallback);
    }

    /**
     * 回调支付成功
     */
    public static void showPaySuccessTip(String currentOrderId) {
        // Expects payCallback to be set, since it is dereferenced directly. The transaction
        // argument is the JSON built from code "200".
        payCallback.onSuccess(JsonUtil.build("code", "200"), currentOrderId);
        payCallback = null;
        OrderPayFlow.currentOrderId = null;
    }

    /**
     * 显示操作失败的提示
     */
    public static void showPayFailedTip(String currentOrderId) {
        ToastHelper.show("支付失败，请确认您的订单是否有效");
        // Always error code 300 with the fixed message, whatever order id was passed.
        payCallback.onError(300, "支付失败，请确认您的订单是否有效");
        payCallback = null;
        OrderPayFlow.currentOrderId = null;
    }

    /**
     * 发送创建订单广播
     */
    public static void sendCreateOrderBroadcast(CreateOrderParams params) {
        // Page count is read again at send time, not taken from when the order was built.
        int page_count = KeyValueStore.getInstance().getInt("enter_page_count", 0);
        Intent intent = new Intent("user_create_order");
        // "from" carries the composite tag built in createOrder.
        intent.putExtra("from", params.getPackageName());
        intent.putExtra("page_count", page_count);
        Context context = PaymentManager.getInstance().getContext();
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * 发送开始创建订单广播
     */
    public static void sendCreateOrderStartBroadcast() {
        Intent intent = new Intent("user_create_order_start");
        Context context = PaymentManager.getInstance().getContext();
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * 发送触发创建订单广播
     */
    public static void sendCreateOrderTriggerBroadcast() {
        Intent intent = new Intent("user_create_order_trigger");
        Context context = PaymentManager.getInstance().getContext();
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Acts as a toggle. With inPay set, an existing dialog is dismissed and cleared instead of a
     * new one being shown. "已支付" triggers a server check, while "未支付" leaves dialog set, so the
     * next call dismisses rather than shows.
     */
    public static void showCheckOrderDialog(Activity activity) {
        LogUtil.d("showCheckOrderDialog------------------->>>> isInPay = " + inPay);
        LogUtil.d("showCheckOrderDialog------------------->>>> dialog = " + dialog);
        LogUtil.d("showCheckOrderDialog------------------->>>> activity = " + activity);
        if (!inPay) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else {
            dialog = ConfirmDialog.show(activity, "支付确认", "是否成功支付?",
                    "未支付", "已支付", new ConfirmDialog.OnActionListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            checkOrderState(true);
                        }
                    });
        }
    }


    public static void hideCheckOrderDialog() {
        LogUtil.d("hideCheckOrderDialog------------------->>>>");
        // Dismisses only a visible dialog, but clears the reference in every case.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static void registerForegroundListener() {
        if (checkingOrder) {
            return;
        }
        checkingOrder = true;
        ActivityTracker.get(PaymentManager.getInstance().getContext()).addCallback(new ActivityTracker.ActivityCallback() {
            @Override
            public void onBecameBackground() {
                LogUtil.d("page ========================= onBecameBackground");
            }

            @Override
            public void onBecameForeground(Activity activity) {
                LogUtil.d("page ========================= onBecameForeground");
                // Waits 1500 ms and re-checks the foreground state, so a return to the app that
                // goes back to background within that time shows nothing.
                PaymentManager.getInstance().getHandler().postDelayed(() -> {
                    if (ActivityTracker.get(PaymentManager.getInstance().getContext()).isForeground()) {
                        showCheckOrderDialog(activity);
                    }
                }, 1500);
            }
        });
    }

    public static void onWechatResp(BaseResp resp) {
        // Responses that arrive while payCallback is null are dropped.
        if (payCallback != null) {
            final int errCode = resp.errCode;
            // errCode 0 is confirmed with the server rather than trusted. -2 reports "取消支付", and
            // any other code reports errStr, which shows as "null" if errStr is null. This error
            // path leaves payCallback and currentOrderId set.
            if (errCode == 0) {
                searchOrderState(true);
            } else {
                payCallback.onError(errCode, (errCode == -2 ? "取消支付" : ("" + resp.errStr)));
            }
        }
    }

    public static void startAlipay(final Activity activity, final String orderId, final PayResultCallback resultCallback) {
        LogUtil.print("----------->发起支付宝支付");
        PaymentApi.requestAlipayOrder(orderId, new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                final int code = getCode();
                LogUtil.d("支付宝支付 onSuccess httpCode = " + code + ",info = " + result);

                // Only HTTP 200 hands the response body to the Alipay SDK. Other codes report the
                // code and the body, and every error path checks resultCallback for null.
                if (code == 200) {
                    AlipayHelper.pay(activity, orderId, result, resultCallback);
                } else {
                    if (resultCallback != null) {
                        resultCallback.onError(code, result);
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException reason) {
                LogUtil.d("支付宝支付 onFailure error = " + reason);

                if (resultCallback != null) {
                    resultCallback.onError(reason.getErrorCode(), reason.getMessage());
                }
            }
        });
    }

    public static void startWechatPay(final String orderId, final PayResultCallback resultCallback) {
        LogUtil.print("----------->发起微信支付");
        PaymentApi.requestWechatOrder(orderId, new HttpCallback<String>() {
            @Override
            public void onFailure(OkHttpException reason) {
                LogUtil.d("微信支付 onFailure error = " + reason);
                if (resultCallback != null) {
                    resultCallback.onError(reason.getErrorCode(), reason.getMessage());
                }
            }

            @Override
            public void onSuccess(String info) {
                final int code = getCode();
                LogUtil.d("微信支付 httpCode = " + code + ",info = " + info);
                // HTTP 200 passes the order info to WechatPayHelper; the final result then comes
                // back through onWechatResp.
                if (code == 200) {
                    WechatPayHelper.pay(info, resultCallback);
                } else {
                    if (resultCallback != null) {
                        resultCallback.onError(code, info);
                    }
                }
            }
        });
    }

    /**
     * 选择支付方式支付
     */
    public static void pay(final Activity activity, final String productId, final String totalAmount,
                                        final int payWay, final String remark, final String subject,
                                        final PayResultCallback resultCallback,final PayCallback orderCallback) {
        // Clears the previous attempt's shared state; inPay is set further down, once the checks
        // pass.
        currentOrderId = null;
        dialog = null;
        payCallback = null;
        //微信支付
        if (payWay == 1 && !AppInstallChecker.isWechatInstalled(PaymentManager.getInstance().getContext())) {
            inPay = false;
            resultCallback.onError(305, "未安装微信");
            return;
        }
        //支付宝支付
        if (payWay == 2 && !AppInstallChecker.isAlipayInstalled(PaymentManager.getInstance().getContext())) {
            inPay = false;
            resultCallback.onError(305, "未安装支付宝");
            return;
        }
        // Local trade number, separate from the server order id, sent as the order's orderNo.
        final String orderNo = TradeNoGenerator.generate();
        final PayResultCallback payResultCallback = new PayResultCallback() {
            @Override
            public void onSuccess(String transaction, String orderId) {
                inPay = false;
                // Stores the trade number under "last_order_no_" plus the reported order id. It
                // then clears "last_order_id", but only after the caller's callback has returned.
                SharedPrefsStore.putString("last_order_no_" + orderId, orderNo);
                resultCallback.onSuccess(transaction, orderId);
                SharedPrefsStore.putString("last_order_id", "");
            }

            @Override
            public void onError(int code, String error) {
                inPay = false;
                resultCallback.onError(code, error);
            }
        };
        // Installed before createOrder so that onWechatResp and the tip methods reach this
        // wrapper.
        payCallback = payResultCallback;
        inPay = true;
        // Any payWay other than 1 is sent as "alipay". A value such as 3 still creates an order,
        // then fails with 404 "不支持该类支付方式".
        final String pay_way = payWay == 1 ? "wechat" : "alipay";
        createOrder(totalAmount, productId, remark, pay_way, orderNo, subject,new PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                if (null != orderCallback) {
                    orderCallback.onSuccess(orderId);
                }
                //开启支付流程
                currentOrderId = orderId;
                // Persisted so the id outlives this call; it is cleared again only by a successful
                // payment.
                SharedPrefsStore.putString("last_order_id", orderId);
                LogUtil.print("----------->创建订单id成功 orderId = " + orderId);
                if (payWay == 1) {
                    startWechatPay(orderId, payResultCallback);
                } else if (payWay == 2) {
                    startAlipay(activity, orderId, payResultCallback);
                } else {
                    payResultCallback.onError(404, "不支持该类支付方式");
                }
            }

            @Override
            public void onError(int code, String error) {
                if (null != orderCallback) {
                    // A failed creation is reported to orderCallback as onSuccess with the string
                    // "404". The real code and message go only to the wrapper's onError.
                    orderCallback.onSuccess("404");
                }
                LogUtil.print("----------->创建订单id失败，code = " + code + ",message = " + error);
                payResultCallback.onError(code, error);
            }
        });
    }
}
