/*
 * Holds process-wide Markwon renderers that turn markdown text into styled text. init must run
 * first: it stores a weak context and optional dependencies, and, if the context is still alive,
 * builds a custom renderer and a base renderer that differ only in their first plugin. Before
 * rendering, text goes through dependencies.transformMarkdown when that is set, and the raw text
 * is used if it returns null. The result is either returned as a Spanned by renderMarkdown or
 * written into the TextView given to bindTextView. The click interactor is only stored and cleared
 * here.
 */
package com.philips.uicomponent.markdown

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.hp.components.markdown.glideplugin.BaseMarkWonPlugin
import com.hp.components.markdown.glideplugin.CustomMarkWonPlugin
import com.philips.uicomponent.R
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object MarkDownComponent {
    var contextRef: WeakReference<Context>? = null
        private set
    /**
     * This is lateinit, so setBaseMarkdown and setCustomMarkdown throw
     * UninitializedPropertyAccessException if bindTextView was never called.
     */
    lateinit var textView: WeakReference<TextView>
    var markInteractor: IMarkDownInteractor? = null
        private set
    fun setMarkInteractor(markInteractor: IMarkDownInteractor) {
        MarkDownComponent.markInteractor = markInteractor
    }

    /**
     * Clears the interactor only when the registered one equals the given one, so a stale owner
     * cannot remove a newer registration.
     */
    fun removeMarkInteractor(markInteractor: IMarkDownInteractor) {
        if (markInteractor == MarkDownComponent.markInteractor) {
            MarkDownComponent.markInteractor = null
        }
    }


    /**
     * Null input renders an empty string. The result is null if init has not built the custom
     * renderer.
     */
    fun renderMarkdown(markDownText: String?): Spanned? {
        return if (markDownText != null) {
            customMarkwon?.toMarkdown(
                dependencies?.transformMarkdown(markDownText) ?: markDownText
            )
        } else {
            customMarkwon?.toMarkdown("")
        }
    }

    /**
     * Loads the bold font on every read and falls back to Typeface.DEFAULT when the context is
     * gone or the font is not found.
     */
    val typeface: Typeface
        get() {
            contextRef?.get()?.let {
                ResourcesCompat.getFont(it, R.font.dpui_roboto_bold)?.let { typeface ->
                    return typeface
                }
            }
            return Typeface.DEFAULT
        }


    private var customMarkwon: Markwon? = null
    private var baseMarkwon: Markwon? = null
    var dependencies: IMarkDownDependencies? = null
        private set

    fun init(weakContext: WeakReference<Context>, dependencies: IMarkDownDependencies?) {
        contextRef = weakContext
        this.dependencies = dependencies

        contextRef?.get()?.let { context ->
            /* Custom mark Down */
            customMarkwon = Markwon.builder(context)
                .usePlugin(CustomMarkWonPlugin())
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(StrikethroughPlugin.create())
                .build()
            /*Base platform mark down*/
            baseMarkwon = Markwon.builder(context)
                .usePlugin(BaseMarkWonPlugin())
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(StrikethroughPlugin.create())
                .build()
        }


    }

    fun bindTextView(textView: WeakReference<TextView>): MarkDownComponent {
        this.textView = textView
        return this
    }

    fun setBaseMarkdown(text: String?) {
        if (text != null) {
            textView.get()?.let { textView ->
                baseMarkwon?.setMarkdown(textView, dependencies?.transformMarkdown(text) ?: text)
            }
        }
    }

    fun setCustomMarkdown(text: String?) {
        if (text != null) {
            textView.get()?.let { textView ->
                customMarkwon?.setMarkdown(textView, dependencies?.transformMarkdown(text) ?: text)
            }
        }
    }

}
