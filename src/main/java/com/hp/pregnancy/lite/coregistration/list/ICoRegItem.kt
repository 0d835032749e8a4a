/*
 * Each coregistration list item exposes its CoregItemType, the row kind it belongs to.
 */
package com.hp.pregnancy.lite.coregistration.list

interface ICoRegItem {
    val itemType: CoregItemType
}
