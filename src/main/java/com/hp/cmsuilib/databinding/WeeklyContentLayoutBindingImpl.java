/*
 * Binds a WeeklyBannerContentModel to a layout whose root is a ConstraintLayout holding one
 * TextView, contentText, and shows the model's observable text there as markdown. Three dirty bits
 * in mDirtyFlags record what must be redone: 0x1 means the model's text field fired a change, 0x2
 * means a new model was set, and 0x4 means a full invalidate. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later reads and clears the bits, observes the
 * current text field and updates the TextView.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.BR;
import com.hp.model.WeeklyBannerContentModel;

public class WeeklyContentLayoutBindingImpl extends WeeklyContentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    public WeeklyContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root at index 0 and contentText at index 1, which the private
        // constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WeeklyContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for the model's text field in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit here makes the first executeBindings apply both the text size
        // and the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 alone passes both the 0x4 and the
            // 0x7 checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings,
                // so it is always the model's text field.
                return onChangeModelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelField(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        // Only a whole-object change notice marks the text dirty; any other fieldId is ignored and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during binding set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read model
        WeeklyBannerContentModel model = this.mContent;
        androidx.databinding.ObservableField<java.lang.String> model_Text = null;
        java.lang.String modelGetText = null;

        // Any of the three bits passes; for example a text change alone (0x1) re-reads the text
        // and re-renders the markdown but skips the text size step.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.text

                model_Text = model.getText();
            }
            // Registers the current text field in slot 0, so after a model swap or a null model,
            // change notices come only from the field now in use.
            updateRegistration(0, model_Text);

            if (model_Text != null) {
                // read model.text.get()
                modelGetText = model_Text.get();
            }

        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, that is after construction or invalidateAll, not on
            // text or model changes.
            com.hp.bindings.BindingsKt.setScaledTextSize(this.contentText, 14);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its text field is null, modelGetText stays null and that null is
            // what gets passed.
            com.hp.bindings.BindingsKt.setMarkdownText(this.contentText, modelGetText, false);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.content is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.content == variableId) {
            setContent((WeeklyBannerContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable WeeklyBannerContentModel Model) {
        mContent = Model;
        synchronized(this) {
            // Marks the model as replaced, then notifies observers of the content property and
            // schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
}
