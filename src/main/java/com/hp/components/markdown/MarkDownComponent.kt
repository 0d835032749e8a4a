/*
 * A process-wide singleton that renders markdown with Markwon, either into a TextView or into a
 * Spanned. initialize must run first: from the weakly held context it builds two Markwon
 * instances, one with CustomMarkWonPlugin and one with BaseMarkWonPlugin, and both also load
 * images through Glide and support strikethrough. withTextView must then set the target view
 * before setBasicMarkdown or setCustomMarkdown is called. Every render path first passes the text
 * through dependencies.transformText when dependencies is set. The interactor is only stored here
 * and read back through getInteractor.
 */
package com.hp.components.markdown

import android.content.Context
import android.text.Spanned
import android.widget.TextView
import com.hp.components.markdown.glideplugin.BaseMarkWonPlugin
import com.hp.components.markdown.glideplugin.CustomMarkWonPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import java.lang.ref.WeakReference

object MarkDownComponent {

    // Standard markwon instance
    private var basicMarkwon:Markwon? = null

    // Markwon instance built with the custom plugin
    private var customMarkwon:Markwon? = null

    /**
     * This is lateinit, so calling setBasicMarkdown or setCustomMarkdown before withTextView
     * throws UninitializedPropertyAccessException; once the view has been collected, those calls
     * do nothing.
     */
    private lateinit var textView:WeakReference<TextView>

    private var contextRef:WeakReference<Context>? = null
    // public dependencies to supply transform text
    public var dependencies:IMarkDownDependencies? = null
    // interactor object
    private var interactor:IMarkDownInteractor?=null

    /**
     * Replace the interactor component, also with null
     */
    public fun replaceInteractor(markInteractor: IMarkDownInteractor?){
        interactor = markInteractor
    }

    public fun setInteractor(markInteractor: IMarkDownInteractor){
        interactor = markInteractor
    }

    public fun getInteractor():IMarkDownInteractor?{
        return  interactor
    }

    /**
     * Clears only when the given object equals the current one, so an owner that has already been
     * replaced cannot remove its successor.
     */
    public fun removeInteractor(markInteractor: IMarkDownInteractor){
        if (markInteractor == interactor ){
            interactor = null
        }
    }

    public fun initialize(weakContext:WeakReference<Context>, dependencies: IMarkDownDependencies?){
        contextRef = weakContext
        this.dependencies = dependencies
        // If the context is already collected, nothing is built; until a build succeeds, the
        // render methods do nothing and renderMarkdown returns null.
        contextRef?.get()?.let {
            customMarkwon = Markwon.builder(it)
                    .usePlugin(CustomMarkWonPlugin())
                    .usePlugin(GlideImagesPlugin.create(it))
                    .usePlugin(StrikethroughPlugin.create())
                    .build()
            basicMarkwon = Markwon.builder(it)
                    .usePlugin(BaseMarkWonPlugin())
                    .usePlugin(GlideImagesPlugin.create(it))
                    .usePlugin(StrikethroughPlugin.create())
                    .build()
        }
    }

    /**
     * Perform lazy initialization of text view to be provided by the input owner
     */
    public fun withTextView(textView: WeakReference<TextView>):MarkDownComponent{
        MarkDownComponent.textView = textView
        return  MarkDownComponent
    }

    /**
     * Method to set the basic markdown for the text view.
     */
    public fun setBasicMarkdown(txt:String?){
        txt?.let {
            textView.get()?.let {
                basicMarkwon?.let { basicMarkwonRef ->
                    val transformText = dependencies?.transformText(txt)
                    // A null transform result, including when no dependencies are set, falls back
                    // to the untransformed text.
                    basicMarkwonRef.setMarkdown(it, transformText ?: txt)
                }
            }
        }
    }

    public fun setCustomMarkdown(txt:String?){
        txt?.let {
            textView.get()?.let {
                customMarkwon?.let { customMarkwonRef ->
                    val transformText = dependencies?.transformText(txt)
                    customMarkwonRef.setMarkdown(it, transformText ?: txt)
                }
            }

        }
    }

    public fun renderMarkdown(txt:String?):Spanned?{
        txt?.let {
            return customMarkwon?.let { customMarkwonRef ->
                val transformText = dependencies?.transformText(txt)
                customMarkwonRef.toMarkdown(transformText ?: txt)
            }
        }
        // Reached only for a null txt: returns the rendering of an empty string, or null when
        // initialize never built customMarkwon.
        return customMarkwon?.toMarkdown("")
    }

}
