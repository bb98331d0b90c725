/*
 * Collects every local category, the entries under those categories, and all plans, then uploads
 * them for the signed-in user, reporting through a BackupProgressListener.
 */
package com.dl.days.jnr.util.aaabackup

import app.backup.BackupProgressListener
import com.dl.days.jnr.bean.ServerNodeDetailInfoBean
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.network.networkApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sdk.core.UserSession

/** Sends the signed-in user's categories, entries and plans to the backup server as a new backup. */
class UpLoadBackUpDataUtils {
    fun upload(listener: BackupProgressListener) {
        val user = UserSession.getUserInfo()
        // Without a session it fails at once and still calls onComplete, so listeners get a final
        // call on every path.
        if (user == null) {
            listener.onFail("请先登录")
            listener.onComplete()
            return
        }
        val db = DbManager.database
        val titles = db.daysTitleDao().all
        // Entries are gathered per category, so only entries whose category still exists are sent.
        val data = ServerNodeDetailInfoBean(titles, titles.flatMap { db.daysDao.getByTitleId(it.noteTitleId) },
            db.planListDao().all, db.planChildDao().all)
        MainScope().launch {
            runCatching { networkApi.uploadBackup(user.userId, data) }
                .onSuccess { if (it.isSuccess) listener.onSuccess(it.data.fixRecordList) else listener.onFail(it.msg) }
                .onFailure { listener.onFail(it.toString()) }
            listener.onComplete()
        }
    }
}
