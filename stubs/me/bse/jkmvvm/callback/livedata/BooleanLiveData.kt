// Stand-in for the JetpackMvvm library (renamed me.bse.jkmvvm), which no registry serves.
package me.bse.jkmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData<Boolean> whose value reads false until one is set. */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
