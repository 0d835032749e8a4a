/*
 * Defines a sealed hierarchy of in-app purchase states, where each state carries a numeric code
 * and a message. The nested Purchase, FetchStatus and ConnectionStatus classes only group related
 * states and are not states themselves. Purchase states use codes from 10000, fetch states from
 * 20000 and connection states 0 to 3, while some purchase outcomes reuse billing response codes.
 * isSameSimpleName matches a state against a class by its simple name.
 */
package com.philips.digitalplus.purchaseinapp.billing

import com.android.billingclient.api.BillingClient

/**
 * message defaults to empty when a subclass passes only a code.
 */
sealed class IAPStates(val state: Int, val message: String = "") {
    class Initial : IAPStates(20000)

    /**
     * The caller supplies both the code and the message, so any error code can be carried.
     */
    class IAPError(private val errorState: Int, val errorMessage: String) : IAPStates(errorState, errorMessage)

    class Purchase {
        /**
         * Example: iapName "premium" gives the message "Purchase premium initial state".
         */
        class InitialState(iapName: String = "") :
            IAPStates(10000, "Purchase $iapName initial state")

        class InProgress(iapName: String = "", private val productType: String = "") :
            IAPStates(10001, "Purchase $iapName in progress")

        class VerificationInProgress(iapName: String = "", private val productType: String = "") :
            IAPStates(10004, "Purchase $iapName Verification in progress")

        class Acknowledged(iapName: String = "") :
            IAPStates(10002, "Purchase $iapName completed ")

        class Consumed(iapName: String = "") :
            IAPStates(10003, "Purchase $iapName consumed ")

        /**
         * The state code equals the billing library's response code, so it can be compared
         * directly with a BillingResult.
         */
        class UserCancelled(iapName: String = "", private val msg: String = "UserCancelled") :
            IAPStates(BillingClient.BillingResponseCode.USER_CANCELED, "$iapName $msg")

        class ItemAlreadyOwned(iapName: String = "", private val msg: String = "ItemAlreadyOwned") :
            IAPStates(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "$iapName $msg")

        class DeveloperError(iapName: String = "", private val msg: String = "DeveloperError") :
            IAPStates(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "$iapName $msg")
    }

    class FetchStatus {
        /**
         * featureType is stored but not included in the message.
         */
        class FetchingPurchaseAndProductDetails(
            private val featureType: String
        ) : IAPStates(
            20001,
            "FetchingPurchaseAndProductDetails"
        )

        class IAPFetched : IAPStates(20002, "IAPFetched")

        class IAPFetchError : IAPStates(20003, "IAPFetchError")

        class IAPFeatureNotSupported(
            private val featureType: String
        ) : IAPStates(20004, "IAPFeatureNotSupported")

        class PurchasesFetched(
            private val featureType: String
        ) : IAPStates(20006, "PurchasesFetched")
    }

    class ConnectionStatus {
        class Connecting : IAPStates(1, "Connecting")

        class Connected : IAPStates(2, "Connected")

        class Disconnected : IAPStates(0, "Disconnected")

        class ConnectionError : IAPStates(3, "ConnectionError")
    }
}

fun IAPStates?.isSameSimpleName(clazz: Any) : Boolean{
    // Returns false for a null receiver. clazz must be a Class, such as Connected::class.java, or
    // the cast throws ClassCastException; the match ignores case and package.
    return this?.let { (clazz as Class<*>).simpleName.equals(it::class.simpleName , true) }?: false

}
