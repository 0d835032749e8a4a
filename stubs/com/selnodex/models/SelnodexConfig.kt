// Stand-in for the com.selnodex paywall SDK (never published): it answers unpaid. There is no
// paywall to fetch, purchases report an error and the profile holds no active access level;
// only a test's own call to Selnodex.setProfileForTest can hand out another profile.
package com.selnodex.models

class SelnodexConfig private constructor(val customerUserId: String?) {

    enum class ServerCluster { EU }

    /** Observer mode, IP collection and the server cluster matter only to the real service. */
    class Builder(private val apiKey: String) {
        private var customerUserId: String? = null

        fun withObserverMode(observerMode: Boolean) = this

        fun withCustomerUserId(customerUserId: String?) = apply { this.customerUserId = customerUserId }

        fun withIpAddressCollectionDisabled(disabled: Boolean) = this

        fun withServerCluster(serverCluster: ServerCluster) = this

        fun build() = SelnodexConfig(customerUserId)
    }
}
