package com.calnotia.sjhsp.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFragment<VM : ViewModel> : BaseFragment() {

    /**
     * Stays null when providerVMClass returns null.
     */
    var viewModel: VM? = null

    /**
     * Override this to get a viewModel; the default leaves it null.
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * The ViewModel is made in onCreate, so it already exists when the hooks run in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providerVMClass()?.let {
            // Scoped to this fragment, so the same instance comes back after a configuration
            // change while the fragment lives.
            viewModel = ViewModelProvider(this).get(it)
        }
    }
}
