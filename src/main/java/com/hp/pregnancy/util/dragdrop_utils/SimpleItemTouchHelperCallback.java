/*
 * Drives drag-to-reorder and swipe-to-dismiss for a RecyclerView by forwarding ItemTouchHelper
 * callbacks to an ItemTouchHelperAdapter. Grid layouts drag in four directions and never swipe,
 * while other layouts drag vertically and swipe horizontally. Moves, swipes and the delete
 * background apply only to holders that implement ItemTouchHelperViewHolder, and those holders
 * also get onItemClear when a gesture ends. Long-press dragging and swiping can each be switched
 * off, and both start switched on.
 */
package com.hp.pregnancy.util.dragdrop_utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.CommonUtilsKt;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback
{

	public Paint paint = new Paint();
	/**
	 * When false, ItemTouchHelper starts no swipe from a touch, whatever swipe directions
	 * getMovementFlags reports.
	 */
	public boolean swipeEnabled = true;
	/**
	 * When false, a drag starts only through an explicit startDrag call on the ItemTouchHelper.
	 */
	public boolean longPressDragEnabled = true;
	public ItemTouchHelperAdapter adapter;
	public long lastUpdateTime = 0;


	public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter)
	{
		this.adapter = adapter;
	}

	public void setSwipeEnabled(boolean swipeEnabled)
	{
		this.swipeEnabled = swipeEnabled;
	}

	public void setLongPressDragEnabled(boolean longPressDragEnabled)
	{
		this.longPressDragEnabled = longPressDragEnabled;
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		// The base class resets translation and elevation, and opacity and the holder's idle state
		// are restored after it.
		super.clearView(recyclerView, viewHolder);
		viewHolder.itemView.setAlpha(1.0f);
		Logger.debug("clearView", viewHolder.getAdapterPosition() + "");
		if (viewHolder instanceof ItemTouchHelperViewHolder)
		{
			// Tell the view holder it's time to restore the idle state
			ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
			itemViewHolder.onItemClear();
		}
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView,
								RecyclerView.ViewHolder viewHolder)
	{
		if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
		{
			final int dragFlags =
					ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
			final int swipeFlags = 0;
			return makeMovementFlags(dragFlags, swipeFlags);
		} else
		{
			final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
			final int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.START | ItemTouchHelper.END;
			return makeMovementFlags(dragFlags, swipeFlags);
		}
	}

	@Override
	public boolean onMove(RecyclerView recyclerView,
						  RecyclerView.ViewHolder source,
						  RecyclerView.ViewHolder target)
	{
		// False tells ItemTouchHelper the move did not happen, so onMoved is not called.
		if (source instanceof ItemTouchHelperViewHolder && target instanceof ItemTouchHelperViewHolder)
		{
			return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
		}
		return false;
	}


	@Override
	public boolean isLongPressDragEnabled()
	{
		return longPressDragEnabled;
	}

	@Override
	public boolean isItemViewSwipeEnabled()
	{
		return swipeEnabled;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
	{
		if (viewHolder instanceof ItemTouchHelperViewHolder)
		{
			// The adapter learns the item is selected before any dismissal, and the position is
			// read again afterwards.
			adapter.onItemSelected(viewHolder.getAdapterPosition());
			int position = viewHolder.getAdapterPosition();
			// Only LEFT and RIGHT dismiss, so any other reported direction produces just the
			// selection call.
			if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT)
			{
				adapter.onItemDismiss(position);
			}
		}
	}

	@Override
	public int interpolateOutOfBoundsScroll(RecyclerView recyclerView,
											int viewSize, int viewSizeOutOfBounds,
											int totalSize, long msSinceStartScroll)
	{
		// Speed depends only on how far the dragged view sticks out past the edge; total size and
		// elapsed time are ignored.
		return CommonUtilsKt.getOutOfBoundsScrollSpeed(viewSizeOutOfBounds);
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView,
							RecyclerView.ViewHolder viewHolder,
							float dX, float dY, int actionState,
							boolean isCurrentlyActive)
	{
		if (viewHolder instanceof ItemTouchHelperViewHolder)
		{
			if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
			{
				NinePatchDrawable background;

				// A positive dX is a rightward swipe: with left 0 and dX 120, the background
				// covers x 0 to 120, the strip the view has uncovered.
				if (dX > 0)
				{
					background = (NinePatchDrawable) ContextCompat.getDrawable(PregnancyAppDelegate.getInstance(), R.drawable.delete_background_right);

					// Draw the delete background behind the swiped part of the view.
					background.setBounds(new Rect(viewHolder.itemView.getLeft(),
							viewHolder.itemView.getTop(), (int) (viewHolder.itemView.getLeft() + dX),
							viewHolder.itemView.getBottom()));
					background.draw(c);
				} else
				{
					// This branch covers a leftward swipe and also a dX of 0. With right 1080 and
					// dX -200 the background spans x 880 to 1080, and at 0 it has no width.
					background = (NinePatchDrawable) ContextCompat.getDrawable(PregnancyAppDelegate.getInstance(), R.drawable.delete_background);

					// Draw the delete background behind the swiped part of the view.
					background.setBounds(new Rect((int) (viewHolder.itemView.getRight() + dX),
							viewHolder.itemView.getTop(), viewHolder.itemView.getRight(), viewHolder.itemView.getBottom()));
					background.draw(c);
				}

				// The background is drawn first, and then the base class translates the view by dX
				// and dY over it.
				super.onChildDraw(c, recyclerView, viewHolder, dX,
						dY, actionState, isCurrentlyActive);
			}
			else
			{
				super.onChildDraw(c, recyclerView, viewHolder, dX,
						dY, actionState, isCurrentlyActive);
			}
		}
	}
}
