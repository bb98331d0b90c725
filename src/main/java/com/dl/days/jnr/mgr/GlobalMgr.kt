/*
 * Keeps the application under three names, all set together by init; reading any of them before
 * init throws, since they are lateinit.
 */
package com.dl.days.jnr.mgr

import android.content.Context
import android.os.Handler
import android.os.Looper
import me.bse.jkmvvm.base.BaseApp

/** The app's globals, set once by the Application at start. */
object GlobalMgr {
    lateinit var application: BaseApp
    lateinit var context: Context
    lateinit var appContext: Context

    private val appState = AppState()

    /**
     * Built on first use, and posts to the main thread.
     */
    @JvmStatic
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun init(app: BaseApp) {
        application = app
        context = app
        appContext = app
    }

    fun appState() = appState
}
