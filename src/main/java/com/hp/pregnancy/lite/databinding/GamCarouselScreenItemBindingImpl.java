/*
 * Concrete binding for the carousel item layout. It maps the inflated views into fields, accepts
 * the handler and story variables by id, and tracks pending work in mDirtyFlags. setStory sets bit
 * 0x1 and schedules a rebind. invalidateAll sets bit 0x4. executeBindings clears all bits but
 * writes nothing into any view. setHandler only stores its argument.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.daryl.GamCarouselFragment;

public class GamCarouselScreenItemBindingImpl extends GamCarouselScreenItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids listed here belong to views without binding expressions; mapBindings stores each of
        // them at the given index of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;


    public GamCarouselScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, so the bindings array has indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GamCarouselScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The tags that mapBindings used are cleared. setRootTag then records this binding on the
        // root view so the binding can be looked up from that view.
        this.mainView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit 0x4, which executeBindings tests together with the
            // story bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 goes to setHandler and id 41 goes to setStory; any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (18 == variableId) {
            setHandler((GamCarouselFragment.ButtonClickHandler) variable);
        } else if (41 == variableId) {
            setStory((com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable GamCarouselFragment.ButtonClickHandler Handler) {
        // Unlike setStory, this sets no dirty bit and requests no rebind, so hasPendingBindings
        // does not change.
        this.mHandler = Handler;
    }

    @Override
    public void setStory(@Nullable com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory Story) {
        this.mStory = Story;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock. A setter that runs while this method
            // is executing re-marks its bit for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory story = mStory;

        // 0x5 = story bit 0x1 | full-rebind bit 0x4: a new story or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            // No ad-text adapter exists for a story: GamScreensCarouselAdapter writes the screen
            // body into textView itself (markdown), so nothing is written here.
        }
    }
}
