/*
 * Restores a server backup into the local database. recover fetches it by path and secret on the
 * main coroutine scope, passes a successful payload to write, then reports to the listener. write
 * swaps the four local tables inside one Room transaction.
 */
package com.dl.days.jnr.util.aaabackup

import app.backup.BackupProgressListener
import com.dl.days.jnr.bean.BackUpNodeDetailInfo
import com.dl.days.jnr.bean.ServerNodeDetailInfoBean
import com.dl.days.jnr.db.DbManager
import com.dl.days.jnr.network.networkApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Fetches one backup and puts its categories, entries and plans in place of the database's. */
class RecoveryBackUpDataUtils {
    fun recover(info: BackUpNodeDetailInfo, listener: BackupProgressListener) {
        MainScope().launch {
            // runCatching turns a thrown network error into onFail with the exception text, so
            // onComplete below still runs once after every outcome.
            runCatching { networkApi.fetchServerInfo(info.path, info.secret) }
                .onSuccess {
                    if (it.isSuccess) {
                        write(it.data)
                        listener.onSuccess(arrayListOf(info))
                    } else {
                        listener.onFail(it.msg)
                    }
                }
                .onFailure { listener.onFail(it.toString()) }
            listener.onComplete()
        }
    }

    private fun write(data: ServerNodeDetailInfoBean) {
        val db = DbManager.database
        // The deletes and inserts share one transaction, so a throw partway through rolls
        // everything back and the old rows stay.
        db.runInTransaction {
            for (table in arrayOf("days_detail", "days_title", "plan_list", "plan_child")) {
                db.openHelper.writableDatabase.execSQL("DELETE FROM $table")
            }
            db.daysTitleDao().insertAll(data.titles.orEmpty().toTypedArray())
            db.daysDao.insertAll(data.details.orEmpty().toTypedArray())
            data.plans.orEmpty().forEach { db.planListDao().insertList(it) }
            db.planChildDao().insertChildren(data.planChildren.orEmpty())
        }
    }
}
