/*
 * Declares the binding for the baby-born layout. It holds references to the layout's views,
 * including an included tell-a-friend binding, and two interactor variables that subclasses store
 * through abstract setters. The static inflate methods inflate R.layout.baby_born_layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The shorter overload uses
 * DataBindingUtil's default component.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor;
import com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor;

public abstract class BabyBornLayoutBinding extends ViewDataBinding {
    /**
     * Read by getInteractor. It stays null until a subclass's setInteractor stores a value.
     */
    public IBabyBornLayoutInteractor mInteractor;
    /**
     * Read by getTellAFriendInteractor, and null until set.
     */
    public ITellAFriendInteractor mTellAFriendInteractor;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout innerLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final MaterialSwitch notificationSwitch;
    /**
     * Child binding for the included tell-a-friend section, kept alongside the plain view
     * references.
     */
    public final TellAFriendLayoutBinding tellAFriendLayout;
    public final TextView label;
    public final RobotoRegularTextView titleText;
    public final RobotoRegularTextView subtitleText;

    public BabyBornLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout contentLayout, ConstraintLayout innerLayout,
                                    AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                    MaterialSwitch notificationSwitch, TellAFriendLayoutBinding tellAFriendLayout,
                                    TextView label, RobotoRegularTextView titleText,
                                    RobotoRegularTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.notificationSwitch = notificationSwitch;
        this.tellAFriendLayout = tellAFriendLayout;
        this.label = label;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses define how the interactor is stored and bound. getInteractor reads the
     * mInteractor field.
     */
    public abstract void setInteractor(IBabyBornLayoutInteractor interactor);

    public abstract void setTellAFriendInteractor(ITellAFriendInteractor
                                                          tellAFriendInteractor);

    public IBabyBornLayoutInteractor getInteractor() {
        return mInteractor;
    }

    public ITellAFriendInteractor getTellAFriendInteractor() {
        return mTellAFriendInteractor;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * view is added to root.
     */
    public static BabyBornLayoutBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BabyBornLayoutBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for baby_born_layout is a subtype of this
        // class. Otherwise it fails with ClassCastException.
        return (BabyBornLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.baby_born_layout, root, attachToRoot, component);
    }
}
