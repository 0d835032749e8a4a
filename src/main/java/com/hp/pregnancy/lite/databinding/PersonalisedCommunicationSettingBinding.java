/*
 * Declares the views and variables of the personalised-consent settings layout: the action button,
 * the consent list and the header text, plus the adapter and setting values that a concrete
 * subclass binds to them. The view fields are fixed when the object is constructed. The two
 * abstract setters store adapter and setting; in the subclass shown, they also mark a dirty bit
 * and request a rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentSetting;

public abstract class PersonalisedCommunicationSettingBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView consentList;
    public final RobotoMediumTextView headerText;
    public PersonalisedConsentAdapter adapter;
    public PersonalisedConsentSetting setting;

    public PersonalisedCommunicationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                      , Button actionButton
                                                      , RecyclerView consentList
                                                      , RobotoMediumTextView headerText
    ) {
        // _localFieldCount is the number of observed local fields, and the subclass shown passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.consentList = consentList;
        this.headerText = headerText;
    }

    public abstract void setAdapter(PersonalisedConsentAdapter adapter);

    public abstract void setSetting(PersonalisedConsentSetting setting);

}
