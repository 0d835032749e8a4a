/*
 * Builds the profile screen as a RecyclerView whose rows sit at fixed adapter positions.
 * getItemViewType maps each position to a view type, onCreateViewHolder inflates a data-binding
 * layout for that type, and onBindViewHolder hands the holder to a bind method for that type. The
 * bind methods read titles and icons from two parallel lists indexed by position and read stored
 * values either from local preferences or from the current ParseUser. They forward user actions to
 * a ProfileItem_ClickListener. Each spinner records its starting position and reports only later
 * changes, so selections made while binding do not trigger saves.
 */
package com.hp.pregnancy.lite.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.adapter.widgetadapter.SpinnerAdapter;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.datacenter.viewholder.DataSectionViewHolder;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ListItemDataBinding;
import com.hp.pregnancy.lite.databinding.ListitemEdittextBinding;
import com.hp.pregnancy.lite.databinding.ListitemMenuLabelBinding;
import com.hp.pregnancy.lite.databinding.ListitemPregnancyBinding;
import com.hp.pregnancy.lite.databinding.ListitemProfileFooterBinding;
import com.hp.pregnancy.lite.databinding.ListitemProfileHeaderBinding;
import com.hp.pregnancy.lite.databinding.ListitemRegularBinding;
import com.hp.pregnancy.lite.databinding.ListitemWithDropdownBinding;
import com.hp.pregnancy.lite.databinding.ListitemWithSwitchNewsBinding;
import com.hp.pregnancy.lite.onboarding.WhatItMeansCRMActivity;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * The titles and icons lists must hold an entry for every position that getItemCount exposes,
 * because the rows look up both lists by adapter position. The row order is hard-coded in
 * getItemViewType, bindRegularRow, bindEditText, bindRelationDropDown and bindDataSectionClicks,
 * so reordering the lists means changing all of those together.
 */
public class Profile_Adapter_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PregnancyAppConstants {

    /**
     * The field is filled by the inject call at the start of the constructor. getPrevDueDateMillis
     * and bindPregnancySection read it, so it must be set before any row is bound.
     */
    @Inject
    public PregnancyAppDataManager dataManager;
    /**
     * Each row's title is indexed by adapter position, and getItemCount derives the row count from
     * the size of this list.
     */
    public final List<String> titles;
    /**
     * The user is captured once at construction and is never refreshed. Some methods call
     * ParseUser.getCurrentUser() again instead, so the two can differ if the session changes while
     * the adapter is alive.
     */
    public final ParseUser currentUser;
    /**
     * A one-element array, so the anonymous gender listener can update it. It holds the gender
     * spinner's last known position, and a callback fires only when a new position differs from
     * it.
     */
    public int[] babyGenderPositions = new int[1];
    /**
     * Same pattern as babyGenderPositions, applied to the show-week spinner.
     */
    public int[] weekPositions = new int[1];
    public ProfileActivity activity;
    /**
     * Drawable resource ids, parallel to titles, passed to setCountValue for the row at the same
     * position.
     */
    public List<Integer> icons;
    /**
     * Every row interaction ends in a call on this listener. The adapter itself saves nothing
     * except the opt-out fields written in showUnsubscribeDialog.
     */
    public ProfileItem_ClickListener clickListener;
    /**
     * Last seen position for spinners bound through bindAgeDropDown. It is one field shared by the
     * age row and the first-child row, so it holds the position of whichever of them was bound
     * last.
     */
    public int agePosition = 0;
    /**
     * This is captured once and chooses the data source in bindFirstName, bindEditText and the
     * baby-name lookup. getWeekSettingText, getBabyGenderLabel, getStoredString and getItemCount
     * instead call useLocalPreferences() each time.
     */
    public final boolean useLocalPrefs;
    /**
     * Refreshed from the user's "optInMK" flag each time the news row is bound. When there is no
     * current user, it keeps its previous value, which starts as false.
     */
    public boolean crmOptIn;
    /**
     * Kept in a field so the dialog's button and key lambdas can dismiss it. showUnsubscribeDialog
     * replaces it with a new dialog on each call.
     */
    public AlertDialogFragment unsubscribeDialog = null;

    /***
     * Profile Adapter class constructor initialization
     *
     * @param activity  - Profile Activity
     * @param strings   - List of string
     * @param icons     - List of Icons
     * @param listener  - Profile Item click listener
     */
    public Profile_Adapter_New(ProfileActivity activity, List<String> strings, List<Integer> icons, ProfileItem_ClickListener listener) {
        // Injection has to happen before anything else, because later methods dereference
        // dataManager.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        this.activity = activity;
        titles = strings;
        this.icons = icons;
        clickListener = listener;
        // Read once here. The Parse-backed branches of bindFirstName, bindEditText and the news
        // row all depend on this value.
        currentUser = ParseUser.getCurrentUser();
        useLocalPrefs = CommonUtilsKt.useLocalPreferences();
        // Sets the app locale on DateTimeUtils before any row formats a due date or a last-updated
        // time.
        DateTimeUtils.setLocale(PregnancyAppUtils.getAppLocale());
    }

    /**
     * This listener is attached to every dropdown spinner when its holder is created. When a
     * finger lifts, it hides the soft keyboard, for example one left open by a name field. It
     * returns false, so the spinner still receives the touch and opens normally.
     */
    public View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reacting only to ACTION_UP means the keyboard is hidden once per tap rather than on
            // every move event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                PregnancyAppUtils.hideKeyboard(activity, v.getWindowToken());
            }
            return false;
        }
    };

    /**
     * Method provides week settings value ("Current" or "Completed")
     *
     * @return - String value returned
     */
    public final String getWeekSetting() {
        // Maps the default-week flag to the English token stored for this setting.
        // getWeekSettingText uses the token only as a fallback default.
        return PregnancyAppUtils.isCurrentWeekDefault() ? "Current" : "Completed";
    }

    /**
     * Method that provides string for current or completed week settings
     *
     * @return - String value returned
     */
    public final String getWeekSettingText() {
        // The default token from getWeekSetting is used only when the stored preference is
        // missing.
        String week = getWeekSetting();
        String s;
        // With local preferences, the SHOW_WEEK value is read directly. Otherwise the value comes
        // from the Parse user, and an absent user yields an empty string.
        if (CommonUtilsKt.useLocalPreferences()) {
            s = PreferencesManager.INSTANCE.getString(StringPreferencesKey.SHOW_WEEK, week);
        } else {
            ParseUser user = ParseUser.getCurrentUser();
            s = user != null ? CommonUtilsKt.getShowWeek(user) : "";
        }
        // An empty result from either source falls back to the local preference. For example, if
        // the Parse user has no value and the preferences hold "completed", the check below still
        // matches.
        s = TextUtils.isEmpty(s) ? PreferencesManager.INSTANCE.getString(StringPreferencesKey.SHOW_WEEK, week) : s;
        // Only "Completed", in any case, gives the completed label; anything else, including
        // unknown tokens, gives the current-week label. The result is a localized label so that
        // bindPregnancySection can match it against the weekSelection array entries.
        return "Completed".equalsIgnoreCase(s) ? activity.getResources().getString(R.string.completed) : activity.getResources().getString(R.string.current_week_setting);
    }

    /**
     * Method that binds and loads first name text
     *
     * @param binding - ListItemProfileHeaderBinding
     */
    public final void bindFirstName(ListitemProfileHeaderBinding binding) {
        // With local preferences, the name is always set, using "" when it is missing. In the
        // Parse branch, a missing or empty name leaves the binding's existing value untouched.
        if (useLocalPrefs) {
            binding.setFirstName(PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, ""));
        } else {
            // getString on the user is called more than once; the null check must come before the
            // isEmpty call.
            if (currentUser != null && currentUser.getString("firstName") != null && !currentUser.getString("firstName").isEmpty()) {
                binding.setFirstName(currentUser.getString("firstName"));
            }
        }
    }

    /**
     * Method returns Baby name text (empty string or other text value)
     *
     * @param isBornSwitchON - born switch check value
     * @param isLoggedIn     - whether values come from local preferences
     * @param dataManager    -  Database manager
     * @param pref           - Prefrences manger
     * @return - String value
     */
    @NonNull
    public final String getBabyNameText(boolean isBornSwitchON, boolean isLoggedIn, @NonNull PregnancyAppDataManager dataManager, @NonNull PreferencesManager pref) {
        // Returns "" whenever the baby is marked born. Despite its name, the isLoggedIn flag
        // selects the local preference store; the caller passes useLocalPrefs. Otherwise the name
        // comes from the database's baby details.
        String babyName = "";
        if (isBornSwitchON) {
            babyName = "";
        } else if (isLoggedIn) {
            babyName = pref.getString(StringPreferencesKey.BABY_NAME, "");
        } else {
            // The database lookup assumes getBabyDetails returns an object. An empty name keeps
            // the "" default.
            String name = dataManager.getBabyDetails().getBabyName();
            if (!TextUtils.isEmpty(name)) {
                babyName = name;
            }
        }
        return babyName;
    }

    /**
     * Method that returns Baby gender labels
     *
     * @param isBornSwitchON - Born switch checker
     * @return - String value returned
     */
    public final String getBabyGenderLabel(boolean isBornSwitchON) {
        // Normalizes whatever gender token is stored into one of four localized labels so the
        // gender spinner can be matched by text. When the baby is marked born, the label is always
        // unknown.
        String label;
        if (isBornSwitchON) {
            label = activity.getResources().getString(R.string.babygenderunknown);
        } else {
            String gender;
            // The primary source is the BABY_GENDER preference or the Parse user's gender. A null
            // or empty result then falls back to the GENDER_BABY preference.
            if (CommonUtilsKt.useLocalPreferences()) {
                gender = PreferencesManager.INSTANCE.getString(StringPreferencesKey.BABY_GENDER, "");
            } else {
                gender = PregnancyAppUtils.getBabyGender(ParseUser.getCurrentUser());
            }
            if (gender == null || gender.length() == 0) {
                gender = PreferencesManager.INSTANCE.getString(StringPreferencesKey.GENDER_BABY, "");
            }

            // Twins are matched both by the English token "Twin" and by the localized twins label,
            // because the "_in" locale path in bindPregnancySection writes localized text into
            // preferences.
            if (gender.equalsIgnoreCase("Twin") || gender.equalsIgnoreCase(activity.getResources().getString(R.string.babygendertwins))) {
                label = activity.getResources().getString(R.string.babygendertwins);
            } else if ((gender.equalsIgnoreCase("girl")) || (gender.equalsIgnoreCase("Girl"))) {
                label = activity.getResources().getString(R.string.babygendergirl);
            } else if (("Unknown").equalsIgnoreCase(gender)) {
                label = activity.getResources().getString(R.string.babygenderunknown);
            } else {
                // Any value that matches nothing above, including an empty string from both
                // sources, maps to the boy label. For example, with nothing stored the spinner
                // shows boy.
                label = activity.getResources().getString(R.string.babygenderboy);
            }
        }
        return label;
    }

    /**
     * Method returns relationship label
     *
     * @return - String value returned
     */
    public final String getRelationshipLabel() {
        // Maps the stored English relation token to its localized label. A null relation never
        // matches, because equalsIgnoreCase returns false for a null argument.
        String relationLabel;
        String relation = PregnancyAppUtils.getRelationWithBaby();
        if ("Father".equalsIgnoreCase(relation)) {
            relationLabel = activity.getResources().getString(R.string.relfather);
        } else if ("Grandparent".equalsIgnoreCase(relation)) {
            relationLabel = activity.getResources().getString(R.string.relgrandparent);
        } else if ("Sibling".equalsIgnoreCase(relation)) {
            relationLabel = activity.getResources().getString(R.string.reluncleoraunt);
        } else if ("Partner".equalsIgnoreCase(relation)) {
            relationLabel = activity.getResources().getString(R.string.relpartner);
        } else if ("Friend".equalsIgnoreCase(relation)) {
            relationLabel = activity.getResources().getString(R.string.relfriend);
        } else if ("Single mother".equalsIgnoreCase(relation) || "Singlemother".equalsIgnoreCase(relation)) {
            relationLabel = activity.getResources().getString(R.string.single_mother);
        } else {
            // Unrecognized, empty and null relations all fall through to the mother label.
            relationLabel = activity.getResources().getString(R.string.relMother);
        }
        return relationLabel;
    }

    /**
     * Method that returns due date millis
     *
     * @return - returns the Due Date milliseconds value
     */
    public final long getPrevDueDateMillis() {
        // The stored value is in seconds; multiplying by 1000L forces long arithmetic and yields
        // milliseconds. A stored 0 stays 0, and bindPregnancySection compares the result with 0 to
        // decide the switch states and whether the date-of-birth row is shown.
        return dataManager.getDueDateDetails().getmPrevDueDate() * 1000L;
    }

    /**
     * Method that returns and binds View Holder type
     *
     * @param parent   - View Parent
     * @param viewType - View Type
     * @return - return view holder
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view type codes come from getItemViewType: 0 header, 1 label, 3 dropdown, 5 edit
        // text, 7 regular, 8 news, 9 data, 10 footer and 11 pregnancy section.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // Header and footer holders set up their listeners and login text in their constructors,
        // so that work runs once per holder creation, not on every bind.
        switch (viewType) {

            case 0:
                ListitemProfileHeaderBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_profile_header, parent, false);
                return new HeaderViewHolder(viewDataBinding);

            case 1:
                ListitemMenuLabelBinding labelBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_menu_label, parent, false);
                return new MenuLabelHolder(labelBinding);

            case 3:
                ListitemWithDropdownBinding dropdownBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_with_dropdown, parent, false);
                return new DropDownViewHolder(dropdownBinding);

            case 5:
                ListitemEdittextBinding editTextBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_edittext, parent, false);
                return new EditTextViewHolder(editTextBinding);

            case 8:
                ListitemWithSwitchNewsBinding newsBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_with_switch_news, parent, false);
                return new NewsSectionViewHolder(newsBinding);

            case 11:
                ListitemPregnancyBinding pregnancyBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_pregnancy, parent, false);
                return new PregnancySectionViewHolder(pregnancyBinding);

            case 9:
                ListItemDataBinding dataSectionBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_data, parent, false);
                return new DataSectionViewHolder(dataSectionBinding);

            case 10:
                ListitemProfileFooterBinding footerBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_profile_footer, parent, false);
                return new FooterViewHolder(footerBinding);

            case 7:
                ListitemRegularBinding regularBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_regular, parent, false);
                return new RegularViewHolder(regularBinding);

            // getItemViewType never returns a type missing from this switch, so this branch only
            // guards against unexpected codes by falling back to a header row.
            default:
                ListitemProfileHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_profile_header, parent, false);
                return new HeaderViewHolder(headerBinding);
        }

    }

    /**
     * Method that handles and bind View Elements
     *
     * @param holder   - Holder
     * @param position - Position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Every bind method receives holder.getAdapterPosition() rather than the position
        // parameter. The click lambdas capture that value at bind time.
        int type = holder.getItemViewType();

        switch (type) {
            case 0:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                bindFirstName(headerViewHolder.binding);

                headerViewHolder.binding.executePendingBindings();
                break;
            case 1:
                // After each bind, executePendingBindings applies the data-binding changes at
                // once, so the row shows correct content in the same frame.
                bindMenuLabel(holder, holder.getAdapterPosition());
                ((MenuLabelHolder) holder).binding.executePendingBindings();
                break;
            case 3:
                bindRelationDropDown(holder, holder.getAdapterPosition());
                DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) holder;
                dropDownViewHolder.binding.executePendingBindings();
                break;
            case 5:
                bindEditText(holder, holder.getAdapterPosition());
                EditTextViewHolder editTextViewHolder = (EditTextViewHolder) holder;
                // For this row type, only the nested leftElement binding is flushed; the edit text
                // itself is set directly on the view.
                editTextViewHolder.binding.leftElement.executePendingBindings();
                break;
            case 7:
                bindRegularRow(holder, holder.getAdapterPosition());
                RegularViewHolder regularViewHolder = (RegularViewHolder) holder;
                regularViewHolder.binding.leftElement.executePendingBindings();
                break;
            case 8:
                // The opt-in flag is refreshed from the user on every bind so the row reflects the
                // latest stored value. Without a user, the previous crmOptIn is reused.
                if (currentUser != null) {
                    crmOptIn = currentUser.getBoolean("optInMK");
                }
                bindNewsSection(holder, holder.getAdapterPosition(), crmOptIn);
                NewsSectionViewHolder newsSectionViewHolder = (NewsSectionViewHolder) holder;
                newsSectionViewHolder.binding.executePendingBindings();
                break;
            case 11:
                bindPregnancySection(holder, holder.getAdapterPosition());
                PregnancySectionViewHolder pregnancySectionViewHolder = (PregnancySectionViewHolder) holder;
                pregnancySectionViewHolder.binding.executePendingBindings();
                break;
            case 9:
                bindDataSection(holder, holder.getAdapterPosition());
                DataSectionViewHolder dataSectionViewHolder = (DataSectionViewHolder) holder;
                dataSectionViewHolder.getBinding().executePendingBindings();
                break;
            case 10:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.binding.executePendingBindings();
            default:
                break;
        }
    }

    /**
     * Method to bind Regular View Holder
     *
     * @param holder   - Holder
     * @param position - Position
     */

    public final void bindRegularRow(final RecyclerView.ViewHolder holder, final int position) {
        RegularViewHolder viewHolder = (RegularViewHolder) holder;

        viewHolder.binding.leftElement.setTitleText(titles.get(position));
        viewHolder.binding.leftElement.setCountValue(icons.get(position));

        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener switches on the bind-time position, so each regular row from 2 to
                // 12 fires a different listener method. Positions outside that range do nothing
                // when clicked.
                switch (position) {
                    case 2:
                        clickListener.onCancelClicked(view);
                        break;
                    case 3:
                        clickListener.onSettingsClicked(view);
                        break;
                    case 4:
                        clickListener.onPhotoClicked(view);
                        break;
                    case 5:
                        clickListener.onPreviousClicked(view);
                        break;
                    case 6:
                        // Only the rate-us row logs an analytics event, and it does so before
                        // handing control to the listener.
                        DPAnalytics.getInstance().logEvent("Profile", "Clicked", "Type", "Rate Us");
                        clickListener.onRateUsClicked(view);
                        break;
                    case 7:
                        clickListener.onNextClicked(view);
                        break;
                    case 8:
                        clickListener.onRowClicked(view);
                        break;
                    case 9:
                        clickListener.onDeleteClicked(view);
                        break;
                    case 10:
                        clickListener.onDefaultClicked(view);
                        break;
                    case 11:
                        clickListener.onShareClicked(view);
                        break;
                    case 12:
                        clickListener.onInfoClicked(view);
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Method that binds and loads Edit text to view holder
     *
     * @param holder   - Holder
     * @param position - Position
     */

    public final void bindEditText(final RecyclerView.ViewHolder holder, final int position) {
        EditTextViewHolder viewHolder = (EditTextViewHolder) holder;
        viewHolder.binding.leftElement.setTitleText(titles.get(position));
        viewHolder.binding.leftElement.setCountValue(icons.get(position));

        // Rows 16 and 17 share this holder type and may reuse each other's holder, so each branch
        // installs its own focus and editor listeners, replacing whatever the previous binding
        // left.
        if (position == 16) {
            viewHolder.binding.editText.setContentDescription("firstName");
            viewHolder.binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // When the field loses focus with blank text, it shows the localized
                    // required-name error. Whitespace counts as blank because of trim.
                    if (!hasFocus && viewHolder.binding.editText.getText().toString().trim().length() <= 0) {
                        viewHolder.binding.editText.setError(activity.getString(R.string.firstNameNotEmpty), ContextCompat.getDrawable(activity, R.drawable.text_alert_icon));
                    }
                }
            });
            viewHolder.binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // The listener returns true for Done even when the text is blank, so the
                    // keyboard action is consumed and the error stays visible. A non-blank name is
                    // passed to onNameChanged.
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (textView.getText().toString().trim().length() > 0) {
                            clickListener.onNameChanged(textView);
                        } else {
                            viewHolder.binding.editText.setError(activity.getString(R.string.firstNameNotEmpty), ContextCompat.getDrawable(activity, R.drawable.text_alert_icon));
                        }
                        handled = true;
                    }
                    return handled;
                }
            });
            // With local preferences, an empty name sets "". In the Parse branch, a missing name
            // leaves the text unchanged.
            if (useLocalPrefs) {
                viewHolder.binding.editText.setText(PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, ""));
            } else {
                if (currentUser != null) {
                    if (currentUser.getString("firstName") != null && !currentUser.getString("firstName").isEmpty())
                        viewHolder.binding.editText.setText(currentUser.getString("firstName"));
                }
            }
        } else if (position == 17) {
            // The no-op focus listener replaces any first-name validation left on a recycled
            // holder, so the last name is never flagged as required.
            viewHolder.binding.editText.setContentDescription("lastName");
            // The empty body is what clears a previous listener; removing this call would let the
            // first-name check run on the last-name field.
            viewHolder.binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                }
            });
            viewHolder.binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        // Done always reaches onDoneClicked, even with empty text, because the
                        // last name is not validated.
                        clickListener.onDoneClicked(textView);
                        handled = true;
                    }
                    return handled;
                }
            });
            if (useLocalPrefs) {
                viewHolder.binding.editText.setText(PreferencesManager.INSTANCE.getString(StringPreferencesKey.LAST_NAME, ""));
            } else {
                // In the Parse branch, a missing last name clears the field. With no user at all,
                // the text is left untouched.
                if (currentUser != null) {
                    if (currentUser.getString("lastName") != null && !currentUser.getString("lastName").isEmpty())
                        viewHolder.binding.editText.setText(currentUser.getString("lastName"));
                    else
                        viewHolder.binding.editText.setText("");
                }
            }
        }
    }

    /**
     * Method that binds and loads the View holder
     *
     * @param holder   - Holder
     * @param position - Position
     */
    public final void bindRelationDropDown(final RecyclerView.ViewHolder holder, final int position) {
        DropDownViewHolder viewHolder = (DropDownViewHolder) holder;
        viewHolder.binding.leftElement.setTitleText(titles.get(position));
        viewHolder.binding.leftElement.setCountValue(icons.get(position));

        // Position 18 is the user's age and position 19 the relationship, and both use the shared
        // dropdown layout.
        if (position == 18) {
            String[] relationAges = activity.getResources().getStringArray(R.array.age);
            // The age row goes through bindAgeDropDown, which also installs its own change
            // listener.
            bindAgeDropDown(relationAges, StringPreferencesKey.USER_AGE, viewHolder.binding);
        } else if (position == 19) {
            String[] relations = activity.getResources().getStringArray(R.array.relations);
            setupDropDownSpinner("relationBaby", relations, holder);
            String currentRelation = getRelationshipLabel();
            // There is no break, so the last matching entry wins. If nothing matches, the spinner
            // keeps whatever selection it already had.
            for (int i = 0; i < relations.length; i++) {
                if (currentRelation.equalsIgnoreCase(relations[i])) {
                    viewHolder.binding.spinner.setSelection(i);
                }
            }
            // The listener is attached after the selection is set, so the starting position it
            // records is the bound one.
            bindRelationshipListener("relationship", holder, relations);
        }
    }

    public final void bindRelationshipListener(String relationship, final RecyclerView.ViewHolder holder, final String[] array) {
        // Records the current position, because Android spinners also report programmatic
        // selections to their listener. For example, if the spinner starts at 2, a later report of
        // 2 is ignored, while a user pick of 4 calls onDateSelected with array[4].
        final int[] gender = {((DropDownViewHolder) holder).binding.spinner.getSelectedItemPosition()};
        ((DropDownViewHolder) holder).binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The callback is forwarded only for the "relationship" tag, and only when the
                // position has changed.
                if (gender[0] != position && relationship.equalsIgnoreCase("relationship")) {
                    clickListener.onDateSelected(array[position]);
                }
                gender[0] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Method that binds Menu label
     *
     * @param holder   - Holder
     * @param position - Position
     */
    public final void bindMenuLabel(final RecyclerView.ViewHolder holder, final int position) {

        // The divider is reset to visible on every bind because label holders are recycled between
        // positions 1, 13, 15 and 21.
        MenuLabelHolder viewHolder = (MenuLabelHolder) holder;
        viewHolder.binding.setLabel(titles.get(position));

        // The first label hides its divider
        viewHolder.binding.divider.setVisibility(View.VISIBLE);
        // Only the label at position 1 hides its divider.
        if (position == 1) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * @param holder - Holder
     */
    public final void setupDropDownSpinner(String strings, String[] stringArray, RecyclerView.ViewHolder holder) {
        // Assumes the holder is a DropDownViewHolder.
        DropDownViewHolder viewHolder = (DropDownViewHolder) holder;
        // The first argument is used as the spinner's prompt.
        viewHolder.binding.spinner.setPrompt(strings);
        // The adapter is built straight from the array, so spinner positions equal array indexes,
        // which the listeners rely on when they look up the chosen text.
        viewHolder.binding.spinner.setAdapter(new SpinnerAdapter(activity, R.layout.custom_spinner, stringArray));
    }

    /**
     * ViewHolder for regular menu rows
     */
    public class RegularViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for a plain title-and-icon row, whose click is wired in bindRegularRow.
         */
        public ListitemRegularBinding binding;

        public RegularViewHolder(ListitemRegularBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
        }
    }

    /**
     * ViewHolder for user preferences
     */
    public class EditTextViewHolder extends RecyclerView.ViewHolder {

        public ListitemEdittextBinding binding;

        public EditTextViewHolder(ListitemEdittextBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;

        }
    }

    /**
     * ViewHolder for header
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the top row, which holds the avatar, the first name and the sign-in texts.
         */
        public ListitemProfileHeaderBinding binding;

        /**
         * Login visibility and click listeners are applied here, once per holder. Later binds of
         * position 0 only refresh the first name.
         */
        public HeaderViewHolder(ListitemProfileHeaderBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
            // The login state is read when the holder is created; a change afterwards shows up
            // only when the holder is recreated.
            bindLoginState();
            bindClickListeners();
        }

        /**
         * The avatar view is cast to ImageView, so the layout's avatarView must be an ImageView or
         * a click would throw.
         */
        public final void bindClickListeners() {
            binding.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the avatar view itself.
                    clickListener.onImageLoaded((ImageView) view);
                }
            });
            binding.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onLoginClicked(view);
                    // USER_SIGNING_IN is set after the listener call, so the listener sees the
                    // flag's previous value.
                    PreferencesManager.INSTANCE.setBoolean(BooleanPreferencesKey.USER_SIGNING_IN, true);
                }
            });
            binding.subtitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onLinkClicked(view);
                    PreferencesManager.INSTANCE.setBoolean(BooleanPreferencesKey.USER_SIGNING_IN, true);
                }
            });
        }

        /**
         * Both the title and subtitle texts are shown when the user is neither logged in nor
         * signed up. When logged in or signed up, they are shown only for login type 4.
         */
        public final void bindLoginState() {
            boolean isLoggedIn = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN, false);
            boolean isSignedUp = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_SIGNED_UP, false);

            // Both flags default to false when the preferences hold nothing.
            if (!isLoggedIn && !isSignedUp) {
                binding.subtitleView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                // A missing login type defaults to -1, which hides both texts.
                int loginType = PreferencesManager.INSTANCE.getInt(IntPreferencesKey.LOGIN_TYPE, -1);
                if (loginType == 4) {
                    binding.subtitleView.setVisibility(View.VISIBLE);
                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    binding.subtitleView.setVisibility(View.GONE);
                    binding.titleView.setVisibility(View.GONE);
                }
            }
            // Runs on every branch so the activity can load the avatar into this view.
            activity.attachImageView(binding.avatarView);
        }
    }

    /**
     * ViewHolder for menu labels
     */
    public class MenuLabelHolder extends RecyclerView.ViewHolder {

        public ListitemMenuLabelBinding binding;

        public MenuLabelHolder(ListitemMenuLabelBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
        }
    }

    /**
     * Holder for the single pregnancy-details row at position 14. All of its content is set in
     * bindPregnancySection.
     */
    public class PregnancySectionViewHolder extends RecyclerView.ViewHolder {

        public ListitemPregnancyBinding binding;

        public PregnancySectionViewHolder(ListitemPregnancyBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
        }
    }

    /**
     * Fills the pregnancy block at position 14: gender, baby name, due date, due-date calculator,
     * show week, first child, pregnancy loss, baby born and date of birth. Its titles and icons
     * come from fixed resources, not from the titles and icons lists.
     */
    public final void bindPregnancySection(final RecyclerView.ViewHolder holder, final int position) {
        final PregnancySectionViewHolder pregnancyViewHolder = (PregnancySectionViewHolder) holder;

        final ListitemPregnancyBinding binding = pregnancyViewHolder.binding;

        // binding and binding1 refer to the same binding object.
        ListitemPregnancyBinding binding1 = pregnancyViewHolder.binding;
        // This value is passed as getBabyNameText's isLoggedIn argument, which selects the local
        // preference source.
        boolean isLoggedIn = useLocalPrefs;

        binding1.babyGenderElement.leftElement.setTitleText(activity.getString(R.string.baby_gender));
        binding1.babyNameElement.leftElement.setTitleText(activity.getString(R.string.baby_name));
        binding1.dueDateElement.leftElement.setTitleText(activity.getString(R.string.dueDate));
        binding1.dueDateCalculatorElement.leftElement.setTitleText(activity.getString(R.string.due_date_calculator));
        binding1.firstChildElement.leftElement.setTitleText(activity.getString(R.string.first_child));
        binding1.showWeekElement.leftElement.setTitleText(activity.getString(R.string.showWeek));
        binding1.pregnancyLossElement.leftElement.setTitleText(activity.getString(R.string.pregnancy_loss));
        binding1.babyBornElement.leftElement.setTitleText(activity.getString(R.string.babyAlreadyBorn));
        binding1.dateOfBirthElement.leftElement.setTitleText(activity.getString(R.string.dateOfBirth));

        binding1.babyGenderElement.leftElement.setCountValue(R.drawable.profile_baby_gender);
        binding1.babyNameElement.leftElement.setCountValue(R.drawable.profile_baby_name);
        binding1.dueDateElement.leftElement.setCountValue(R.drawable.profile_due_date);
        binding1.dueDateCalculatorElement.leftElement.setCountValue(R.drawable.profile_due_date_calculator);
        binding1.firstChildElement.leftElement.setCountValue(R.drawable.ic_first_child);
        binding1.showWeekElement.leftElement.setCountValue(R.drawable.profile_show_week);
        binding1.pregnancyLossElement.leftElement.setCountValue(R.drawable.blue_circle_background);
        binding1.babyBornElement.leftElement.setCountValue(R.drawable.profile_baby_born);
        binding1.dateOfBirthElement.leftElement.setCountValue(R.drawable.profile_date_of_birth);

        // This single flag drives the baby name, the gender label, both switch states and whether
        // the date-of-birth row is shown.
        boolean isBornSwitchON = PregnancyAppUtils.isBabyBorn(activity);


        // When the locale string contains "_in", the gender row is hidden and the localized
        // unknown label is stored as the gender. No adapter or listener is set in that case.
        String deviceCountry = CommonUtilsKt.getLocaleString(activity);
        if (deviceCountry.contains("_in")) {
            binding1.babyGenderElement.rowLayout.setVisibility(View.GONE);
            PreferencesManager.INSTANCE.setString(StringPreferencesKey.BABY_GENDER, activity.getString(R.string.babygenderunknown));
        } else {
            // The spinner selection is matched by text against getBabyGenderLabel, so that
            // method's labels must equal entries in this array.
            String[] genders = activity.getResources().getStringArray(R.array.babygenders);
            binding1.babyGenderElement.spinner.setAdapter(new SpinnerAdapter(activity, R.layout.custom_spinner, genders));

            // The label is computed once here and compared with every entry of the array.
            String currentGender = getBabyGenderLabel(isBornSwitchON);
            for (int i = 0; i < genders.length; i++) {
                if (currentGender.equalsIgnoreCase(genders[i])) {
                    binding1.babyGenderElement.spinner.setSelection(i);
                }
            }

            // The position is recorded only when an item is selected; otherwise the shared field
            // keeps its previous value.
            if (binding1.babyGenderElement.spinner.getSelectedItem() != null)
                babyGenderPositions[0] = binding1.babyGenderElement.spinner.getSelectedItemPosition();

            binding1.babyGenderElement.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, final int selectedItem, long id) {
                    // Only a real change is reported. For example, if the spinner starts at 1 and
                    // then reports 1, nothing happens; a user pick of 2 calls onTitleSelected with
                    // the entry at index 2.
                    if (babyGenderPositions[0] != selectedItem) {
                        clickListener.onTitleSelected(genders[selectedItem]);
                    }
                    babyGenderPositions[0] = selectedItem;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        }

        // Pressing Done in the baby-name field sends the field to onBabyNameDone.
        EditText editText = binding1.babyNameElement.editText;
        editText.setContentDescription("Baby name");
        editText.setOnEditorActionListener(((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickListener.onBabyNameDone(v);
                handled = true;
            }
            return handled;
        }));
        // The baby-name text is recomputed on every bind and is empty whenever the baby is marked
        // born.
        editText.setText(getBabyNameText(isBornSwitchON, isLoggedIn, dataManager, PreferencesManager.INSTANCE));

        // The due-date row passes its title and the four related switches to the listener, so the
        // listener can update them together.
        final View dueDateView = binding.dueDateElement.getRoot();
        dueDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.updateSwitchState(binding.dueDateElement.getTitleText(), binding.dueDateElement.switchView, binding.dateOfBirthElement.switchView, binding.babyBornElement.switchView, binding.pregnancyLossElement.switchView);
            }
        });
        // The title is cleared first so a recycled binding never shows a stale date.
        binding1.dueDateElement.setTitleText("");

        // The due date is shown only when IS_DUE_DATE is "Yes" and the pregnancy has not ended. If
        // CONST_DUE_DATE is missing, the current time string is parsed instead.
        if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.IS_DUE_DATE, "").equals("Yes") && !PregnancyAppUtils.hasPregnancyEnded(activity)) {
            binding1.dueDateElement.setTitleText(DateTimeUtils.formatDate(PregnancyAppUtils.parseTimestamp(PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, "" + System.currentTimeMillis()))));
        }

        final View dueDateCalculator = binding.dueDateCalculatorElement.getRoot();
        dueDateCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onDueDateCalculatorClicked(view);
            }
        });


        // Built from the weekSelection array, so getWeekSettingText's localized labels must match
        // its entries.
        final String[] weeks = activity.getResources().getStringArray(R.array.weekSelection);

        binding1.showWeekElement.spinner.setAdapter(new SpinnerAdapter(activity, R.layout.custom_spinner, weeks));
        // The loop has no break, so the last matching entry wins; with no match, the spinner keeps
        // its current selection.
        String currentWeek = getWeekSettingText();
        for (int i = 0; i < weeks.length; i++) {
            if (currentWeek.equalsIgnoreCase(weeks[i])) {
                binding1.showWeekElement.spinner.setSelection(i);
            }
        }

        // The same record-then-compare guard as the gender spinner, using weekPositions.
        if (binding1.showWeekElement.spinner.getSelectedItem() != null)
            weekPositions[0] = binding1.showWeekElement.spinner.getSelectedItemPosition();
        binding1.showWeekElement.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int selectedItem, long id) {
                if (weekPositions[0] != selectedItem) {
                    clickListener.onShowWeekSelected(weeks[selectedItem]);
                }
                weekPositions[0] = selectedItem;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The first-child row reuses the age dropdown logic with the IS_FIRST_CHILD key, so its
        // stored value is mapped to the Yes and No positions.
        String[] firstChildArray = activity.getResources().getStringArray(R.array.isFirstChild);
        bindAgeDropDown(firstChildArray, StringPreferencesKey.IS_FIRST_CHILD, binding1.firstChildElement);


        // Working through the branches, the pregnancy-loss switch ends up checked exactly when
        // isBornSwitchON is true. The state is set before this bind attaches its listener.
        if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.IS_DUE_DATE, "").equals("Yes") && !isBornSwitchON) {
            binding1.pregnancyLossElement.switchView.setChecked(false);
        } else if (!isBornSwitchON && getPrevDueDateMillis() != 0) {
            binding1.pregnancyLossElement.switchView.setChecked(false);
        } else if (isBornSwitchON) {
            // Switch for already born is ON.
            binding1.pregnancyLossElement.switchView.setChecked(true);
        } else {
            binding1.pregnancyLossElement.switchView.setChecked(false);
        }

        // If the gender spinner has no selection, the unknown label is passed instead. That
        // happens when the gender row was hidden for the "_in" locale. The week spinner's
        // selection is read with no such fallback.
        binding1.pregnancyLossElement.switchView.setOnCheckedChangeListener((compoundButton, b) -> {
            clickListener.onSwitchToggled(
                compoundButton,
                pregnancyViewHolder.binding.babyBornElement.switchView,
                b,
                binding.dueDateElement.switchView,
                pregnancyViewHolder.binding.babyGenderElement.spinner.getSelectedItem() != null ? pregnancyViewHolder.binding.babyGenderElement.spinner.getSelectedItem().toString() : activity.getString(R.string.babygenderunknown),
                pregnancyViewHolder.binding.showWeekElement.spinner.getSelectedItem().toString());
        });

        // The baby-born switch is checked only when the baby is not marked born and a previous due
        // date is stored, unless IS_DUE_DATE is "Yes" and the pregnancy has not ended. For
        // example, with no due date flag, not born and a stored previous due date of 100 seconds,
        // it is checked.
        if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.IS_DUE_DATE, "").equals("Yes") && !PregnancyAppUtils.hasPregnancyEnded(activity)) {
            binding1.babyBornElement.switchView.setChecked(false);
        } else if (!isBornSwitchON && getPrevDueDateMillis() != 0) {
            binding1.babyBornElement.switchView.setChecked(true);
        } else if (isBornSwitchON) {
            binding1.babyBornElement.switchView.setChecked(false);
        } else {
            binding1.babyBornElement.switchView.setChecked(false);
        }
        // Unlike the loss switch listener, this reads the gender selection with no fallback for an
        // empty gender spinner.
        binding1.babyBornElement.switchView.setOnCheckedChangeListener((compoundButton, b) -> {
            clickListener.onToggleRowChanged(
                compoundButton,
                pregnancyViewHolder.binding.pregnancyLossElement.switchView,
                b,
                pregnancyViewHolder.binding.dueDateElement.switchView,
                pregnancyViewHolder.binding.dateOfBirthElement.switchView,
                pregnancyViewHolder.binding.babyGenderElement.spinner.getSelectedItem().toString(),
                pregnancyViewHolder.binding.showWeekElement.spinner.getSelectedItem().toString());
        });

        // The due-date title follows the same rule as earlier, applied to the same binding.
        binding.dueDateElement.setTitleText("");
        if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.IS_DUE_DATE, "").equals("Yes") && !PregnancyAppUtils.hasPregnancyEnded(activity)) {
            binding.dueDateElement.setTitleText(DateTimeUtils.formatDate(PregnancyAppUtils.parseTimestamp(PreferencesManager.INSTANCE.getString(StringPreferencesKey.CONST_DUE_DATE, "" + System.currentTimeMillis()))));
        }

        // Starts the date-of-birth title at the localized "select" text before deciding whether
        // the row is shown.
        binding.dateOfBirthElement.setTitleText(activity.getResources().getString(R.string.select));
        View datePickerRow = binding.dateOfBirthElement.getRoot();
        datePickerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.updateToggleState(binding.dateOfBirthElement.getTitleText(), binding.dueDateElement.switchView, binding.dateOfBirthElement.switchView, binding.babyBornElement.switchView, binding.pregnancyLossElement.switchView);
            }
        });
        // Uses the same condition that checks the baby-born switch, except for the due-date
        // branch. When the row is shown, its title comes from getDateOfBirthText.
        if (!isBornSwitchON && getPrevDueDateMillis() != 0) {

            datePickerRow.setVisibility(View.VISIBLE);
            binding.dateOfBirthElement.setTitleText(PregnancyAppUtils.getDateOfBirthText(datePickerRow.getContext()));
        } else {
            datePickerRow.setVisibility(View.GONE);
        }
    }

    /**
     * Holder shared by the age and relationship rows at positions 18 and 19.
     */
    public class DropDownViewHolder extends RecyclerView.ViewHolder {

        public ListitemWithDropdownBinding binding;

        public DropDownViewHolder(ListitemWithDropdownBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
            // The keyboard-hiding listener is attached once per holder, so it survives rebinding
            // between the two dropdown rows.
            binding.spinner.setOnTouchListener(hideKeyboardListener);
        }
    }

    public class NewsSectionViewHolder extends RecyclerView.ViewHolder {

        public ListitemWithSwitchNewsBinding binding;

        public NewsSectionViewHolder(ListitemWithSwitchNewsBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
        }
    }


    /**
     * Holder for the footer at position 25. Its texts and click listener are set once, in its
     * constructor.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {



        public ListitemProfileFooterBinding binding;

        /**
         * bindLastUpdated and bindSettingsClick run here, not in onBindViewHolder, so footer text
         * changes appear only when the holder is recreated.
         */
        public FooterViewHolder(ListitemProfileFooterBinding viewModel) {
            super(viewModel.getRoot());
            binding = viewModel;
            bindLastUpdated();
            bindSettingsClick();
        }

        /**
         * Footer text is filled only for logged-in or signed-up users; other users keep whatever
         * the layout provides.
         */
        public final void bindLastUpdated() {
            boolean isLoggedIn = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_LOGGED_IN, false);
            boolean isSignedUp = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_SIGNED_UP, false);

            // The subtitle shows the logged-in user's text from PregnancyAppUtils.
            if (isLoggedIn || isSignedUp) {
                binding.setFooterSubtitle(PregnancyAppUtils.getLoggedInUserText(activity));

                // The last-update line is added only when DB_LAST_UPDATED is non-empty.
                if (PreferencesManager.INSTANCE.getString(StringPreferencesKey.DB_LAST_UPDATED, "").length() > 0) {
                    // The stored value must be a decimal count of milliseconds; Long.parseLong
                    // throws NumberFormatException for anything else.
                    long milliSecond = Long.parseLong(PreferencesManager.INSTANCE.getString(StringPreferencesKey.DB_LAST_UPDATED, ""));

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(milliSecond);
                    binding.setFooterTitle(activity.getResources().getString(R.string.lastUpdate) + " " + DateTimeUtils.formatDateTime(calendar, null, activity));
                }
            }

        }

        /**
         * The footer's editText is treated as a button, and a click goes to onEditClicked.
         */
        public final void bindSettingsClick() {

            binding.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onEditClicked(view);
                }
            });

        }
    }



    /**
     * Shared by the age row and the first-child row. It loads the stored value, selects the
     * matching position, records it, and saves only selections that change.
     */
    public final void bindAgeDropDown(final String[] strings, final StringPreferencesKey key, final ListitemWithDropdownBinding binding) {

        // Reads the stored value from preferences or from the Parse user, trimmed, with "" when
        // missing.
        String ageString = getStoredString(key);
        binding.spinner.setAdapter(new SpinnerAdapter(activity, R.layout.custom_spinner, strings));

        // The selection routine is chosen by comparing key names, not enum identity. A key
        // matching neither name leaves the spinner at its default selection.
        if (key.getKeyName().equalsIgnoreCase("userAge")) {
            selectAgeOption(strings, binding, ageString);
        }
        if (key.getKeyName().equalsIgnoreCase("isFirstChild")) {
            selectYesNoOption(binding, ageString);
        }

        // Writes the shared agePosition field, so after the pregnancy block binds it holds the
        // first-child position.
        if (binding.spinner.getSelectedItem() != null)
            agePosition = binding.spinner.getSelectedItemPosition();
        // lastPosition is local to this binding, so each dropdown keeps its own guard.
        final int[] lastPosition = {binding.spinner.getSelectedItemPosition()};

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int selectedItem, long id) {
                // Ignores repeated reports of the same position, including the initial report
                // Android spinners make after a programmatic selection.
                if (lastPosition[0] == selectedItem) {
                    return;
                }
                lastPosition[0] = selectedItem;
                // Choosing the localized "select" entry stores "". Any other entry goes to
                // saveDropDownSelection. For example, a first-child pick at position 2 stores
                // "No".
                if (!strings[selectedItem].equalsIgnoreCase(activity.getResources().getString(R.string.select))) {
                    saveDropDownSelection(key, selectedItem, strings);
                } else {
                    clickListener.savePreference(key, "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Fills the marketing-news row at position 20 from titles and icons, and shows or collapses it
     * depending on the opt-in flag.
     */
    public final void bindNewsSection(final RecyclerView.ViewHolder holder, final int position, boolean crmOptIn) {
        final NewsSectionViewHolder newsSectionViewHolder = (NewsSectionViewHolder) holder;
        newsSectionViewHolder.binding.newsTitleItem.setTitleText(titles.get(position));
        newsSectionViewHolder.binding.newsTitleItem.setCountValue(icons.get(position));

        // The row is visible only when the user has opted in and isCrmAvailable is true. In that
        // case the switch is checked and the row wraps its content.
        if (crmOptIn && PregnancyAppDelegate.isCrmAvailable()) {
            newsSectionViewHolder.binding.constraintLayout.setVisibility(View.VISIBLE);
            newsSectionViewHolder.binding.switchView.setChecked(true);
            newsSectionViewHolder.binding.constraintLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Otherwise the row is hidden and given 0 by 0 layout params, so the RecyclerView
            // leaves no blank space for it.
            newsSectionViewHolder.binding.constraintLayout.getRootView().setVisibility(View.GONE);
            newsSectionViewHolder.binding.constraintLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        // The info icon opens WhatItMeansCRMActivity with the extra "from_profile_screen" set to
        // "profile".
        newsSectionViewHolder.binding.imageView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WhatItMeansCRMActivity.class);
            intent.putExtra("from_profile_screen", "profile");
            activity.startActivity(intent);
        });

        // Any click on the switch opens the opt-out dialog. The click has already unchecked the
        // switch, which the dialog restores if the user declines.
        newsSectionViewHolder.binding.switchView.setOnClickListener(view -> {
            showUnsubscribeDialog(holder);
        });
    }

    /**
     * Asks the user to confirm the opt-out. Confirming updates the user and hides the row;
     * declining or pressing Back re-checks the switch.
     */
    public final void showUnsubscribeDialog(RecyclerView.ViewHolder holder) {

        // The dialog is stored in the field before it is shown, because all three lambdas dismiss
        // it through that field.
        unsubscribeDialog = AlertDialogFragment.newInstance(activity, null, activity.getResources().getString(R.string.crm_unsubscribe_alert), activity.getResources().getString(R.string.yes),
                (dialog, id) -> {
                    // Confirming sets optInMK to false, removes the opt-in date and text keys, and
                    // saves the user in the background.
                    unsubscribeDialog.dismiss();
                    // User clicked OK button
                    currentUser.put("optInMK", false);
                    currentUser.remove("optInDateMK");
                    currentUser.remove("optInTextMK");
                    // saveInBackground does not block, so the row is hidden and the event is
                    // logged before the save finishes.
                    currentUser.saveInBackground();
                    ((NewsSectionViewHolder) holder).binding.getRoot().setVisibility(View.GONE);
                    DPAnalytics.getInstance().logEvent("Profile", "Disallowed", "Type", "CRM");
                }, activity.getResources().getString(R.string.no),
                (dialog, id) -> {
                    // Declining re-checks the switch, undoing the toggle caused by the click that
                    // opened the dialog.
                    unsubscribeDialog.dismiss();
                    // User clicked Cancel button
                    ((NewsSectionViewHolder) holder).binding.switchView.setChecked(true);
                }, (dialog, keyCode, event) -> {
                    // Only the Back key's ACTION_UP is handled, and returning true consumes it.
                    // Other keys return false and go through normal handling.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        unsubscribeDialog.dismiss();
                        ((NewsSectionViewHolder) holder).binding.switchView.setChecked(true);
                        return true;
                    }
                    return false;
                });

        // The dialog is shown through the activity's support fragment manager, with the activity's
        // simple class name as the tag.
        if (null != activity) {
            unsubscribeDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
        }
    }

    /**
     * The first-child row stores English "Yes" or "No" whatever the displayed text, while the age
     * row stores the array entry itself. Other keys save nothing.
     */
    public final void saveDropDownSelection(StringPreferencesKey key, int selectedItem, String[] strings) {
        if (key.getKeyName().equalsIgnoreCase("isFirstChild")) {
            clickListener.savePreference(key, yesNoForPosition(selectedItem));
        }
        if (key.getKeyName().equalsIgnoreCase("userAge")) {
            clickListener.savePreference(key, strings[selectedItem]);
        }
    }

    /**
     * Empty selects position 0. "Under 21" selects position 1 directly, whatever the localized
     * array holds there.
     */
    public final void selectAgeOption(String[] strings, ListitemWithDropdownBinding binding, String ageString) {
        // An empty value comes from getStoredString when nothing is stored.
        if (ageString.isEmpty()) {
            binding.spinner.setSelection(0);
        } else if ("Under 21".equalsIgnoreCase(ageString)) {
            binding.spinner.setSelection(1);
        } else {
            // Otherwise the first entry matching case-insensitively is selected. With no match,
            // the spinner keeps its current selection.
            for (int i = 0; i < strings.length; i++) {
                if (ageString.equalsIgnoreCase(strings[i])) {
                    binding.spinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Maps the stored English tokens to fixed positions: empty 0, "Yes" 1, "No" 2. This mirrors
     * yesNoForPosition. Any other value leaves the selection unchanged.
     */
    public final void selectYesNoOption(ListitemWithDropdownBinding binding, String ageString) {
        if (ageString.isEmpty()) {
            binding.spinner.setSelection(0);
        } else if ("Yes".equalsIgnoreCase(ageString)) {
            binding.spinner.setSelection(1);
        } else if ("No".equalsIgnoreCase(ageString)) {
            binding.spinner.setSelection(2);
        }
    }

    /**
     * Returns the trimmed stored value for the key, or "" when nothing is stored.
     */
    public final String getStoredString(StringPreferencesKey key) {
        String ageString = "";
        // The local-or-remote choice is evaluated on each call.
        if (CommonUtilsKt.useLocalPreferences()) {
            ageString = PreferencesManager.INSTANCE.getString(key, "");
        } else {
            // The Parse key comes from getParseKey. Non-string values are turned into text with
            // toString, so a numeric age becomes its decimal digits.
            if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().get(CommonUtilsKt.getParseKey(key)) != null) {
                ageString = ParseUser.getCurrentUser().get(CommonUtilsKt.getParseKey(key)).toString();
            }
        }
        // Trimming makes padded values such as " Yes " match the comparisons in selectYesNoOption
        // and selectAgeOption.
        ageString = ageString.trim();
        return ageString;
    }

    /**
     * Position 1 gives "Yes" and every other position gives "No".
     */
    public final String yesNoForPosition(int selectedItem) {
        String yesNoString = "No";
        if (selectedItem == 1) {
            yesNoString = "Yes";
        }
        return yesNoString;
    }

    /**
     * Fixed layout: 0 header; 1, 13, 15 and 21 labels; 14 pregnancy block; 16 and 17 name fields;
     * 18 and 19 dropdowns; 20 news; 22 to 24 data rows; 25 footer. Every other position, including
     * 2 to 12, is a regular row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 13 || position == 15 || position == 21) {
            return 1;
        } else if (position == 14) {
            return 11;
        } else if (position == 20) {
            return 8;
        } else if (position == 18 || position == 19) {
            return 3;
        } else if (position == 16 || position == 17) {
            return 5;
        } else if (position == 22 || position == 23 || position == 24) {
            return 9;
        } else if (position == 25) {
            return 10;
        } else {
            return 7;
        }
    }


    /**
     * Method that bind the data section view holder
     *
     * @param holder   - Holder
     * @param position - Position
     */
    public final void bindDataSection(final RecyclerView.ViewHolder holder, final int position) {
        // Data rows take their title and icon from the shared lists, like the other positional
        // rows.
        DataSectionViewHolder dataSectionViewHolder = (DataSectionViewHolder) holder;
        dataSectionViewHolder.getBinding().setTitleText(titles.get(position));
        dataSectionViewHolder.getBinding().setCountValue(icons.get(position));
        bindDataSectionClicks(dataSectionViewHolder, position);
    }

    /**
     * Method that binds the data section clicks
     *
     * @param dataSectionViewHolder - DataSectionViewHolder
     * @param position              - Position
     */
    public final void bindDataSectionClicks(DataSectionViewHolder dataSectionViewHolder, int position) {
        // Only positions 22, 23 and 24 map to a data callback; any other position bound here gives
        // a click that does nothing.
        View dataView = dataSectionViewHolder.getBinding().getRoot();
        dataView.setOnClickListener(view -> {
            // The position is the one captured at bind time.
            switch (position) {
                case 22:
                    clickListener.onFirstDataClicked();
                    break;
                case 23:
                    clickListener.onSecondDataClicked();
                    break;
                case 24:
                    clickListener.onThirdDataClicked();
                    break;
            }

        });
    }


    @Override
    public int getItemCount() {
        // With local preferences, the last title is left out. For example, 26 titles give 25 rows
        // (positions 0 to 24), so the footer at position 25 is never shown.
        if (CommonUtilsKt.useLocalPreferences()) {
            return titles.size() - 1;
        } else {
            return titles.size();
        }
    }
}
