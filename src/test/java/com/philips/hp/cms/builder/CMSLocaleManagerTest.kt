/*
 * Checks how CMSLocaleManager picks a CMS locale from the default Locale, the dependency's
 * supported list and its India flag, and which matchType it records. Each case sets the process
 * default locale first, and the original default is restored after the test.
 */
package com.philips.hp.cms.builder

import com.philips.hp.cms.TestCmsDependency
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The CMS locale the content is fetched and read in, from the device locale and the app's list. */
@RunWith(RobolectricTestRunner::class)
class CMSLocaleManagerTest {

    private val saved = Locale.getDefault()
    private val dependency = TestCmsDependency(RuntimeEnvironment.getApplication())
    private val manager = CMSLocaleManager(dependency)

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    private fun localeFor(device: Locale): String {
        Locale.setDefault(device)
        return manager.resolveLocale()
    }

    @Test
    fun deviceLocaleMapsToASupportedCmsLocale() {
        // Adding upper-case "PT" makes pt-BR resolve to it, recorded as an Approximate match.
        dependency.supportedLocales.add("PT")
        // en-GB comes back whole although the list holds only en, de and PT. The legacy Indonesian
        // code in resolves to id, and de-AT narrows to de, recorded as Exact.
        assertEquals("en-GB", localeFor(Locale("en", "GB")))
        assertEquals("id", localeFor(Locale("in", "ID")))
        assertEquals("de", localeFor(Locale("de", "AT")))
        assertEquals("Exact", manager.matchType)
        assertEquals("PT", localeFor(Locale("pt", "BR")))
        assertEquals("Approximate", manager.matchType)
        // French is not supported, so the result falls back to en.
        assertEquals("en", localeFor(Locale("fr", "FR")))

        // With isIndia set, en-IN wins even on a German device.
        dependency.isIndia = true
        assertEquals("en-IN", localeFor(Locale("de", "DE")))
    }
}
