/*
 * Fills the two text views of a list item from the TitleSubtitleModel nested in the item model,
 * hiding a view when its text is empty. setModel and changes reported by the nested observable
 * model set dirty bits. executeBindings reads those bits, registers the nested model again as
 * local field 0, and recomputes only the branches whose masks match. A single observed property
 * change touches only the view fed by that property, while a model swap or a full invalidate
 * refreshes both.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.philips.uicomponent.BR;

/**
 * Dirty bits: 0x1 titleSubtitleModel changed as a whole (BR._all), 0x2 model replaced, 0x4 BR.title
 * change, 0x8 BR.subTitle change, 0x10 full invalidate. Bits 0x20 to 0x100 only mark branches in the
 * local copy.
 */
public class DpuiLayoutListItemTitleSubtitleBindingImpl extends DpuiLayoutListItemTitleSubtitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra view ids, so mapBindings finds only the root
        // and the two text views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DpuiLayoutListItemTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutListItemTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the nested TitleSubtitleModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x10, which every mask in executeBindings
        // contains, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // There are no included bindings, so only this binding's own bits decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // An argument of another type makes the cast throw ClassCastException; ids other than
            // BR.model return false.
            setModel((com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in both 0x17 and 0x1b, so replacing the model re-reads the nested model
            // and refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Example: a BR.title notification sets 0x4, which 0x17 contains and 0x1b does not. Any other
     * field id returns false and leaves the bits unchanged.
     */
    public final boolean onChangeModel(com.philips.uicomponent.models.base.TitleSubtitleModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes arriving mid-pass queue
            // another pass rather than vanishing.
            mDirtyFlags = 0;
        }
        int modelSubTitleToStringLengthInt1Subtitl = 0;
        android.text.SpannableString modelTitle = null;
        boolean modelSubTitleToStringLengthInt1 = false;
        com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel model = mModel;
        com.philips.uicomponent.models.base.TitleSubtitleModel modelTitleSubtitleModel = null;
        java.lang.String modelTitleToString = null;
        java.lang.String modelSubTitleToString = null;
        boolean modelTitleJavaLangStringNullModelT1JavaLangStringNull = false;
        int titleViewAndroidVisibilityGone = 0;
        android.text.SpannableString modelSubTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (model != null) {
                    // read model.titleSubtitleModel
                    modelTitleSubtitleModel = model.getTitleSubtitleModel();
                }
                // Registers the current nested model, or none when it is null, as local field 0,
                // so its notifications reach onChangeModel. Because the mask is 0x1f, this runs
                // whenever any bit is set.
                updateRegistration(0, modelTitleSubtitleModel);
        }
        // 0x17 leaves out 0x8, so a BR.subTitle change does not recompute this branch.
        if ((dirtyFlags & 0x17L) != 0) {

                    // Worked case: a null nested model leaves the text null and the empty flag
                    // false, so the view ends up VISIBLE with no text.
                    if (modelTitleSubtitleModel != null) {
                        // read model.titleSubtitleModel.title
                        modelTitle = modelTitleSubtitleModel.getTitle();
                    }


                    if (modelTitle != null) {
                        // read model.titleSubtitleModel.title.toString()
                        modelTitleToString = modelTitle.toString();
                    }


                    if (modelTitleToString != null) {
                        // read model.titleSubtitleModel.title.toString().isEmpty()
                        modelTitleJavaLangStringNullModelT1JavaLangStringNull = modelTitleToString.isEmpty();
                    }
                // Only records which branch was taken in the local copy; no later mask reads 0x80
                // or 0x100.
                if((dirtyFlags & 0x17L) != 0) {
                    if(modelTitleJavaLangStringNullModelT1JavaLangStringNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.titleSubtitleModel.title.toString().isEmpty() ? View.GONE : View.VISIBLE
                    titleViewAndroidVisibilityGone = ((modelTitleJavaLangStringNullModelT1JavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // 0x1b leaves out 0x4, so a BR.title change does not recompute this branch.
        if ((dirtyFlags & 0x1bL) != 0) {

                    if (modelTitleSubtitleModel != null) {
                        // read model.titleSubtitleModel.subTitle
                        modelSubTitle = modelTitleSubtitleModel.getSubTitle();
                    }


                    if (modelSubTitle != null) {
                        // read model.titleSubtitleModel.subTitle.toString()
                        modelSubTitleToString = modelSubTitle.toString();
                    }


                    if (modelSubTitleToString != null) {
                        // read model.titleSubtitleModel.subTitle.toString().isEmpty()
                        modelSubTitleToStringLengthInt1 = modelSubTitleToString.isEmpty();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelSubTitleToStringLengthInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.titleSubtitleModel.subTitle.toString().isEmpty() ? View.GONE : View.VISIBLE
                    modelSubTitleToStringLengthInt1Subtitl = ((modelSubTitleToStringLengthInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Runs under the same mask that computed its values, so a BR.title-only change leaves this
        // view untouched.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelSubTitle);
            this.titleView.setVisibility(modelSubTitleToStringLengthInt1Subtitl);
        }
        // Applies the values from the 0x17 branch under the same mask; a BR.subTitle-only change leaves
        // this view as it was.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelTitle);
            this.subtitleView.setVisibility(titleViewAndroidVisibilityGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
