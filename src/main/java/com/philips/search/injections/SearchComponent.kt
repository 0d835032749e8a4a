/*
 * Singleton-scoped Dagger component that fills SearchFragment's injected fields from SearchModule
 * and the host's ISearchDependencies.
 */
package com.philips.search.injections

import com.philips.search.dependency.ISearchDependencies
import com.philips.search.ui.SearchFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [ISearchDependencies::class], modules = [SearchModule::class])
interface SearchComponent {
    fun inject(searchFragment: SearchFragment)
}
