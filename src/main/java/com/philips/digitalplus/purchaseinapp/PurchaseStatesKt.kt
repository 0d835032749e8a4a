/*
 * Compares a nullable state's class simple name with a Class's, ignoring case; a null receiver
 * gives false.
 */
@file:JvmName("PurchaseStatesKt")

package com.philips.digitalplus.purchaseinapp

fun PurchaseStates?.isSameStateClass(clazz: Any): Boolean =
    this?.let { (clazz as Class<*>).simpleName.equals(it::class.simpleName, true) } ?: false
