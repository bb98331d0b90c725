// Stand-in for the JetpackMvvm library (renamed me.bse.jkmvvm), which no registry serves.
package me.bse.jkmvvm.base

import android.app.Application

open class BaseApp : Application()
