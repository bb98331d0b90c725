package app.common.util

import app.common.base.util.UserUtils
import com.dl.days.jnr.bean.ServerCommonConfig

/** How many countdown entries a user may create: the config's days_count, without limit for a VIP. */
object CreateLimit {
    fun maxCount(): Int = ServerCommonConfig().daysCount

    fun isUnlimited(): Boolean = UserUtils.isVip()
}
