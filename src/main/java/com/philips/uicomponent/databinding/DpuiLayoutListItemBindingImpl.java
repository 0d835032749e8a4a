/*
 * Binds a ListItemTextModel onto a row: the title text, a trailing image from the icon id and
 * image resource, and a leading hint icon that is shown only when the model reports one. setModel
 * sets bit 0x1 and invalidateAll sets 0x4. executeBindings reads every model value once and
 * applies them when either bit is set. Row clicks go through mCallback1 to
 * _internalCallbackOnClick, which reads the current model at click time, so the listener only
 * needs attaching on a full invalidate.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.models.listItems.BaseListItemModel;

public class DpuiLayoutListItemBindingImpl extends DpuiLayoutListItemBinding implements com.philips.uicomponent.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public DpuiLayoutListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root, slot 1 the trailing image, slot 2 the title
        // and slot 3 the leading image, matching the casts below, so the leading and trailing
        // images are not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.leadingImage.setTag(null);
        this.titleText.setTag(null);
        this.trailingImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call, so the listener that the 0x4 pass attaches is
        // never null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // The model is registered under BR.textModel, not BR.model, and the view variable goes
            // to setView.
            if (BR.textModel == variableId) {
                setModel((com.philips.uicomponent.models.listItems.ListItemTextModel) variable);
            }
            else if (BR.view == variableId) {
                setView((android.view.View) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.philips.uicomponent.models.listItems.ListItemTextModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textModel);
        super.requestRebind();
    }
    /**
     * Unlike setModel, this sets no dirty bit and requests no rebind, and executeBindings does not
     * read mview.
     */
    public void setView(@Nullable android.view.View view) {
        this.mview = view;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.philips.uicomponent.models.listItems.ListItemTextModel model = this.model;
        boolean modelHasHintIcon = false;
        int modelIconId = 0;
        java.lang.String modelTitle = null;
        com.philips.uicomponent.models.base.ImageRes modelImageRes = null;
        int viewVISIBLEViewGONE = 0;
        int modelHintIcon = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every value keeps its default: the title and image resource
                // stay null, the icon ids stay 0, and hasHintIcon stays false, which hides the
                // leading image.
                if (model != null) {
                    // read model.imageRes
                    modelImageRes = model.getImageRes();
                    // read model.iconId
                    modelIconId = model.getIconId();
                    // read model.hintIcon
                    modelHintIcon = model.getHintIcon();
                    // read model.hasHintIcon()
                    modelHasHintIcon = model.hasHintIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelHasHintIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.hasHintIcon() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((modelHasHintIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a model change or a full invalidate, and all five view updates use the values
        // read above.
        if ((dirtyFlags & 0x5L) != 0) {

            com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.leadingImage, modelHintIcon);
            // Example: hasHintIcon() true gives VISIBLE, while false or a null model gives GONE,
            // which also takes the leading image out of layout.
            this.leadingImage.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.trailingImage, modelIconId);
            // Both adapters act on the trailing image, the resource-id adapter first and the
            // image-resource adapter second.
            com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.bindImageWithBackgroundTint(this.trailingImage, modelImageRes);
        }
        // mCallback1 never changes, so it is set only on a full invalidate, not on each model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        BaseListItemModel model = this.model;
        // The model is read when the click happens, so a later setModel takes effect without
        // reattaching; with no model the click is ignored.
        if (model != null) {
            model.performClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): model.hasHintIcon() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.hasHintIcon() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
