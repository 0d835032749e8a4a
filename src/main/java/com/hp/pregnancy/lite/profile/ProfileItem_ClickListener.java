/*
 * Declares the callbacks that profile views call into: date and title selection; binding of
 * header, subtitle, due-date and image views; clicks on buttons and rows; toggle changes; name
 * edits; and saving a string preference. It extends IDataCenterProfile, so implementers must also
 * provide that interface's methods. No behaviour is defined here.
 */
package com.hp.pregnancy.lite.profile;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.datacenter.IDataCenterProfile;

public interface ProfileItem_ClickListener extends IDataCenterProfile {
    void onDateSelected(String date);

    void onTitleSelected(String title);

    void bindHeaderView(TextView view);

    void bindSubtitleView(TextView view);

    void setDueDateText(TextView dueDateText);

    void onImageLoaded(ImageView imageView);

    void onInfoClicked(View view);

    void onNextClicked(View view);

    void onPreviousClicked(View view);

    void onSettingsClicked(View view);

    /**
     * Takes two buttons, the new checked state, a title view and the two texts for the yes and no
     * states.
     */
    void onSwitchToggled(CompoundButton compoundButton, CompoundButton compoundButton1, boolean isChecked, TextView title, String yesText, String noText);

    /**
     * Takes the same parameter types as updateSwitchState below, but lists the two switches in the
     * opposite order.
     */
    void updateToggleState(String iomode, TextView mTitle, TextView mSubTitleView, SwitchCompat toggle1, SwitchCompat toggle);

    void updateSwitchState(String iomode, TextView mTitle, TextView mSubTitleView, SwitchCompat toggle, SwitchCompat toggle1);

    void onRowClicked(View view);

    void onDefaultClicked(View view);

    void onPhotoClicked(View view);

    void onEditClicked(View view);

    void onCloseClicked(View view);

    void onDeleteClicked(View view);

    void onDoneClicked(View view);

    void onShareClicked(View v);

    void onCancelClicked(View v);

    void onSaveClicked(View view);

    /**
     * Like onSwitchToggled, but with an extra value view besides the title.
     */
    void onToggleRowChanged(CompoundButton compoundButton, CompoundButton compoundButton1, boolean isChecked, TextView title, TextView value, String yesText, String noText);

    void onNameChanged(String s);

    void onLinkClicked(View view);

    /**
     * Keys come from StringPreferencesKey, so only string preferences pass through here.
     */
    void savePreference(StringPreferencesKey key, String value);
}
