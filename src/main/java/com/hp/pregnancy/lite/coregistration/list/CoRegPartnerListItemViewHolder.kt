/*
 * Binds a partner row and reports changes to its checkbox or switch to the interactor. Listeners
 * are switched off during bind so that values pushed by data binding are not taken for user
 * clicks, then switched back on.
 */
package com.hp.pregnancy.lite.coregistration.list

import android.view.View
import android.widget.CompoundButton
import com.hp.pregnancy.lite.databinding.CoRegViewholderPartnerListItemBinding

class CoRegPartnerListItemViewHolder(val binding: CoRegViewholderPartnerListItemBinding): AbsCoRegViewHolder(binding.root), View.OnClickListener {

    override fun bind(coRegItem: ICoRegItem, position: Int) {
        setListenersEnabled(false)
        if (coRegItem is CoRegPartnerItem) {
            binding.setItem(coRegItem)
            // Pushes the new item into the views now, while the listeners are still off, rather
            // than on the next frame.
            binding.executePendingBindings()
        }
        setListenersEnabled(true)
    }

    override fun update(coRegItem: ICoRegItem, payload: CoRegItemUpdatePayload) {
        if (coRegItem is CoRegPartnerItem) {
            // Payload updates change no views here; they only make sure the listeners are
            // attached.
            setListenersEnabled(true)
        }
    }

    fun setListenersEnabled(enable: Boolean) {
        setClickListeners(enable)
        // The !! requires the layout to provide the toggle binding; without it this line throws.
        setTouchListenerEnabled(binding.toggleBinding!!.optionCheckBox, enable)
        setTouchListenerEnabled(binding.toggleBinding!!.optionSwitch, enable)
    }

    fun setClickListeners(enable: Boolean) {
        if (enable) {
            binding.toggleBinding?.optionCheckBox?.setOnClickListener(this)
            binding.toggleBinding?.optionSwitch?.setOnClickListener(this)
        } else {
            binding.toggleBinding?.optionCheckBox?.setOnClickListener(null)
            binding.toggleBinding?.optionSwitch?.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        if (v  is CompoundButton) {
            // isChecked already holds the new state, because performClick toggles the button
            // before this listener runs. adapterPosition can be -1 while the row is being removed.
            binding.interactor?.setItemChecked(adapterPosition, v.isChecked)
            binding.item?.isSelected = v.isChecked
        }
    }
}
