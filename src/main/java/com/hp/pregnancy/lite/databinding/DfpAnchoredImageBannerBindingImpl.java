/*
 * Binds a banner layout that includes an icon view: it passes an anchor value down to the included
 * binding and sets a fixed bottom margin and text size on the banner text. Each setter stores a
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and applies only the parts whose bits are set. The included icon
 * binding is invalidated, given the lifecycle owner and executed together with this one, so the
 * two stay in step.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CommonBindingUtils;

public class DfpAnchoredImageBannerBindingImpl extends DfpAnchoredImageBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, matching the count passed to mapBindings. Slot 0, the root, hosts
        // the included icon layout, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"anchored_icon_view"}, new int[]{2}, new int[]{com.hp.pregnancy.lite.R.layout.anchored_icon_view});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag: the banner image goes to slot 3 and view5
        // to slot 4.
        sViewsWithIds.put(com.hp.cmsuilib.R.id.iv_banner, 3);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view5, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    private final AnchoredIconViewBinding anchoredIcon;
    // variables
    @Nullable
    private Integer iconResId;
    @Nullable
    private Integer anchorValue;

    public DfpAnchoredImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DfpAnchoredImageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the included icon binding,
        // which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (AnchoredIconViewBinding) bindings[2]
            , (ImageView) bindings[3]
            , (RobotoRegularTextView) bindings[1]
            , (View) bindings[4]
            );
        this.anchoredIcon = (AnchoredIconViewBinding) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.bannerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, leaving only bit 3. Both masks in
                // executeBindings contain 0x8, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        anchoredIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchoredIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (52 == variableId) {
            
            setIconResId((Integer) variable);
        }
        else if (6 == variableId) {
            
            setAnchorValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResId(@Nullable Integer IconResId) {
        this.iconResId = IconResId;
    }
    @Override
    public void setAnchorValue(@Nullable Integer AnchorValue) {
        this.anchorValue = AnchorValue;
        synchronized(this) {
            // Bit 2 selects the anchor branch. For example, flags of 0x4 match mask 0xc but not
            // 0x8, so only the anchor value is pushed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchoredIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchoredIcon((AnchoredIconViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAnchoredIcon(AnchoredIconViewBinding AnchoredIcon, int fieldId) {
        // Field id 0 is a change to all properties of the included binding. Returning true makes
        // the framework schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from AnchorValue
        java.lang.Integer AnchorValue = this.anchorValue;

        if ((dirtyFlags & 0xcL) != 0) {
            // Pushed before executeBindingsOn so the included binding applies the new anchor value
            // in this same pass.
            this.anchoredIcon.setAnchorValue(AnchorValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                CommonBindingUtils.setBottomMargin(this.bannerText, 19);
                BindingsKt.setScaledTextSize(this.bannerText, 9);
        }
        // batch finished
        executeBindingsOn(this.anchoredIcon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AnchoredIcon
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): anchorValue
        flag 3 (0x8L): null
    flag mapping end*/
}
