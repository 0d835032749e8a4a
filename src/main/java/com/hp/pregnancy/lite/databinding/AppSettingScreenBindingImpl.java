/*
 * Binds the settings screen and forwards its two variables, title and clickListener, into the
 * included title bar binding. Each setter sets its flag bit, notifies observers and requests a
 * rebind. executeBindings copies whichever values changed into titleSettings and then runs that
 * binding's pending work straight away. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach into titleSettings, so the parent and the included layout share rebinds and a
 * lifecycle owner.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;

public class AppSettingScreenBindingImpl extends AppSettingScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included title bar sits under view 0 and its binding goes into slot 1. The list is
        // found by its id and goes into slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_title_settings"}, new int[] {1}, new int[] {R.layout.layout_title_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileList, 2);
    }

    public AppSettingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppSettingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding, watched for changes as field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LayoutTitleSettingsBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers titleSettings as a child so that its rebinds are driven from this binding.
        setContainedBinding(this.titleSettings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the title bar.
        titleSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (titleSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setTitle((String) variable);
        }
        else if (71 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        titleSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSettings((LayoutTitleSettingsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleSettings(LayoutTitleSettingsBinding TitleSettings, int fieldId) {
        // fieldId 0 stands for a change to the whole included binding. That case sets flag 0x1 and
        // returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0xc matches clickListener (0x4) or a full rebind (0x8), and mask 0xa matches title
        // (0x2) or a full rebind. For example, after setTitle alone the flags are 0x2, so only the
        // title is passed on.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleSettings.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleSettings.setTitle(title);
        }
        // Runs the title bar's pending bindings now, so the forwarded values reach its views
        // within this pass.
        executeBindingsOn(titleSettings);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSettings
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
