/*
 * Wires the baby-born screen's clicks to the fragment held in mFragment. Two listeners are built
 * once in the constructor and attached to the icon and the action button on a full pass. When
 * clicked, each listener looks up the current fragment and calls one of its methods. Setting the
 * fragment marks bit 0x1 and requests a rebind, but listeners are attached only under the
 * full-pass bit 0x2.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.BabyBornFragment;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class FragmentBabybornBindingImpl extends FragmentBabybornBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views found by id. Slots 1 and 2, the action button and the icon, are
        // located by their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.coverImageView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public FragmentBabybornBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBabybornBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon, 3 the cover image, 5 the description, 1 the action button and 4 the
        // title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // The second argument is the case number used in _internalCallbackOnClick: mCallback3
        // carries 2 and mCallback2 carries 1.
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Comes after the listeners are built, so the pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full pass; setFragment adds 0x1.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the variable id for the fragment. Any other id returns false, so the caller
        // learns that it was not handled.
        if (101 == variableId) {
            setFragment((BabyBornFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BabyBornFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 101 and schedules a pass. A pass with only bit 0x1
        // rebinds nothing, because the listeners already read mFragment at click time.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View view){
        switch(_internalCallbackNum) {
            // Case numbers match the ids given when mCallback2 (1) and mCallback3 (2) were built,
            // so the action button opens pregnancy tips and the icon opens baby names.
            case 1 : {
                BabyBornFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // A click that arrives before setFragment, or after the fragment was set to null,
                // is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openPregnancyTips();
                }
                break;
            }
            case 2 : {
                BabyBornFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openBabyNames();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass attaches the listeners. A pass caused only by setFragment (0x1) leaves
        // the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * This initializer runs before the constructor body, where invalidateAll() sets the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
