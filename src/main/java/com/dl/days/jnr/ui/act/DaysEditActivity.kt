/*
 * Creates or edits one days event held in mViewModel.daysDetailResponse, which is seeded from the
 * launching intent and read by every form field. Each picker dialog writes its choice into the
 * view model and then refreshes the matching label. Theme and icon choices come back through two
 * EventHub receivers, which initViews registers and onDestroy unregisters. saveEvent checks the
 * title, category, target date, calendar permission when preTime > 0, and the creation limit
 * before calling mViewModel.saveEvent. The savaResult observer then closes the screen, either at
 * once or after a tip dialog is dismissed.
 */
package com.dl.days.jnr.ui.act

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.PermissionUtils
import com.dl.days.jnr.R
import com.dl.days.jnr.app.base.BaseActivity
import com.dl.days.jnr.bean.DaysDetailResponse
import com.dl.days.jnr.bean.DaysTitleResponse
import com.dl.days.jnr.databinding.ActivityDaysEditBinding
import com.dl.days.jnr.ui.view.ToggleButton
import com.dl.days.jnr.viewmodel.request.DaysEditViewModel
import com.dl.widget.act.WidgetDetailAct

import app.common.constant.CycleType
import app.common.icon.bean.IconInfo
import app.common.icon.data.IconResources
import app.common.limit.dialog.LimitDialog
import app.common.ui.dialog.CategorySelectDialog
import app.common.ui.dialog.TipDialog
import app.common.ui.picker.WheelPickerDialog
import app.common.util.AppLogger
import app.common.util.CreateLimit
import app.common.util.EventHub
import app.common.util.EventReceiver
import app.common.util.PlanUtils
import app.common.util.ThemeManager
import app.common.util.ToastUtils
import app.widget.dialog.ShortCreateTipDialog

import e.b.a.d.e_2
import e.b.a.f.b

import java.util.Calendar
import java.util.Date
import java.util.Locale

class DaysEditActivity : BaseActivity<DaysEditViewModel, ActivityDaysEditBinding>(), View.OnClickListener {
    companion object {

        /**
         * Stores response under "data" and titleResponse under "title", the keys initData reads
         * back. Either may be null, and the nulls are passed on to the view model's init.
         * FLAG_ACTIVITY_NEW_TASK lets ctx be a context that is not an Activity.
         */
        fun launch(ctx: Context, response: DaysDetailResponse? = null, titleResponse: DaysTitleResponse? = null) {

            val intent = Intent(ctx, DaysEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("data", response)
            intent.putExtra("title", titleResponse)
            AppLogger.debug("=====>>>title = $titleResponse")
            ctx.startActivity(intent)
        }
    }

    /**
     * pickerBuilder and optionsPicker are replaced on every showDatePicker call, so the custom
     * layout's buttons always act on the most recently built picker.
     */
    var pickerBuilder: e.b.a.b.a? = null
    var optionsPicker: b? = null

    /**
     * init must run first, because initViews and bindData both read mViewModel.daysDetailResponse.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.init(intent.getSerializableExtra("data") as DaysDetailResponse?, intent.getSerializableExtra("title") as DaysTitleResponse?)
        initViews()
        bindData()
    }

    /**
     * Only a true result is handled. If showIfFirstTime returns null, the screen shows a success
     * toast and finishes at once. Otherwise it finishes only when the returned dialog is
     * dismissed, and that dialog's action opens WidgetDetailAct with the current detail.
     */
    override fun observeSaveResult() {
        super.observeSaveResult()
        mViewModel.savaResult.observe(this, Observer { saved ->
            if (saved) {
                val dialog = ShortCreateTipDialog.showIfFirstTime(
                    this@DaysEditActivity,
                    object : ShortCreateTipDialog.ActionCallback {
                        override fun onAction() {
                            WidgetDetailAct.start(mViewModel.daysDetailResponse)
                        }
                    }
                )
                if (dialog == null) {
                    ToastUtils.showSuccess("保存成功")
                    finish()
                } else {
                    dialog.setOnDismissListener {
                        this@DaysEditActivity.finish()
                    }
                }
            }
        })

    }

    /**
     * A null view matches no branch. The date, date_gongli_root and date_nongli_root branches
     * refuse with a warning while dateType is not 0.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.view_common_title_bar_iv -> {
                finish()
            }
            //点击图标
            R.id.days_edit_tubiao -> {
                DaysIconListAct.start(this)
            }
            //点击背景
            R.id.days_edit_bg -> {
                DaysThemeActivity.start(this,-1)
            }
            //点击分类
            R.id.days_edit_fenlei -> {
                showCategoryPicker()
            }
            //点击提醒时间
            R.id.remind_date -> {
                showRemindTimePicker()
            }

            //点击设置提前时间
            R.id.remind_dingqi -> {
                showRemindAdvancePicker()
            }
            //点击日期
            R.id.days_edit_date -> {
                if (mViewModel.daysDetailResponse.dateType != 0) {
                    ToastUtils.showWarning("该日期不可编辑")
                    return
                }
                // remindTimeType 1 opens the non-lunar layout, and any other value opens the lunar
                // one.
                showDatePicker(mViewModel.daysDetailResponse.remindTimeType != 1, mViewModel.getDefaultTime())
            }
            R.id.days_edit_save -> {
                saveEvent()
            }
            //设置重复提醒
            R.id.days_edit_cycle -> {
                showCyclePicker()
            }
            R.id.date_gongli_root -> {
                if (mViewModel.daysDetailResponse.dateType != 0) {
                    ToastUtils.showWarning("该日期不可编辑")
                    return
                }
                setSolarDateMode()
            }
            R.id.date_nongli_root -> {
                if (mViewModel.daysDetailResponse.dateType != 0) {
                    ToastUtils.showWarning("该日期不可编辑")
                    return
                }
                setLunarDateMode()
            }
        }
    }

    /**
     * Removes the two receivers that initViews registered, using the same keys, so later events no
     * longer reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventHub.getInstance().unregister("get_theme_bg")
        EventHub.getInstance().unregister("days_icon_list")
    }

    /**
     * Copies every field of daysDetailResponse into the form. It also puts the cursor at the end
     * of the title and description text, which requires both strings to be non-null.
     */
    fun bindData() {
        val response = mViewModel.daysDetailResponse

        //设置日期
        mDatabind.dateTime.text = mViewModel.getDateText()
        //设置事件名称
        mDatabind.titleTv.setText(response.title)
        mDatabind.titleTv.setSelection(response.title.length)
        //设置描述
        mDatabind.daysEditEt.setText(response.desc)
        mDatabind.daysEditEt.setSelection(response.desc.length)
        //设置图标
        if (response.descIcon != -1) {
            (findViewCached(R.id.tubiao_pre) as ImageView).setBackgroundResource(IconResources.drawableOf(response.descIcon))
        }
        //设置分类
        if (mViewModel.getSelectType() == null) {
                mDatabind.fenleiTitle.text = "未选择分类"
        } else {
            mDatabind.fenleiTitle.text = mViewModel.getSelectType()!!.name
        }
        // The pin toggle is on when sort is 0 or above, and off when sort is -1 or below.
        mDatabind.dateTb.setToggleState(response.sort > -1)
        //设置提醒时间

        mDatabind.remindDingqiValue.text = mViewModel.getRemindAdvanceText()
        mDatabind.remindDateValue.text = mViewModel.getRemindTimeText()
        //设置背景
        (findViewCached(R.id.bg_pre) as ImageView).setBackgroundResource(
            ThemeManager.getTheme(response.themeId).imgId
        )
        updateRemindTypeButtons()
        updateCycleText()
    }

    /**
     * Repeats the dateType guard so that direct callers such as setLunarDateMode are also blocked.
     * isLunar selects both the layout and the type passed to setSelectResultDate: 2 when lunar, 1
     * otherwise.
     */
    fun showDatePicker(isLunar: Boolean, defaultDate: Calendar) {
        e.c.a.a.g_2.c(this@DaysEditActivity)
        if (mViewModel.daysDetailResponse.dateType != 0) {
            ToastUtils.showWarning("该日期不可编辑")
            return
        }
        pickerBuilder = e.b.a.b.a(this, object : e_2 {
            override fun a(date: Date?, v: View?) {//选中事件回调
                //date:选择的时间
                val instance = Calendar.getInstance(Locale.CHINA)
                // Throws if the callback delivers a null date.
                instance.time = date!!
                instance[Calendar.HOUR_OF_DAY] = 23
                instance[Calendar.MINUTE] = 59
                instance[Calendar.SECOND] = 59
                AppLogger.info(
                    "-------------->>> select date:" + instance.get(Calendar.YEAR) + " -- " + (instance.get(
                        Calendar.MONTH
                    ) + 1) + " --" + instance.get(
                        Calendar.DATE
                    )
                )

                //保存选择的日期
                mViewModel.setSelectResultDate(instance, if (isLunar) 2 else 1)
                //更新页面
                mDatabind.dateTime.text = mViewModel.getDateText()
            }

        }).i(if (isLunar) R.layout.mypickerview_custom_lunar else R.layout.mypickerview_custom_lunar_gli, object : e.b.a.d.a {
            // These listeners read optionsPicker only when tapped, and by then the assignment
            // below has already set it.
            override fun a(v: View) {
                val tvCancel = v.findViewById<TextView>(R.id.cancel)
                val tvSubmit = v.findViewById<TextView>(R.id.ok)
                tvCancel.setOnClickListener { optionsPicker!!.f() }
                tvSubmit.setOnClickListener {
                    optionsPicker!!.z()
                    optionsPicker!!.f()
                }
            }
        })
            .l(booleanArrayOf(true, true, true, false, false, false))
            .b(false)
            .f(Color.parseColor("#DDDDDD"))
            .g(80)
            .k(true)
            .h(5)
            .e(defaultDate)
            .c(true)
            .j(3f)
            .d(false)
        // Built after the builder chain is complete; isLunar is then handed to the built picker.
        optionsPicker = pickerBuilder!!.a()

        optionsPicker!!.A(isLunar)
        optionsPicker!!.t()
    }

    /**
     * Blocked while dateType is not 0. The dialog is seeded with the current cycleValue and cycle.
     * Only value and unit from the pick are stored; extra is ignored.
     */
    fun showCyclePicker() {

        if (mViewModel.daysDetailResponse.dateType != 0) {
            ToastUtils.showWarning("该日期不可编辑")
            return
        }

        val response = mViewModel.daysDetailResponse
        val cycleValue = response.cycleValue
        val cycle = response.cycle

        WheelPickerDialog().showCyclePicker(this, cycleValue, cycle, object : WheelPickerDialog.OnPickListener {
            override fun onPick(value: Int, unit: Int, extra: Int) {
                AppLogger.debug("===>>>showCycleSelectDialog cycleValue = " + value + " ,two = " + unit)

                mViewModel.setSelectCycle(value, unit)

                updateCycleText()
            }
        })
    }


    /**
     * Seeded with the current advance time. Only value from the pick is stored, and the label is
     * then rebuilt from the view model.
     */
    fun showRemindAdvancePicker() {

        val advanceTime = mViewModel.getRemindAdVanceTime()

        WheelPickerDialog().showAdvancePicker(
            this,
            "选择提前提醒时间",
            advanceTime,
            object : WheelPickerDialog.OnPickListener {
                override fun onPick(value: Int, unit: Int, extra: Int) {
                    //保存选择的提醒提前时间
                    mViewModel.setRemindTimeAdVance(value)

                    //更新页面
                    mDatabind.remindDingqiValue.text = mViewModel.getRemindAdvanceText()
                }
            })
    }

    /**
     * Passes the current category name, or an empty string when no category is chosen. On
     * selection, the type is stored and the label is set directly from type.name.
     */
    fun showCategoryPicker() {

        val selectName = if (mViewModel.getSelectType() == null) {
            ""
        } else {
            mViewModel.getSelectType()!!.name
        }
        CategorySelectDialog.show(
            this,
            object : CategorySelectDialog.OnSelectListener {
                override fun onSelect(type: DaysTitleResponse) {
                    //存储选择的类型
                    mViewModel.setSelectType(type)

                    //更新ui
                    mDatabind.fenleiTitle.text = type.name
                }
            },
            selectName
        )
    }

    fun showRemindTimePicker() {
        val time = mViewModel.daysDetailResponse.detailTime
        // detailTime is split as seconds into hours and minutes. For example, 30659 gives hour 8
        // and minute (30659 - 28800) / 60 = 30, and the leftover 59 seconds are dropped.
        val hour = (time / 3600).toInt()
        val minute = ((time - hour * 3600) / 60).toInt()

        WheelPickerDialog().showTimePicker(this, "选择提醒时间", hour, minute, object : WheelPickerDialog.OnPickListener {
            override fun onPick(value: Int, unit: Int, extra: Int) {
                //改变存储的提醒时间
                mViewModel.setSelectRemindTime(value, unit)

                //修改UI 提醒时间文案
                mDatabind.remindDateValue.text = mViewModel.getRemindTimeText()

            }
        })
    }

    /**
     * Checks run in a fixed order. The first one that fails shows a tip and returns, and nothing
     * is saved. The title and description are read straight from the views and trimmed, so a title
     * of only spaces is rejected.
     */
    fun saveEvent() {

        val title = (findViewCached(R.id.title_tv) as EditText).text.toString().trim()
        val desc = (findViewCached(R.id.days_edit_et) as EditText).text.toString().trim()
        val isPinned = (findViewCached(R.id.date_tb) as ToggleButton).isToggleOn()

        //校验事件名称
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showTip("请输入事件名称")
            return
        }
        //校验事件选择的分类
        if (mViewModel.getSelectType() == null) {
            ToastUtils.showTip("请选择倒数日分类")
            return
        }
        //校验事件提醒时间
        if (mViewModel.daysDetailResponse.remindTime == 0L) {
            ToastUtils.showTip("请先设置目标时间")
            return
        }

        // Calendar permission is needed only when an advance reminder is set. If either permission
        // is missing, the dialog is shown and the save is abandoned, so the user must tap save
        // again after granting.
        if (mViewModel.daysDetailResponse.preTime > 0L) {
            val hasRead = PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR)
            val hasWrite = PermissionUtils.isGranted(Manifest.permission.WRITE_CALENDAR)
            if (!hasRead || !hasWrite) {
                showCalendarPermissionDialog()
                AppLogger.info("点击日记提醒 -----> 未授权")
                return
            }
        }
        //校验创建数量是否达到上限

        if (PlanUtils.getInt("new_days_detail_count", 0) >= CreateLimit.maxCount() && !CreateLimit.isUnlimited()) {

            LimitDialog.show("days_limit", "当前最多创建${CreateLimit.maxCount()}条")
            return
        }

        // Increments the shared "free_count_img" counter when the per-icon flag for descIcon is
        // unset. This method only reads that flag. The increment happens before saveEvent,
        // whatever the save's outcome.
        if (!PlanUtils.getBoolean("free_count_img_${mViewModel.daysDetailResponse.descIcon}", false)) {
            //当前图标之前没有设置过，更新记录设置新图标的次数
            val userIconSetCount: Int = PlanUtils.getInt("free_count_img", 0)
            AppLogger.debug("userDescIconCount = $userIconSetCount")
            PlanUtils.putInt("free_count_img", userIconSetCount + 1)
        }


        mViewModel.saveEvent(title, desc, isPinned)
    }

    /**
     * The callback requests both calendar permissions when the user chooses to grant them.
     * Cancelling does nothing.
     */
    fun showCalendarPermissionDialog() {
        TipDialog.show(
            this,
            "温馨提示",
            "为了帮助您使用提醒功能，需要授权日历权限哦",
            "取消",
            "去授权",
            true,
            CalendarPermissionCallback()
        )
    }

    /**
     * A nested class, so it holds no reference to the activity. The permission request's result is
     * not handled here.
     */
    class CalendarPermissionCallback : TipDialog.Callback {
        override fun onDenied() {
        }

        @SuppressLint("WrongConstant")
        override fun requestCalendarPermissions() {
            PermissionUtils.permission(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
                .request()
        }
    }

    /**
     * With no date set, this opens the lunar picker. With a date already in lunar mode (type 2),
     * it reopens the picker, and the argument there is always true. With a solar date, it converts
     * through setRemindTimeType(2) without opening a picker. The picker is asynchronous, so the
     * lines after it run before any pick.
     */
    fun setLunarDateMode() {
        val remindTime = mViewModel.daysDetailResponse.remindTime
        if (remindTime == 0L) {
            showDatePicker(true, mViewModel.getDefaultTime())
        } else {
            if (mViewModel.daysDetailResponse.remindTimeType == 2) {
                showDatePicker(mViewModel.daysDetailResponse.remindTimeType != 1, mViewModel.getDefaultTime())
            }
        }
        if (mViewModel.daysDetailResponse.remindTimeType == 1) {
            mViewModel.setRemindTimeType(2)
        }
        // Set unconditionally, so the label and buttons below already show lunar mode while the
        // picker is still open.
        mViewModel.daysDetailResponse.remindTimeType = 2

        //设置日期
        mDatabind.dateTime.text = mViewModel.getDateText()

        updateRemindTypeButtons()
    }

    /**
     * Mirror of setLunarDateMode for type 1. At the nested call remindTimeType is 1, so isLunar is
     * always false there, and a type 2 date is converted through setRemindTimeType(1).
     */
    fun setSolarDateMode() {

        val remindTime = mViewModel.daysDetailResponse.remindTime
        if (remindTime == 0L) {
            showDatePicker(false, mViewModel.getDefaultTime())
        } else {
            if (mViewModel.daysDetailResponse.remindTimeType == 1) {
                showDatePicker(mViewModel.daysDetailResponse.remindTimeType != 1, mViewModel.getDefaultTime())
            }
        }
        if (mViewModel.daysDetailResponse.remindTimeType == 2) {
            mViewModel.setRemindTimeType(1)
        }
        mViewModel.daysDetailResponse.remindTimeType = 1
        //设置日期
        mDatabind.dateTime.text = mViewModel.getDateText()

        updateRemindTypeButtons()
    }

    /**
     * A cycleValue of 0 shows no repeat. Otherwise the label joins the count and the unit, so
     * cycleValue 2 with CycleType.week reads as every 2 weeks.
     */
    @SuppressLint("SetTextI18n")
    fun updateCycleText() {

        val response = mViewModel.daysDetailResponse
        val cycleValue = response.cycleValue
        val cycle = response.cycle

        if (cycleValue == 0) {
            mDatabind.remindCycleValue.text = "不重复"
        } else {
            mDatabind.remindCycleValue.text = "每${cycleValue}${getCycleUnit(cycle)}重复"
        }
    }

    /**
     * Any cycle that is not one of the four CycleType values falls back to the day unit, the same
     * as CycleType.day.
     */
    fun getCycleUnit(cycle: Int): String {
        if (cycle == CycleType.day) {
            return "天"
        }
        if (cycle == CycleType.week) {
            return "周"
        }
        if (cycle == CycleType.month) {
            return "月"
        }
        return if (cycle == CycleType.year) {
            "年"
        } else "天"
    }

    /**
     * remindTimeType 1 gives dateGongliText the selected style and dateNongliText the unselected
     * one. Any other value swaps them.
     */
    fun updateRemindTypeButtons() {
        if (mViewModel.daysDetailResponse.remindTimeType == 1) {
            mDatabind.dateGongliText.setBackgroundResource(R.drawable.shape_days_edit_time_left_select)
            mDatabind.dateGongliText.setTextColor(Color.parseColor("#ffffffff"))
            mDatabind.dateNongliText.setBackgroundResource(R.drawable.shape_days_edit_time_right_unselect)
            mDatabind.dateNongliText.setTextColor(Color.parseColor("#ff949494"))
        } else {
            mDatabind.dateGongliText.setBackgroundResource(R.drawable.shape_days_edit_time_left_unselect)
            mDatabind.dateGongliText.setTextColor(Color.parseColor("#ff949494"))
            mDatabind.dateNongliText.setBackgroundResource(R.drawable.shape_days_edit_time_right_select)
            mDatabind.dateNongliText.setTextColor(Color.parseColor("#ffffffff"))
        }
    }

    /**
     * The title bar always reads the same add-event text, even when an existing detail was passed
     * in.
     */
    fun initViews() {

        findViewCached(R.id.view_common_title_bar_iv).setOnClickListener(this)
        (findViewCached(R.id.view_common_title_bar_tv) as TextView).setText("添加事件")
        mDatabind.daysEditBg.setOnClickListener(this)
        mDatabind.daysEditSave.setOnClickListener(this)
        mDatabind.daysEditFenlei.setOnClickListener(this)
        mDatabind.daysEditDate.setOnClickListener(this)
        mDatabind.daysEditCycle.setOnClickListener(this)
        mDatabind.remindDate.setOnClickListener(this)
        mDatabind.remindDingqi.setOnClickListener(this)
        mDatabind.daysEditTubiao.setOnClickListener(this)
        findViewCached(R.id.date_gongli_root).setOnClickListener(this)
        findViewCached(R.id.date_nongli_root).setOnClickListener(this)
        // Updates themeId in the shared detail and the bg_pre preview. The choice is saved to
        // storage only when saveEvent runs.
        EventHub.getInstance().register(object : EventReceiver<Int>("get_theme_bg") {
            override fun onEvent(themeId: Int) {
                mViewModel.daysDetailResponse.themeId = themeId
                (findViewCached(R.id.bg_pre) as ImageView).setBackgroundResource(
                    ThemeManager.getTheme(themeId).imgId
                )
            }
        })
        // Copies the icon id into descIcon, which saveEvent later uses for the per-icon flag key.
        // The preview uses the drawable carried in the event.
        EventHub.getInstance().register(object : EventReceiver<IconInfo>("days_icon_list") {
            override fun onEvent(iconInfo: IconInfo) {
                mViewModel.daysDetailResponse.descIcon = iconInfo.iconId
                (findViewCached(R.id.tubiao_pre) as ImageView).setBackgroundResource(iconInfo.drawableRes)
            }
        })

    }

    /**
     * Created on first use. Each id is looked up with findViewById once, and later calls for the
     * same id return the stored view.
     */
    var viewCache: HashMap<Int, View>? = null

    //缓存 findViewById 的结果
    fun findViewCached(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
