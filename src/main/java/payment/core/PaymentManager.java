/*
 * Process-wide singleton holding the payment module's shared state: config, application context,
 * app info, user info, the WeChat API handle, the order-result listener and a main-thread handler.
 * init must run before OrderPayFlow reads any of these through the getters. It stores its
 * arguments, initialises SharedPrefsStore, starts module setup and then loads user info.
 * initModules puts the third-party setup on ThreadExecutor, so init can return before wxApi is
 * assigned, while SdkInitializer runs at once on the caller's thread.
 */
package payment.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import common.util.ThreadExecutor;
import payment.listener.AbstractPayInfo;
import payment.listener.OrderResultListener;
import payment.util.AppInstallChecker;
import payment.util.DeviceInfoHelper;
import payment.util.LogUtil;
import payment.util.SharedPrefsStore;
import payment.util.ThirdPartyConfig;
import payment.util.ToastHelper;
import payment.util.WechatPayHelper;
import sdk.core.manager.SdkInitializer;

/**
 * 支付模块管理器
 */
public class PaymentManager {
    public PaymentConfig paymentConfig = null;
    public Application application = null;
    public AbstractPayInfo appInfo = null;
    public UserInfo userInfo = null;
    public IWXAPI wxApi = null;
    public OrderResultListener orderResultListener = null;
    /**
     * Zero means no timestamp has been set through setTimestamp.
     */
    public long timestamp = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PaymentManager getInstance() {
        return PaymentManager.InstanceHolder.instance;
    }

    public AbstractPayInfo getAppInfo() {
        return appInfo;
    }

    public PaymentConfig getConfig() {
        return paymentConfig;
    }

    public Context getContext() {
        return application;
    }

    public long getTimestamp() {
        // With no timestamp set, each call returns the current clock rather than a fixed value, so
        // two calls can differ.
        if (timestamp == 0) {
            return System.currentTimeMillis();
        }
        return timestamp;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public OrderResultListener getOrderResultListener() {
        return orderResultListener;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void init(Application application, PaymentConfig paymentConfig, AbstractPayInfo appInfo, OrderResultListener orderResultListener) {
        this.paymentConfig = paymentConfig;
        this.application = application;
        this.appInfo = appInfo;
        this.orderResultListener = orderResultListener;
        SharedPrefsStore.init(application);
        initModules();

        // Runs after initModules returns, which may be before its background task has finished.
        userInfo = DeviceInfoHelper.getUserInfo();

        LogUtil.print("支付模块初始化成功");
    }

    /**
     * 初始化
     */
    public final void initModules() {
        // Work queued here finishes at some later time; getWxApi returns null until createApi has
        // been assigned on the worker thread.
        ThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ThirdPartyConfig.INSTANCE.init(true, null);
                AppInstallChecker.init();
                wxApi = WechatPayHelper.createApi(application, paymentConfig);
                ToastHelper.init();
            }
        });

        // Called on the init caller's thread, so it may run before or during the background setup
        // above.
        SdkInitializer.getInstance().init(application);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Holder idiom: instance is built when InstanceHolder is first loaded, which is the first
     * getInstance call, and class initialisation creates it once.
     */
    public static class InstanceHolder {
        /**
         * The singleton keeps an Application reference in a static field, so Lint's static-context
         * warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        public final static PaymentManager instance = new PaymentManager();
    }


}
