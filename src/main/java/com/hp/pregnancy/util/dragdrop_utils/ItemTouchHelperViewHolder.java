package com.hp.pregnancy.util.dragdrop_utils;

/**
 * Implemented by view holders that need to restore their idle state once the
 * item touch helper is done with them.
 */
public interface ItemTouchHelperViewHolder
{
	/**
	 * Called from clearView once a drag or swipe ends, after alpha is reset to opaque.
	 */
	void onItemClear();
}
