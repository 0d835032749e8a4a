/*
 * Holds the analytics strings in nested groups: categories, screens, actions, parameter names and
 * parameter values. Each is a compile-time constant in a companion object, so callers reference it
 * without an instance.
 */
package com.philips.hp.components.darylads

class DfpAnalyticEvents {
    /**
     * Constant names do not match their text (Expanded_Ad_Content holds "Internal Promo
     * Interaction"), so match on the value, not the name.
     */
    class Category {
        companion object {
            const val Expanded_Ad_Content = "Internal Promo Interaction"
            const val Ad_Content = "HP External Promo Impression"
            const val Ad_Performance = "Ad Performance"
            const val ATLAS = "ATLAS Event"
        }

    }

    class Screen {
        companion object {
            const val Expanded_Ad = "HP External Expanded Promo Impression"
            const val Snippet = "Snippet"
        }
    }

    class Action {
        companion object {
            const val Logged_In_Impression = "Logged-In Impression"
            const val OTP_Submission = "OTP Submission"
            /**
             * Has the same text as ParamValue.Expanded_Ad_CTA; the two are separate constants with
             * equal values.
             */
            const val Call_To_Action = "Call to Action"
            const val San_Press: String = "San Press"
            const val End_Card_AD_CTA = "Ad CTA Clicked"
            const val End_Card_BOX_CTA = "Box CTA Clicked"
            const val View_Details = "Ad Details Button Click"
            const val Leaderboard_Side_Offer = "Leaderboard Side Offer Click"
            const val Impression = "Impression Recorded"
            const val Impression_State = "Impression State"
        }
    }

    class ParamName {
        companion object {
            const val Ad_Success_UserName = "UserName"
            const val Ad_Success_Category = "Category"
            const val Ad_Success_ProductName = "ProductName"
        }
    }

    class ParamValue {
        companion object {
            const val Expanded_Ad_CTA = "Call to Action"
        }
    }
}
