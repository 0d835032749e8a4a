/*
 * Pairs a callback taking a data-changed Boolean with one that reports such a Boolean.
 */
package com.philips.dbcomponent.model

data class MgmtDBHelperFunctions(val onDataChanged: (Boolean) -> Unit, val isDataChanged: () -> Boolean)
