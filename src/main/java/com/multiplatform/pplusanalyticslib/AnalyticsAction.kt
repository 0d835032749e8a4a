/*
 * Defines the fixed set of analytics action names. Each enum constant carries, in rawValue, the
 * exact text that is reported, and the companion lookup turns that text back into a constant. The
 * EnumInterop annotation comes from SKIE and applies its enum interop to this type.
 */
package com.multiplatform.pplusanalyticslib

import co.touchlab.skie.configuration.annotations.EnumInterop

@EnumInterop.Enabled
enum class AnalyticsAction(
    val rawValue: String
) {
    ADDED("Added"),
    ALLOWED("Allowed"),
    CANCELLED_DOWNLOAD("Cancelled Download"),
    CLICKED("Clicked"),
    COMPLETED("Completed"),
    COMPLETED_DOWNLOAD("Completed Download"),
    DEEP_LINKED("Deep Linked"),
    DELETED("Deleted"),
    DISMISSED("Dismissed"),
    EDITED("Edited"),
    ENDED("Ended"),
    EXPORTED("Exported"),
    FAILED_DOWNLOAD("Failed Download"),
    FINISHED("Finished"),
    IMPRESSION("Impression"),
    INFO("Info"),
    LOADED("Loaded"),
    MIGRATE("Migrate"),
    OPENED("Opened"),
    PAUSED("Paused"),
    POPULATED("Populated"),
    PURCHASED("Purchased"),
    RECEIVED("Received"),
    REGISTER("Register"),
    REMOVED("Removed"),
    REQUESTED("Requested"),
    RESPONDED("Responded"),
    RESTORED("Restored"),
    SELECTED("Selected"),
    SENT("Sent"),
    SHARED("Shared"),
    SIGNOUT("Signout"),
    STARTED("Started"),
    STARTED_DOWNLOAD("Started Download"),
    TRIGGERED("Triggered"),
    VIEWABLE_IMPRESSION("Viewable Impression"),
    GAM_IMPRESSION("GAM Impression"),
    ONBOARDED("Onboarded"),
    RE_ONBOARDED("Re-Onboarded"),
    DELAYED_REGISTRATION("Delayed Registration"),
    GAM_CLICK("GAM Click"),
    ALREADY_SUBSCRIBED("Already Subscribed"),
    /**
     * NONE and DEFAULT_TAG both carry an empty rawValue, so a lookup of "" returns NONE because it
     * is declared first.
     */
    NONE(""),
    UNLOCKED_SUBSCRIPTION("Unlocked Subscription"),
    RENDER_FAILED("Render Failed"),
    RENEWED("Renewed"),
    DEFAULT_TAG(""),
    STREAMING_STARTED("Streaming Started"),
    QUEUED("Queued"),
    DISMISS("Dismiss"),
    PLAY("Play"),
    RESET("Reset"),
    SIGNIN("Signin"),
    SAVED("Saved"),
    ANSWERED("Answered"),
    UNANSWERED("Unanswered"),
    UNCOMPLETED("Uncompleted"),
    INVALID_SESSION("Invalid Session"),
    NAVIGATED_TO("Navigated To"),
    SCROLLED_HEADER("Scrolled Header"),
    PARTNER_LINKED("Partner Linked"),
    FAILED_OPEN("Failed Open"),
    /**
     * This label has no space, so "Purchase Acknowledgement" would not match in fromRawValue.
     */
    PURCHASE_ACKNOWLEDGEMENT("PurchaseAcknowledgement"),
    SCRUBBED("Scrubbed"),
    FAILED_RESOLVE("Failed Resolve")
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive over entries in declaration order, and the first
         * hit is returned; any unknown text, e.g. "clicked", falls back to NONE rather than
         * failing.
         */
        fun fromRawValue(flowId: String): AnalyticsAction {
            return AnalyticsAction.entries.find { action -> action.rawValue == flowId } ?: NONE
        }
    }
}
