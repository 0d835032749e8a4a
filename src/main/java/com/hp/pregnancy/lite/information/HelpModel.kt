/*
 * Holds one help row's caption and the drawable resource id of its icon.
 */
package com.hp.pregnancy.lite.Information

class HelpModel (var name:String,var image:Int)
