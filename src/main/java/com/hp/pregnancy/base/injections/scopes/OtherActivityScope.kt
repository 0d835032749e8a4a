package com.hp.pregnancy.base.injections.scopes

import javax.inject.Scope

/**
 * Injection scope for the other activities.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OtherActivityScope
