/*
 * Binds the select-all row and keeps its toggle in step with the list. A click tells the
 * interactor and stores the new state, and an update payload writes payload.status into the item
 * and rebinds. As in the partner holder, listeners are off during bind so that binding does not
 * trigger clicks.
 */
package com.hp.pregnancy.lite.coregistration.list

import android.view.View
import android.widget.CompoundButton
import com.hp.pregnancy.lite.databinding.CoRegViewholderSelectAllBinding

class CoRegSelectAllViewHolder(val binding: CoRegViewholderSelectAllBinding) : AbsCoRegViewHolder(binding.root), View.OnClickListener {

    private fun setSelectAllListeners(enable: Boolean) {
        if (enable) {
            binding.toggleBinding?.optionCheckBox?.setOnClickListener(this)
            binding.toggleBinding?.optionSwitch?.setOnClickListener(this)
        } else {
            binding.toggleBinding?.optionCheckBox?.setOnClickListener(null)
            binding.toggleBinding?.optionSwitch?.setOnClickListener(null)
        }
    }

    override fun bind(coRegItem: ICoRegItem, position: Int) {
        setListenersEnabled(false)
        if (coRegItem is CoRegSelectAllItem) {
            binding.setItem(coRegItem)
            refreshBindings()
        }
        setListenersEnabled(true)
    }

    override fun update(coRegItem: ICoRegItem, payload: CoRegItemUpdatePayload) {
        setListenersEnabled(true)
        if (coRegItem is CoRegSelectAllItem) {
            // Example: a payload with status true sets selectAll to true, and the rebind below
            // shows the toggle as checked without waiting for the next frame.
            coRegItem.selectAll.setValue(payload.status)
            binding.setItem(coRegItem)
            refreshBindings()
        }
        setListenersEnabled(true)
    }

    fun setListenersEnabled(enable: Boolean) {
        setSelectAllListeners(enable)
        setTouchListenerEnabled(binding.toggleBinding!!.optionCheckBox, enable)
        setTouchListenerEnabled(binding.toggleBinding!!.optionSwitch, enable)
    }

    fun refreshBindings() {
        binding.executePendingBindings()
        // The divider has its own nested binding, so it must be executed separately to update in
        // the same pass.
        binding.dividerBinding?.executePendingBindings()
    }

    override fun onClick(v: View?) {
        if (v is CompoundButton) {
            // The interactor is told first; then the item's LiveData records the new state so that
            // a later rebind shows it.
            binding.interactor?.onSelectAllChanged(v.isChecked)
            binding.item?.selectAll?.setValue(v.isChecked)
        }
    }
}
