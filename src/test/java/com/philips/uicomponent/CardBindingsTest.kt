/*
 * Inflates data-bound list rows, header and data cards and video controls in Robolectric under a
 * Material Components theme, then applies their bindings at once. Each test checks the visible
 * text through shownTexts, which walks the view tree depth first. It drops any view that is not
 * VISIBLE, together with its children, and any empty text, so a test sees what a user would read.
 * The last test only checks that binding edge-case values does not throw.
 */
package com.philips.uicomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.philips.uicomponent.customviews.CircleImageView
import com.philips.uicomponent.databinding.DpuiLayoutListItemTitleSubtitleBinding
import com.philips.uicomponent.databinding.DpuiLayoutVideoCustomControlsBinding
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel
import com.philips.uicomponent.utils.gam.VideoControllerViewModel
import com.philips.uicomponent.viewholders.HeaderCard
import com.philips.uicomponent.viewholders.datacards.DataCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardBindingsTest {
    /**
     * Material Components widgets refuse to inflate unless the theme derives from a Material
     * Components theme, so the application is wrapped in one.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    /** Texts of the visible text views, in layout order. */
    private fun View.shownTexts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        // Empty texts are dropped, so a subtitle that is visible but blank is not counted.
        this is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    @Test
    fun titleSubtitleRowShowsItsModelAndFollowsChanges() {
        val binding = DataBindingUtil.inflate<DpuiLayoutListItemTitleSubtitleBinding>(
            LayoutInflater.from(context), R.layout.dpui_layout_list_item_title_subtitle, null, false
        )
        val texts = TitleSubtitleModel("Week 12", "Your baby is the size of a plum")
        binding.setModel(ListItemTitleSubtitleModel(texts))
        // Bindings otherwise wait for the next frame; this applies them at once.
        binding.executePendingBindings()
        assertEquals(listOf("Week 12", "Your baby is the size of a plum"), binding.root.shownTexts())

        // Changing the model after binding and then rebinding is expected to hide or empty the
        // subtitle.
        texts.subTitle = android.text.SpannableString("")
        binding.executePendingBindings()
        assertEquals(listOf("Week 12"), binding.root.shownTexts())
    }

    @Test
    fun headerAndDataCardsShowTheirModels() {
        val parent = FrameLayout(context)
        val header = HeaderCardModel(CardTextModel(TitleSubtitleModel("Good morning", "Anna")))
        val headerCard = HeaderCard(header, parent)
        headerCard.bindCard(header)
        headerCard.viewDataBinding?.executePendingBindings()
        // Compared as sets, so the order of the header texts does not matter.
        assertEquals(setOf("Good morning", "Anna"), headerCard.itemView.shownTexts().toSet())

        val data = DataCardModel(CardTextModel(TitleSubtitleModel("Kick counter", "Count the kicks"), "Twice a day"), 3, sequence = 1)
        val dataCard = DataCard(data, parent)
        dataCard.bindCard(data)
        dataCard.viewDataBinding?.executePendingBindings()
        // Only containment is checked, so other texts on the card do not fail the test.
        assertTrue(dataCard.itemView.shownTexts().containsAll(listOf("Kick counter", "Count the kicks")))
    }

    @Test
    fun sizelessDrawableAndUnsetPlaybackIconDoNotCrash() {
        // A GradientDrawable with no size reports an intrinsic width and height of -1; the test
        // passes if setting it does not throw.
        CircleImageView(context).setImageDrawable(android.graphics.drawable.GradientDrawable())

        val controls = DataBindingUtil.inflate<DpuiLayoutVideoCustomControlsBinding>(
            LayoutInflater.from(context), R.layout.dpui_layout_video_custom_controls, null, false
        )
        // A null playback icon and a click on the controls must also pass without an exception;
        // nothing else is asserted.
        controls.setViewModel(VideoControllerViewModel().apply { playbackIcon.set(null) })
        controls.executePendingBindings()
        controls.controlsLayout.performClick()
    }
}
