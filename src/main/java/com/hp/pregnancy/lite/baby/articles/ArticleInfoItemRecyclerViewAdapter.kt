/*
 * RecyclerView adapter for the weekly article screen, backed by a list of IListItem entries. Each
 * item's ArticleItemType id becomes the view type, ViewHolderFactory builds the holder for that
 * id, and ViewHolderBinderUtil fills the holder from the item. A partial rebind with the
 * IMAGE_RECEIVED payload also attaches a newly received image to the weekly notes holder.
 */
package com.hp.pregnancy.lite.baby.articles

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyNotesViewHolder
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil

class ArticleInfoItemRecyclerViewAdapter constructor(
        var mValues: ArrayList<IListItem>,
        val activity: FragmentActivity?,
        val fragment: Fragment,
        val analyticsUtil: AnalyticsUtil,
        val sizeGuideNavUtils: SizeGuideNavUtils,
        val threeDModelsNavUtil: ThreeDModelsNavUtil,
        val commonNavUtils: CommonNavUtils,
        val customClickListener: WeeklyArticleInfoFragment.CustomClick,
        val userProfileUnitsRepository: UserProfileUnitsRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation calls the two-argument bind, so the holder is fully bound before
        // any payload is handled.
        super.onBindViewHolder(holder, position, payloads)

        if (payloads.isNotEmpty()) {
            // Only the first payload is checked, and the casts below expect this position to hold
            // an ArticleWeeklyNotes item shown by a WeeklyNotesViewHolder.
            if (payloads[0] == "IMAGE_RECEIVED") {
                val viewHolder = holder as WeeklyNotesViewHolder
                viewHolder.attachImageFromUri(mValues[position] as ArticleScreenContent.ArticleWeeklyNotes, activity)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item at holder.adapterPosition rather than at the position argument.
        val item = mValues[holder.adapterPosition]
        ViewHolderBinderUtil.bindViewHolder(item, holder, activity, commonNavUtils, customClickListener)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun getItemViewType(position: Int): Int {
        // The cast expects every item's getType to return an ArticleItemType, and the id it gives
        // is the viewType that onCreateViewHolder receives.
        val itemType = mValues[position].getType() as IListItem.ArticleItemType
        return itemType.getId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.createViewHolder(viewType, parent, activity, analyticsUtil, sizeGuideNavUtils, threeDModelsNavUtil, userProfileUnitsRepository)
    }
}
