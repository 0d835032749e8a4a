package com.hp.pregnancy.datacenter

/**
 * model class for generic data center
 */

data class RequestActionDataModel(var imageResource : Int,
                                  var titleText : String,
                                  var bodyText : String,
                                  var cta1Text : String,
                                  var cta2Text : String,
                                  val toggleVisibility : Boolean,
                                  val toggleText: String)
