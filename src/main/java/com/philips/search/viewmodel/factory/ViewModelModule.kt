/*
 * Declares an abstract Dagger module with no members or bindings.
 */
package com.philips.search.viewmodel.factory

import dagger.Module

@Module
abstract class ViewModelModule {
}
