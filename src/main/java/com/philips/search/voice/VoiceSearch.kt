package com.philips.search.voice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the device's speech recognizer; its result comes back through the given launcher. A
 * device without a recognizer leaves the search bar as it is.
 */
fun startVoiceSearch(launcher: ActivityResultLauncher<Intent>) {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        // No speech recognizer installed
    }
}
