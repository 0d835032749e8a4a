/*
 * Spinner-style ArrayAdapter over an array of question category names. The collapsed view shows
 * the current item at a scaled text size of 16 with no horizontal padding. That text is in the
 * primary colour with the app typeface when highlightSelected is true, and white otherwise. In the
 * drop-down list, the row at selectedPosition is drawn as primary text on light blue, and every
 * other row as black on white. setSelectedPosition only stores the index, and the next drop-down
 * rendering uses it.
 */
package com.hp.pregnancy.adapter.me.appointments.questions;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.R;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class QuestionCategoryAdapter extends ArrayAdapter<String> {
    public final Context context;
    /**
     * Index of the drop-down row to highlight; it is compared with each position as that row is
     * drawn.
     */
    public Integer selectedPosition;
    public Boolean highlightSelected;

    public QuestionCategoryAdapter(Context context, int layoutResourceId, int textViewResourceId,
                                   String[] objects, Integer selectedPosition, Boolean highlightSelected) {
        super(context, layoutResourceId, textViewResourceId, objects);
        this.selectedPosition = selectedPosition;
        this.context = context;
        this.highlightSelected = highlightSelected;
    }

    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Both branches set the text and background colour because a recycled convertView keeps
        // the colours of the row it last showed.
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        if (selectedPosition == position) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.new_colorPrimary));
            tv.setBackgroundColor(ContextCompat.getColor(context, com.hp.pregnancy.lite.R.color.new_light_blue));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.black));
            tv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        BindingsKt.setScaledTextSize(tv, 16);
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position));

        BindingsKt.setScaledTextSize(tv, 16);
        // Clears left and right padding while keeping the vertical padding that the layout
        // supplied.
        tv.setPadding(0, tv.getPaddingTop(), 0, tv.getPaddingBottom());
        // The typeface changes only in the highlighted branch; the white branch keeps the layout's
        // default.
        if (highlightSelected) {
            tv.setTextColor(CommonUtilsKt.getColorSafe(context, R.color.new_colorPrimary));
            tv.setTypeface(PregnancyConfiguration.getTypeface(context), Typeface.NORMAL);
        } else {
            tv.setTextColor(CommonUtilsKt.getColorSafe(context, R.color.white));
        }
        return tv;
    }
}
