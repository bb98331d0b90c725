package com.dl.days.jnr.mgr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.common.data.config.AppConfig
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

/** State the screens share: the day turning over, which changes every entry's day count. */
class AppState {
    private val dayChange = EventLiveData<String>()

    fun dayChangeLiveData() = dayChange

    /** On a new date (or a changed clock or time zone) posts the "全部" category's id, so every list redraws. */
    fun watchDayChange(context: Context) {
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                dayChange.postValue(AppConfig.defaultId())
            }
        }, filter)
    }
}
