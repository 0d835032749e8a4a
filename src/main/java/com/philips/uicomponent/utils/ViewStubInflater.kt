package com.philips.uicomponent.utils

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageViewBinding
import com.philips.uicomponent.databinding.DpuiLayoutCardCoverProgressiveImageViewBinding
import com.philips.uicomponent.models.base.BaseCardModel

/**
 * Remembers the inflated image view between calls, so one instance should serve a single stub.
 */
class ViewStubInflater {

    private var imageView: ImageView? = null

    /**
     * Sets up the card cover by setting an inflate listener and showing the cover image.
     *
     * @param imageBinding The ViewStub to be inflated.
     * @param cardModel The card model containing the cover image.
     */
    fun setupCardCover(imageBinding: ViewStub?, cardModel: BaseCardModel) {
        // The listener must be set before showCoverImage, because inflating there invokes it,
        // which records the view and calls showCoverImage again to bind.
        setInflateListener(imageBinding, cardModel)
        showCoverImage(imageBinding, cardModel)
    }

    /**
     * Sets an inflate listener on the ViewStub to handle the inflated layout.
     * The listener retrieves the inflated view and applies the card model data to it.
     *
     * @param imageBinding The ViewStub to set the listener on.
     * @param cardModel The card model containing the data to bind.
     */
    private fun setInflateListener(imageBinding: ViewStub?, cardModel: BaseCardModel) {
        // The second argument is the inflated view. The listener captures this cardModel, and a
        // later setupCardCover call replaces the listener.
        imageBinding?.setOnInflateListener { _, inflatedId ->
            if (cardModel.isExpandable) {
                // If the inflated root is not of the expected type, imageView stays null. The
                // nested showCoverImage then finds the stub already detached and only makes it
                // visible, so there is no inflation loop.
                imageView = inflatedId as? SimpleDraweeView
            } else {
                imageView = inflatedId as? ImageView
            }
            showCoverImage(imageBinding, cardModel)
        }
    }

    /**
     * Displays the cover image by binding the card model to the inflated image view,
     * or, if none is inflated yet, by inflating the appropriate layout.
     * If the card is expandable, it inflates a progressive image view, otherwise a regular image view.
     *
     * @param imageBinding The ViewStub to inflate and bind.
     * @param cardModel The card model containing the cover image data.
     */
    private fun showCoverImage(imageBinding: ViewStub?, cardModel: BaseCardModel) {
        // Once a view is recorded, later calls only rebind. The layout chosen at the first
        // inflation stays in place even if isExpandable changes.
        if (imageView != null) {
            binding(imageView, cardModel)
        } else {
            if (cardModel.isExpandable) {
                inflateViewStubLayout(imageBinding, R.layout.dpui_layout_card_cover_progressive_image_view)
            } else {
                inflateViewStubLayout(imageBinding, R.layout.dpui_layout_card_cover_image_view)
            }
        }
    }

    /**
     * Binds the card model data to the inflated image view.
     * Uses data binding to pass the image data to the binding of the inflated view.
     *
     * @param image_view The inflated image view to bind data to.
     * @param cardModel The card model containing the data to be bound.
     */
    private fun binding(
        image_view: ImageView?,
        cardModel: BaseCardModel
    ) {
        // If the view has no data binding of the matching type, getBinding or the cast yields null
        // and nothing is bound.
        if (cardModel.isExpandable) {
            (image_view?.let { DataBindingUtil.getBinding<DpuiLayoutCardCoverProgressiveImageViewBinding>(it) as? DpuiLayoutCardCoverProgressiveImageViewBinding })?.apply {
                setImageUrl(cardModel.trackingName)
                setImageRes(cardModel.coverImage)
                setImageFetchDone(cardModel.imageFetchListener)
                executePendingBindings()
            }
        } else {
            (image_view?.let { DataBindingUtil.getBinding<DpuiLayoutCardCoverImageViewBinding>(it) as? DpuiLayoutCardCoverImageViewBinding })?.apply {
                setImageUrl(cardModel.trackingName)
                setImageRes(cardModel.coverImage)
                setImageFetchDone(cardModel.imageFetchListener)
                executePendingBindings()
            }
        }
    }

    /**
     * Inflates a ViewStub with the specified layout resource.
     * If the ViewStub has already been inflated, it is made visible instead.
     *
     * @param imageBinding The ViewStub to inflate.
     * @param layoutResId The layout resource ID to inflate into the ViewStub.
     */
    private fun inflateViewStubLayout(
        imageBinding: ViewStub?,
        layoutResId: Int
    ) {
        imageBinding?.let {
            it.layoutResource = layoutResId
            // A ViewStub leaves its parent when inflated, so a parent means it has not been
            // inflated yet. After inflation, setting visibility on the stub applies to the
            // inflated view, and the new layoutResource is ignored.
            if (it.parent != null) {
                it.inflate()
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

}
