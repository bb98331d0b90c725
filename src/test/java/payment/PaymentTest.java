/*
 * Drives PayActivity under Robolectric to check the plan prices on its open buttons and what
 * OrderPayFlow.pay reports. Before each test StandInServer is started, PayServerHandler.ORDERS and
 * OrderPayFlow.checkingOrder are reset, and a new activity is built. ThirdPartyConfig is
 * re-initialised with an empty JSON object afterwards, so a config set by one test does not carry
 * into the next. Pay outcomes reach the test through recorder, which appends one string per
 * callback to results; each test then compares results with the exact list it expects. Work that
 * finishes on other threads is waited for with await, which idles the main looper between polls.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import com.dl.ds.days.matter.R;
import com.google.gson.JsonObject;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.RedPackageView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.base.util.UserUtils;

import payment.callback.PayResultCallback;
import payment.order.OrderPayFlow;
import payment.ui.PayActivity;
import payment.util.ThirdPartyConfig;
import standin.PayServerHandler;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /** What the pay flow reported: "ok" or the error code, then the text. */
    private final List<String> results = new ArrayList<>();
    /**
     * One entry per callback means a duplicate or missing report changes the list and fails the
     * assertEquals checks.
     */
    private final PayResultCallback recorder = new PayResultCallback() {
        @Override
        public void onSuccess(String transaction, String orderId) {
            results.add("ok " + orderId);
        }

        @Override
        public void onError(int code, String message) {
            results.add(code + " " + message);
        }
    };
    private ActivityController<PayActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // ORDERS and checkingOrder are static, so they outlive a test and would leak state into
        // the next one if not reset here.
        PayServerHandler.ORDERS.clear();
        OrderPayFlow.checkingOrder = false;
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test reads them.
        controller = Robolectric.buildActivity(PayActivity.class).setup();
    }

    @After
    public void tearDown() {
        ThirdPartyConfig.INSTANCE.init(true, new JSONObject());
    }

    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        // Registers the package with the shadow package manager, so lookups of this package name
        // find it for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus a main-looper idle, about 5 s in all. The idle
        // runs callbacks that other threads posted to the main thread, which would otherwise never
        // run under Robolectric's looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition is still false after the last round, the test fails here.
        assertTrue(done.getAsBoolean());
    }

    private PayOpenBtn openBtn() {
        return controller.get().findViewById(R.id.pay_layout_open_btn_top);
    }

    private void payWithWechat() throws InterruptedException {
        OrderPayFlow.pay(controller.get(), "1", "98", 1, "test", "vip", recorder, null);
        // pay returns before the order exists, so the test waits until currentOrderId has been
        // set.
        await(() -> OrderPayFlow.currentOrderId != null);
    }

    /** The user leaves for WeChat and comes back: the check-order dialog's "已支付" is pressed. */
    private void comeBackAndConfirmPaid() {
        // Stopping and then restarting the activity acts out the user leaving for WeChat and
        // returning.
        controller.pause().stop();
        controller.restart().resume();
        // Advances the main looper's clock by 1.5 s, so any posts delayed by up to that long run,
        // including the one that shows the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已支付", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void selectingAPlanUpdatesTheOpenButtons() {
        assertEquals("￥98元", openBtn().triggerPriceTv.getText().toString());
        controller.get().findViewById(R.id.pay_layout_price_view3).performClick();
        PayOpenBtn floatBtn = controller.get().findViewById(R.id.pay_layout_open_btn_float);
        assertEquals("￥15元", floatBtn.triggerPriceTv.getText().toString());
        assertEquals("/月", floatBtn.triggerDateTv.getText().toString());
    }

    @Test
    public void payModeTwoDeductsTheYearPriceFromLifetime() throws Exception {
        ThirdPartyConfig.INSTANCE.init(true, new JSONObject("{\"pay_mode\":2}"));
        // refresh is called so the button redraws with the config set just above.
        openBtn().refresh();
        assertEquals("￥40元", openBtn().triggerPriceTv.getText().toString());
    }

    @Test
    public void redPackageStaysHiddenWithoutConfig() {
        assertEquals(View.GONE, new RedPackageView(controller.get()).getVisibility());
        assertEquals(View.GONE, openBtn().triggerCouponsTv.getVisibility());
    }

    @Test
    public void payWithoutWechatReports305AndCreatesNoOrder() {
        // No installWechat here, so the 305 report comes back before pay returns, without any
        // await.
        OrderPayFlow.pay(controller.get(), "1", "98", 1, "test", "vip", recorder, null);
        assertEquals(List.of("305 未安装微信"), results);
        assertTrue(PayServerHandler.ORDERS.isEmpty());
    }

    @Test
    public void openButtonCreatesTheOrderOnTheServer() throws Exception {
        installWechat();
        openBtn().performClick();
        // The order reaches the server on another thread, so the test polls until exactly one
        // order is recorded.
        await(() -> PayServerHandler.ORDERS.size() == 1);
        JsonObject order = PayServerHandler.ORDERS.values().iterator().next();
        // subject_channel_package_subject_body_model (cut to 5 when over 10)_page count
        assertEquals("Days_nature_com.dl.days.jnr_vip_vip_robol_0", order.get("packageName").getAsString());
        assertEquals("98", order.get("totalAmount").getAsString());
        assertEquals("wechat", order.get("payWay").getAsString());

        // isVip is still false here, so the later await shows that confirming the paid order is
        // what grants it.
        assertFalse(UserUtils.isVip());
        PayServerHandler.markPaid(PayServerHandler.ORDERS.keySet().iterator().next());
        comeBackAndConfirmPaid();
        await(UserUtils::isVip);
    }

    @Test
    public void checkOrderDialogReportsAnUnpaidOrder() throws Exception {
        installWechat();
        OrderPayFlow.registerForegroundListener();
        // The order is never marked paid, so the check after confirming finds it unpaid and
        // reports 300.
        payWithWechat();
        comeBackAndConfirmPaid();
        await(() -> !results.isEmpty());
        assertEquals(List.of("300 支付失败，请确认您的订单是否有效"), results);
    }

    @Test
    public void wechatCancelReportsCancel() throws Exception {
        installWechat();
        payWithWechat();
        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code; onWechatResp reports it at once, without an
        // await.
        resp.errCode = -2;
        OrderPayFlow.onWechatResp(resp);
        assertEquals(List.of("-2 取消支付"), results);
    }
}
