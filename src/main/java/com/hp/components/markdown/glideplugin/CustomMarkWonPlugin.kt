/*
 * Styles headings on top of the base plugin. Each Heading node gets black text, the
 * MarkDownComponent typeface and a size in dp chosen by its level. Heading and thematic break
 * lines get zero height, and the link color comes from the component's dependencies when they are
 * set.
 */
package com.hp.components.markdown.glideplugin

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.philips.uicomponent.markdown.MarkDownComponent
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.Heading

class CustomMarkWonPlugin : BaseMarkWonPlugin() {

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory<Heading>(Heading::class.java) { _, props ->
            val level: Int = CoreProps.HEADING_LEVEL.require(props)
            // Level 5 and any unlisted level fall to 14, so levels 1 to 6 get 24, 20, 18, 16, 14
            // and 12 dp.
            val headingSize = when (level) {
                1 -> 24
                2 -> 20
                3 -> 18
                4 -> 16
                6 -> 12
                else -> 14
            }
            arrayOf(
                ForegroundColorSpan(Color.BLACK),
                CustomTypefaceSpan(MarkDownComponent.typeface),
                AbsoluteSizeSpan(headingSize.toFloat().toInt(), true)
            )
        }
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        super.configureTheme(builder)
        builder.headingBreakHeight(0)
        builder.thematicBreakHeight(0)
        MarkDownComponent.dependencies?.let {dependencies ->
            builder.linkColor(dependencies.defaultStyle)
        }
    }
}
