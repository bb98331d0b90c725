package com.dl.days.jnr.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.state.load.LoadResult
import app.common.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dl.days.jnr.ui.view.loadCallBack.EmptyCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Lets the app's state pages stand in for view; a tap on one calls onReload. */
fun createLoadService(view: View, onReload: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(view) { onReload() }

/** Shows a load: the empty page when a first load finds nothing, else the items in the list. */
fun <T> setLoadResult(result: LoadResult<T>, adapter: BaseQuickAdapter<T, *>, loadService: LoadService<*>, recyclerView: SwipeRecyclerView) {
    if (!result.isSuccess) {
        ToastUtils.show(result.errMsg)
        return
    }
    adapter.setList(if (result.isRefresh) result.listData else adapter.data + result.listData)
    recyclerView.loadMoreFinish(result.isEmpty, result.hasMore)
    if (result.isFirstEmpty) loadService.showCallback(EmptyCallback::class.java) else loadService.showSuccess()
}

fun RecyclerView.setupRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    return this
}
