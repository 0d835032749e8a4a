/*
 * Shows a list whose first row is an input for adding a name and whose remaining rows are the
 * saved favourite names, numbered from 1. Row positions are offset by one against favoriteNames,
 * so position p above 0 shows element p-1, and getItemCount adds one for the input row. When a row
 * is bound, its text is looked up through the Room baby-names DAO in a table chosen from the
 * stored device locale, falling back to the item's own value. Finishing input in the first row
 * hides the keyboard and passes non-blank text on to the screen's addCustomName.
 */
package com.hp.pregnancy.adapter.more.babynames;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.AddBabyNameBinding;
import com.hp.pregnancy.lite.databinding.FavoriteBabyNamesRowBinding;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen;
import com.hp.pregnancy.model.FavouriteBabyName;
import com.hp.pregnancy.room_database.dao.BabyNamesDao;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;

public class FavoriteNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, PregnancyAppConstants {

    public final Context context;
    public final PreferencesManager preferences;
    public final BabyFavoriteNamesScreen screen;
    /**
     * Raw list whose elements are cast to FavouriteBabyName when bound; the constructor stores the
     * caller's list itself, so changes the screen makes to it are what the adapter reads.
     */
    public final ArrayList favoriteNames;
    /**
     * Loaded once in the constructor and applied to every name row on bind.
     */
    public final Typeface typeface;
    public final BabyFavoriteNamesScreen.ClickHandler clickHandler;

    public FavoriteNamesAdapter(BabyFavoriteNamesScreen screen, Context context, ArrayList<FavouriteBabyName> favoriteNames, BabyFavoriteNamesScreen.ClickHandler clickHandler) {

        this.screen = screen;
        this.context = context;
        preferences = PreferencesManager.INSTANCE;
        this.favoriteNames = favoriteNames;
        typeface = PregnancyConfiguration.getTypeface(context);
        this.clickHandler = clickHandler;
    }


    @Override
    public int getItemCount() {
        // One extra row for the add-name header
        return favoriteNames.size() + 1;
    }

    /**
     * Type 0 marks the input row at position 0 and type 1 every name row; onCreateViewHolder and
     * onBindViewHolder switch on these same values, so all three must stay in step.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Runs on every bind of a name row, so each bound row makes one DAO lookup. The value from
     * getGender() is both the lookup key and the fallback; getMeaning() equal to "girl" in any
     * letter case picks findGirlName, any other value findBoyName. With no stored preference the
     * locale defaults to "en_US". A null DAO result returns the fallback unchanged.
     */
    public final String resolveName(FavouriteBabyName item) {
        BabyNamesDao dao = PregnancyAppDelegate.getInstance().getRoomDatabase().babyNamesDao();
        String locale = preferences.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US");
        String langTable = getLocaleTag(locale);
        String englishName = item.getGender();
        String localizedName;
        if (item.getMeaning().equalsIgnoreCase("girl")) {
            localizedName = dao.findGirlName(item.getGender(), langTable);
        } else {
            localizedName = dao.findBoyName(item.getGender(), langTable);
        }
        return localizedName != null ? localizedName : englishName;
    }

    /**
     * Maps a locale string to the table tag passed to the DAO: "ru_RU", or anything else starting
     * with "ru", gives "RussianNative", while "en_US" or any other locale gives an empty string.
     */
    public final String getLocaleTag(String locale) {
        if (locale.startsWith("ru")) return "RussianNative";
        return "";
    }

    /**
     * Treats IME done, IME_NULL or an Enter key event as a submission; event can be null for IME
     * actions, hence the null check before reading its key code. Returns true on submission so the
     * action counts as handled, and false for any other action.
     */
    public final boolean handleEditorAction(HeaderViewHolder holder, TextView v, int keyCode, KeyEvent event) {
        if (keyCode == EditorInfo.IME_ACTION_DONE ||
                keyCode == EditorInfo.IME_NULL ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            // The keyboard is hidden even when the field is blank, so an empty submission only
            // closes it.
            InputMethodManager imm = (InputMethodManager)
                    v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(holder.binding.nameField.getWindowToken(), 0);

            // Whitespace-only text is empty after trim, so nothing is added for it.
            if (!holder.binding.nameField.getText().toString().trim().isEmpty()) {
                screen.addCustomName(v);
            }

            return true; // consume
        }
        return false;
    }
    /**
     * The editor listener is reattached on every bind of the input row, replacing the previous
     * one, so it always refers to the current holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                HeaderViewHolder mHolder = (HeaderViewHolder) holder;
                mHolder.binding.nameField.setOnEditorActionListener((v, keyCode, event) -> {
                    return handleEditorAction(mHolder, v, keyCode, event);
                });
                break;
            }
            case 1: {
                FavoriteNamesViewHolder mHolder = (FavoriteNamesViewHolder) holder;

                // The input row occupies position 0, so position 3 reads favoriteNames index 2 and
                // is shown as "3. " followed by the name.
                FavouriteBabyName item = (FavouriteBabyName) favoriteNames.get(position - 1);

                mHolder.binding.setClickHandler(clickHandler);
                mHolder.binding.setItem(item);

                mHolder.binding.nameText.setTypeface(typeface);
                // OR-ing keeps the existing paint flags and only adds subpixel text positioning.
                mHolder.binding.nameText.setPaintFlags(mHolder.binding.nameText.getPaintFlags() |
                        Paint.SUBPIXEL_TEXT_FLAG);
                mHolder.binding.nameText.setTextColor(Color.parseColor("#000000"));

                String localizedName = resolveName(item);
                // The first letter of the resolved name is capitalised before the position number
                // is put in front of it.
                mHolder.binding.nameText.setText(String.valueOf(position) + ". " + AppTextUtils.INSTANCE.capitalizeFirstLetter(localizedName));
                mHolder.binding.rowLayout.setBackgroundColor(CommonUtilsKt.getColorSafe(context,R.color.white_with_80transparency));
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Type 0 inflates the input layout; every other type falls to the default and gets a name row,
     * which onBindViewHolder casts to FavoriteNamesViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                AddBabyNameBinding view = DataBindingUtil.inflate(layoutInflater, R.layout.add_baby_name, parent, false);
                return new HeaderViewHolder(view);
            default:
                FavoriteBabyNamesRowBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.favorite_baby_names_row, parent, false);
                return new FavoriteNamesViewHolder(binding);

        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final AddBabyNameBinding binding;

        public HeaderViewHolder(AddBabyNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FavoriteNamesViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public final FavoriteBabyNamesRowBinding binding;


        public FavoriteNamesViewHolder(FavoriteBabyNamesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Only writes a debug log entry; nothing on the row changes.
         */
        @Override
        public void onItemClear() {
            Logger.debug(FavoriteNamesAdapter.class.getSimpleName(), "onItemClear");
        }
    }
}
