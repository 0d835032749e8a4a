/*
 * Binds a tabbed screen made of one included toolbar and six included card_tabbed layouts inside a
 * ConstraintLayout. Every card gets the same tab action handler and its own entry from a tab
 * detail list. The handler and list setters store the value, OR a bit into mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, pushes only the
 * values whose bits are set into the cards, and then runs each child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to all seven child bindings, so the parent
 * and its includes stay in step.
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

import com.hp.pregnancy.lite.R;

/**
 * Concrete binding for the tabbed screen. The view fields, child-binding fields and m-prefixed
 * variables belong to FragmentTabbedScreenBinding, and this class fills them through its private
 * constructor.
 */
public class FragmentTabbedScreenBindingImpl extends FragmentTabbedScreenBinding  {

    /**
     * Slot 0, the root, contains the toolbar at slot 1 and six card_tabbed layouts at slots 2
     * through 7. The 9 passed to IncludedLayouts matches the array size that mapBindings is given.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar", "card_tabbed", "card_tabbed", "card_tabbed", "card_tabbed", "card_tabbed", "card_tabbed"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.toolbar, R.layout.card_tabbed, R.layout.card_tabbed, R.layout.card_tabbed, R.layout.card_tabbed, R.layout.card_tabbed, R.layout.card_tabbed});
        // A view that has an id but no bound expression still gets a slot, so the constructor can
        // hand it to the superclass. The guideline takes slot 8, the last of the nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline7, 8);
    }

    /**
     * mapBindings walks the root view tree once and returns a nine-element array indexed by the
     * slots declared in sIncludes and sViewsWithIds. The private constructor then casts each
     * element to its concrete type.
     */
    public FragmentTabbedScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTabbedScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per observed child binding (six cards and the
        // toolbar), matching localFieldId 0 through 6 in onFieldChange. Each cast must agree with
        // the static tables: slot 0 is the root ConstraintLayout, 1 the toolbar, 2 to 7 the cards
        // in order, and 8 the guideline.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.hp.pregnancy.lite.databinding.ToolbarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (com.hp.pregnancy.lite.databinding.CardTabbedBinding) bindings[2]
            , (com.hp.pregnancy.lite.databinding.CardTabbedBinding) bindings[3]
            , (com.hp.pregnancy.lite.databinding.CardTabbedBinding) bindings[4]
            , (com.hp.pregnancy.lite.databinding.CardTabbedBinding) bindings[5]
            , (com.hp.pregnancy.lite.databinding.CardTabbedBinding) bindings[6]
            , (com.hp.pregnancy.lite.databinding.CardTabbedBinding) bindings[7]
            );
        // Registering each include as a contained binding makes this binding its container, so a
        // rebind that the child requests is routed through this parent.
        setContainedBinding(this.toolbar);
        // Clearing the tag removes the marker that mapBindings used to find this view, now that
        // its slot is filled.
        this.rootLayout.setTag(null);
        setContainedBinding(this.tabCard1);
        setContainedBinding(this.tabCard2);
        setContainedBinding(this.tabCard3);
        setContainedBinding(this.tabCard4);
        setContainedBinding(this.tabCard5);
        setContainedBinding(this.tabCard6);
        // setRootTag links this binding to its root view. invalidateAll then forces the first full
        // bind of the parent and every include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock that the setters and
        // executeBindings take. The child checks run outside the lock, toolbar first and then
        // tabCard1 to tabCard6, and the first pending child returns true at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tabCard1.hasPendingBindings()) {
            return true;
        }
        if (tabCard2.hasPendingBindings()) {
            return true;
        }
        if (tabCard3.hasPendingBindings()) {
            return true;
        }
        if (tabCard4.hasPendingBindings()) {
            return true;
        }
        if (tabCard5.hasPendingBindings()) {
            return true;
        }
        if (tabCard6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x800 is the full-rebind bit, and both masks in
            // executeBindings include it, so this one bit stands in for every variable. Any 0x80
            // or 0x100 bit dropped here is still covered by 0x800.
            mDirtyFlags = 0x800L;
        }
        // Each include is also marked fully dirty, and the executeBindingsOn calls at the end of
        // executeBindings then carry out those full binds.
        toolbar.invalidateAll();
        tabCard1.invalidateAll();
        tabCard2.invalidateAll();
        tabCard3.invalidateAll();
        tabCard4.invalidateAll();
        tabCard5.invalidateAll();
        tabCard6.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        // The same owner is forwarded to every include, so bindings inside the toolbar and cards
        // use the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycle_owner);
        toolbar.setLifecycleOwner(lifecycle_owner);
        tabCard1.setLifecycleOwner(lifecycle_owner);
        tabCard2.setLifecycleOwner(lifecycle_owner);
        tabCard3.setLifecycleOwner(lifecycle_owner);
        tabCard4.setLifecycleOwner(lifecycle_owner);
        tabCard5.setLifecycleOwner(lifecycle_owner);
        tabCard6.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId 0 to 5 select the card mark methods and 6 selects the toolbar. Each mark
        // method receives the child's fieldId under the parameter name localFieldId, and it marks
        // dirty only when that id is 0. Any other change is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return markCardTabbedDirty0((com.hp.pregnancy.lite.databinding.CardTabbedBinding) variable, fieldId);
            case 1 :
                return markCardTabbedDirty1((com.hp.pregnancy.lite.databinding.CardTabbedBinding) variable, fieldId);
            case 2 :
                return markCardTabbedDirty2((com.hp.pregnancy.lite.databinding.CardTabbedBinding) variable, fieldId);
            case 3 :
                return markCardTabbedDirty3((com.hp.pregnancy.lite.databinding.CardTabbedBinding) variable, fieldId);
            case 4 :
                return markCardTabbedDirty4((com.hp.pregnancy.lite.databinding.CardTabbedBinding) variable, fieldId);
            case 5 :
                return markCardTabbedDirty5((com.hp.pregnancy.lite.databinding.CardTabbedBinding) variable, fieldId);
            case 6 :
                return markToolbarDirty((com.hp.pregnancy.lite.databinding.ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Each mark method owns one bit: the cards use 0x1 through 0x20 in order of local field id,
     * and the toolbar uses 0x40. A set bit keeps hasPendingBindings true until the next
     * executeBindings clears it.
     */
    public final boolean markCardTabbedDirty0(com.hp.pregnancy.lite.databinding.CardTabbedBinding CardTabbedBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markCardTabbedDirty1(com.hp.pregnancy.lite.databinding.CardTabbedBinding CardTabbedBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markCardTabbedDirty2(com.hp.pregnancy.lite.databinding.CardTabbedBinding CardTabbedBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markCardTabbedDirty3(com.hp.pregnancy.lite.databinding.CardTabbedBinding CardTabbedBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markCardTabbedDirty4(com.hp.pregnancy.lite.databinding.CardTabbedBinding CardTabbedBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markCardTabbedDirty5(com.hp.pregnancy.lite.databinding.CardTabbedBinding CardTabbedBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markToolbarDirty(com.hp.pregnancy.lite.databinding.ToolbarBinding ToolbarBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 20 goes to the handler, 121 to the detail list, 118 to the
        // titles and 117 to the ids. An unknown id changes nothing and returns false. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        if (20 == variableId) {
            setTabActionHandler((com.hp.pregnancy.callbacks.TabActionHandler) variable);
        }
        else if (121 == variableId) {
            setTabDetailList((com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetailList) variable);
        }
        else if (118 == variableId) {
            setTitleList((java.lang.String[]) variable);
        }
        else if (117 == variableId) {
            setIdList((java.lang.Integer[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabActionHandler(@Nullable com.hp.pregnancy.callbacks.TabActionHandler TabActionHandler) {
        // Example: setting a handler leaves 0x80 in the flags. In executeBindings, 0x80 & 0x880 is
        // nonzero, so all six cards receive the handler. 0x80 & 0x900 is zero, so the tab details
        // are not read again.
        this.mTabActionHandler = TabActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTabDetailList(@Nullable com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetailList tabDetailList) {
        // Sets 0x100, which matches only the 0x900 mask. The next pass therefore re-reads and
        // pushes the six details without touching the handlers.
        this.mTabDetailList = tabDetailList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setIdList(@Nullable java.lang.Integer[] idList) {
        this.mTabIds = idList;
    }
    public void setTitleList(@Nullable java.lang.String[] titleList) {
        this.mTabNames = titleList;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped. The variable fields are
        // copied to locals for the same reason.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.hp.pregnancy.callbacks.TabActionHandler tabActionHandler = mTabActionHandler;
        // All six details start as null. If tabDetailList is null they stay null, and each card is
        // handed null on a 0x900 pass.
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabCard3TabDetail = null;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabCard6TabDetail = null;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabCard4TabDetail = null;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabCard5TabDetail = null;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabCard2TabDetail = null;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetailList tabDetailList = this.mTabDetailList;
        com.hp.pregnancy.util.controlledtoolsremoval.TabbedScreenTabDetail tabCard1TabDetail = null;

        // 0x900 is tabDetailList (0x100) or full rebind (0x800).
        if ((dirtyFlags & 0x900L) != 0) {

            // The local names do not match the cards these values reach. Going by the assignments
            // below, tabCard1 gets index 0, tabCard2 index 1, tabCard3 index 2, tabCard4 index 3,
            // tabCard5 index 4 and tabCard6 index 5.
            if (tabDetailList != null) {
                // read tabDetailList.getTabDetail(4)
                tabCard3TabDetail = tabDetailList.getTabDetail(4);
                // read tabDetailList.getTabDetail(3)
                tabCard4TabDetail = tabDetailList.getTabDetail(3);
                // read tabDetailList.getTabDetail(5)
                tabCard5TabDetail = tabDetailList.getTabDetail(5);
                // read tabDetailList.getTabDetail(0)
                tabCard2TabDetail = tabDetailList.getTabDetail(0);
                // read tabDetailList.getTabDetail(1)
                tabCard6TabDetail = tabDetailList.getTabDetail(1);
                // read tabDetailList.getTabDetail(2)
                tabCard1TabDetail = tabDetailList.getTabDetail(2);
            }
        }
        // 0x880 is tabActionHandler (0x80) or full rebind (0x800). A null handler is passed
        // through unchanged.
        if ((dirtyFlags & 0x880L) != 0) {

            this.tabCard1.setHandler(tabActionHandler);
            this.tabCard2.setHandler(tabActionHandler);
            this.tabCard3.setHandler(tabActionHandler);
            this.tabCard4.setHandler(tabActionHandler);
            this.tabCard5.setHandler(tabActionHandler);
            this.tabCard6.setHandler(tabActionHandler);
        }
        // This uses the same mask as the fetch above, so details are pushed only in a pass where
        // they were just read from the list.
        if ((dirtyFlags & 0x900L) != 0) {

            this.tabCard1.setTabDetail(tabCard2TabDetail);
            this.tabCard2.setTabDetail(tabCard6TabDetail);
            this.tabCard3.setTabDetail(tabCard1TabDetail);
            this.tabCard4.setTabDetail(tabCard4TabDetail);
            this.tabCard5.setTabDetail(tabCard3TabDetail);
            this.tabCard6.setTabDetail(tabCard5TabDetail);
        }
        // Each include runs its own pending bindings only after this parent has pushed the handler
        // and detail into it, so the cards bind with the values just set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.tabCard1);
        ViewDataBinding.executeBindingsOn(this.tabCard2);
        ViewDataBinding.executeBindingsOn(this.tabCard3);
        ViewDataBinding.executeBindingsOn(this.tabCard4);
        ViewDataBinding.executeBindingsOn(this.tabCard5);
        ViewDataBinding.executeBindingsOn(this.tabCard6);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flags 0-5 (0x1L-0x20L): card bindings .all
        flag 6 (0x40L): toolbar.all
        flag 7 (0x80L): tabActionHandler
        flag 8 (0x100L): tabDetailList
        flag 11 (0x800L): null
    flag mapping end*/
}
