/*
 * Wraps ArrayAdapter so the closed spinner and each dropdown row get black text from the library
 * color resource. The closed view also gets a density-scaled size and fixed vertical padding. Both
 * overrides cast the inherited view to TextView, so the layout passed as textViewResourceId must
 * have a TextView root.
 */
package com.hp.pregnancy.adapter.widgetadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hp.cmsuilib.R;

/**
 * Spinner adapter that shows its items in black text.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public Context context;

    public SpinnerAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        // Size is given in pixels as density × 15, which equals 15dp; for example, density 3.0
        // gives 45px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDisplayMetrics().density * 15.0F);
        // Padding is in raw pixels and is not scaled by density.
        textView.setPadding(0, 10, 0, 10);
        return textView;
    }
}
