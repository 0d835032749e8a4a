/*
 * Shows baby names for one language, each with a heart icon and a text colour set by whether the
 * name is a favourite and, if it is, by its gender. Which name field is shown depends on the
 * stored LOCALE preference and the language passed in. Recycled rows keep their views in a
 * ViewHolder stored in the tag.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.BabyName;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class CountrySpecificNameAdapter extends BaseAdapter
        implements PregnancyAppConstants {
    private Context context;
    private Typeface tfLight = null;
    private LayoutInflater layoutInflater;
    /**
     * The default is always replaced in the constructor by the passed value, even when that value
     * is null.
     */
    private String language = "English";
    private ArrayList<BabyName> nameList;
    /**
     * Read on every getView call, so a changed LOCALE preference takes effect on the next rows
     * drawn.
     */
    private PregnancyAppSharedPrefs mAppPrefs;

    public CountrySpecificNameAdapter(Context context,
            ArrayList<BabyName> nameList, String langauge) {

        this.language = langauge;
        this.context = context;
        this.nameList = nameList;
        layoutInflater = LayoutInflater.from(context);
        tfLight = PregnancyConfiguration.getHelviticaLight(context);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(context);
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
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
                    R.layout.country_specific_name_list_item_layout, null);
            // Views are looked up only on first inflation and are reused through the tag
            // afterwards.
            viewHolder.textView = (TextView) convertView
                    .findViewById(R.id.country_specific_name_title);
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.fvrt_flag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getName1 is shown only when the stored locale starts with "ru" and the list language is
        // Russian, ignoring case. An unset preference reads as "en_US" and so falls to getName.
        if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US")
                .startsWith("ru") && language
                .equalsIgnoreCase("Russian")) {

            viewHolder.textView.setText(
                    String.format("%s", nameList.get(position).getName1()));
        } else {

            viewHolder.textView
                    .setText(String.format("%s", nameList.get(position).getName()));
        }

        // Every branch sets both the icon and the text colour, because a recycled row would
        // otherwise keep the previous row's heart and colour. Favourites with any gender other
        // than "boy" take the pink heart.
        if (nameList.get(position).isFavorite()) {
            if (nameList.get(position).getGender().equalsIgnoreCase("boy")) {
                viewHolder.imageView.setImageResource(R.drawable.blue_heart);
                viewHolder.textView.setTextColor(Color.parseColor("#49B8C7"));
            } else {
                viewHolder.imageView.setImageResource(R.drawable.pink_heart);
                viewHolder.textView.setTextColor(Color.parseColor("#FF8EB9"));
            }
        } else {
            viewHolder.imageView.setImageResource(R.drawable.black_heart);
            viewHolder.textView.setTextColor(Color.parseColor("#5A5A5A"));
        }

        viewHolder.textView.setTypeface(tfLight);
        viewHolder.textView.setPaintFlags(viewHolder.textView.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView;
        private TextView textView;
    }
}
