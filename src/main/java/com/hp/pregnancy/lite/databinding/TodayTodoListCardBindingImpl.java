package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonBindingUtils;

import java.util.ArrayList;

public class TodayTodoListCardBindingImpl extends TodayTodoListCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
        sIncludes.setIncludes(
            1, new String[] {"todo_checkbox", "todo_checkbox", "todo_checkbox", "todo_checkbox"},
            new int[] {4, 5, 6, 7},
            new int[] {com.hp.pregnancy.lite.R.layout.todo_checkbox, com.hp.pregnancy.lite.R.layout.todo_checkbox,
                com.hp.pregnancy.lite.R.layout.todo_checkbox,
                com.hp.pregnancy.lite.R.layout.todo_checkbox});
        // Only the divider is located by view id, into slot 8. mapBindings finds the other slots
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.divider, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * A single listener with source id 1, created in the constructor and attached to the card;
     * taps arrive in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a nine-element array using sIncludes and
     * sViewsWithIds; the array constructor then unpacks it.
     */
    public TodayTodoListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count so the four child bindings in slots 4 to 7 can be
     * observed. Slot 8 is the divider, and slots 3 and 2 are the two text views. These indices
     * must match sIncludes and sViewsWithIds, or the casts below fail or pick the wrong view.
     */
    public TodayTodoListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TodoCheckboxBinding) bindings[4]
            , (TodoCheckboxBinding) bindings[5]
            , (TodoCheckboxBinding) bindings[6]
            , (TodoCheckboxBinding) bindings[7]
            , (View) bindings[8]
            , (RobotoRegularTextView) bindings[3]
            , (RobotoRegularTextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first executeBindings it schedules
        // attaches that listener to the card.
        invalidateAll();
    }

    /**
     * Resets this binding's bits to just 0x80. The next pass therefore repeats the fixed layout
     * setup and, because 0x80 lies inside the 0xa0 mask, recomputes all four rows. The children
     * are invalidated too, so their own views rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        firstCheckbox.invalidateAll();
        secondCheckbox.invalidateAll();
        thirdCheckbox.invalidateAll();
        fourthCheckbox.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child binding in order; any pending
     * work in any of them gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstCheckbox.hasPendingBindings()) {
            return true;
        }
        if (secondCheckbox.hasPendingBindings()) {
            return true;
        }
        if (thirdCheckbox.hasPendingBindings()) {
            return true;
        }
        if (fourthCheckbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local fields 0 to 3 are the four child bindings, in constructor order. Any other id returns
     * false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstCheckboxChanged((TodoCheckboxBinding) object, fieldId);
            case 1 :
                return onSecondCheckboxChanged((TodoCheckboxBinding) object, fieldId);
            case 2 :
                return onThirdCheckboxChanged((TodoCheckboxBinding) object, fieldId);
            case 3 :
                return onFourthCheckboxChanged((TodoCheckboxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true. The next three methods
     * follow the same pattern with 0x2, 0x4 and 0x8. These bits are not tested in executeBindings,
     * but they keep hasPendingBindings true until the next pass clears them.
     */
    public final boolean onFirstCheckboxChanged(TodoCheckboxBinding FirstCheckbox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondCheckboxChanged(TodoCheckboxBinding SecondCheckbox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdCheckboxChanged(TodoCheckboxBinding ThirdCheckbox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthCheckboxChanged(TodoCheckboxBinding FourthCheckbox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to all four child bindings, so anything lifecycle-aware they
     * observe follows this card's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstCheckbox.setLifecycleOwner(lifecycleOwner);
        secondCheckbox.setLifecycleOwner(lifecycleOwner);
        thirdCheckbox.setLifecycleOwner(lifecycleOwner);
        fourthCheckbox.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 14 goes to setClickHandler, 74 to setTodos and 12 to setBlogData; any other id returns
     * false. The casts throw ClassCastException if a value of the wrong type arrives under a known
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setClickHandler((TodayScreen.ButtonClickHandler) variable);
        }
        else if (74 == variableId) {
            setTodos((ArrayList<ToDo>) variable);
        }
        else if (12 == variableId) {
            setBlogData((BlogCommonData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, but no view reads the handler while binding. _internalCallbackOnClick fetches
     * mClickHandler at tap time, so a new handler takes effect on the next tap.
     */
    @Override
    public void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls inside the 0xa0 mask, so the next pass recomputes every row's visibility and
     * item. A null list is allowed and hides all four rows.
     */
    @Override
    public void setTodos(@Nullable ArrayList<ToDo> Todos) {
        this.mTodos = Todos;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setBlogData(@Nullable BlogCommonData blogData) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<ToDo> todos = mTodos;
        boolean hasTodos = false;
        // Runs when the list changed (0x20) or on a full pass (0x80). A non-null list sets the
        // four bits that enable the size checks below; a null list sets a different group, so
        // those checks are skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            hasTodos = todos != null;
            if (hasTodos) {
                dirtyFlags |= 0x800L | 0x80000L | 0x800000L | 0x8000000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x40000L | 0x400000L | 0x4000000L;
            }
        }

        // a checkbox is shown only when the list holds at least that many items
        boolean showFirst = false;
        boolean showSecond = false;
        boolean showThird = false;
        boolean showFourth = false;
        if ((dirtyFlags & 0x8880800L) != 0) {
            int size = todos != null ? todos.size() : 0;
            showThird = (dirtyFlags & 0x800000L) != 0 && size >= 3;
            showFirst = (dirtyFlags & 0x80000L) != 0 && size >= 1;
            showSecond = (dirtyFlags & 0x800L) != 0 && size >= 2;
            showFourth = (dirtyFlags & 0x8000000L) != 0 && size >= 4;
        }

        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int fourthVisibility = 0;
        if ((dirtyFlags & 0xa0L) != 0) {
            if (!hasTodos) {
                showSecond = false;
                showFirst = false;
                showThird = false;
                showFourth = false;
            }
            // Each show flag selects one of two bit pairs. The higher bit of the shown pair
            // (0x20000, 0x200000, 0x80000000, 0x20000000) later decides whether that row's item is
            // read from the list.
            if (showSecond) {
                dirtyFlags |= 0x8000L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x4000L | 0x10000L;
            }
            if (showFirst) {
                dirtyFlags |= 0x2000L | 0x200000L;
            }
            else {
                dirtyFlags |= 0x1000L | 0x100000L;
            }
            if (showThird) {
                dirtyFlags |= 0x2000000L | 0x80000000L;
            }
            else {
                dirtyFlags |= 0x1000000L | 0x40000000L;
            }
            if (showFourth) {
                dirtyFlags |= 0x200L | 0x20000000L;
            }
            else {
                dirtyFlags |= 0x100L | 0x10000000L;
            }
            // Hidden rows use GONE rather than INVISIBLE, so they take no space in the card.
            secondVisibility = showSecond ? View.VISIBLE : View.GONE;
            firstVisibility = showFirst ? View.VISIBLE : View.GONE;
            thirdVisibility = showThird ? View.VISIBLE : View.GONE;
            fourthVisibility = showFourth ? View.VISIBLE : View.GONE;
        }

        // Item n is read only when its row is shown, which needs at least n+1 items, so a short
        // list never reaches an index past its end. With 2 items, the third and fourth reads are
        // skipped and stay null.
        ToDo secondToDo = (dirtyFlags & 0x20000L) != 0 && todos != null ? todos.get(1) : null;
        ToDo thirdToDo = (dirtyFlags & 0x80000000L) != 0 && todos != null ? todos.get(2) : null;
        ToDo firstToDo = (dirtyFlags & 0x200000L) != 0 && todos != null ? todos.get(0) : null;
        ToDo fourthToDo = (dirtyFlags & 0x20000000L) != 0 && todos != null ? todos.get(3) : null;
        // Clears the item of any hidden row. When neither the list nor a full invalidation is
        // pending, all four are nulled, but they are not applied because the setters below sit
        // behind the same 0xa0 check.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (!showSecond) {
                secondToDo = null;
            }
            if (!showFirst) {
                firstToDo = null;
            }
            if (!showFourth) {
                fourthToDo = null;
            }
            if (!showThird) {
                thirdToDo = null;
            }
        }
        else {
            thirdToDo = null;
            secondToDo = null;
            firstToDo = null;
            fourthToDo = null;
        }

        // Applies each row's visibility and item to its child binding. The executeBindingsOn calls
        // at the end of this method then run the children's pending work in the same pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.firstCheckbox.getRoot().setVisibility(firstVisibility);
            this.firstCheckbox.setTodo(firstToDo);
            this.secondCheckbox.getRoot().setVisibility(secondVisibility);
            this.secondCheckbox.setTodo(secondToDo);
            this.thirdCheckbox.getRoot().setVisibility(thirdVisibility);
            this.thirdCheckbox.setTodo(thirdToDo);
            this.fourthCheckbox.getRoot().setVisibility(fourthVisibility);
            this.fourthCheckbox.setTodo(fourthToDo);
        }
        // Setup that does not depend on data, done once per full invalidation. The card gets the
        // tap listener and a 300 dp width; the header and footer views get dp margins, text size
        // 13 on the header, and bottom padding on the footer.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            CommonBindingUtils.setWidthDp(this.mboundView0, 300);
            CommonBindingUtils.setMarginStartDp(this.headerView, 16);
            CommonBindingUtils.setMarginTopDp(this.headerView, 16);
            CommonBindingUtils.setMarginEndDp(this.headerView, 16);
            CommonBindingUtils.setMarginBottomDp(this.headerView, 16);
            BindingsKt.setScaledTextSize(this.headerView, 13);
            CommonBindingUtils.setMarginTopDp(this.footerView, 16);
            CommonBindingUtils.setMarginEndDp(this.footerView, 16);
            CommonBindingUtils.setMarginBottomDp(this.footerView, 24);
            CommonBindingUtils.setPaddingBottomDp(this.footerView, 16);
        }
        // Runs each child's pending bindings after their items were set above, so the rows update
        // together with this card.
        executeBindingsOn(this.firstCheckbox);
        executeBindingsOn(this.secondCheckbox);
        executeBindingsOn(this.thirdCheckbox);
        executeBindingsOn(this.fourthCheckbox);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TodayScreen.ButtonClickHandler ClickHandler = mClickHandler;
        boolean ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (ClickHandlerJavaLangObjectNull) {
            ClickHandler.onButtonClick(callbackArg_0, "todo_click");
        }
    }
}
