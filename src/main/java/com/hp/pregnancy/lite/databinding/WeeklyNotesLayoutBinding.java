package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.DynamicImageView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;

/**
 * Binding for weekly_notes_layout. It declares no binding variables, so it only exposes the note
 * views for code to drive directly.
 */
public abstract class WeeklyNotesLayoutBinding extends ViewDataBinding {

    /**
     * View Separator
     */
    public final View topDivider;
    /**
     * View Separator
     */
    public final View bottomDivider;
    /**
     * View Separator
     */
    public final View footerDivider;
    /**
     * Note label Text view
     */
    public final TextView noteLabel;
    /**
     * TextInputEditText for notes
     */
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    /**
     * Group to handle visibility of Note view elements
     */
    public final Group notesGroup;
    /**
     * Image view for notes pin
     */
    public final ImageView noteIcon;
    /**
     * Icon view for header
     */
    public final DynamicImageView noteImage;
    /**
     * Counter Text view
     */
    public final TextView counterText;

    /**
     * TextInput layout for notes
     */
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    /**
     * Heading Text view
     */
    public final RobotoMediumTextView headingText;
    /**
     * Sub heading Text view
     */
    public final RobotoMediumTextView subheadingText;
    /**
     * Character Counter Text view
     */
    public final TextView charCountText;
    /**
     * Action Text view
     */
    public final RobotoMediumTextView actionText;

    /**
     * Footer Text view
     */
    public final RobotoMediumTextView footerText;

    /**
     * Parameter order differs from the field declaration order. Dividers share the View type and
     * several texts share TextView or RobotoMediumTextView, so a misordered call compiles but
     * silently swaps views.
     */
    public WeeklyNotesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, TextView noteLabel
            , View bottomDivider, TextInputEditText noteInput, Group notesGroup, ImageView noteIcon, DynamicImageView noteImage, View footerDivider, TextView counterText, TextInputLayout inputLayout, RobotoMediumTextView headingText, RobotoMediumTextView subheadingText, TextView charCountText, RobotoMediumTextView actionText, RobotoMediumTextView footerText) {
        // The superclass records the component, root and local field count before the view
        // references are fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.noteLabel = noteLabel;
        this.bottomDivider = bottomDivider;
        this.noteInput = noteInput;
        this.notesGroup = notesGroup;
        this.noteIcon = noteIcon;
        this.noteImage = noteImage;
        this.footerDivider = footerDivider;
        this.counterText = counterText;
        this.inputLayout = inputLayout;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.charCountText = charCountText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    /**
     * Invoke this method to inflate new WeeklyNotesLayoutBinding instance
     *
     * @param inflater LayoutInflater from context
     */
    public static WeeklyNotesLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Invoke this method to inflate new WeeklyNotesLayoutBinding instance
     *
     * @param inflater  LayoutInflater from context
     * @param component data binding component to use
     */
    public static WeeklyNotesLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters. The cast holds only while weekly_notes_layout is bound by
        // this class.
        return (WeeklyNotesLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weekly_notes_layout, root, attachToRoot, component);
    }
}
