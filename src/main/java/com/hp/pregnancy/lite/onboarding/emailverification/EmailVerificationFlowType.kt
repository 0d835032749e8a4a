/*
 * Each entry fixes how the email verification screen looks in one state: view visibilities as View
 * constants, the icon and close-button drawables, and the name reported to analytics. Constructor
 * defaults cover the common layout (second message and resend view shown, address field and second
 * call-to-action hidden, confirm-account icon, visible close button), so each entry overrides only
 * what differs.
 */
package com.hp.pregnancy.lite.onboarding.emailverification

import android.view.View
import com.hp.pregnancy.lite.R

enum class EmailVerificationFlowType(
    val messageTwoVisibility: Int = View.VISIBLE,
    val emailAddressLayoutVisibility: Int = View.GONE,
    val resendEmailViewVisibility: Int = View.VISIBLE,
    val ctaTwoVisibility: Int = View.GONE,
    val analyticsScreenName: String,
    val drawable: Int = R.drawable.ic_confirm_account,
    val closeButtonVisibility: Int = View.VISIBLE,
    val closeButtonDrawable: Int = R.drawable.close_btn
) {
    /**
     * Shares its analytics name with NewUserEmailReceived, so both states report as one screen;
     * this one also hides the second message and the resend view.
     */
    NewUserReminder(
        messageTwoVisibility = View.GONE,
        resendEmailViewVisibility = View.GONE,
        analyticsScreenName = "Email Verification New User"
    ),
    NewUserEmailReceived(
        analyticsScreenName = "Email Verification New User"
    ),
    ForceEmailVerifyReminder(
        emailAddressLayoutVisibility = View.VISIBLE,
        resendEmailViewVisibility = View.GONE,
        analyticsScreenName = "Email Verification Existing User"
    ),
    ForceEmailVerifyReceived(
        ctaTwoVisibility = View.VISIBLE,
        analyticsScreenName = "Email Verification Existing User"
    ),
    /**
     * The only entry that hides the close button.
     */
    EmailVerificationSuccessful(
        messageTwoVisibility = View.GONE,
        resendEmailViewVisibility = View.GONE,
        analyticsScreenName = "Email Verification Successful",
        drawable = R.drawable.emailverification_successful,
        closeButtonVisibility = View.GONE
    ),
    EmailVerificationFailed(
        messageTwoVisibility = View.GONE,
        resendEmailViewVisibility = View.GONE,
        analyticsScreenName = "Email Verification Unsuccessful",
        drawable = R.drawable.emailverification_unsuccessful
    ),
    /**
     * Reuses the failure icon and analytics name of EmailVerificationFailed but keeps the second
     * message visible.
     */
    EmailReceivedAfterRetry(
        resendEmailViewVisibility = View.GONE,
        analyticsScreenName = "Email Verification Unsuccessful",
        drawable = R.drawable.emailverification_unsuccessful,
    ),
    /**
     * The only entry that shows the back icon in place of the close icon.
     */
    OnBoardingUser(
        emailAddressLayoutVisibility = View.VISIBLE,
        ctaTwoVisibility = View.VISIBLE,
        analyticsScreenName = "Verification",
        closeButtonDrawable = R.drawable.back_icon
    );
}
