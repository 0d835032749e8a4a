package com.hp.pregnancy.datacenter

/**
 * model class for a selected app
 */

data class SelectedAppModel(
    var appAbbreviation: String,
    var appName: String, var position:Int
)
