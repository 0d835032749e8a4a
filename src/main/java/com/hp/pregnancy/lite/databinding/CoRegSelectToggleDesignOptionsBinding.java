/*
 * Declares the binding for a co-registration design-option row, holding a check box and a material
 * switch as final fields. It has a design option and a toggle value as variables whose setters
 * concrete bindings implement.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.pregnancy.lite.coregistration.DesignOption;

public abstract class CoRegSelectToggleDesignOptionsBinding extends ViewDataBinding {
    public final CheckBox optionCheckBox;

    public final MaterialSwitch optionSwitch;

    public DesignOption designOption;

    /**
     * A boxed Boolean, so null is a possible value distinct from false.
     */
    public Boolean toggleValue;

    public CoRegSelectToggleDesignOptionsBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBox, MaterialSwitch materialSwitch) {
        super(bindingComponent, view, localFieldCount);
        this.optionCheckBox = checkBox;
        this.optionSwitch = materialSwitch;
    }

    public abstract void setDesignOption(DesignOption designOption);

    public abstract void setToggleValue(Boolean value);
}
