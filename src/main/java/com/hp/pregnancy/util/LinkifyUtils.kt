/*
 * Turns text with [bracketed] parts into styled, clickable spans and sends each click to an
 * action: a callback, a web screen, the privacy policy, or the sign-in or sign-up screen. Each
 * linkify function passes the index of the first "[" to addClickablePart or
 * addClickablePartForPrivacy. Those remove the brackets, style each part, and wrap a listener that
 * is given the clicked link's 1-based number. setClickableSpans instead attaches ready-made
 * ClickableSpan objects in bracket order, and setupPrivacyAndTermsClickableTextView uses it to
 * wire a TextView. Actions that open a web screen check the network first and show a no-network
 * dialog when it is down.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.listeners.SpannableClickListener
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.WebScreenActivity
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.util.Date
import java.util.regex.Pattern

object LinkifyUtils {

    /**
     * Every bracketed part in str calls the same onClick, because invokeClickCallback drops the
     * clicked view and link number. With no "[" in str, the text comes back unstyled and without
     * links.
     */
    fun linkifyWithCallback(
        activity: Activity,
        str: String,
        colorRes: Int,
        onClick: () -> Unit,
    ): SpannableStringBuilder {
        return addClickablePart(
            activity, str,
            str.indexOf("["),
            listener = { widgetView, clickableCount ->
                invokeClickCallback(onClick, widgetView, clickableCount)
            },
            colorRes
        )
    }


    /**
     * Adapts the no-argument callback to the SpannableClickListener shape; widgetView and
     * clickableCount are not used.
     */
    private fun invokeClickCallback(
        onClick: () -> Unit,
        widgetView: View,
        clickableCount: Int,
    ) {
        onClick()
    }

    /**
     * Links get the non-bold style of addClickablePartForPrivacy. Every link opens the privacy
     * policy screen with the given heading and url resource ids, closing privacy_linear_layout
     * first when online.
     */
    fun linkifyPrivacyPolicy(
        activity: Context,
        str: String,
        heading: Int,
        url: Int,
        colorRes: Int,
        firebase_date: Date,
        privacy_linear_layout: AlertDialog,
    ): SpannableStringBuilder {
        val listener = SpannableClickListener { widgetView, clickableCount ->
            openPrivacyPolicyOnClick(heading, privacy_linear_layout, firebase_date, url, activity, widgetView, clickableCount)
        }

        return addClickablePartForPrivacy(
            activity, str, str.indexOf("["), listener, colorRes
        )
    }

    private fun openPrivacyPolicyOnClick(
        heading: Int,
        existingMaxDialog: AlertDialog,
        date: Date,
        url: Int,
        context: Context,
        widgetView: View?,
        clickableCount: Int,
    ) {
        val webScreenLinkBundle = Bundle()
        webScreenLinkBundle.putInt("Heading", heading)
        // The dialog is dismissed and the date saved only when online. Offline, the dialog stays
        // open and a no-network dialog is shown instead.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            existingMaxDialog.dismiss()
            // Stores the date as its Date.toString() text under the app install date key,
            // overwriting any earlier value.
            PreferencesManager.putString(StringPreferencesKey.APP_INSTALL_DATE, "$date")

            // Callers in this file pass string resource ids for both the heading and the url, so
            // they travel as ints.
            webScreenLinkBundle.putInt(CommonConstants.URL.camelCase, url)
            webScreenLinkBundle.putString(
                "AnalyticsScreen",
                AnalyticsScreen.PRIVACY_POLICY.rawValue
            )
            val webIntent = Intent(context, WebScreenActivity::class.java)
            webIntent.putExtras(webScreenLinkBundle)
            context.startActivity(webIntent)
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(context)
        }
    }

    /**
     * Each link opens WebScreenActivity with the same heading and url. screenName is passed
     * through as the analytics screen extra and may be null.
     */
    fun linkifyWebScreen(
        activity: Activity,
        str: String,
        heading: Int,
        url: Int,
        colorRes: Int,
        screenName: String?,
    ): SpannableStringBuilder {
        return addClickablePart(
            activity, str, str.indexOf("["),
            listener = { widgetView, clickableCount ->
                openWebScreenOnClick(heading, url, screenName, activity, widgetView, clickableCount)
            },
            colorRes
        )
    }

    private fun openWebScreenOnClick(
        heading: Int,
        url: Int,
        screenName: String?,
        activity: Activity,
        widgetView: View?,
        clickableCount: Int,
    ) {
        // Builds the same extras as startWebScreenForLink, including hide_profile_icon set to 1.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val webScreenLinkBundle = Bundle()
            webScreenLinkBundle.putInt("Heading", heading)
            webScreenLinkBundle.putInt(CommonConstants.URL.camelCase, url)
            webScreenLinkBundle.putInt("hide_profile_icon", 1)
            webScreenLinkBundle.putString(
                "AnalyticsScreen",
                screenName
            )
            val webIntent = Intent(activity, WebScreenActivity::class.java)
            webIntent.putExtras(webScreenLinkBundle)
            activity.startActivity(webIntent)
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
        }
    }

    /**
     * Every link leads to the sign-up screen when isSignUp is true and to the sign-in screen
     * otherwise.
     */
    fun linkifySignInOrSignUp(
        activity: Activity,
        str: String,
        isSignUp: Boolean,
        pregnancyTextBoxColor: Int
    ): SpannableStringBuilder {
        return addClickablePart(
            activity, str,
            str.indexOf("["),
            listener = { widgetView, clickableCount ->
                navigateSignInOrSignUpOnClick(isSignUp, activity, widgetView, clickableCount)
            },
            pregnancyTextBoxColor
        )
    }


    private fun navigateSignInOrSignUpOnClick(
        isSignUp: Boolean,
        activity: Activity,
        widgetView: View?,
        clickableCount: Int,
    ) {
        navigateToSignInOrSignUp(isSignUp, activity)
    }

    // Every [bracketed] part of the text becomes an underlined, bold, coloured link;
    // the brackets are removed and the listener gets the 1-based number of the link.
    fun addClickablePart(
        activity: Activity, text: String,
        position: Int,
        listener: SpannableClickListener,
        pregnancyTextBoxColor: Int
    ): SpannableStringBuilder {
        // position should be the index of a "[" in text, or -1. With -1 the loop does not run and
        // the plain text is returned.
        var startIndexOfLink = position
        val spannableStringBuilder = SpannableStringBuilder(text)
        var count = 0
        while (startIndexOfLink != -1) {
            // The count is copied into a val so each span's click reports its own number; a lambda
            // capturing the var would see the final count for every span.
            count++
            val currentClickableCount = count
            // Removing "[" shifts everything after it left by one, so the "]" search runs on the
            // updated string, and the found index becomes the exclusive end of the link text.
            spannableStringBuilder.replace(startIndexOfLink, startIndexOfLink + 1, "")
            val changeStr = spannableStringBuilder.toString()
            // Example: in "Read [terms] and [policy]" the loop starts at 5. After "[" is removed,
            // "]" is at 10, so the span is 5 to 10 over "terms". The next "[" is then found at 15
            // in "Read terms and [policy]".
            val endIndexOfLink = changeStr.indexOf("]", startIndexOfLink)
            // "]" is removed after its index was taken, so endIndexOfLink now points just past the
            // link text.
            spannableStringBuilder.replace(endIndexOfLink, endIndexOfLink + 1, "")
            val newStr = spannableStringBuilder.toString()
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onSpanClicked(widget, currentClickableCount)
                }
            }
            // The click, underline, colour and bold spans all share the same start and end, so the
            // tap area matches the styled text exactly.
            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndexOfLink,
                endIndexOfLink,
                0
            )
            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                startIndexOfLink,
                endIndexOfLink,
                0
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(getColorSafe(activity, pregnancyTextBoxColor)),
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Searches the text with both brackets already gone, starting at the end of this link,
            // so processed text is not scanned again.
            startIndexOfLink = newStr.indexOf("[", endIndexOfLink)
        }
        return spannableStringBuilder
    }

    // Same as addClickablePart, but the links are not bold.
    fun addClickablePartForPrivacy(
        context: Context, text: String,
        position: Int,
        listener: SpannableClickListener,
        pregnancyTextBoxColor: Int
    ): SpannableStringBuilder {
        var startIndexOfLink = position
        val spannableStringBuilder = SpannableStringBuilder(text)
        var count = 0
        while (startIndexOfLink != -1) {
            count++
            val currentClickableCount = count
            // The bracket removal and index tracking match addClickablePart step for step, so the
            // worked example there applies here unchanged.
            spannableStringBuilder.replace(startIndexOfLink, startIndexOfLink + 1, "")
            val changeStr = spannableStringBuilder.toString()
            val endIndexOfLink = changeStr.indexOf("]", startIndexOfLink)
            spannableStringBuilder.replace(endIndexOfLink, endIndexOfLink + 1, "")
            val newStr = spannableStringBuilder.toString()
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onSpanClicked(widget, currentClickableCount)
                }
            }
            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndexOfLink,
                endIndexOfLink,
                0
            )
            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                startIndexOfLink,
                endIndexOfLink,
                0
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(getColorSafe(context, pregnancyTextBoxColor)),
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndexOfLink = newStr.indexOf("[", endIndexOfLink)
        }
        return spannableStringBuilder
    }

    // Puts the n-th span on the n-th [bracketed] part and removes its brackets.
    fun setClickableSpans(
        classes: Array<ClickableSpan>,
        source: String,
    ): SpannableStringBuilder {
        // This is a var because the result of replace is assigned back to it on each match.
        var spannableStringBuilder = SpannableStringBuilder(source)
        try {
            // The non-greedy group stops at the first "]", so "[a] and [b]" yields two matches
            // rather than one spanning both.
            val pattern = Pattern.compile("""\[(.*?)\]""")
            var matcher = pattern.matcher(source)
            var count = 0
            // Text with no bracket pair comes back unchanged and without spans.
            while (matcher.find()) {
                val displayString =
                    matcher.group(1) // we display words that are in square brackets
                // start and end include both brackets, so each replace below shortens the text by
                // two characters.
                val start = matcher.start()
                val end = matcher.end()
                spannableStringBuilder.setSpan(
                    classes[count],
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder =
                    spannableStringBuilder.replace(start, end, displayString) as SpannableStringBuilder
                // A new matcher on the edited text starts again from the beginning. The handled
                // pair has lost its brackets, so the next match is the next pair. For example,
                // "[A] and [B]" matches 0 to 3, becomes "A and [B]", and then matches 6 to 9.
                count++
                matcher = pattern.matcher(spannableStringBuilder) // load the result string and go through again
            }
        } catch (e: RuntimeException) {
            logException(e)
        }
        return spannableStringBuilder
    }

    /**
     * Opens SignupActivity or LoginActivity and builds a clicked analytics event for it. It also
     * tells the new screen whether the user came from the sign-in email screen (for sign-up) or
     * the register email screen (for sign-in).
     */
    fun navigateToSignInOrSignUp(isSignUp: Boolean, activity: Activity) {

        // The category is resolved from PreferencesManager and tags both the sign-in and the
        // sign-up event.
        val resolver = OnBoardingAnalyticsCategoryProvider(PreferencesManager)
        val category = resolver.resolveAnalyticsCategory()

        val intent: Intent
        if (isSignUp) {
            PPAnalyticsEventKmm("526")
                .setCategory(category)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.REGISTER)
                .getEventId()
            intent = Intent(activity, SignupActivity::class.java)
            // The extra is true only when the current analytics screen name equals the sign-in
            // email screen value; every other screen gives false.
            if (DPAnalytics.getInstance().getCurrentScreenName()
                    .equals(AnalyticsScreen.SIGNIN_EMAIL.rawValue)
            ) {
                intent.putExtra("is_from_login_email", true)
            } else {
                intent.putExtra("is_from_login_email", false)
            }
        } else {
            intent = Intent(activity, LoginActivity::class.java)
            PPAnalyticsEventKmm("525")
                .setCategory(category)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SIGNIN)
                .getEventId()
            if (DPAnalytics.getInstance().getCurrentScreenName()
                    .equals(AnalyticsScreen.REGISTER_EMAIL.rawValue)
            ) {
                intent.putExtra("is_from_signup_email", true)
            } else {
                intent.putExtra("is_from_signup_email", false)
            }
        }
        activity.startActivity(intent)
        // There is no enter animation; the current activity leaves with the activity_fade_out
        // animation.
        activity.overridePendingTransition(0, R.anim.activity_fade_out)
    }

    /**
     * Offline, no activity starts and the no-network dialog is shown instead. Screens started here
     * always get hide_profile_icon set to 1.
     */
    fun startWebScreenForLink(heading: Int, link: Int, activity: Activity, screenName: String?) {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val webScreenLinkBundle = Bundle()
            webScreenLinkBundle.putInt("Heading", heading)
            webScreenLinkBundle.putInt(CommonConstants.URL.camelCase, link)
            webScreenLinkBundle.putInt("hide_profile_icon", 1)
            webScreenLinkBundle.putString("AnalyticsScreen", screenName)
            val webIntent = Intent(activity, WebScreenActivity::class.java)
            webIntent.putExtras(webScreenLinkBundle)
            activity.startActivity(webIntent)
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
        }
    }

    /**
     * The cast needs the TextView to already hold Spannable text, or it throws. The span covers
     * only the text's length at the moment of the call.
     */
    fun TextView.removeUnderline() {
        val text = this.text as Spannable
        text.setSpan(NoUnderlineSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Expects text with two bracketed parts. The first becomes the privacy policy link and the
     * second the terms of use link, following the order of the spans array. Any exception is
     * logged rather than thrown.
     */
    fun setupPrivacyAndTermsClickableTextView(
        textView: TextView,
        text: String,
        colorRes: Int
    ) {

        try {
            fun startWebScreenForLinkLocal(
                heading: Int,
                link: Int,
                screenName: String
            ) {
                // Clicks do nothing when the TextView's context is not itself an Activity, for
                // example a ContextWrapper around one.
                val activity = textView.context as? Activity ?: return
                startWebScreenForLink(heading, link, activity, screenName)
            }

            val termsClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val activity = textView.context as? Activity ?: return
                    // The terms link is chosen at click time, so it follows whatever isIndiaUser
                    // returns when the link is tapped.
                    val termsUrl =
                        if (isIndiaUser(activity))
                            R.string.terms_link_india
                        else
                            R.string.terms_link
                    startWebScreenForLink(
                        R.string.terms_of_use,
                        termsUrl,
                        activity,
                        AnalyticsScreen.TERMS_OF_USE.rawValue
                    )
                }

                // Draws the link in colorRes with faux bold and no underline, replacing
                // ClickableSpan's default underlined link look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = textView.context.getColor(colorRes)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }

            val spans = setClickableSpans(
                arrayOf(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startWebScreenForLinkLocal(R.string.privacy_policy, R.string.privacy_link, AnalyticsScreen.PRIVACY_POLICY.rawValue)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = textView.context.getColor(colorRes)
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }
                    },
                    termsClickableSpan
                ),
                text
            )

            textView.text = spans
            // LinkMovementMethod lets taps on ClickableSpans reach onClick. A highlight colour of
            // 0 is transparent, so a tapped link is not shaded.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = 0
        } catch (exception: Exception) {
            logException(exception)
        }
    }
}
