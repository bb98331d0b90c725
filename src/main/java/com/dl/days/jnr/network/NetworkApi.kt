package com.dl.days.jnr.network

import com.dl.days.jnr.bean.ApiResponse
import com.dl.days.jnr.bean.ServerNodeDetailInfoBean
import com.dl.days.jnr.bean.ServerNodeRecordBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import netlib.http.HttpManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The backup server; the app's one server setting (see netlib.http.HttpManager) may redirect it. */
const val BASE_URL = "https://backup.example"

val networkApi = NetworkApi()

/** The backup server's API: a user's node records, the data of one backup, a new backup. */
class NetworkApi {
    suspend fun fetchServerInfo(path: String, secretHeader: String): ApiResponse<ServerNodeDetailInfoBean> =
        call(path, secretHeader, ServerNodeDetailInfoBean::class.java)

    suspend fun fetchServerNodeRecord(nodeId: String): ApiResponse<ServerNodeRecordBean> =
        call("/node/record/$nodeId", null, ServerNodeRecordBean::class.java)

    /** Stores data as a new backup of the user's node; answers the node's records. */
    suspend fun uploadBackup(userId: String, data: ServerNodeDetailInfoBean): ApiResponse<ServerNodeRecordBean> =
        call("/node/upload/$userId", null, ServerNodeRecordBean::class.java, Gson().toJson(data))

    private suspend fun <T> call(path: String, secret: String?, type: Class<T>, body: String? = null): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            val builder = Request.Builder().url(BASE_URL + path)
            if (secret != null) builder.header("secret", secret)
            if (body != null) builder.post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            HttpManager.getInstance().client.newCall(builder.build()).execute().use { response ->
                Gson().fromJson(response.body.string(), TypeToken.getParameterized(ApiResponse::class.java, type).type)
            }
        }
}
