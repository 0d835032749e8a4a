/*
 * Declares the view references and bound variables shared by the header bindings in this package.
 * Those views are a ConstraintLayout with a group, nine images, a back button, several text views,
 * a divider and an included buy-now binding. The constructor only stores the views it receives, in
 * parameter order, into public final fields. The subclasses below pick those views out of their
 * mapped binding arrays and implement setTitle and setScreen, which fill mTitle and mScreen. Code
 * holding this type can set the title and screen without knowing which subclass was inflated.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;

public abstract class UpgradePeriodScreenHeaderBinding extends ViewDataBinding {

    /**
     * Binding of the included buy-now layout; the subclasses register it as local field 0 so its
     * changes reach their onFieldChange.
     */
    @NonNull
    public final UpgradeBuyNowBinding includedBuyNow;

    /**
     * The subclasses give this group left and right margins as a unit.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final ImageView ninthImage;
    /**
     * The subclasses find this view by id rather than by binding tag, and attach no listener to
     * it.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RobotoRegularTextView regularTextOne;
    @NonNull
    public final RobotoMediumTextView mediumTextOne;
    @NonNull
    public final RobotoMediumTextView mediumTextTwo;
    @NonNull
    public final RobotoRegularTextView regularTextTwo;
    @NonNull
    public final RobotoMediumTextView mediumTextThree;
    @NonNull
    public final RobotoMediumTextView mediumTextFour;
    @NonNull
    public final RobotoMediumTextView mediumTextFive;
    @NonNull
    public final RobotoMediumTextView mediumTextSix;
    @NonNull
    public final RobotoMediumTextView mediumTextSeven;
    @NonNull
    public final RobotoRegularTextView regularTextThree;
    @NonNull
    public final RobotoRegularTextView titleText;
    /**
     * Filled from the constructor parameter view5.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Read by the subclasses' executeBindings and passed to titleText as is, null included.
     */
    public String mTitle;
    /**
     * Read at click time by the subclasses; while it is null, taps do nothing.
     */
    public UpgradeScreen mScreen;

    /**
     * Parameter order is fixed because the subclasses pass views by position. Swapping two
     * parameters of the same type would wire the wrong view without any compile error.
     */
    public UpgradePeriodScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , Group contentGroup
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , ImageView imageFour
            , ImageView imageFive
            , ImageView imageSix
            , ImageView imageSeven
            , ImageView imageEight
            , ImageView imageNine
            , ImageView backButton
            , RobotoRegularTextView regularTextOne
            , RobotoMediumTextView mediumTextOne
            , RobotoMediumTextView mediumTextTwo
            , RobotoRegularTextView regularTextTwo
            , RobotoMediumTextView mediumTextThree
            , RobotoMediumTextView mediumTextFour
            , RobotoMediumTextView mediumTextFive
            , RobotoMediumTextView mediumTextSix
            , RobotoMediumTextView mediumTextSeven
            , RobotoRegularTextView regularTextThree
            , RobotoRegularTextView titleText
            , UpgradeBuyNowBinding buyNow
            , View view5
    ) {
        // _localFieldCount is the number of observed fields the base class tracks; the subclasses
        // pass 1, for includedBuyNow.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.firstImage = imageOne;
        this.secondImage = imageTwo;
        this.thirdImage = imageThree;
        this.fourthImage = imageFour;
        this.fifthImage = imageFive;
        this.sixthImage = imageSix;
        this.seventhImage = imageSeven;
        this.eighthImage = imageEight;
        this.ninthImage = imageNine;
        this.backButton = backButton;
        this.regularTextOne = regularTextOne;
        this.mediumTextOne = mediumTextOne;
        this.mediumTextTwo = mediumTextTwo;
        this.regularTextTwo = regularTextTwo;
        this.mediumTextThree = mediumTextThree;
        this.mediumTextFour = mediumTextFour;
        this.mediumTextFive = mediumTextFive;
        this.mediumTextSix = mediumTextSix;
        this.mediumTextSeven = mediumTextSeven;
        this.regularTextThree = regularTextThree;
        this.titleText = titleText;
        this.includedBuyNow = buyNow;
        this.dividerView = view5;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the view changes
     * on the next executeBindings pass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setScreen(@Nullable UpgradeScreen Screen);

}
