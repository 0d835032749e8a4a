/*
 * Defines purchase states as subclasses, each carrying a numeric code and a message built from an
 * optional in-app product name. The cancel and error states also keep their raw message in detail,
 * apart from the prefixed message.
 */
package com.philips.digitalplus.purchaseinapp

import com.selnodex.errors.SelnodexErrorCode

sealed class PurchaseStates(val state: Int, val message: String = "") {

    /**
     * Serves only as a namespace and is not itself a PurchaseStates.
     */
    class Purchase {
        class InitialState(iapName: String = ""): PurchaseStates(10000, "Purchase $iapName initial state")
        class Acknowledged(iapName: String = ""): PurchaseStates(10002, "Purchase $iapName completed ")
        class UserCancelled(iapName: String = "", msg: String = "UserCancelled"): PurchaseStates(10003, "$iapName $msg") {
            val detail : String = msg
        }
        /**
         * The code is the ordinal of the SDK error enum, so it changes if that enum's order
         * changes.
         */
        class DeveloperError(iapName: String = "",msg: String = "DeveloperError"): PurchaseStates(SelnodexErrorCode.DEVELOPER_ERROR.ordinal, "$iapName $msg") {
            val detail: String = msg
        }
    }
}
