package com.dl.days.jnr.ui.frag

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.util.ToastUtils
import app.update.UpdateCallback
import app.update.UpdateChecker
import com.dl.days.jnr.app.base.BaseFragment
import com.dl.days.jnr.databinding.FragMainBinding
import com.dl.days.jnr.ui.act.BackUpActivity
import com.dl.days.jnr.ui.act.DaysEditActivity
import com.dl.days.jnr.ui.act.TitleSettingActivity
import com.dl.days.jnr.ui.plan.PlanFragment
import com.dl.days.jnr.viewmodel.state.MainViewModel
import com.dl.widget.act.WidgetHistoryAct
import payment.ui.PayActivity

/** The main page: entries to the screens, above the countdown lists (or the plans). */
class MainFragment : BaseFragment<MainViewModel, FragMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val context = requireContext()
        mDatabind.mainAdd.setOnClickListener { DaysEditActivity.launch(context) }
        mDatabind.mainDays.setOnClickListener { show(NoteMainFragment()) }
        mDatabind.mainPlans.setOnClickListener { show(PlanFragment()) }
        mDatabind.mainCategories.setOnClickListener { TitleSettingActivity.start(context) }
        mDatabind.mainWidgets.setOnClickListener { startActivity(Intent(context, WidgetHistoryAct::class.java)) }
        mDatabind.mainBackup.setOnClickListener { startActivity(Intent(context, BackUpActivity::class.java)) }
        mDatabind.mainVip.setOnClickListener { PayActivity.start(context, "main") }
        mDatabind.mainUpdate.setOnClickListener {
            UpdateChecker.checkUpdate(object : UpdateCallback {
                override fun onStart() {}

                override fun onError(code: Int, msg: String) = ToastUtils.show(msg)
            })
        }
        if (childFragmentManager.findFragmentById(mDatabind.mainContainer.id) == null) show(NoteMainFragment())
    }

    private fun show(page: Fragment) {
        childFragmentManager.beginTransaction().replace(mDatabind.mainContainer.id, page).commit()
    }
}
