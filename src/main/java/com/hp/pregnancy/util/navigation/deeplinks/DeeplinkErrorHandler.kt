/*
 * Reports failed deep links. showError shows an alert with only an OK button for errors outside a
 * silent set, then records the failure in analytics, while trackDeeplinkError records it with no
 * dialog at all. The dialog's button and back-key handlers live in the companion object, and both
 * simply dismiss the dialog. Each DeeplinkError supplies the message resource and the analytics
 * label used on these paths.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.cmsuilib.R as CmsUiR
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.AlertDialogFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DeeplinkErrorHandler @Inject constructor(private val context: Context) {

    // Errors that are only tracked, without showing a dialog
    private val deeplinkErrors: Array<DeeplinkError> = arrayOf(
        DeeplinkError.Silent_Cannot_Navigate,
        DeeplinkError.User_Is_Onboarding,
        DeeplinkError.User_Already_Registered,
        DeeplinkError.User_Already_Verified
    )

    /**
     * Sends the deeplink value, its source and the error's errorType label, with no blank check
     * and no dialog.
     */
    fun trackDeeplinkError(deeplinkError: DeeplinkError, deepLinkValue: String, deepLinkSource: String) {
        AnalyticsHelpers.trackDeepLinkFailed(deepLinkValue, deepLinkSource, deeplinkError.errorType)
    }

    /**
     * Returns true for any error outside deeplinkErrors; for example, Cannot_Navigate shows a
     * dialog while Silent_Cannot_Navigate does not.
     */
    private fun shouldShowError(deeplinkError: DeeplinkError): Boolean {
        return !deeplinkErrors.contains(deeplinkError)
    }

    /**
     * A blank deeplinkValue turns the whole call into a no-op, with neither a dialog nor tracking.
     * The context parameter, not the injected one, supplies the strings and the fragment manager.
     */
    fun showError(context: Context, message: Int, deeplinkError: DeeplinkError, deeplinkValue: String, deepLinkSource: String) {
        if (deeplinkValue.isNotBlank()) {
            if (shouldShowError(deeplinkError)) {
                val alertDialogFragment = AlertDialogFragment.newDialog(context,
                    null,
                    context.resources.getString(message),
                    context.resources.getString(R.string.ok_button),
                    DialogInterface.OnClickListener { dialog, i -> dismissDialog(dialog, i) },
                    null,
                    null,
                    DialogInterface.OnKeyListener { dialog, i, keyEvent -> dismissDialogOnBackKey(dialog, i, keyEvent) })
                // The passed context must be an AppCompatActivity; its class simple name becomes
                // the fragment tag.
                alertDialogFragment.show((context as AppCompatActivity).supportFragmentManager, context.javaClass.simpleName)
            }
            // Tracking runs for both shown and silent errors.
            trackDeeplinkError(deeplinkError, deeplinkValue, deepLinkSource)
        }
    }

    companion object {

        private fun dismissDialog(dialog: DialogInterface, i: Int) {
            dialog.dismiss()
        }

        /**
         * Dismisses only when the back key is released and returns true to consume it; other keys,
         * and the back key's press, return false so default handling continues.
         */
        private fun dismissDialogOnBackKey(dialog: DialogInterface, i: Int, keyEvent: KeyEvent): Boolean {
            var isConsumed = false
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                isConsumed = true
            }
            return isConsumed
        }
    }

    /**
     * dialogMessage is the string resource that showError displays, and errorType is the analytics
     * label. Silent_Cannot_Navigate shares the label "Cannot Navigate" with Cannot_Navigate, so
     * tracking alone cannot tell them apart.
     */
    enum class DeeplinkError(val dialogMessage: Int, val errorType: String) {
        Invalid_Schema(R.string.link_not_available, "Invalid Schema"),
        Article_Not_Found(R.string.link_not_available_in_your_language, "Article Not Found"),
        User_Is_Onboarding(CmsUiR.string.empty_string, "User Is Onboarding"),
        User_Already_Registered(CmsUiR.string.empty_string, "User Already Registered"),
        User_Already_Verified(CmsUiR.string.empty_string, "User Already Verified"),
        User_Not_Registered(R.string.link_not_available, "User Not Registered"),
        Cannot_Navigate(R.string.link_not_available, "Cannot Navigate"),
        Silent_Cannot_Navigate(CmsUiR.string.empty_string, "Cannot Navigate"),
        User_Already_Subscribed(R.string.link_not_available, "User Already Subscribed"),
        Verification_Failed(CmsUiR.string.empty_string, "Verification Failed"),
        UNKNOWN(CmsUiR.string.empty_string, ""),
        Content_Blocked(R.string.link_not_available_in_your_language, "Content Blocked"),
        No_Longer_Supported(R.string.link_no_longer_available, "Article Not Supported")
    }
}
