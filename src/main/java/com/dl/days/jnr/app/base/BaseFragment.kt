/*
 * Base for pages whose binding is inflated by reflection through its static three-argument
 * inflate; the view model is fetched only once the view exists, and the set-up hooks follow.
 */
package com.dl.days.jnr.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/** A page whose view model and data binding come from its type arguments, as in BaseActivity. */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        mDatabind = typeArgument<DB>(javaClass, 1).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        // viewLifecycleOwner rather than the fragment, so bound LiveData stops updating once the
        // view is destroyed even while the fragment lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, not the activity; viewModel
        // is unset until here, so reading it in onCreateView throws.
        viewModel = ViewModelProvider(this)[typeArgument<VM>(javaClass, 0)]
        initView(savedInstanceState)
        observeViewModel()
        refreshData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    open fun refreshData() {}
}
