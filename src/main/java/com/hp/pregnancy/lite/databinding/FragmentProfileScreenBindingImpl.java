/*
 * Binds the profile screen, whose only dynamic part is the included toolbar layout. The toolbar
 * binding is registered as a contained binding and as local field 0, so invalidation, pending
 * checks, the lifecycle owner and executeBindings all pass through to it. The screen has no
 * variables of its own; its dirty bits only mark toolbar changes and full rebinds, and
 * executeBindings clears them and then runs the toolbar's bindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;

public class FragmentProfileScreenBindingImpl extends FragmentProfileScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar layout is included under view slot 0 with the tag "toolbar", and its binding
        // goes into slot 1; the size 3 matches slots 0 to 2.
        includedLayouts.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.profileList, 2);
    }
    public final RelativeLayout rootLayout;
    // dirty bits: 0x1 toolbar, 0x2 full rebind
    public long dirtyFlags = -1;

    public FragmentProfileScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private FragmentProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the toolbar the field id 0 that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too keeps a full rebind of this screen from leaving stale
        // toolbar views.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; a change reported with any other field id returns
            // false and schedules nothing here.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs after the flags are cleared and regardless of them, so the toolbar gets its own
        // pass whenever this binding executes.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
