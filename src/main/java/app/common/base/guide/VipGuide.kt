package app.common.base.guide

import app.common.util.AppLogger
import app.common.util.ToastUtils

/** Tells a free user that what they picked needs a membership. */
class VipGuide {
    companion object {
        fun show(from: String) {
            AppLogger.log("VipGuide", "show from = $from")
            ToastUtils.show("开通会员即可使用该样式")
        }
    }
}
