package app.common.base.guide

import app.common.util.AppLogger
import com.dl.days.jnr.mgr.GlobalMgr
import payment.ui.PayActivity
import sdk.core.manager.SdkInitializer

/** Leads a free user who picked something for members to the membership screen. */
class VipGuide {
    companion object {
        fun show(from: String) {
            AppLogger.log("VipGuide", "show from = $from")
            PayActivity.start(SdkInitializer.getInstance().topActivity ?: GlobalMgr.appContext, from)
        }
    }
}
