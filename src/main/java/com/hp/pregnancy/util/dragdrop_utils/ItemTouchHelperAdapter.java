/*
 * Callbacks through which the touch helper reports item moves, swipes and selection.
 */
package com.hp.pregnancy.util.dragdrop_utils;

public interface ItemTouchHelperAdapter
{
	boolean onItemMove(int fromPosition, int toPosition);
	void onItemDismiss(int position);
	void onItemSelected(int position);
}
