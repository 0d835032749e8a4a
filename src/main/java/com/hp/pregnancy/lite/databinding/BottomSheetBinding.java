/*
 * Base for a bottom sheet binding that exposes a next Button, a description text and a title text.
 * The constructor stores the three references after handing the root and local field count to
 * ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding  {
    public final Button nextButton;
    public final TextView descriptionView;
    public final TextView titleView;

    public BottomSheetBinding(Object bindingComponent, View root_, int localFieldCount
        , Button nextButton
        , TextView descriptionView
        , TextView titleView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.nextButton = nextButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
 }
