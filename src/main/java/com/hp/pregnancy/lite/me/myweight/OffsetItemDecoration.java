/*
 * Adds horizontal insets to the first and last items of a RecyclerView, offsetting each from the
 * edge by half the screen width minus half the item's own width. getItemOffsets computes that
 * value on every call, saves it to shared preferences, then hands it to applyOffset for the first
 * or last adapter position. Items in between get no extra inset.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

public class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;


    public OffsetItemDecoration(Context context) {
        this.context = context;
    }

    public final int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no WindowManager or display, the size stays 0, so the offset then depends only on
        // the item width.
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }
        return size.x;
    }

    /**
     * atEnd true sets the left inset, used for position 0; false sets the right inset, used for
     * the last position.
     */
    public final void applyOffset(Rect rect, int offset, boolean atEnd) {
        if (atEnd) {
            rect.left = offset;
        } else {
            rect.right = offset;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int screenWidth = getScreenWidth();
        // Example: a screen width of 1080 and an item width of 200 give 540 - 100 = 440.
        int offset = (int) (screenWidth / 2f) - (view.getLayoutParams().width / 2);
        SharedPreferences.Editor edit = context.getSharedPreferences("my_pref", Context.MODE_PRIVATE).edit();
        edit.putInt("screen_offset", offset);
        edit.apply();
        // The margin on the padded side is cleared so it does not add to the inset; this cast
        // needs the item's layout params to be MarginLayoutParams.
        if (parent.getChildAdapterPosition(view) == 0) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginStart(0);
            applyOffset(outRect, offset, true);
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(0);
            applyOffset(outRect, offset, false);
        }
    }
}
