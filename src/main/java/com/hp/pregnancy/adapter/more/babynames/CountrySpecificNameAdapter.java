/*
 * Shows a list of baby names, each row with an optional letter header and a favourite heart. At
 * construction, buildSections maps the first letter of each name's pronunciation to the index of
 * the first name with that letter. onBindViewHolder shows a header only on that first row, unless
 * hideHeaders hides every header. The name is shown as plain text or passed through fromHtmlSafe,
 * depending on the device locale and the list's language. Tapping a row hands its position and
 * heart icon to CountrySpecificNameScreen.onNameToggled.
 */
package com.hp.pregnancy.adapter.more.babynames;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.CountrySpecificNameListItemLayoutBinding;
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen;
import com.hp.pregnancy.room_database.entity.BabyName;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public class CountrySpecificNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PregnancyAppConstants {
    private final Context context;
    private final CountrySpecificNameScreen screen;
    private final ArrayList names;
    private final LayoutInflater inflater;
    private final Typeface typeface;
    /**
     * Maps an uppercase first letter to the first index that has it, kept in insertion order.
     */
    private LinkedHashMap sectionIndexes;
    private ArrayList sectionTitles;
    private String[] sectionArray;
    private String language;
    /**
     * When true, no section header is shown, whatever sectionIndexes holds.
     */
    private boolean hideHeaders = true;
    private final PreferencesManager preferences;
    private CountrySpecificNameListItemLayoutBinding binding;


    public CountrySpecificNameAdapter(CountrySpecificNameScreen screen, Context context, ArrayList<BabyName> countries, String language,boolean hide) {
        this.language = language;
        this.screen = screen;
        this.context = context;
        this.names = countries;
        inflater = LayoutInflater.from(context);
        typeface = PregnancyConfiguration.getHelviticaLight(context);
        this.hideHeaders = hide;
        this.preferences = PreferencesManager.INSTANCE;

        buildSections();
    }


    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void buildSections() {
        sectionIndexes = new LinkedHashMap<>();
        // Scans in list order, so the first name for each letter wins. For example, pronunciations
        // "anna", "Ben", "alex" give A→0 and B→1, and "alex" adds nothing. Names with an empty
        // pronunciation get no entry.
        for (int x = 0; x < names.size(); x++) {
            BabyName o = (BabyName) names.get(x);
            String ch = o.getPronunciation();
            if (ch.length() < 1) continue;
            // Upper-cases with the default locale, the same way getSectionTitle does, so the keys
            // match at bind time.
            ch = ch.substring(0, 1).toUpperCase(Locale.getDefault());
            // put 'A', 'B', 'C', into the map
            if (!sectionIndexes.containsKey(ch)) {
                sectionIndexes.put(ch, x);
            }
        }
        Set sectionLetters = sectionIndexes.keySet();
        // sectionTitles and sectionArray hold the letters sorted, independent of the map's
        // insertion order.
        sectionTitles = new ArrayList(sectionLetters);
        Collections.sort(sectionTitles);
        sectionArray = new String[sectionTitles.size()];
        sectionTitles.toArray(sectionArray);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding =
                DataBindingUtil.inflate(inflater, R.layout.country_specific_name_list_item_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * Returns an empty string for an empty pronunciation; otherwise the result must match a key
     * built in buildSections.
     */
    private String getSectionTitle(BabyName o) {
        String ch = o.getPronunciation();
        if (ch.length() < 1) return "";
        return ch.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View parent;
        private TextView titleText;
        private ImageView favoriteIcon;
        private TextView sectionTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(com.hp.cmsuilib.R.id.parent);
            titleText =  itemView.findViewById(R.id.country_specific_name_title);
            sectionTitle =  itemView.findViewById(R.id.section_title);
            favoriteIcon =  itemView.findViewById(R.id.fvrt_flag);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final BabyName item = (BabyName) names.get(position);
        String header = getSectionTitle(item);

        viewHolder.sectionTitle.setText(header);
        // A header is shown only when this position is the stored first index for its letter. An
        // empty header has no map entry, so get returns null and the title is hidden.
        // Integer.valueOf compares by value against the boxed map value.
        viewHolder.sectionTitle.setVisibility((Integer.valueOf(position).equals(sectionIndexes.get(header)) ? View.VISIBLE : View.GONE));
        // Runs after the line above so that it overrides it.
        if (hideHeaders) {
            viewHolder.sectionTitle.setVisibility(View.GONE);
        }
        // With no stored locale, "en_US" is assumed, which leads to the fromHtmlSafe branch.
        String locale = preferences.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US");
        // Only a Russian device showing the Russian list sets the pronunciation as plain text;
        // every other case passes it through fromHtmlSafe.
        if (locale.startsWith("ru") && language.equalsIgnoreCase("Russian")){
            viewHolder.titleText.setText(String.format("%s",item.getPronunciation()));
        }else {
            viewHolder.titleText.setText(CommonUtilsKt.fromHtmlSafe(item.getPronunciation()));
        }

        // Favourites show the pink heart whatever the gender; non-favourites show the grey heart
        // and gray title text.
        if(item.isFavourite()){
            if(item.getGender().equalsIgnoreCase("boy")){
                viewHolder.favoriteIcon.setImageResource(R.drawable.pink_heart);
            }
            else {
                viewHolder.favoriteIcon.setImageResource(R.drawable.pink_heart);
            }
        }
        else {
            viewHolder.favoriteIcon.setImageResource(R.drawable.grey_filled_heart);
            viewHolder.titleText.setTextColor(CommonUtilsKt.getColorSafe(context,R.color.new_gray_color));
        }
        // The typeface is loaded once in the constructor and reused for every row.
        viewHolder.titleText.setTypeface(typeface);
        viewHolder.titleText.setPaintFlags(viewHolder.titleText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Stores the position as the tag; onNameClicked reads it back as the index it passes to
        // the screen.
        viewHolder.parent.setTag(position);
        viewHolder.parent.setOnClickListener(v -> onNameClicked(viewHolder , v));
        binding.executePendingBindings();
    }

    private void onNameClicked(ViewHolder holder, View v) {
        // Passes the position read from the tag together with this row's heart ImageView.
        screen.onNameToggled((int) v.getTag(), holder.favoriteIcon);
    }
}
