/*
 * Binds six observable string fields of a ThreeDSizeModel to TextViews and keeps them updated as
 * the fields change. Each field is registered as its own local field, numbered 0 to 5, with its
 * own dirty bit; the model has bit 0x40 and a full refresh uses 0x80. executeBindings reads,
 * registers again and writes only the fields whose own bit, the model bit or the full bit is set,
 * so a change to one ObservableField updates only its TextView. The description also controls
 * fourthText's visibility: it is gone when the description is empty and visible otherwise.
 */
package com.hp.pregnancy.lite.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.ThreeDSizeModel;

public class TitleMultilineSubtitleLayoutBindingImpl extends TitleMultilineSubtitleLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only weight_label is found by id, in slot 7; slots 0 to 6 come from tagged views.
        sViewsWithIds.put(R.id.weight_label, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleMultilineSubtitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleMultilineSubtitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, one per ObservableField of the model, matching the cases in
        // onFieldChange. The casts put thirdText in slot 7, the weight_label view, and the
        // weightLabel field in slot 3, so thirdText receives no text.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.lastText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleText.setTag(null);
        this.secondText.setTag(null);
        this.weightLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and
            // 0xe0), so a full invalidate reads and sets all six fields.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, and it is passed to setSizeModel; any other id returns
        // false.
        if (92 == variableId) {
            setSizeModel((ThreeDSizeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeModel(@Nullable ThreeDSizeModel SizeModel) {
        this.mSizeModel = SizeModel;
        synchronized(this) {
            // Every mask in executeBindings also includes 0x40, so replacing the model reads all
            // six fields again and moves the observers onto the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateRegistration in executeBindings: 0 sizeType, 1
        // lengthUnit, 2 description, 3 weight, 4 weightUnit, 5 length.
        switch (localFieldId) {
            case 0 :
                return onChangeSizeModelSizeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSizeModelLengthUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSizeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSizeModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSizeModelWeightUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSizeModelLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers follows the same rule: fieldId 0, the catch-all property id, sets
     * that field's bit (0x1 here, up to 0x20 for length) and returns true so a rebind is
     * requested; any other fieldId is ignored.
     */
    public final boolean onChangeSizeModelSizeType(androidx.databinding.ObservableField<java.lang.String> SizeModelSizeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeModelLengthUnit(androidx.databinding.ObservableField<java.lang.String> SizeModelLengthUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeModelDescription(androidx.databinding.ObservableField<java.lang.String> SizeModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeModelWeight(androidx.databinding.ObservableField<java.lang.String> SizeModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeModelWeightUnit(androidx.databinding.ObservableField<java.lang.String> SizeModelWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSizeModelLength(androidx.databinding.ObservableField<java.lang.String> SizeModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while this
            // pass runs set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sizeModelSizeTypeGet = null;
        java.lang.String sizeModelWeightGet = null;
        java.lang.String sizeModelWeightUnitGet = null;
        java.lang.String sizeModelLengthUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> sizeModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> sizeModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> sizeModelWeightUnit = null;
        boolean sizeModelDescriptionEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> sizeModelLengthUnit = null;
        java.lang.String sizeModelLengthGet = null;
        int sizeModelDescriptionVisibility = 0;
        java.lang.String sizeModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> sizeModelLength = null;
        com.hp.pregnancy.util.ThreeDSizeModel sizeModel = mSizeModel;
        androidx.databinding.ObservableField<java.lang.String> sizeModelSizeType = null;

        // 0xff covers bits 0 through 7, which are all the defined flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own bit combined with 0xc0, the model and full bits. For
            // example, if only weight changed, dirtyFlags is 0x8, so only the 0xc8 block runs and
            // only secondText is written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read sizeModel.sizeType
                    sizeModelSizeType = (sizeModel != null) ? sizeModel.getSizeType() : null;

                    // Registering again moves observation to the current ObservableField, or drops
                    // it when the value is null, so a replaced model no longer updates this view.
                    updateRegistration(0, sizeModelSizeType);


                // A null model or a null field leaves the string null, and setText then clears the
                // view.
                if (sizeModelSizeType != null) {
                    // read sizeModel.sizeType.get()
                    sizeModelSizeTypeGet = sizeModelSizeType.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read sizeModel.lengthUnit
                    sizeModelLengthUnit = (sizeModel != null) ? sizeModel.getLengthUnit() : null;

                    updateRegistration(1, sizeModelLengthUnit);


                if (sizeModelLengthUnit != null) {
                    // read sizeModel.lengthUnit.get()
                    sizeModelLengthUnitGet = sizeModelLengthUnit.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read sizeModel.description
                    sizeModelDescription = (sizeModel != null) ? sizeModel.getDescription() : null;

                    updateRegistration(2, sizeModelDescription);


                if (sizeModelDescription != null) {
                    // read sizeModel.description.get()
                    sizeModelDescriptionGet = sizeModelDescription.get();
                }


                    // read TextUtils.isEmpty(sizeModel.description.get()) ? View.GONE : View.VISIBLE
                    sizeModelDescriptionEmpty = TextUtils.isEmpty(sizeModelDescriptionGet);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= sizeModelDescriptionEmpty ? 0x200L : 0x100L;
                }
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing description
                    // gives GONE, while a value such as "Small" gives VISIBLE.
                    sizeModelDescriptionVisibility = ((sizeModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read sizeModel.weight
                    sizeModelWeight = (sizeModel != null) ? sizeModel.getWeight() : null;

                    updateRegistration(3, sizeModelWeight);


                if (sizeModelWeight != null) {
                    // read sizeModel.weight.get()
                    sizeModelWeightGet = sizeModelWeight.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read sizeModel.weightUnit
                    sizeModelWeightUnit = (sizeModel != null) ? sizeModel.getWeightUnit() : null;

                    updateRegistration(4, sizeModelWeightUnit);


                if (sizeModelWeightUnit != null) {
                    // read sizeModel.weightUnit.get()
                    sizeModelWeightUnitGet = sizeModelWeightUnit.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read sizeModel.length
                    sizeModelLength = (sizeModel != null) ? sizeModel.getLength() : null;

                    updateRegistration(5, sizeModelLength);


                if (sizeModelLength != null) {
                    // read sizeModel.length.get()
                    sizeModelLengthGet = sizeModelLength.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is set only in a pass where its
        // value was actually read, and a string left null by a skipped read is never written.
        if ((dirtyFlags & 0xe0L) != 0) {

            // firstText shows length, lastText the length unit, middleText the size type,
            // secondText the weight and weightLabel the weight unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, sizeModelLengthGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, sizeModelDescriptionGet);
            // Visibility is updated in the same step as the text, so fourthText is hidden whenever
            // the description is empty.
            this.fourthText.setVisibility(sizeModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastText, sizeModelLengthUnitGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleText, sizeModelSizeTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, sizeModelWeightGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightLabel, sizeModelWeightUnitGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sizeModel.sizeType
        flag 1 (0x2L): sizeModel.lengthUnit
        flag 2 (0x4L): sizeModel.description
        flag 3 (0x8L): sizeModel.weight
        flag 4 (0x10L): sizeModel.weightUnit
        flag 5 (0x20L): sizeModel.length
        flag 6 (0x40L): sizeModel
        flag 7 (0x80L): null
    flag mapping end*/
}
