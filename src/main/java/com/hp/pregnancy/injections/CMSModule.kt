/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.hp.pregnancy.injections

import dagger.Module

@Module
class CMSModule {
}
