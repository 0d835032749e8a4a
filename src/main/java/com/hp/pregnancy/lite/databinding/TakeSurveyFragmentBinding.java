/*
 * Abstract binding for take_survey_fragment that holds ten views as final fields and one bindable
 * click listener. A subclass supplies the listener's setter. Callers set the listener through
 * setClickListener and read it back through getClickListener. inflate lets DataBindingUtil build
 * the concrete class.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Survey invitation: the take-survey button, the close image and the price text share one click
 * listener.
 */
public abstract class TakeSurveyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imgPregnancyLogo;

    @NonNull
    public final ImageView imgSurvey;

    @NonNull
    public final ConstraintLayout mainSurveyConstraint;

    @NonNull
    public final TextView pleaseTakeSurvey;

    @NonNull
    public final TextView surveyConsentText;

    @NonNull
    public final TextView surveyPrivacyLink;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View viewSurvey;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Views are stored exactly as passed, so the parameter order must match the subclass's super
     * call.
     */
    public TakeSurveyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ImageView imageView1, ImageView imgPregnancyLogo, ImageView imgSurvey,
            ConstraintLayout mainSurveyConstraint, TextView pleaseTakeSurvey, TextView surveyConsentText,
            TextView surveyPrivacyLink, TextView priceText, View viewSurvey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView1 = imageView1;
        this.imgPregnancyLogo = imgPregnancyLogo;
        this.imgSurvey = imgSurvey;
        this.mainSurveyConstraint = mainSurveyConstraint;
        this.pleaseTakeSurvey = pleaseTakeSurvey;
        this.surveyConsentText = surveyConsentText;
        this.surveyPrivacyLink = surveyPrivacyLink;
        this.priceText = priceText;
        this.viewSurvey = viewSurvey;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the field as it is now, which is null until a listener is stored.
        return mClickListener;
    }

    @NonNull
    public static TakeSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only this three-argument form exists here. DataBindingUtil picks the concrete binding
        // for take_survey_fragment, and the return type fixes the cast.
        return DataBindingUtil.inflate(inflater, R.layout.take_survey_fragment, root, attachToRoot);
    }
}
