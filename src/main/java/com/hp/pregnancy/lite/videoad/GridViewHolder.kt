/*
 * Binds a CompanionGridItem into an inflated row. It picks the Grid or Carousel binding class from
 * the item's mode, sets the label from AdVideo's common error message and loads the image from the
 * item's URI. Items of any other type leave the row untouched.
 */
package com.hp.pregnancy.lite.videoad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.databinding.CompanionCarouselLayoutBinding
import com.hp.pregnancy.lite.databinding.CompanionGridLayoutBinding
import com.philips.hp.components.dpads.models.video.AdVideo
import com.philips.hp.components.dpads.utils.loadImage
import com.philips.uicomponent.utils.gam.VideoDataModel

internal class GridViewHolder<T> : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)

    /**
     * Inflates against the parent so layout params apply but does not attach, because the
     * RecyclerView adds the view itself.
     */
    constructor(layoutId: Int, layoutInflater: LayoutInflater, parent: ViewGroup) : this(layoutInflater.inflate(layoutId, parent, false)) {}

    fun bind(item: T) {

        if (item is CompanionGridItem) {
            when (item.mode) {
                VideoDataModel.Mode.Grid -> {
                    val binding = DataBindingUtil.a(itemView) as CompanionGridLayoutBinding
                    // The label is null when AdVideo has no common data.
                    binding.label = AdVideo.getCommon()?.errorMessage
                    binding.item = item

                    loadImage(binding.image, item.imageUrl, null)
                }
                VideoDataModel.Mode.Carousel -> {
                    val binding = DataBindingUtil.a(itemView) as CompanionCarouselLayoutBinding
                    binding.label = AdVideo.getCommon()?.errorMessage
                    binding.item = item

                    loadImage(binding.image, item.imageUrl, null)
                }
            }
        }
    }
}
