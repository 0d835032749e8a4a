/*
 * Binds an article banner layout that contains an included icon-view binding. It places the
 * layout's views into typed fields, forwards the banner position to the included binding, and
 * applies fixed scaled sizes and margins. Setters only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views they cover. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ArticleAnchoredImageBannerBindingSw600dpImpl extends ArticleAnchoredImageBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The include declared under the root (slot 0) goes into slot 3 and is
        // built from the anchored_icon_view layout; the constructor casts that slot to
        // AnchoredIconViewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"anchored_icon_view"}, new int[] {3},
                new int[] {com.hp.pregnancy.lite.R.layout.anchored_icon_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // view5 is found by its id and stored in slot 4, which the constructor passes as the last
        // view argument.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view5, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArticleAnchoredImageBannerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ArticleAnchoredImageBannerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: onFieldChange treats local field 0 as the included binding.
        super(bindingComponent, root, 1
                , (com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x8 alone drives every step in
            // executeBindings, because both the 0xc and 0x8 masks contain it.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        anchoredIconView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding's executeBindings
        // runs it.
        if (anchoredIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for these two ids; any other id sets nothing and returns false. A
        // value that is not an Integer throws ClassCastException at the cast.
        if (52 == variableId) {
            setBannerHint((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setBannerPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerPosition(@Nullable java.lang.Integer BannerPosition) {
        this.mBannerPosition = BannerPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchoredIconView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localizedFieldId, Object _localFieldObject, int variableId) {
        switch (localizedFieldId) {
            case 0 :
                return onChangeAnchoredIconView((com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding) _localFieldObject, variableId);
        }
        return false;
    }
    public final boolean onChangeAnchoredIconView(com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding AnchoredIconView, int fieldId) {
        // Only field id 0 marks flag 0x1 and returns true, so a rebind is scheduled; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running after this block sets fresh bits
        // for another pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bannerPosition = mBannerPosition;

        // Mask 0xc means bannerPosition (0x4) or the full pass (0x8). After only
        // setBannerPosition(2), dirtyFlags is 0x4: 0x4 & 0xc forwards 2, while 0x4 & 0x8 is 0 and
        // the sizing block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            anchoredIconView.setBannerPosition(bannerPosition);
        }
        // These values depend on no variable, so they are applied only on the full pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.hintText, 140);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.mboundView2, 19);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.mboundView2, 9);
        }
        // Runs the included binding's own pending work after its banner position was updated
        // above.
        executeBindingsOn(anchoredIconView);
    }

    public void setBannerHint(@Nullable java.lang.Integer BannerHint) {

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchoredIconView
        flag 2 (0x4L): bannerPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
