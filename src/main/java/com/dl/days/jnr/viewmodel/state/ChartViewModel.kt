/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.dl.days.jnr.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class ChartViewModel : BaseViewModel() {

}
