/*
 * Marks provider functions so that Dagger keys each one by its ViewModel class in the factory's
 * map.
 */
package com.hp.pregnancy.lite.viewmodelfactory

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
