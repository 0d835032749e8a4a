/*
 * Sets the inclusive 21..280 range of selected values that get a size card.
 */
package com.hp.pregnancy.lite.today.providers

val weekRange = 21..280
