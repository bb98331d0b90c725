/*
 * Loads the signed-in user's server node records through launchRequest and publishes the result as
 * a ViewState in a LiveData that the screen observes. fetchNodeInfo shows a progress dialog on the
 * top activity, and each of its outcomes dismisses that dialog before it sets the state. When no
 * user is logged in, or the error message contains "404", the screen gets an empty state marked as
 * successful. Any other failure gets a state with success false and exception.b() as its error.
 */
package com.dl.days.jnr.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.dl.days.jnr.app.base.launchRequest
import com.dl.days.jnr.bean.BackUpNodeDetailInfo
import com.dl.days.jnr.bean.ServerNodeRecordBean
import com.dl.days.jnr.datas.repository.request.httpRequestManager

import sdk.core.UserSession
import app.core.main.common.dialog.ProgressManager
import app.core.main.common.state.view.ViewState
import app.common.util.AppLogger
import framework.core.lifecycle.ext.util.activity.ActivityStack

import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.network.AppException

class BackUpViewModel : BaseViewModel() {

    private val nodeInfo = MutableLiveData<ViewState<BackUpNodeDetailInfo>>()

    /**
     * Returns the mutable LiveData itself, so callers can observe it and could also set its value.
     */
    fun getNodeInfo(): MutableLiveData<ViewState<BackUpNodeDetailInfo>> {
        return nodeInfo
    }

    fun fetchNodeInfo() {
        ProgressManager.get().show(ActivityStack.getTopActivity())
        val userInfo = UserSession.getUserInfo()
        // With no logged-in user, no request is sent and the dialog shown just above is dismissed
        // right away.
        if (userInfo == null) {
            AppLogger.logDebug("----------------------->>>用户未登录")
            ProgressManager.get().dismiss()
            nodeInfo.value =
                ViewState(
                    success = true,
                    checkNet = true,
                    isEmpty = true,
                    loading = false,
                    showContent = true,
                    data = arrayListOf()
                )
            return
        }
        launchRequest(
            request = {
                httpRequestManager().getServerNodeInfo(
                    userId = userInfo.userId
                )
            },
            success = { data: ServerNodeRecordBean ->
                ProgressManager.get().dismiss()
                AppLogger.logInfo("-->>>getNodeInfo 成功，data = $data")
                nodeInfo.value =
                    ViewState(
                        success = true,
                        checkNet = true,
                        isEmpty = data.fixRecordList.isEmpty(),
                        loading = false,
                        showContent = data.fixRecordList.isEmpty(),
                        data = data.fixRecordList
                    )
            },
            error = { exception: AppException ->
                ProgressManager.get().dismiss()
                AppLogger.logInfo("-->>>getNodeInfo 失败 error ，data = $exception")
                if (exception.a() != null) {
                    // An error whose message contains "404" is treated as having no records, so
                    // the screen gets the same empty success state used for a missing user.
                    if (exception.a()!!.contains("404")) {
                        nodeInfo.value =
                            ViewState(
                                success = true,
                                checkNet = true,
                                isEmpty = true,
                                loading = false,
                                showContent = true,
                                data = arrayListOf()
                            )
                        // This labeled return leaves only the error lambda, which skips the
                        // failure state below.
                        return@launchRequest
                    }
                }
                nodeInfo.value =
                    ViewState(
                        success = false,
                        error = exception.b(),
                        checkNet = true,
                        data = arrayListOf()
                    )
            }
        )
    }
}
