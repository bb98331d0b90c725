/*
 * Edits a plan: a root PlanListResponse with ordered PlanChildResponse items, read and written
 * through DAOs from DbManager. loadPlan sets the root and posts its children for the screen.
 * savePlan runs on the IO dispatcher: it fills in the root, writes the children and then the root,
 * deletes the removed children, and finally posts true to savedLiveData. Several methods
 * dereference rootPlan with !!, so it must be set first by loadPlan, setRootPlan or savePlan's own
 * setup.
 */
package com.dl.days.jnr.viewmodel.state

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dl.days.jnr.bean.PlanChildResponse
import com.dl.days.jnr.bean.PlanListResponse
import com.dl.days.jnr.db.DbManager

import app.common.util.AppLogger
import app.common.AppUtils
import app.common.util.PlanUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.BooleanLiveData

import java.util.ArrayList

class PlanEditModel : BaseViewModel() {

    /**
     * Stays null until loadPlan or setRootPlan gives it a value; savePlan creates an empty plan if
     * it is still null.
     */
    private var rootPlan: PlanListResponse? = null
    private val planListDao = DbManager.database.planListDao()
    private val planChildDao = DbManager.database.planChildDao()

    /**
     * Set to true once savePlan has finished writing.
     */
    private val savedLiveData: BooleanLiveData = BooleanLiveData()

    private val childListLiveData: MutableLiveData<List<PlanChildResponse>> = MutableLiveData()

    fun getChildListLiveData(): MutableLiveData<List<PlanChildResponse>> {
        return childListLiveData
    }

    /**
     * Calls deleteByGroup with the root's groupId, then deletes each given child by id; rootPlan
     * must be set.
     */
    fun deleteChildren(childList: ArrayList<PlanChildResponse>) {
        planListDao.deleteByGroup(rootPlan!!.groupId)
        for (child in childList) {
            planChildDao.deleteChild(child.id)
        }
    }


    fun getRootPlan(): PlanListResponse? {
        return rootPlan
    }

    fun getSavedLiveData(): BooleanLiveData {
        return savedLiveData
    }

    fun loadPlan(plan: PlanListResponse?) {
        this.rootPlan = plan
        if (plan != null) {
            // The DAO is read on the calling thread, and postValue hands the list to observers
            // from any thread.
            val childList: List<PlanChildResponse> = planChildDao.getChildrenByGroup(plan.groupId)
            childListLiveData.postValue(childList)
            AppLogger.logDebug("initData size  = ${childList.size} , groupId = ${plan.groupId}")
        }
    }


    fun saveChildren(childList: List<PlanChildResponse>) {
        // The root state starts at 2 and becomes 1 if any saved child has state 1. For example,
        // titled children with states 2 and 1 give the root state 1.
        var state = 2
        for (sort in childList.indices) {
            val planChildResponse = childList[sort]
            planChildResponse.groupId = rootPlan!!.groupId
            // sort is the child's list position, so the third item gets sort 2 and stored order
            // follows childList.
            planChildResponse.sort = sort
            // Children with a null or empty title are neither inserted nor updated, although their
            // groupId and sort were already set in memory.
            if (!TextUtils.isEmpty(planChildResponse.title)) {
                PlanUtils.instance.refreshCache()
                // An id of 0 means the child is not stored yet, so it is inserted; any other id is
                // updated.
                if (planChildResponse.id == 0) {
                    planChildDao.insertChild(planChildResponse)
                    AppLogger.logDebug("child = 插入 ----------- $planChildResponse")
                } else {
                    AppLogger.logDebug("child = 更新 -----------$planChildResponse")
                    planChildDao.updateChild(planChildResponse)
                }
                if (planChildResponse.state == 1) {
                    state = 1
                }
            }
        }
        // This overwrites the state savePlan gave a new plan, and saveRootPlan then writes the
        // result.
        rootPlan!!.state = state
    }

    fun saveRootPlan() {
        PlanUtils.instance.refreshCache()
        // Inserting a new root also raises the new_plan_detail_count value in PlanUtils by one,
        // counting from 0 if absent.
        if (rootPlan!!.id == 0) {
            planListDao.insertList(rootPlan!!)
            PlanUtils.instance.putInt(
                "new_plan_detail_count",
                PlanUtils.instance.getInt("new_plan_detail_count", 0) + 1)
        } else {
            planListDao.updateList(rootPlan!!)
        }
    }

    fun savePlan(
        fTitle: String,
        fDesc: String,
        childList: List<PlanChildResponse>,
        deleteList: ArrayList<PlanChildResponse>
    ) {
        // GlobalScope keeps this work running even after the view model is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            if (getRootPlan() == null) {
                setRootPlan(PlanListResponse())
            }
            val time = System.currentTimeMillis()
            // Only a new plan gets a creation time, a fresh lowercase GUID as groupId and an
            // initial state. updateTime, title and desc are set on every save.
            if (rootPlan!!.id == 0) {
                rootPlan!!.createTime = time
                rootPlan!!.groupId = AppUtils.generateGuid().lowercase()
                rootPlan!!.state = 1
            }
            rootPlan!!.updateTime = time
            rootPlan!!.title = fTitle
            rootPlan!!.desc = fDesc
            AppLogger.logDebug("root = " + getRootPlan())
            // Children are saved before the root so the state computed from them is written with
            // it. Saving them relies on the groupId set above.
            saveChildren(childList)
            saveRootPlan()

            // Children the user removed are deleted by id after the kept ones are saved.
            for (child in deleteList) {
                planChildDao.deleteChild(child.id)
            }
            AppLogger.logDebug("插入子列表 size  = ${childList.size} , groupId = ${rootPlan!!.groupId}")
            withContext(Dispatchers.Main) {
                savedLiveData.postValue(true)
            }
        }
    }

    fun setRootPlan(planRootData: PlanListResponse?) {
        rootPlan = planRootData
    }
}
