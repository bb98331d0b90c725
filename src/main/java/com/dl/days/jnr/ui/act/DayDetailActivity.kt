/*
 * Shows one countdown entry in detail. start() passes a serializable DaysDetailWrapper in the
 * "data" extra, and initData hands it to the view model. Each non-null value of the view model's
 * daysDetail LiveData then redraws the screen through bindDetail and bindTitle. Button clicks open
 * other screens or the delete confirmation.
 */
package com.dl.days.jnr.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.common.util.QqGroupHelper
import app.common.util.ThemeManager
import app.common.ui.dialog.ConfirmDialog
import app.widget.dialog.ShortCreateTipDialog
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseActivity
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysDetailWrapper
import com.dl.days.jnr.databinding.ActivityDaysDetailBinding
import com.dl.days.jnr.viewmodel.request.DayDetailViewModel
import com.dl.widget.act.WidgetDetailAct
import kotlinx.android.synthetic.main.activity_days_detail.*
import kotlinx.android.synthetic.main.view_common_title_bar.view_common_title_bar_iv
import kotlinx.android.synthetic.main.view_common_title_bar.view_common_title_bar_tv
import app.common.AppUtils

/**
 * 倒数日详情
 */
class DayDetailActivity : BaseActivity<DayDetailViewModel, ActivityDaysDetailBinding>(), View.OnClickListener {

    companion object Launcher {
        fun start(ctx: Context, data: DaysDetailWrapper) {
            // An entry whose title contains this fixed phrase opens the QQ group instead of this
            // screen, and no activity is started.
            if (data.detail.getTitle().contains("点我进QQ群,可免费为您量身定做功能")) {
                QqGroupHelper.joinQqGroup(AppUtils.getApp())
                return
            }
            val intent = Intent(ctx, DayDetailActivity::class.java)
            // NEW_TASK lets ctx be a non-Activity context such as the application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("data", data)
            ctx.startActivity(intent)
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.transColor
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The "data" extra must hold a DaysDetailWrapper; otherwise the cast throws before any
        // view is set up.
        mViewModel.initWrapper(intent.getSerializableExtra("data") as DaysDetailWrapper)
        initViews()
    }

    private fun initViews() {
        view_common_title_bar_iv.setOnClickListener(this)
        day_detail_add_new.setOnClickListener(this)
        day_detail_change_bg.setOnClickListener(this)
        act_days_detail_delete.setOnClickListener(this)
        day_detail_add_widget.setOnClickListener(this)
        day_detail_edit.setOnClickListener(this)
        day_detail_add_new.setOnClickListener(this)
        view_common_title_bar_tv.text = "倒数日详情"
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(detail: DaysDetailResponse) {
        // The wrapper is rebuilt from each new response, so title, note, count and background
        // follow later updates of daysDetail.
        val wrapper = mViewModel.buildWrapper(detail)
        bindTitle(wrapper)
        if (TextUtils.isEmpty(wrapper.detail.getDesc())) {
            mDatabind.daysDetailDesc.visibility = View.GONE
        } else {
            mDatabind.daysDetailDesc.visibility = View.VISIBLE
            mDatabind.daysDetailDesc.text = "备注：" + wrapper.detail.getDesc()
        }
        // The text is the same either way. Only the size changes: 19 when the stored wrapper's
        // remindTimeType is 1, otherwise 17.
        if (mViewModel.detailWrapper.detail.remindTimeType == 1) {
            mDatabind.dayDetailDate.text = wrapper.desc
            mDatabind.dayDetailDate.textSize = 19f
        } else {
            mDatabind.dayDetailDate.text = wrapper.desc
            mDatabind.dayDetailDate.textSize = 17f
        }
        mDatabind.daysDetailDay.setText(wrapper.day.toString())
        mDatabind.daysDetailDay.textSize = getDayTextSize(wrapper.day.toString())
        mDatabind.dayDetailBg.setImageResource(ThemeManager.getTheme(wrapper.detail.themeId).imgId)
    }

    /**
     * 绑定标题
     */
    @SuppressLint("SetTextI18n")
    private fun bindTitle(wrapper: DaysDetailWrapper) {
        // A getFullTitle() of 1 shows the bare title. Any other value appends titleDesc.
        if (wrapper.detail.getFullTitle() == 1) {
            mDatabind.dayDetailTitle.text = wrapper.title
        } else {
            mDatabind.dayDetailTitle.text = wrapper.title + wrapper.titleDesc
        }
        // Size falls 1 per title character beyond 9 and never drops below 14. A 12-character title
        // gets 22 - 3 = 19, and a 5-character one gets 26. titleDesc length is not counted.
        var textSize = 22f
        textSize -= (wrapper.title.length - 9).toFloat()
        if (textSize < 14f) {
            textSize = 14f
        }
        mDatabind.dayDetailTitle.textSize = textSize
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null values are skipped, so the screen keeps the last bound detail.
        mViewModel.daysDetail.observe(this,
                Observer { daysDetailResponse -> if (daysDetailResponse != null) bindDetail(daysDetailResponse) })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The first time, a tip dialog is shown. Its action opens the widget screen, and
            // dismissing it finishes this activity. When showIfFirstTime returns null, the
            // activity finishes at once.
            R.id.view_common_title_bar_iv ->
                ShortCreateTipDialog.showIfFirstTime(this, object : ShortCreateTipDialog.ActionCallback {
                    override fun onAction() {
                        WidgetDetailAct.start(mViewModel.daysDetail.value!!)
                    }
                })?.setOnDismissListener { finish() } ?: run {
                    finish()
                }


            // The !! throws if daysDetail has not yet received a value.
            R.id.day_detail_add_widget -> WidgetDetailAct.start(mViewModel.daysDetail.value!!)
            R.id.day_detail_add_new -> DaysEditActivity.launch(this)
            R.id.day_detail_change_bg -> DaysThemeActivity.start(this, mViewModel.detailWrapper.detail.id)
            R.id.act_days_detail_delete -> showDeleteDialog()
            // Edit passes the current detail, which may be null, while add-new passes none.
            R.id.day_detail_edit -> DaysEditActivity.launch(this, mViewModel.daysDetail.value)
        }
    }

    private fun showDeleteDialog() {
        ConfirmDialog.show(this, "温馨提示", "确定要删除倒数日吗", "取消", "确定", true, object : ConfirmDialog.Listener {
            @SuppressLint("WrongConstant")
            override fun onConfirm() {
                // The activity finishes right after requesting the delete and does not wait for
                // the view model to complete it.
                mViewModel.deleteDay(mViewModel.detailWrapper.detail)
                finish()
            }

            override fun onCancel() {}
        })
    }

    /**
     * 动态获取文字大小
     * 某些天数是变动的，天数位数也是变动的
     */
    private fun getDayTextSize(dayStr: String): Float {
        // One to six digits map to 100 down to 50 in steps of 10. Longer strings use 30 - 2 *
        // (length - 8), floored at 10: 7 digits give 32, 8 give 30, and 20 give 6, which becomes
        // 10.
        when (dayStr.length) {
            1 -> return 100f
            2 -> return 90f
            3 -> return 80f
            4 -> return 70f
            5 -> return 60f
            6 -> return 50f
            else -> {
                var textSize = 30f
                textSize -= (2 * (dayStr.length - 8)).toFloat()
                return if (textSize > 10f) textSize else 10f
            }
        }
    }


}
