package com.dl.days.jnr.app.base

import androidx.lifecycle.viewModelScope
import com.dl.days.jnr.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.network.AppException

/**
 * Runs request off the main thread, then on the main thread hands its data to success, or to
 * error an AppException whose a() holds the code and message (or the failure).
 */
fun <T> BaseViewModel.launchRequest(
    request: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit
) {
    viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { request() } }
            .onSuccess {
                if (it.isSuccess) success(it.data) else error(AppException(it.msg, "${it.code} ${it.msg}"))
            }
            .onFailure { error(AppException(it.message, it.toString(), it)) }
    }
}
