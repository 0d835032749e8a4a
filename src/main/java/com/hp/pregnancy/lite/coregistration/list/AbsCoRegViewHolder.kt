/*
 * Base for every row holder in the co-registration list. Subclasses implement a full bind and a
 * payload update, and they can route toggle touches through onTouch so that a click fires only
 * when the finger lifts.
 */
package com.hp.pregnancy.lite.coregistration.list

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.core.Logger

abstract class AbsCoRegViewHolder(view: View): RecyclerView.ViewHolder(view), View.OnTouchListener {

    abstract fun bind(coRegItem: ICoRegItem, position: Int = 0)
    abstract fun update(coRegItem: ICoRegItem, payload: CoRegItemUpdatePayload)

    fun setTouchListenerEnabled(view: View, enable: Boolean) {
        if (enable) {
            view.setOnTouchListener(this)
        } else {
            view.setOnTouchListener(null)
        }
    }

    /**
     * Returning true consumes every touch event, so the view's own press handling never runs. On
     * ACTION_UP, performClick is called instead; for a CompoundButton this toggles the button
     * before its click listener runs.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                v?.performClick()
            } else {
                Logger.debug(AbsCoRegViewHolder::class.java.simpleName, "onTouch")
            }
        }
        return true
    }
}
