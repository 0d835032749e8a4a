/*
 * Routes each About You form field's edits into one shared MutableStateFlow of
 * AboutYouScreenUserInputData. Each handler is a lambda kept in a property: it casts the incoming
 * UI value, then writes it into one field with copy. The name handler expects a TextFieldValue and
 * stores its text, while the other six expect a String. The init block registers every handler
 * under its ScreenListItemType item id and publishes a read-only copy as handlers. Callers look a
 * handler up by item id and invoke it with the new value.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

import androidx.compose.ui.text.input.TextFieldValue

import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * This class handles all the UI events and adds handler to UI EVENTS
 * require @see [AboutYouScreenUserInputData] state to update the result
 * returns map of event handlers @see [handlers]
 */
class AboutYouScreenUIEvents(private val userInputData: MutableStateFlow<AboutYouScreenUserInputData>) {

    /**
     * Working map used only while registering; later changes here are not seen through handlers.
     */
    private val mutableHandlers = HashMap<Any, (Any) -> Unit>()

    /**
     * Assigned from init through registerHandlers, so it is set once construction finishes; keys
     * are ScreenListItemType item ids.
     */
    lateinit var handlers: Map<Any, (Any) -> Unit>

    /**
     * A value that is not a TextFieldValue throws ClassCastException. update retries copy against
     * the latest value, so edits to other fields made at the same time are kept.
     */
    private val onNameChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as TextFieldValue
        Logger.debug("ComposeAboutYou", "NameField before change ${userInputData.value.name}")
        userInputData.update { value -> value.copy(name = changedValue.text) }
        Logger.debug("ComposeAboutYou", "NameField after change ${userInputData.value.name}")
    }

    /**
     * Like the remaining handlers, this one accepts only a String, and any other type throws
     * ClassCastException.
     */
    private val onStateChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as String
        Logger.debug("ComposeAboutYou", "state before change ${userInputData.value.state}")
        userInputData.update { value -> value.copy(state = changedValue) }
        Logger.debug("ComposeAboutYou", "state after change ${userInputData.value.state}")
    }

    private val onHealthCoverageChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as String
        Logger.debug(
            "ComposeAboutYou",
            "healthCoverage before change ${userInputData.value.healthCoverage}"
        )
        userInputData.update { value -> value.copy(healthCoverage = changedValue) }
        Logger.debug(
            "ComposeAboutYou",
            "healthCoverage after change ${userInputData.value.healthCoverage}"
        )
    }

    private val onAgeChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as String
        Logger.debug("ComposeAboutYou", "Age before change ${userInputData.value.age}")
        userInputData.update { value -> value.copy(age = changedValue) }
        Logger.debug("ComposeAboutYou", "Age after change ${userInputData.value.age}")
    }

    private val onAreYouPregnantChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as String
        Logger.debug(
            "ComposeAboutYou",
            "areYouPregnant before change ${userInputData.value.areYouPregnant}"
        )
        userInputData.update { value -> value.copy(areYouPregnant = changedValue) }
        Logger.debug(
            "ComposeAboutYou",
            "areYouPregnant after change ${userInputData.value.areYouPregnant}"
        )
    }

    private val onRelationshipChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as String
        Logger.debug(
            "ComposeAboutYou",
            "relationship before change ${userInputData.value.relationship}"
        )
        userInputData.update { value -> value.copy(relationship = changedValue) }
        Logger.debug(
            "ComposeAboutYou",
            "relationship after change ${userInputData.value.relationship}"
        )
    }

    private val onDoYouHaveChildrenChanged: AboutYouScreenUIEventHandler = {
        val changedValue = it as String
        Logger.debug(
            "ComposeAboutYou",
            "doYouHaveChildren before change ${userInputData.value.doYouHaveChildren}"
        )
        userInputData.update { value -> value.copy(doYouHaveChildren = changedValue) }
        Logger.debug(
            "ComposeAboutYou",
            "doYouHaveChildren after change ${userInputData.value.doYouHaveChildren}"
        )
    }

    // runs after the handlers above are initialized
    init {
        // If the handler properties were moved below this block, they would still be null here, so
        // nulls would be stored and later reported as missing handlers.
        registerHandlers()
    }

    private fun registerHandlers() {
        // Two types sharing an itemId would collide, and the later set would overwrite the earlier
        // handler.
        mutableHandlers.set(ScreenListItemType.NameField.itemId, onNameChanged)
        mutableHandlers.set(ScreenListItemType.AgeField.itemId, onAgeChanged)
        mutableHandlers.set(ScreenListItemType.AreYouPregnantField.itemId, onAreYouPregnantChanged)
        mutableHandlers.set(ScreenListItemType.RelationshipField.itemId, onRelationshipChanged)
        mutableHandlers.set(
            ScreenListItemType.DoYouHaveChildrenField.itemId,
            onDoYouHaveChildrenChanged
        )
        mutableHandlers.set(ScreenListItemType.StateField.itemId, onStateChanged)
        mutableHandlers.set(ScreenListItemType.HealthCoverageField.itemId, onHealthCoverageChanged)
        // toMap takes a snapshot, so handlers does not change when mutableHandlers is edited
        // later.
        handlers = mutableHandlers.toMap()
    }
}

// type of an event handler
internal typealias AboutYouScreenUIEventHandler = (value: Any) -> Unit
