// Stand-in for the JetpackMvvm library (renamed me.bse.jkmvvm), which no registry serves.
package me.bse.jkmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
