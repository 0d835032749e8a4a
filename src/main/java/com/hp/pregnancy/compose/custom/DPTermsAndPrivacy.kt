/*
 * Renders the terms-and-privacy sentence as linkified text in which two phrases act as links. Each
 * phrase's string resource is a key in a map to LinkData, whose URL also comes from string
 * resources; the terms URL is switched by isCountryIndia. A click on either link sends the
 * matching ScreenListItemSubType and the link's dynamic text to onInfoClicked, which does nothing
 * by default.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemSubType

@Composable
fun DPTermsAndPrivacy(
    modifier: Modifier,
    isCountryIndia : Boolean,
    onInfoClicked: (ScreenListItemSubType, Any?) -> Unit = { _, _ -> },
) {
    // The map is rebuilt on every recomposition because stringResource can only be read during
    // composition.
    val linksMap = hashMapOf<String, LinkData>()
    linksMap += stringResource(R.string.by_tapping_continue_terms_and_privacy_linkfy_terms) to LinkData(
        link = stringResource(if (isCountryIndia) R.string.terms_link_india else R.string.terms_link),
        onLinkClicked = { dynamicText ->
            onInfoClicked(ScreenListItemSubType.Terms, dynamicText)
        }
    )
    linksMap += stringResource(R.string.by_tapping_continue_terms_and_privacy_linkfy_privacy_policy) to LinkData(
        link = stringResource(R.string.privacy_link),
        onLinkClicked =  { dynamicText ->
            onInfoClicked(ScreenListItemSubType.Privacy, dynamicText)
        }
    )
    LinkifyText(
        modifier =  modifier.fillMaxWidth().wrapContentHeight(),
        linkifyTextData = LinkifyTextData(
        fullText = stringResource(R.string.by_tapping_continue_terms_and_privacy_plain_text),
        linkDataMap = linksMap)
    )


}
