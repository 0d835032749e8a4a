/*
 * Turns text with [bracketed] segments into a SpannableStringBuilder with the brackets removed and
 * each segment shown in the given colour and in bold. addWebLinkPart also makes each segment
 * clickable, opening a web screen; applyColorAndBoldFromBracket only styles the segments. Both
 * public functions return null when the activity is null. Otherwise they pass the index of the
 * first "[" to a private loop that edits one builder in place, so every later index is measured on
 * the already shortened text.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.listeners.SpannableClickListener
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.WebScreenActivity
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

object SpannableStringUtils {


    /**
     * Puts the heading and URL resource ids, a flag to hide the profile icon and the analytics
     * screen name into extras, then starts WebScreenActivity with them.
     */
    private fun openWebScreen(
        Heading: Int,
        Url: Int,
        AnalyticsScreen: String?,
        activity: Activity,
        v: View,
        length: Int
    ) {
        // With no network the screen is not started; a no-network dialog is shown instead.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val bundle = Bundle()
            bundle.putInt("Heading", Heading)
            bundle.putInt(CommonConstants.URL.camelCase, Url)
            bundle.putInt("hide_profile_icon", 1)
            bundle.putString("AnalyticsScreen", AnalyticsScreen)
            val webScreenIntent = Intent(activity, WebScreenActivity::class.java)
            webScreenIntent.putExtras(bundle)
            activity.startActivity(webScreenIntent)
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
        }
    }
  /**
   * Each pass deletes the "[" at startIndexOfLink, then looks for "]" from that same index in the
   * shortened text, deletes it too, and spans the text between them. Example: "Tap [here] now"
   * with start 4 becomes "Tap here] now", "]" is found at 8, and after its removal the spans cover
   * 4..8, which is "here". Every "[" needs a later "]"; if none is found, indexOf gives -1 and the
   * replace call fails.
   */
  private fun addClickablePart(
        activity: Activity,
        str: String,
        start: Int,
        spannableClickListener: SpannableClickListener,
        colorResId: Int
    ): SpannableStringBuilder {
        var startIndexOfLink = start
        var indexCount = 0
        val ssb = SpannableStringBuilder(str)

        // Original string :  Wish you a very Happy [Birthday] !
        while (startIndexOfLink != -1) {
            // indexCount numbers the segments from 1 in the order they appear.
            indexCount++
            ssb.replace(startIndexOfLink, startIndexOfLink + 1, "")

            // After ss.replace :  Wish you a very Happy Birthday] !
            var endIndexOfLink: Int
            endIndexOfLink = ssb.toString().indexOf("]", startIndexOfLink)
            ssb.replace(endIndexOfLink, endIndexOfLink + 1, "")
            // After second replace, ss will be Wish you a very Happy Birthday !
            val clickCount = indexCount
            // clickCount is fixed for each pass, so the first segment reports 1 to the listener
            // and the second reports 2, rather than every segment reporting the final count.
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    spannableClickListener.onSpanClicked(widget, clickCount)
                }
            }, startIndexOfLink, endIndexOfLink, 0)
            // Exclusive-exclusive flags keep text inserted at either edge of the segment unstyled.
            ssb.setSpan(
                ForegroundColorSpan(getColorSafe(activity, colorResId)),
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                StyleSpan(Typeface.BOLD), startIndexOfLink,
                endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes at endIndexOfLink, which now points just past the styled segment,
            // and a result of -1 ends the loop. If str has no "[", start is already -1, and the
            // body never runs, so an unstyled copy is returned.
            startIndexOfLink = ssb.toString().indexOf("[", endIndexOfLink)
        }
        return ssb
    }
    /**
     * Every bracketed segment opens the same Heading/Url page; the click position from the
     * listener is passed through to openWebScreen.
     */
    fun addWebLinkPart(
        activity: Activity?,
        str: String,
        Heading: Int,
        Url: Int,
        colorResId: Int,
        AnalyticsScreen: String?
    ): SpannableStringBuilder? {
        var ssb: SpannableStringBuilder? = null
        if (activity != null) {
            ssb = addClickablePart(
                activity, str, str.indexOf("["),
                { v, clickPosition -> openWebScreen(Heading, Url, AnalyticsScreen, activity, v, clickPosition) },
                colorResId
            )
        }
        return ssb
    }


   /**
    * Uses the same bracket-stripping loop as addClickablePart, without the ClickableSpan or the
    * counter; "+ 1 - 1" leaves the search start at startIndexOfLink.
    */
   private fun applyColorAndBold(activity: Activity, str: String, start: Int, colorResId: Int): SpannableStringBuilder {
        var startIndexOfLink = start
        val ssb = SpannableStringBuilder(str)

        // Original string :  Wish you a very Happy [Birthday] !
        while (startIndexOfLink != -1) {
            ssb.replace(startIndexOfLink, startIndexOfLink + 1, "")

            // After ss.replace :  Wish you a very Happy Birthday] !
            val endIndexOfLink = ssb.toString().indexOf("]", startIndexOfLink + 1 - 1)
            ssb.replace(endIndexOfLink, endIndexOfLink + 1, "")
            // After second replace, ss will be Wish you a very Happy Birthday !
            ssb.setSpan(
                ForegroundColorSpan(getColorSafe(activity, colorResId)),
                startIndexOfLink,
                endIndexOfLink,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                StyleSpan(Typeface.BOLD), startIndexOfLink,
                endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndexOfLink = ssb.toString().indexOf("[", endIndexOfLink)
        }
        return ssb
    }


    /**
     * The starting index is the first "[", or -1 when there is none, which returns the text
     * unstyled.
     */
    fun applyColorAndBoldFromBracket(activity: Activity?, str: String, colorResId: Int): SpannableStringBuilder? {
        var ssb: SpannableStringBuilder? = null
        if (activity != null) {
            ssb = applyColorAndBold(activity, str, str.indexOf("["), colorResId)
        }
        return ssb
    }
}
