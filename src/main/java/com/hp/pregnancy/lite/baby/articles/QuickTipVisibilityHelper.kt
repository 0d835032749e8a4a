/*
 * Shows and hides a quick tip popup laid over an article list, and keeps the list's last rows
 * reachable by appending an empty spacer item as tall as the popup. setProperties must be called
 * before show(), which does nothing while properties are null or the fragment is not resumed.
 * show() binds the icon, texts and click handler, slides the tip up and, 200 ms later, appends the
 * spacer. A click on the tip text calls hide(), which slides the tip down and, 200 ms later,
 * removes the spacer before the click is passed to the properties' listener. Both delayed steps
 * check again that the fragment is attached and resumed.
 */
package com.hp.pregnancy.lite.baby.articles

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentArticleInfoitemListBinding
import com.hp.pregnancy.util.logException

class QuickTipVisibilityHelper(private val fragment: BaseArticleFragment?, private val binding: FragmentArticleInfoitemListBinding?) : RecyclerView.OnScrollListener(),
    View.OnClickListener {


    companion object {
        // Appends an empty item as tall as the quick tip popup so the list content is not hidden behind it.
        private fun addEmptyPaddingItem(fragment: BaseArticleFragment, binding: FragmentArticleInfoitemListBinding?) {
            fragment.activity ?: return
            if (!fragment.isResumed) return
            val itemHeight = 0
            // Falls back to 0 when the binding or its resources are absent.
            val defaultBottomPadding = binding?.rootLayout?.resources?.getDimensionPixelSize(R.dimen._10sdp) ?: 0

            val tip = binding?.dailyQuickTip?.root ?: return
            // measuredHeight comes from the last layout pass, so it is 0 if the tip has not been
            // measured yet.
            val tipHeight = tip.measuredHeight

            val adapter = binding.recyclerView.adapter as ArticleInfoItemRecyclerViewAdapter
            val emptyItem = adapter.mValues.find { it?.getType() == IListItem.ArticleItemType.CONTENT_TYPE_EMPTY_ITEM }

            if (emptyItem == null) {
                // Spacer height is 0 + padding + tip height; for example, 20 px padding and a 150
                // px tip give a 170 px item.
                adapter.mValues.add(ArticleScreenContent.ArticleScreenEmptyItem(itemHeight + defaultBottomPadding + tipHeight))
                try {
                    // The spacer was appended, so its position is itemCount - 1.
                    adapter.notifyItemInserted(adapter.itemCount - 1)
                } catch (e: Exception) {
                    e.logException()
                }
            }
        }

        private fun removeEmptyItemsDelayed(fragment: BaseArticleFragment, helper: QuickTipVisibilityHelper, binding: FragmentArticleInfoitemListBinding?) {
            if (with(helper) { fragment.isFragmentActive() }) {
                val adapter = binding?.recyclerView?.adapter as? ArticleInfoItemRecyclerViewAdapter ?: return
                // Ends up holding the index of the last spacer found, or -1 when there is none.
                var emptyItemIndex = -1
                val emptyItem: MutableList<IListItem?> = ArrayList()
                adapter.mValues.forEachIndexed { index, it ->
                    if (it.getType() == IListItem.ArticleItemType.CONTENT_TYPE_EMPTY_ITEM) {
                        emptyItemIndex = index
                        emptyItem.add(it)
                    }
                }
                // addEmptyPaddingItem never adds a second spacer, so the stored index and the
                // first collected item normally point to the same entry.
                helper.removeEmptyItem(emptyItem, emptyItemIndex, adapter)
            }
        }
    }


    private fun BaseArticleFragment.postAddEmptyPaddingItem(binding: FragmentArticleInfoitemListBinding?) {
        // Handler() runs the task on the calling thread's looper after 200 ms, once the tip is
        // visible.
        Handler().postDelayed({
            addEmptyPaddingItem(this, binding)
        }, 200)
    }

    /**
     * Changes only the bottom padding and does nothing when the view or the value is null.
     */
    fun View?.setBottomPadding(paddingBottom: Int?) {
        paddingBottom ?: return
        val v = this ?: return
        v.setPadding(v.paddingStart, v.paddingTop, v.paddingEnd, paddingBottom)
    }

    private var properties: QuickTipProperties? = null


    fun hide() {
        fragment ?: return
        try {
            fragment.activity ?: return
            val tipView = binding?.dailyQuickTip?.root
            binding?.rootLayout.setBottomPadding(0)
            // The slide-down runs only when the tip is not already gone, so calling hide() again
            // does not replay it.
            if (tipView?.visibility != View.GONE) {
                val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_down)
                tipView?.startAnimation(animation)
                tipView?.visibility = View.GONE
            }
            // Spacer removal is posted even when the tip was already hidden.
            fragment.postRemoveEmptyItems(binding)

        } catch (e: Exception) {
            // Any exception is swallowed and logged at debug level with a fixed message.
            Logger.debug(QuickTipVisibilityHelper::class.java.name, "hideQuickTipView")
        }
    }

    private fun BaseArticleFragment.isFragmentActive(): Boolean {
        return activity != null && isResumed
    }

    private fun BaseArticleFragment.postRemoveEmptyItems(binding: FragmentArticleInfoitemListBinding?) {
        Handler().postDelayed({
            removeEmptyItemsDelayed(this, this@QuickTipVisibilityHelper, binding)
        }, 200)
    }

    /**
     * Does nothing when the list is null or empty, or the index is -1. Failures are logged instead
     * of thrown.
     */
    fun removeEmptyItem(emptyItem: MutableList<IListItem?>?, emptyItemIndex: Int, adapter: ArticleInfoItemRecyclerViewAdapter) {
        try {
            emptyItem ?: return
            if (emptyItemIndex == -1) return
            if (emptyItem.isNotEmpty()) {
                adapter.mValues.remove(emptyItem[0])
                adapter.notifyItemRemoved(emptyItemIndex)
            }
        } catch (e: Exception) {
            e.logException()
        }
    }

    fun setProperties(properties: QuickTipProperties) {
        this.properties = properties
    }

    private fun bindTitleAndClickListener(properties: QuickTipProperties) {
        binding?.dailyQuickTip?.tipTextView?.text = properties.actionTitle
        binding?.dailyQuickTip?.tipTextView?.setOnClickListener(this)
    }

    private fun bindImage(properties: QuickTipProperties) {
        // -1 means no resource icon. When an iconUri is also set, the Glide load runs afterwards
        // and shows a circle-cropped image.
        if (properties.iconResId != -1)
            binding?.dailyQuickTip?.tipIconView?.setImageResource(properties.iconResId)
        properties.iconUri?.let {
            val view = binding?.dailyQuickTip?.tipIconView
            if (view is ImageView)
                Glide.with(view)
                    .load(it)
                    .apply(RequestOptions.circleCropTransform())
                    .into(view)
        }
    }

    /**
     * messageTitle goes to the subtitle view and messageBody to the title view. A null value hides
     * its view, and this method never makes it visible again.
     */
    private fun bindTexts(properties: QuickTipProperties) {
        val title = properties.messageTitle
        val tipView = binding?.dailyQuickTip
        if (title != null)
            tipView?.tipSubtitleText?.text = title
        else
            tipView?.tipSubtitleText?.visibility = View.GONE

        val body = properties.messageBody
        if (body != null)
            tipView?.tipTitleText?.text = body
        else
            tipView?.tipTitleText?.visibility = View.GONE
    }

    fun show() {
        fragment ?: return
        fragment.activity ?: return
        if (!fragment.isResumed) return
        if (properties == null) return

        // Returns without showing anything when the fragment has no context.
        val animation: Animation = AnimationUtils.loadAnimation(fragment.context ?: return, R.anim.slide_up)
        val tipLayout = binding?.dailyQuickTip?.root
        val isVisibleAlready = tipLayout?.visibility == View.VISIBLE

        // A tip that is already visible is not rebound or animated again.
        if (isVisibleAlready) return

        properties?.let { properties ->
            bindImage(properties)
            bindTexts(properties)
            bindTitleAndClickListener(properties)
        }
        binding?.dailyQuickTip?.root?.startAnimation(animation)
        binding?.dailyQuickTip?.root?.visibility = View.VISIBLE
        fragment.postAddEmptyPaddingItem(binding)
    }

    /**
     * Hides the tip first, then forwards the click to the action listener if one is set.
     */
    override fun onClick(v: View?) {
        hide()
        properties?.actionClickListener?.onClick(v)
    }

    /**
     * Only calls the superclass, so scrolling does not change the tip.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
