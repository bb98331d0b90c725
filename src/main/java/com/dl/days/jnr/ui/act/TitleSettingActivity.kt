package com.dl.days.jnr.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.days.jnr.app.base.BaseActivity
import com.dl.days.jnr.databinding.ActivityTitleSettingBinding
import com.dl.days.jnr.ui.frag.NoteTitleSettingFragment
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/** The categories screen. */
class TitleSettingActivity : BaseActivity<BaseViewModel, ActivityTitleSettingBinding>() {
    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, TitleSettingActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar("分类管理")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(mDatabind.titleSettingContainer.id, NoteTitleSettingFragment()).commit()
        }
    }
}
