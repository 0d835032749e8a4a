/*
 * Checks plain values without building views: colour opacity helpers, card text emptiness rules,
 * duration formatting and due-date progress percentages.
 */
package com.philips.uicomponent

import com.philips.uicomponent.composeui.listitems.VideoAudioProgressUtils
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel
import com.philips.uicomponent.utils.ColorOpacityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    @Test
    fun colourStringsGetOpacityOrFallBack() {
        // 15% of 255 is 38.25, written as 26 (38); 5% is 12.75, written as 0D (13), so the alpha
        // is rounded to the nearest whole value.
        assertEquals("#26FC81A2", ColorOpacityHelper.withOpacity("#FC81A2", 15))
        assertEquals("0D", ColorOpacityHelper.opacityToHex(5).uppercase())
        // No colour, or full opacity, gives the default pink without alpha.
        assertEquals("#FC81A2", ColorOpacityHelper.applyOpacity("", 50))
        assertEquals("#FC81A2", ColorOpacityHelper.applyOpacity("00BEDB", 100))
        assertEquals("#00BEDB", ColorOpacityHelper.validateColor("#00BEDB"))
        // A string that is not a colour falls back to a default other than the one applyOpacity
        // uses.
        assertEquals("#FC8EAB", ColorOpacityHelper.validateColor("not a colour"))
    }

    @Test
    fun cardTextsCountWhitespaceAsEmptyAndProgressIsFormatted() {
        assertTrue(CardTextModel(TitleSubtitleModel(" ", ""), "  ").isEmpty)
        assertFalse(CardTextModel(TitleSubtitleModel("", ""), additionalCTA = "More").isEmpty)
        assertFalse(CardTextModel(TitleSubtitleModel("Title"), additionalCTA = " ").hasAdditionalCta)

        // 125 seconds is 2 min 5 s. 3725.4 seconds is 1 h 2 min 5.4 s, which gains an hours field
        // and loses the fraction.
        assertEquals("02:05", VideoAudioProgressUtils.formatDuration(125.0))
        assertEquals("01:02:05", VideoAudioProgressUtils.formatDuration(3725.4))

        val dueDate = DataCardProgressBarModel(140, 280, cardTextModel = CardTextModel(TitleSubtitleModel("")), uiCardIndex = 0, sequence = 0)
        // 140 of 280 gives 50 percent.
        assertEquals(50, dueDate.toProgressPercent(dueDate.progressValue))
    }
}
