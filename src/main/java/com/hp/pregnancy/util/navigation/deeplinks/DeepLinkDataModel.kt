/*
 * Carries a deeplink with its source and URL. deepLink can grow through appendParam, while
 * originalDeepLink keeps the value given at construction.
 */
package com.hp.pregnancy.util.navigation.deeplinks

 data class DeepLinkDataModel(var deepLink: String, val source : String, val url : String){
     var originalDeepLink: String

     init {
         originalDeepLink = deepLink
     }

     /**
      * Appends the pair with "&" without checking the existing text. For example, "x?a=1" with
      * ("flag", true) becomes "x?a=1&flag=true".
      */
     fun appendParam(param: String, value: Boolean) {
         deepLink += "&$param=$value"
     }

}
