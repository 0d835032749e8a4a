/*
 * Inflates every layout listed in the generated DataBinderMapperImpl and checks that each one
 * yields the BindingImpl class named after it. Mismatches and exceptions are collected into one
 * list, so a single run reports every broken layout.
 */
package com.philips.uicomponent

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        // Fresco must be initialized before any Drawee view is inflated, or inflation throws.
        Fresco.initialize(app)
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val failures = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entries.mapNotNull { (tag, layoutId) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // For example, layout/dpui_layout_video_custom_controls_0 becomes
            // DpuiLayoutVideoCustomControlsBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val binding = runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                    .also { it.executePendingBindings() }
            }
            // A failed inflation reports the exception's text in place of a class name.
            val got = binding.fold({ it.javaClass.simpleName }, { it.toString() })
            if (got == expected) null else "$name: $got"
        }
        assertEquals(emptyList<String>(), failures)
    }
}
