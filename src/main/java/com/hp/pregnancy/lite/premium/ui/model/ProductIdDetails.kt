/*
 * Gson-mapped product entry: its ID plus best-value and preselected flags, all defaulting to empty
 * or false.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.google.gson.annotations.SerializedName

data class ProductIdDetails(
   @SerializedName( "ID")
   var iD: String = "",
   @SerializedName( "BestValue")
   var bestValue: Boolean = false,
   @SerializedName( "PreSelected")
   var preSelected: Boolean = false,
)
