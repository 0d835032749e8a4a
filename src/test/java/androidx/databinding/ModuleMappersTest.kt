package androidx.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app-level mapper hands each library's layouts to that library's binding classes. */
@RunWith(RobolectricTestRunner::class)
class ModuleMappersTest {

    @Test
    fun eachRegisteredLibraryLayoutInflatesIntoABinding() {
        val app = RuntimeEnvironment.getApplication()
        Fresco.initialize(app)
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val modules = listOf("com.philips.journeyapi", "com.philips.dpudicomponent", "com.philips.search",
            "com.philips.digitalplus.purchaseinapp", "com.philips.cardsfeedcomponent", "com.philips.pinpointapi")
        val failures = modules.flatMap { module ->
            val lookup = Class.forName("$module.DataBinderMapperImpl\$InnerLayoutIdLookup")
            val layouts = lookup.declaredFields.first { Map::class.java.isAssignableFrom(it.type) }.get(null) as Map<*, *>
            layouts.mapNotNull { (tag, layoutId) ->
                val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId as Int, FrameLayout(context), false) }
                val got = binding.fold({ it?.javaClass?.name }, { it.toString() })
                if (got != null && got.startsWith("$module.") && got.endsWith("BindingImpl")) null else "$tag: $got"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
