/*
 * Base binding for a list row made of three text views and a divider, which the constructor stores
 * as final fields for a subclass such as ContractionHistoryListItemBindingImpl.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

/**
     * Abstract class for contraction history list item binding in .xml files
     */
    public abstract class ContractionHistoryListItemBinding extends ViewDataBinding {
        public final RobotoRegularTextView firstTextView;
        public final RobotoRegularTextView secondTextView;
        public final RobotoRegularTextView thirdTextView;
        /**
         * A plain View rather than a text view; ContractionHistoryListItemBindingImpl sets only
         * its top margin.
         */
        public final View divider;

        public ContractionHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    RobotoRegularTextView firstTextView, RobotoRegularTextView secondTextView, RobotoRegularTextView thirdTextView,
                                                    View divider) {
            super(_bindingComponent, _root, _localFieldCount);
            this.firstTextView = firstTextView;
            this.secondTextView = secondTextView;
            this.thirdTextView = thirdTextView;
            this.divider = divider;
        }
    }
