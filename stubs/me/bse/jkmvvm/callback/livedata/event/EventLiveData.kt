// Stand-in for the JetpackMvvm library (renamed me.bse.jkmvvm), which no registry serves.
package me.bse.jkmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A LiveData of events: an observer sees the events posted after it starts observing, not the last one before. */
class EventLiveData<T> : MutableLiveData<T>() {
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        var stale = value != null
        observe(fragment.viewLifecycleOwner) {
            if (stale) stale = false else observer.onChanged(it)
        }
    }
}
