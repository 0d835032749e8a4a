/*
 * Declares handles for the add-weight screen: a button, a scroll view and two nested bindings of
 * the same inner weight section layout. Holding the nested bindings rather than their views lets
 * the subclass forward invalidation, lifecycle and binding passes to each section.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddMyWeightScreenBinding extends ViewDataBinding {

    public final Button addWeightButton;

    public final InnerWeightSectionBinding firstWeightSection;

    public final ScrollView scrollView;

    public final InnerWeightSectionBinding secondWeightSection;

    /**
     * The two section parameters share one type, so callers must keep them in the declared order.
     * Swapping them still compiles but wires the sections the other way round.
     */
    public FragmentAddMyWeightScreenBinding(Object bindingComponent, View root, int localFieldCount, Button addWeightButton, InnerWeightSectionBinding firstWeightSection, ScrollView scrollView, InnerWeightSectionBinding secondWeightSection) {
        super(bindingComponent, root, localFieldCount);
        this.addWeightButton = addWeightButton;
        this.firstWeightSection = firstWeightSection;
        this.scrollView = scrollView;
        this.secondWeightSection = secondWeightSection;
    }
}
