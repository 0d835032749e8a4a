/*
 * Mutable, nullable Parcelable arguments; position defaults to -1 when not given.
 */
package com.hp.pregnancy.util.navigation.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MyWeightScreenArguments (var position:Int?= -1,var params:String?= ""): Parcelable
