/*
 * Declares the abstract binding for one carousel ad item. It holds a root layout, an image, a
 * scroll view and a label, plus a bindable ad story. Subclasses implement the setters for the
 * story and for a click handler typed by the carousel fragment.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.daryl.DFPCarouselFragment;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

public abstract class DfpCarouselScreenItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView labelText;

    /**
     * Subclass bindings read this field; it is assigned through setAdStory.
     */
    @Bindable
    public DFPCarouselAdStory mAdStory;

    public DfpCarouselScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageView
        , ScrollView scrollView
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.labelText = labelText;
    }
    /**
     * Only declared here; this class holds no field for the handler.
     */
    public abstract void setClickHandler(@Nullable DFPCarouselFragment.ButtonClickHandler ClickHandler);
    public abstract void setAdStory(@Nullable DFPCarouselAdStory adStory);

}
