/*
 * Lists favourite baby names, given as plain strings, in the country-name row layout, and shows
 * the row image only at the top of the list. How many top rows keep the image depends on the
 * gender passed in: one for "boy", two for any other value. Rows are recycled through a ViewHolder
 * stored in the view's tag.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class FavoriteBabyNameAdapter extends BaseAdapter implements PregnancyAppConstants {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<String> favoriteNameList;
    private Typeface tfLight = null;
    /**
     * Compared with "boy" ignoring case. Any other value, including the empty default, takes the
     * two-row rule, and a null passed in would throw in getView.
     */
    private String gender = "";

    public FavoriteBabyNameAdapter(Context context,
                                   ArrayList<String> favoriteNameList, String gender) {
        this.context = context;
        this.favoriteNameList = favoriteNameList;
        layoutInflater = LayoutInflater.from(context);
        this.gender = gender;
        tfLight = PregnancyConfiguration.getHelviticaLight(context);
    }

    @Override
    public int getCount() {
        return favoriteNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return favoriteNameList.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The row position serves as its id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Check if this is the first time instantiating this convertView
        if (convertView == null) {
            // Record the View object for this situation
            viewHolder = new ViewHolder();
            // Inflate the layout resource file
            convertView = layoutInflater.inflate(
                    R.layout.country_name_list_item, null);
            // Views are looked up only on first inflation and are then reused from the tag.
            viewHolder.textView = (TextView) convertView
                    .findViewById(R.id.country_name_title);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.country_name_item);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.country_flag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // %s prints the string unchanged; a null entry prints as "null".
        viewHolder.textView.setText(String.format("%s", favoriteNameList.get(position)));
        if (gender.equalsIgnoreCase("boy")) {

            // Visibility is set in both branches so that a recycled row is reset. For "girl", rows
            // 0 and 1 show the image and row 2 hides it.
            if (position != 0) {
                viewHolder.imageView.setVisibility(View.GONE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }
        } else {

            if (position != 0 && position != 1) {
                viewHolder.imageView.setVisibility(View.GONE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.textView.setTypeface(tfLight);
        viewHolder.textView.setPaintFlags(viewHolder.textView.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private RelativeLayout relativeLayout;
    }
}
