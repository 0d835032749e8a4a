/*
 * Dagger module that declares no bindings or members of its own.
 */
package com.hp.pregnancy.lite.viewmodelfactory

import dagger.Module

@Module
abstract class ViewModelModule
