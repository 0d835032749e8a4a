/*
 * Declares the binding for the expanded co-registration screen, holding its recycler view, hint
 * text and sign-up button. It also has three variables: the button label, the hint text and an
 * interactor. Concrete subclasses implement the setters to store each value and schedule a rebind,
 * and the interactor receives click events. The inflate helpers inflate
 * R.layout.co_reg_fragment_expanded with no parent and do not attach it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;

public abstract class CoRegFragmentExpandedBinding extends ViewDataBinding {
    public final RecyclerView coRegExpandedRecyclerview;

    public final TextView hintTextView;

    public final Button signUpButton;

    public String buttonText;

    public String hintText;

    public CoRegExpandedViewInteractor interactor;

    public CoRegFragmentExpandedBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView textView, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.coRegExpandedRecyclerview = recyclerView;
        this.hintTextView = textView;
        this.signUpButton = button;
    }

    public static CoRegFragmentExpandedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CoRegFragmentExpandedBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and false, the caller must add the returned root view to a hierarchy
        // itself.
        return (CoRegFragmentExpandedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.co_reg_fragment_expanded, null, false, bindingComponent);
    }

    public abstract void setButtonText(String text);

    public abstract void setHintText(String text);

    public abstract void setInteractor(CoRegExpandedViewInteractor coRegExpandedViewInteractor);
}
