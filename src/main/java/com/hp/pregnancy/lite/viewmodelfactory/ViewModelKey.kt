package com.hp.pregnancy.lite.viewmodelfactory

import dagger.MapKey

/**
 * Dagger map-key marker for provider functions, kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
internal annotation class ViewModelKey
