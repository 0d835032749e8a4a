package com.philips.dpudicomponent

import android.net.Uri
import com.hp.config.LocalServerSetting

object UDIConfigProperties {
    object Pregnancy {
        object Staging {
        }

        object Production {
        }
    }

    object Philips {
        object Staging {
            /**
             * Both URIs derive from this base, so changing it moves login and privacy together. The
             * LocalServerUrl setting points it at the local stand-in.
             */
            private val baseUrl = LocalServerSetting.url("udi/TENANT_ID") ?: "https://stg.accounts.vendor.example/TENANT_ID"
            val loginUri = Uri.parse("${baseUrl}/login")
            /**
             * The privacy URI always carries the plain login client id, never an ALT or sign-up
             * one.
             */
            val privacyUri = Uri.parse("${baseUrl}/auth-ui/profile/privacy?client_id=LOGIN_STAGING_CLIENT_ID")
        }

        object Production {
            private val baseUrl = LocalServerSetting.url("udi/TENANT_ID") ?: "https://www.accounts.vendor.example/TENANT_ID"
            val loginUri = Uri.parse("${baseUrl}/login")
            val privacyUri = Uri.parse("${baseUrl}/auth-ui/profile/privacy?client_id=LOGIN_PRODUCTION_CLIENT_ID")
        }
    }

    /**
     * These formats are mutable globals; a change affects every later reader.
     */
    var dateTimeFormatWithMicros = "yyyy-MM-dd HH:mm:ss.SSSSSS Z"
    var dateTimeFormat = "yyyy-MM-dd HH:mm:ss Z"
}
