/*
 * Shows a list of IToolItem entries with two view types keyed by toolItemType.id. Cards inflate
 * tools_individual_tab, while text rows and any unknown type inflate textview_item. Binding a card
 * sets its icon, title, subtitle, top gradient, premium chip and circle background, and forwards
 * clicks to the item's onItemClicked. The subtitle's line limit follows the title's line count,
 * and after layout the subtitle shrinks if its text overflows.
 */
package com.hp.pregnancy.lite.tools

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.hp.pregnancy.lite.R

class ToolsListAdapter(
    private val context: Context,
    val toolsItemList: List<IToolItem>,
) : RecyclerView.Adapter<ToolsListAdapter.BaseToolViewHolder>() {

    /**
     * The id returned here is the viewType that onCreateViewHolder matches, so each item type maps
     * to its view holder.
     */
    override fun getItemViewType(position: Int): Int = toolsItemList[position].toolItemType.id

    override fun getItemCount(): Int = toolsItemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseToolViewHolder {


        return when(viewType){
            ToolItemType.Card.id->{
                ToolCardViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.tools_individual_tab,
                        parent, false)
                )
            }
            ToolItemType.Text.id->{
                ToolTextViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.textview_item,
                        parent, false)
                )
            }


            else ->ToolTextViewHolder(
                LayoutInflater.from(context).inflate(R.layout.textview_item,
                    parent, false)
            )
        }

    }

    /**
     * A one-line title allows the subtitle 3 lines, and a two-line title allows 2. Any other
     * count, including 0 when the title has no layout yet, leaves maxLines as it was.
     */
    fun limitMaxLines(lines: Int, textView: TextView) {
        when (lines) {
            1 -> textView.maxLines = 3
            2 -> textView.maxLines = 2
        }
    }

    override fun onBindViewHolder(holder: BaseToolViewHolder, position: Int) {
        holder.bindItem(toolsItemList[position])
    }


    abstract class BaseToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindItem(toolItem: IToolItem)
    }

    /**
     * The size is multiplied by 0.75 in pixels, for example 16px becomes 12px. Repeated calls
     * compound on the current size.
     */
    private fun scaleTextDown(view: TextView) {

        // Get the original subTitle size
        val originalSize = view.textSize

        // Calculate the new subTitle size
        val newSize = originalSize * 0.75f // Reduce subTitle size by 25%

        // Set the new subTitle size
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)

    }

    private fun setSubtitleText(textView: TextView?, newText: String, callbackLines: Int) {
        textView?.let { view ->
            limitMaxLines(callbackLines, view)

            view.text = newText
            // The listener removes itself first, so the overflow check runs once for each
            // setSubtitleText call.
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layout = view.layout
                    if (layout != null) {
                        // getLineTop at index lineCount gives the bottom of the last line. If that
                        // is taller than the view, the text overflows and is scaled down once.
                        val lastLineMaxBottom = layout.getLineTop(layout.lineCount)
                        if (lastLineMaxBottom > view.height) {
                            scaleTextDown(view)
                        }
                    }
                }
            })
        }
    }

    // ViewHolder for Card Type (ToolItemType.Card)
    inner class ToolCardViewHolder(itemView: View) : BaseToolViewHolder(itemView) {

        private val postImage: ImageView = itemView.findViewById(R.id.imagePost)!!
        private val subtitleView: TextView = itemView.findViewById(R.id.tv_subtitle)!!
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)!!
        private val backgroundLayout: ConstraintLayout = itemView.findViewById(R.id.layoutBg)!!
        private val topBackgroundLayout: ConstraintLayout = itemView.findViewById(R.id.layoutTopBg)!!
        private val premiumChip: FrameLayout = itemView.findViewById(R.id.PremiumChipIAP)!!
        private val circleBackgroundImage: ImageView = itemView.findViewById(R.id.imageBg)!!

        var lineCount: Int = 0


        override fun bindItem(toolItem: IToolItem) {
            // The cast holds only because getItemViewType routes CardToolItem entries to this
            // holder.
            val cardItem = toolItem as CardToolItem

            postImage.setImageResource(cardItem.icon)

            // This returns 0 when the title has no layout yet, for example before the first
            // measure.
            lineCount = setTextAndCountLines(titleView, cardItem.localizedTitle)

            setSubtitleText(
                subtitleView,
                cardItem.subTitle,
                lineCount
            )
            topBackgroundLayout.setBackgroundResource(cardItem.backgroundGradient)


            // Raises the chip above its siblings in the same parent so that it draws on top.
            premiumChip.bringToFront()

            // The chip is hidden only for unlocked items.
            if (cardItem.isUnlocked) {
                premiumChip.visibility = View.GONE
            }

            when (cardItem.cardItemType) {

                // Basic cards get the pink circle, and every other card type gets the white one.
                CardItemType.Basic -> circleBackgroundImage.setBackgroundResource(R.drawable.pink_circle_background)
                else -> circleBackgroundImage.setBackgroundResource(R.drawable.white_circle_background)
            }


            // Only backgroundLayout takes clicks, not the whole itemView.
            backgroundLayout.setOnClickListener { onCardClicked(cardItem, it) }
        }

        fun setTextAndCountLines(textView: TextView?, text: String): Int {
            return textView?.apply {
                setText(text)
            }?.layout?.lineCount ?: 0
        }

        private fun onCardClicked(cardToolItem: CardToolItem, view: View) {
            // A null onItemClicked makes the click do nothing. The view argument is not used.
            cardToolItem.onItemClicked?.invoke()
        }
    }

    // ViewHolder for Text Type (ToolItemType.Text)
    inner class ToolTextViewHolder(itemView: View) : BaseToolViewHolder(itemView) {

        private val headingView: TextView = itemView.findViewById(R.id.tv_heading)!!

        override fun bindItem(toolItem: IToolItem) {
            val textItem = toolItem as TextToolItem
            headingView.text = textItem.localizedTitle
        }
    }
}
