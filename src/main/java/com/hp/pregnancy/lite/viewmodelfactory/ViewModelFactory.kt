/*
 * Builds ViewModels for ViewModelProvider from an injected map of providers keyed by class, and
 * one factory instance is shared app-wide.
 */
package com.hp.pregnancy.lite.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory
@Inject
constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact requested class, and each call asks the provider for an
        // instance.
        return viewModels[modelClass]?.get() as T
    }

}
