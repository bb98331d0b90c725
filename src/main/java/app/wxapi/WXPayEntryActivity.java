/*
 * Receives the intent WeChat sends back after a payment and closes right after passing its result
 * on.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import payment.core.PaymentManager;
import payment.order.OrderPayFlow;

/** WeChat's answer to a pay request: handed to OrderPayFlow, then the screen closes. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest result when this screen is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = PaymentManager.getInstance().getWxApi();
        if (api != null) {
            // handleIntent reads the intent and calls back onResp or onReq with what WeChat sent.
            api.handleIntent(intent, this);
        }
        // Runs even when no WeChat API exists, so the screen never stays open, and in that case
        // the result goes nowhere.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        OrderPayFlow.onWechatResp(resp);
    }
}
