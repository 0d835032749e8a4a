/*
 * Declares the legal disclaimer layout: a single text view plus a Spanned text variable. The
 * static inflate methods build it from R.layout.legaldisclaimertext, and the three-argument form
 * passes DataBindingUtil's default component.
 */
package com.hp.cmsuilib.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.R;

public abstract class LegaldisclaimertextBinding extends ViewDataBinding {

    public final TextView legalText;

    public Spanned mText;

    public LegaldisclaimertextBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView legalText) {
        super(bindingComponent, root, localFieldCount);
        this.legalText = legalText;
    }

    public static LegaldisclaimertextBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LegaldisclaimertextBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot work as in LayoutInflater.inflate; the result is cast to this
        // layout's binding type.
        return (LegaldisclaimertextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.legaldisclaimertext,
                root, attachToRoot, bindingComponent);
    }
}
