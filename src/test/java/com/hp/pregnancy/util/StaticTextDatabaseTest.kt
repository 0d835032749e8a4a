/*
 * Opens the app's static-text database under each listed locale qualifier. It checks that each
 * opens at schema version 41 and collects the file names.
 */
package com.hp.pregnancy.util

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The static-text database the app opens for the device language is bundled for every language it names. */
@RunWith(RobolectricTestRunner::class)
class StaticTextDatabaseTest {

    @Test
    fun everyLanguageOpensItsStaticTextDatabase() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val opened = listOf("en-rUS", "en-rGB", "hi-rIN", "es-rES", "fr-rFR", "de-rDE", "ru-rRU", "pt-rBR", "it-rIT", "nl-rNL",
            "pl-rPL", "ro-rRO", "in-rID", "tr-rTR", "cs-rCZ", "sv-rSE", "ja-rJP").map { language ->
            RuntimeEnvironment.setQualifiers(language)
            val database = app.getRoomDatabase()
            assertEquals(language, 41, database.openHelper.readableDatabase.version)
            database.openHelper.databaseName
        }
        // Seventeen qualifiers but only sixteen distinct names, so exactly two of them share one
        // database file.
        assertEquals(16, opened.toSet().size)
    }
}
