/*
 * Adapts a list of strings to single-choice dialog rows. A row is checked only when its text
 * matches selectedText by content, so rows with the same text are checked together. A tap replaces
 * selectedText, rebinds every row through notifyDataSetChanged, then reports the tapped position
 * to the optional listener.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Single-choice rows for a dialog list: the row whose text equals the selected text is checked,
 * and a tap checks that row and reports its position.
 */
public class AlertDialogRadioItem extends BaseAdapter {

    /**
     * Told the position of the row the user checked.
     */
    public interface ICheckPosition {
        void onCheckPosition(int position);
    }

    private final LayoutInflater inflater;
    private final List<String> items;
    private final ICheckPosition checkPosition;
    /**
     * Starts with no selection set.
     */
    private CharSequence selectedText = "";

    public AlertDialogRadioItem(Context context, List<String> items, ICheckPosition checkPosition) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.checkPosition = checkPosition;
    }

    public void setSelectedText(CharSequence selectedText) {
        // A null is stored as an empty string, so contentEquals in getView never receives null.
        this.selectedText = selectedText == null ? "" : selectedText;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. New rows inflate the platform single-choice layout, whose root
        // is a CheckedTextView, as the cast requires.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        final String text = items.get(position);
        row.setText(text);
        row.setChecked(text.contentEquals(selectedText));
        // The listener is set again on each bind, so a recycled row reports its current position
        // and text.
        row.setOnClickListener(v -> {
            setSelectedText(text);
            if (checkPosition != null) {
                checkPosition.onCheckPosition(position);
            }
        });
        return row;
    }
}
