package com.dl.days.jnr.ui.act

import android.content.Context
import android.content.Intent
import app.common.util.EventHub
import app.common.util.ThemeManager
import com.dl.days.jnr.db.DbManager

/** Picks an entry's background: stored on the entry with this id, or (id -1) handed to the editor. */
class DaysThemeActivity : ImageGridActivity() {
    companion object {
        fun start(ctx: Context, detailId: Int) {
            ctx.startActivity(Intent(ctx, DaysThemeActivity::class.java).putExtra("id", detailId))
        }
    }

    override val pageTitle = "选择背景"
    override val images = ThemeManager.THEMES.map { it.imgId }

    override fun onPick(index: Int) {
        val themeId = ThemeManager.THEMES[index].id
        val detailId = intent.getIntExtra("id", -1)
        if (detailId == -1) {
            EventHub.getInstance().post("get_theme_bg", themeId)
            return
        }
        val dao = DbManager.database.getDaysDao()
        val detail = dao.getById(detailId)
        detail.themeId = themeId
        dao.update(detail)
    }
}
