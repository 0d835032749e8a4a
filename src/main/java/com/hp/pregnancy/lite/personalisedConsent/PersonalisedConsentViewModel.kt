/*
 * Holds the consent screen's state. loadContent builds the content from the repository, publishes
 * it as a success state and seeds hasConsent from the stored consent type. The screen writes
 * hasConsent as the user toggles, and submitConsent turns it into a consent type and saves it
 * through the ParseHelper created in loadContent, so loadContent must run first. Info-link taps
 * travel out as one-off events on a shared flow.
 */
package com.hp.pregnancy.lite.personalisedConsent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.parse.ParseHelper
import com.philips.hp.components.dpads.models.AdConstants

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PersonalisedConsentViewModel @Inject constructor(
    private val repository: PersonalisedAdsRepository,
) : ViewModel() {

    /**
     * Tied to the activity passed to loadContent and cleared when that activity is destroyed;
     * while it is null, submitConsent saves nothing.
     */
    var parseHelper: ParseHelper? = null
    var hasConsent: Boolean = false
    private val uiStateFlow = MutableStateFlow<UIState<PersonalisedAdsRepository.PersonalisedConsentScreenContent>>(UIState.Idle)
    val uiState: StateFlow<UIState<PersonalisedAdsRepository.PersonalisedConsentScreenContent>> = uiStateFlow.asStateFlow()

    fun loadContent(activity: AppCompatActivity) {
        val helper = ParseHelper(activity)
        parseHelper = helper
        // The identity check stops a destroyed activity from clearing a helper that a later
        // loadContent call has already replaced.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && parseHelper === helper) parseHelper = null
        })
        val screenContent = repository.buildConsentScreenContent()
        uiStateFlow.value = UIState.Success(screenContent)
        // True only when the stored type is tailored; any other stored type starts the toggle
        // unchecked.
        hasConsent = repository.getConsentType() == AdConstants.GadHasConsentForCookies.GAD_TAILORED
    }

    /**
     * There is no replay or buffer, so emit waits for active collectors, and with none subscribed
     * the link is dropped rather than stored.
     */
    private val mutableInfoLinks = MutableSharedFlow<String>()
    val infoLinkEvents: SharedFlow<String> = mutableInfoLinks.asSharedFlow()

    fun onInfoClicked(infoLink: String) {
        viewModelScope.launch {
            mutableInfoLinks.emit(infoLink)
        }
    }

    fun submitConsent() {
        // For example, hasConsent true saves GAD_TAILORED and false saves GAD_LIMITED, each with
        // the repository's message for that type.
        val consentType = if (hasConsent) AdConstants.GadHasConsentForCookies.GAD_TAILORED else AdConstants.GadHasConsentForCookies.GAD_LIMITED
        val consentMessage = repository.getConsentMessage(consentType)
        parseHelper?.let { repository.saveConsent(consentType, consentMessage, true, it) }
    }
}
