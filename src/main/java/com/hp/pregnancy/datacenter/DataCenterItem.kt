/*
 * Holds one data center list entry: texts, a resource, a view type and optional clickable text.
 */
package com.hp.pregnancy.datacenter

data class DataCenterItem(
    val appTitle: String,
    val appDescription: String,
    val resource: Int,
    val abbreviationOrAction: String,
    val itemViewType: Int,
    val clickableText: ClickableText? = null)
