/*
 * RecyclerView adapter for user reviews. Each row is inflated from UserReviewIndividualItemBinding
 * and filled from the IAPModel at the same position in userReviewsList.
 */
package com.hp.pregnancy.lite.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.databinding.UserReviewIndividualItemBinding
import com.hp.pregnancy.model.IAPModel

class UserReviewsAdapter(val context: Context, val userReviewsList: ArrayList<IAPModel>) :
    RecyclerView.Adapter<UserReviewsAdapter.BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(userReviewsList[position])
    }

    /**
     * The count reads the list on every call, so changes to the list appear only after the caller
     * notifies the adapter.
     */
    override fun getItemCount(): Int {
        return userReviewsList.size
    }

    /**
     * The row is inflated against parent with attachToParent set to false, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = UserReviewIndividualItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


    class BaseViewHolder(val viewItem: UserReviewIndividualItemBinding) :
        RecyclerView.ViewHolder(viewItem.root) {
        fun bind(iapModel: IAPModel) {
            // The name and review text are trimmed of leading and trailing whitespace before they
            // are shown.
            viewItem.userReviewName.text = iapModel.userName.trim()
            viewItem.userReviews.text = iapModel.userReview.trim()
        }
    }
}
