/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.dl.days.jnr.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel()
