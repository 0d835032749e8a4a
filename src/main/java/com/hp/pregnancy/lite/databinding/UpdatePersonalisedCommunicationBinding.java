/*
 * Declares the view references and the three variables for a consent-update screen; the Impl
 * subclass supplies the setters. The constructor only stores the views it is given, and
 * executeBindings and the click handler in that subclass read the variable fields.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;
import com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent;
import com.hp.pregnancy.lite.personalisedConsent.UpdatePersonalisedConsent;

public abstract class UpdatePersonalisedCommunicationBinding extends ViewDataBinding {

  /**
   * Set by setRetargetingConsent in the subclass, which marks the body text for rebinding; when it
   * is null, the body text is bound to null.
   */
  public RetargetingConsent mRetargetingConsent;

  public PersonalisedConsentAdapter mConsentAdapter;

  public UpdatePersonalisedConsent mUpdatePersonalisedConsent;

  public final Button button;

  public final RecyclerView recyclerView;

  public final RobotoMediumTextView updateBodyText;

  public final RobotoMediumTextView headerText;

  /**
   * The subclass supplies the views already cast from its bindings array; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  public UpdatePersonalisedCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, RecyclerView recyclerView,
      RobotoMediumTextView updateBodyText, RobotoMediumTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.updateBodyText = updateBodyText;
    this.headerText = headerText;
  }

  public abstract void setRetargetingConsent(RetargetingConsent retargetingConsent);

  public abstract void setConsentAdapter(PersonalisedConsentAdapter consentAdapter);

  public abstract void setUpdatePersonalisedConsent(UpdatePersonalisedConsent updatePersonalisedConsent);
}
