/*
 * Holds the single search Dagger component, built from the host's dependencies and a context. Call
 * initialize before getComponent, which returns null until then; a second initialize replaces the
 * component.
 */
package com.philips.search.dependency

import android.content.Context
import com.philips.search.injections.DaggerSearchComponent
import com.philips.search.injections.SearchComponent
import com.philips.search.injections.SearchModule

object SearchDependencies {

    // Dagger component of the search feature, built by initialize()
    private var component: SearchComponent? = null

    fun getComponent(): SearchComponent? {
        return component
    }

    fun initialize(searchAppDependencies: ISearchDependencies, context: Context) {
        component = DaggerSearchComponent.builder()
            .iSearchDependencies(searchAppDependencies)
            .searchModule(SearchModule(context))
            .build()
    }
}
