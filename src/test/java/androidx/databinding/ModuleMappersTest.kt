/*
 * The test reads each module's map of layout tags to ids from its DataBinderMapperImpl and
 * inflates every layout with DataBindingUtil. It then compares the binding's class name with a
 * name built from the tag. All mismatches are gathered before the single assertion.
 */
package androidx.databinding

import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app-level mapper hands the app's and each library's layouts to their binding classes. */
@RunWith(RobolectricTestRunner::class)
class ModuleMappersTest {

    @Test
    fun eachRegisteredLayoutInflatesIntoItsBinding() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        // Inside an activity, as in the app (a FragmentContainerView naming its fragment needs one).
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val phone = ContextThemeWrapper(activity, com.hp.pregnancy.lite.R.style.AppBaseTheme)
        // A layout-sw600dp/... tag is the tablet file, which only a screen 600dp wide or more inflates.
        val tablet = ContextThemeWrapper(activity, com.hp.pregnancy.lite.R.style.AppBaseTheme)
            .apply { applyOverrideConfiguration(Configuration().apply { smallestScreenWidthDp = 600 }) }
        // A module without a DataBinderMapperImpl makes Class.forName throw, which fails the whole
        // test.
        val modules = listOf("com.hp.pregnancy.lite", "com.hp.cmsuilib", "com.philips.journeyapi", "com.philips.dpudicomponent",
            "com.philips.search", "com.philips.digitalplus.purchaseinapp", "com.philips.cardsfeedcomponent", "com.philips.pinpointapi")
        val failures = modules.flatMap { module ->
            val lookup = Class.forName("$module.DataBinderMapperImpl\$InnerLayoutIdLookup")
            // The lookup's first field of Map type is static, hence get(null); it maps tags such
            // as layout/foo_bar_0 to layout ids.
            val layouts = lookup.declaredFields.first { Map::class.java.isAssignableFrom(it.type) }.get(null) as Map<*, *>
            layouts.mapNotNull { (tag, layoutId) ->
                val (folder, file) = (tag as String).split("/")
                val context = if (folder == "layout-sw600dp") tablet else phone
                // foo_bar_0 loses _0, splits into foo and bar, and each part is capitalised,
                // giving FooBar.
                val name = file.removeSuffix("_0").split("_").joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
                // In com.philips.search, the tag layout-sw600dp/foo_bar_0 expects
                // com.philips.search.databinding.FooBarBindingSw600dpImpl.
                val expected = "$module.databinding.${name}Binding${if (context === tablet) "Sw600dp" else ""}Impl"
                // A failed inflation records the exception text and a null binding gives null, so
                // neither can equal the expected name.
                val got = runCatching {
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId as Int, FrameLayout(context), false)
                }.fold({ it?.javaClass?.name }, { it.toString() })
                if (got == expected) null else "$tag: $got"
            }
        }
        // Comparing with an empty list makes the failure message list every mismatched tag, not
        // just the first.
        assertEquals(emptyList<String>(), failures)
    }
}
