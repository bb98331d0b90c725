/*
 * Runs once per process before any screen opens, readying the helpers, database, WeChat API and
 * payment module that later code reads.
 */
package com.dl.days.jnr

import app.common.ChannelUtils
import app.common.util.AppLogger
import app.common.util.PrefsUtils
import app.common.util.PlanUtils
import app.wxapi.WxApiHolder
import com.blankj.utilcode.util.Utils
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.mgr.GlobalMgr
import com.dl.days.jnr.ui.view.loadCallBack.EmptyCallback
import com.kingja.loadsir.core.LoadSir
import com.sdk.globals.payment.bean.PaymentConfig
import com.sdk.globals.payment.bean.PriceConfig
import me.bse.jkmvvm.base.BaseApp
import payment.core.PaymentManager
import payment.listener.AbstractPayInfo
import payment.listener.OrderResultListener

/** The application: wires the globals the rest of the app reads. */
class DaysApp : BaseApp() {
    override fun onCreate() {
        // Super runs first so BaseApp's own set-up is done before these steps.
        super.onCreate()
        Utils.init(this)
        GlobalMgr.init(this)
        DbManager.init(this)
        PlanUtils.refreshCache()
        WxApiHolder.INSTANCE.initWxApi()
        // Passes the Application itself, a context that outlives every screen, to the day-change
        // watch.
        GlobalMgr.appState().watchDayChange(this)
        // Registers EmptyCallback as a state that load-state views can switch to.
        LoadSir.beginBuilder().addCallback(EmptyCallback()).commit()
        initPayment()
    }

    private fun initPayment() {
        // Lifetime, year, month, the lifetime offers, the former prices; no red package.
        val prices = PriceConfig(98f, 58f, 15f, 68f, 78f, 128f, 88f, 25f, true)
        val appInfo = object : AbstractPayInfo() {
            // The order's subject is the app's name and its body the fixed text vip.
            override fun getSubject() = getString(R.string.app_name)
            override fun getBody() = "vip"
            override fun isEnabled() = true
        }
        // The listener logs each order's number and result, then sets the user_vip flag.
        PaymentManager.getInstance().init(this, PaymentConfig("YOUR_WX_APP_ID", ChannelUtils.getChannelName(), prices, null), appInfo,
            OrderResultListener { orderNo, result ->
                AppLogger.i("Payment", "order $orderNo: $result")
                // A paid order makes the user a member.
                PrefsUtils.setFlag("user_vip")
            })
    }
}
