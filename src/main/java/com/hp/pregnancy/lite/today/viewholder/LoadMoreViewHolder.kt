/*
 * Wraps only the load-more row's root view; it has no info cards, so it has no images to evict.
 */
package com.hp.pregnancy.lite.today.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.hp.pregnancy.lite.databinding.LoadMoreLayoutBinding

class LoadMoreViewHolder(loadMoreLayoutBinding: LoadMoreLayoutBinding) : RecyclerView.ViewHolder(loadMoreLayoutBinding.root) {

}
