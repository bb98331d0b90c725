package com.dl.days.jnr.ui.act

import android.content.Context
import android.content.Intent
import app.common.icon.data.IconResources
import app.common.util.EventHub

/** Picks an entry's icon for the editor. */
class DaysIconListAct : ImageGridActivity() {
    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, DaysIconListAct::class.java))
        }
    }

    override val pageTitle = "选择图标"
    override val images = IconResources.ICONS.map { it.drawableRes }

    override fun onPick(index: Int) = EventHub.getInstance().post("days_icon_list", IconResources.ICONS[index])
}
