package com.dl.days.jnr.app.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/** The type argument at [index] of the nearest generic superclass of [clazz]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(clazz: Class<*>, index: Int): Class<T> {
    var type = clazz.genericSuperclass
    var current: Class<*> = clazz
    while (type !is ParameterizedType) {
        current = current.superclass
        type = current.genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<T>
}

/**
 * A screen whose view model and data binding come from its type arguments: the binding is
 * inflated through its static inflate(LayoutInflater), the view model from this activity's store.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(javaClass, 0)]
        @Suppress("UNCHECKED_CAST")
        mDatabind = typeArgument<DB>(javaClass, 1)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        window.statusBarColor = ContextCompat.getColor(this, getStatusBarColor())
        initData(savedInstanceState)
        observeViewModel()
        observeSaveResult()
    }

    /** The status bar's colour, as a colour resource id. */
    open fun getStatusBarColor(): Int = android.R.color.white

    abstract fun initData(savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    open fun observeSaveResult() {}
}
