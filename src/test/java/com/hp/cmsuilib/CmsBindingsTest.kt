/*
 * Inflates three generated data-binding layouts in a MaterialComponents-themed context and checks
 * that the views follow their models: weekly text, like and dislike check boxes wired to an
 * interactor, and the visibility of the not-available view. After setting a model or changing one
 * of its observable fields, each test calls executePendingBindings so the views show the new
 * values before the assertions read them.
 */
package com.hp.cmsuilib

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.hp.cmsuilib.databinding.ContentNotAvailableBinding
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding
import com.hp.cmsuilib.databinding.WeeklyContentLayoutBinding
import com.hp.model.BannerContentViewModel
import com.hp.model.ILikeDislikeViewModelInteractor
import com.hp.model.ILikeDislikeViewModelInteractor.ArticleFeedbackStatus
import com.hp.model.WeeklyBannerContentModel
import com.philips.uicomponent.markdown.MarkDownComponent
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CmsBindingsTest {
    /**
     * Every layout is inflated through this themed context, so views that read Material theme
     * attributes find them here.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun weeklyContentShowsItsModelsTextAndFollowsChanges() {
        // The application sets up the markdown renderer at start.
        MarkDownComponent.init(WeakReference(context), null)
        val binding = WeeklyContentLayoutBinding.inflate(inflater, null, false)
        val content = WeeklyBannerContentModel()
        content.text.set("Your baby can hear you now")
        binding.setContent(content)
        binding.executePendingBindings()
        // Idling the main looper lets anything the markdown renderer posted there finish before
        // the text is read; trim drops surrounding whitespace from the rendered text.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your baby can hear you now", binding.contentText.text.toString().trim())

        // Only the observable field changes, and the binding is not set again, so the new text
        // shows that the binding listens to the field itself.
        content.text.set("Week 21: taste buds form")
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Week 21: taste buds form", binding.contentText.text.toString().trim())
    }

    @Test
    fun likeDislikeShowsTheStoredFeedbackAndReportsTaps() {
        val taps = mutableListOf<String>()
        // The status is an ObservableField starting at LIKE so the test can change it later; each
        // checked-change callback is recorded as a string such as "like true".
        val interactor = object : ILikeDislikeViewModelInteractor {
            val status = ObservableField(ArticleFeedbackStatus.LIKE)
            override fun getFeedbackStatus() = status
            override fun onLikeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) { taps.add("like $isChecked") }
            override fun onDislikeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) { taps.add("dislike $isChecked") }
        }
        val binding = LayoutLikeDislikeBinding.inflate(inflater, null, false)
        binding.setInteractor(interactor)
        binding.executePendingBindings()
        assertTrue(binding.likeCheckBox.isChecked)
        assertFalse(binding.dislikeCheckBox.isChecked)

        // Moving the status to DISLIKE unchecks like and checks dislike, and the binding's
        // listeners report both of these programmatic changes; they are compared as a set because
        // the test does not fix their order.
        interactor.status.set(ArticleFeedbackStatus.DISLIKE)
        binding.executePendingBindings()
        assertFalse(binding.likeCheckBox.isChecked)
        assertTrue(binding.dislikeCheckBox.isChecked)
        assertEquals(setOf("like false", "dislike true"), taps.toSet())

        // Cleared first, so only the tap is seen: clicking the now unchecked like box checks it
        // and reports "like true".
        taps.clear()
        binding.likeCheckBox.performClick()
        assertEquals(listOf("like true"), taps)
    }

    @Test
    fun contentNotAvailableShowsOnlyForAnUnavailableCard() {
        // This layout is inflated by its resource id through DataBindingUtil rather than through
        // the generated inflate method.
        val binding = DataBindingUtil.inflate<ContentNotAvailableBinding>(inflater, R.layout.content_not_available, null, false)
        // A card that is neither available nor has a network must show the root view.
        val missing = BannerContentViewModel().apply {
            available.set(false)
            networkAvailable.set(false)
        }
        binding.setViewModel(missing)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.visibility)

        // A fresh model with only networkAvailable set to true hides the root view.
        binding.setViewModel(BannerContentViewModel().apply { networkAvailable.set(true) })
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
    }
}
