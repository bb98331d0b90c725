package com.dl.days.jnr

import app.common.util.PlanUtils
import app.wxapi.WxApiHolder
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.mgr.GlobalMgr
import me.bse.jkmvvm.base.BaseApp
import sdk.core.manager.SdkInitializer

/** The application: wires the globals the rest of the app reads. */
class DaysApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        GlobalMgr.init(this)
        DbManager.init(this)
        PlanUtils.refreshCache()
        SdkInitializer.getInstance().init(this)
        WxApiHolder.INSTANCE.initWxApi()
    }
}
