package com.hp.pregnancy.lite.coregistration.list

import android.view.View
import android.widget.CompoundButton
import com.hp.pregnancy.lite.databinding.CoRegViewholderSelectAllBinding

class CoRegSelectAllViewHolder(val binding: CoRegViewholderSelectAllBinding) : AbsCoRegViewHolder(binding.root), View.OnClickListener {

    private fun setSelectAllListeners(enable: Boolean) {
        if (enable) {
            binding.toggleBinding.checkBox.setOnClickListener(this)
            binding.toggleBinding.materialSwitch.setOnClickListener(this)
        } else {
            binding.toggleBinding.checkBox.setOnClickListener(null)
            binding.toggleBinding.materialSwitch.setOnClickListener(null)
        }
    }

    /**
     * Listeners are removed while binding and always reattached afterward.
     */
    override fun bind(coRegItem: ICoRegItem, position: Int) {
        setListenersEnabled(false)
        if (coRegItem is CoRegSelectAllItem) {
            binding.item = coRegItem
            refreshBindings()
        }
        setListenersEnabled(true)
    }

    /**
     * status is forwarded to selectAll and the item is reassigned before the refresh, so the
     * binding reads the new state.
     */
    override fun update(coRegItem: ICoRegItem, payload: CoRegItemUpdatePayload) {
        setListenersEnabled(true)
        if (coRegItem is CoRegSelectAllItem) {
            coRegItem.selectAll.q(payload.status)
            binding.item = coRegItem
            refreshBindings()
        }
        setListenersEnabled(true)
    }

    fun setListenersEnabled(enable: Boolean) {
        setSelectAllListeners(enable)
        setTouchListenerEnabled(binding.toggleBinding.checkBox, enable)
        setTouchListenerEnabled(binding.toggleBinding.materialSwitch, enable)
    }

    fun refreshBindings() {
        binding.t()
        binding.dividerBinding.t()
    }

    /**
     * The interactor is notified before the item's selectAll receives the checked state.
     */
    override fun onClick(v: View?) {
        if (v is CompoundButton) {
            binding.interactor?.onSelectAllChanged(v.isChecked)
            binding.item?.selectAll?.q(v.isChecked)
        }
    }
}
