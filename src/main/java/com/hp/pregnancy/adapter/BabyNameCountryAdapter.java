/*
 * Fills a country-name list with an icon per row, taking its rows from the string array passed to
 * the constructor. Row 0 shows baby_name_fav_icon on one background, and later rows show
 * counryFlagDrawable[position] on another, so the names and icons are matched by index. Rows are
 * recycled through a ViewHolder kept in each view's tag.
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

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class BabyNameCountryAdapter extends BaseAdapter {
    private Context context;
    private Typeface tfLight = null;
    private LayoutInflater layoutInflater;
    private ArrayList<String> countryLanguageNameList;
    /**
     * Indexed by row position, so it needs an entry for each name in mCountryNamesArray. With 15
     * entries it covers positions 0 to 14, and a sixteenth name would throw
     * ArrayIndexOutOfBoundsException. Index 0 is never read, because row 0 sets its icon directly.
     */
    private static Integer[] counryFlagDrawable = { R.drawable.baby_name_fav_icon, R.drawable.america_flag,
            R.drawable.muslim_flag, R.drawable.australia_flag, R.drawable.brazil_flag, R.drawable.english_flag,
            R.drawable.canada_flag, R. drawable.chinese, R.drawable.french_flag, R.drawable.german_flag,
            R.drawable.hispanic_flag, R. drawable.italy_flag, R.drawable.japan_flag, R.drawable.russia_flag,
            R.drawable.turky_flag};
    private String[] mCountryNamesArray;
	
    public BabyNameCountryAdapter(Context context, ArrayList<String>countryLanguageNameList, String[] strings) {
        this.context = context;
        this.countryLanguageNameList = countryLanguageNameList;
        layoutInflater = LayoutInflater.from(context);
        tfLight = PregnancyConfiguration.getHelviticaLight(context);
        mCountryNamesArray = strings;
    }

    @Override
    public int getCount() {
        // The count comes from the name array, not from countryLanguageNameList.
        return mCountryNamesArray.length;
    }

    @Override
    public Object getItem(int position) {
        return mCountryNamesArray[position];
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
            // Views are looked up only when the row is first inflated and are then stored in the
            // tag, so later calls skip findViewById.
            viewHolder.textView = (TextView) convertView
                    .findViewById(R.id.country_name_title);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.country_name_item);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.country_flag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set text, image and background, so a recycled row never keeps another
        // row's icon or background.
        if(position == 0){
        	
        	viewHolder.textView.setText(mCountryNamesArray[position]);
            viewHolder.imageView.setImageResource(R.drawable.baby_name_fav_icon);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.email_input);
        }else{
        	
        	viewHolder.textView.setText(mCountryNamesArray[position]);
            viewHolder.imageView.setImageResource(counryFlagDrawable[position]);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.email_input_new);
        }
        viewHolder.textView.setTypeface(tfLight);
        // The subpixel flag is OR-ed in on every bind; repeating it leaves the flags unchanged.
        viewHolder.textView.setPaintFlags(viewHolder.textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return convertView;
    }

    private class ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private RelativeLayout relativeLayout;
    }
}
