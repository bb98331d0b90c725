package com.dl.days.jnr.datas.repository.request

import com.dl.days.jnr.bean.ApiResponse
import com.dl.days.jnr.bean.ServerNodeRecordBean
import com.dl.days.jnr.network.networkApi

fun httpRequestManager() = HttpRequestManager

/** The requests the view models make. */
object HttpRequestManager {
    /** The user's backup records: the user's id names their node. */
    suspend fun getServerNodeInfo(userId: String): ApiResponse<ServerNodeRecordBean> =
        networkApi.fetchServerNodeRecord(userId)
}
