/*
 * Sends every tapped markdown link to the interactor held on MarkDownComponent, replacing
 * Markwon's default link resolution, and sets the heading break height to zero. Subclasses add
 * styling on top; configure registers no further plugins.
 */
package com.hp.components.markdown.glideplugin

import android.view.View
import com.philips.uicomponent.markdown.MarkDownComponent
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

open class BaseMarkWonPlugin:AbstractMarkwonPlugin() {

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        super.configureConfiguration(builder)
        builder.linkResolver(object :LinkResolverDef(){
            override fun resolve(view: View, link: String) {
                // When markInteractor is null the tap does nothing.
                MarkDownComponent.markInteractor?.onMarkDownClick(link)
            }
        })
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.headingBreakHeight(0)
    }

    override fun configure(registry: MarkwonPlugin.Registry) {
    }

}
