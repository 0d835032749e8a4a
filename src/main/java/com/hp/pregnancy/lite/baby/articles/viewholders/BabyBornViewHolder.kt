/*
 * Row holder for the baby-born layout. bindInteractors attaches two interactors to the binding:
 * one built by BabyBornLayoutInteractorFactory and one that opens the tell-a-friend popup. It then
 * shows or hides the tell-a-friend section, based on the constructor flag.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.baby.articles.interactors.TellAFriendInteractor
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractorFactory
import com.hp.pregnancy.lite.databinding.BabyBornLayoutBinding
import java.lang.ref.WeakReference

class BabyBornViewHolder(
    private val babyBornLayoutBinding: BabyBornLayoutBinding,
    private val showTellAFriend: Boolean = false,
    private val activity: FragmentActivity?
) : RecyclerView.ViewHolder(babyBornLayoutBinding.root) {
    /**
     * Call this after the holder is created. Each call builds fresh interactors, replacing any
     * previous ones on the binding.
     */
    fun bindInteractors() {
        val interactor = BabyBornLayoutInteractorFactory(babyBornLayoutBinding, activity).create()
        babyBornLayoutBinding.interactor = interactor
        val tellAFriend = TellAFriendInteractor(WeakReference(activity))
        babyBornLayoutBinding.tellAFriendInteractor = tellAFriend
        // The flag defaults to false, so the tell-a-friend section stays hidden unless a caller
        // asks for it.
        babyBornLayoutBinding.tellAFriendLayout.root.visibility = if (showTellAFriend) View.VISIBLE else View.GONE
    }

    override fun toString(): String {
        return super.toString()
    }
}
