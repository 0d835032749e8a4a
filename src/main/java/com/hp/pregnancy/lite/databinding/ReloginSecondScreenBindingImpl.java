/*
 * Binds the second relogin screen. A state number chooses which buttons and whether the content
 * group are visible, every clickable view forwards to one shared click listener, and a full pass
 * sets fixed margins, scaled heights and text sizes. The setters for the click listener and state
 * record dirty bits and request a rebind. executeBindings reads and clears those bits under a
 * lock, works out the visibilities, applies them, and then rebinds the included toolbar.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also pass through to the toolbar
 * binding, and the constructor ends with invalidateAll so the first pass sets up everything.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ReloginSecondScreenBindingImpl extends ReloginSecondScreenBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // There are sixteen slots in all. Slot 0 (the root) includes the common_toolbar layout,
        // whose binding goes into slot 14.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0,
                new String[]{"common_toolbar"},
                new int[]{14},
                new int[]{R.layout.common_toolbar});
        viewsWithIds = new SparseIntArray();
        // The scroll view is found by id and placed in slot 15; slots 1 to 13 are views found by
        // their tags.
        viewsWithIds.put(R.id.scrollView, 15);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener secondButtonClick;
    public final View.OnClickListener thirdButtonClick;
    public final View.OnClickListener helpTextClick;
    public final View.OnClickListener firstButtonClick;
    public final View.OnClickListener fourthButtonClick;
    /**
     * Bits: 0x1 toolbar changed, 0x4 click listener, 0x8 state, 0x10 full rebind. Higher bits are
     * set only inside executeBindings and only for the current pass. The value -1 marks everything
     * dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ReloginSecondScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private ReloginSecondScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (Button) bindings[11]
                , (RobotoRegularTextView) bindings[1]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (CommonToolbarBinding) bindings[14]
                , (Group) bindings[13]
                , (ScrollView) bindings[15]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[6]
                , (RobotoRegularTextView) bindings[7]
                , (RobotoRegularTextView) bindings[12]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.infoText.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // Registers the toolbar binding so that its changes reach onFieldChange as local field 0,
        // the single local field declared by passing 1 to super.
        setContainedBinding(this.toolbar);
        this.contentGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.messageText.setTag(null);
        this.linkText.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // Callback ids: 1 third button, 2 second button, 3 first button, 4 fourth button, 5 help
        // text. Each id comes back as sourceId in _internalCallbackOnClick.
        this.secondButtonClick = new OnClickListener(this, 2);
        this.thirdButtonClick = new OnClickListener(this, 1);
        this.helpTextClick = new OnClickListener(this, 5);
        this.firstButtonClick = new OnClickListener(this, 3);
        this.fourthButtonClick = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings rebinds the
        // toolbar at the end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone is enough for a full pass: it drives the fixed setup and, being part
            // of mask 0x18, the visibility updates.
            mDirtyFlags = 16L;
        }
        // The toolbar is invalidated as well, so its own next pass redoes all of its bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((CommonToolbarBinding) object
                        , fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar
            , int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change: it sets bit 0x1, and returning true lets the base
            // class schedule a rebind. Any other field id is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the toolbar too, so its bindings observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setConstants((PregnancyAppConstants) variable);
        } else if (28 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (135 == variableId) {
            setState((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. Unlike the other two setters, it sets no dirty bit and requests no
     * rebind.
     */
    public void setConstants(@Nullable PregnancyAppConstants Constants) {
        this.constants = Constants;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable Integer State) {
        this.state = State;
        synchronized (this) {
            // Any state change sets 0x8, so all five visibilities are recomputed and reapplied,
            // even those whose value is unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer state = this.state;
        // Mask 0x18 matches the state bit or the full-rebind bit; visibilities are worked out only
        // when one of them is set.
        long stateDirtyFlags = dirtyFlags & 0x18L;
        int thirdButtonVisibility = 0;
        int stateValue;
        boolean stateIsOne;
        int contentGroupVisibility;
        int firstButtonVisibility;
        int fourthButtonVisibility;
        int secondButtonVisibility;
        // Each state shows its own button or group; the third button also shows for state 6.
        if (stateDirtyFlags != 0) {
            // safeUnbox turns a null state into 0, which matches none of the cases below, so every
            // state-driven view ends up hidden.
            stateValue = ViewDataBinding.safeUnbox(state);
            stateIsOne = stateValue == 1;
            boolean stateIsTwo = stateValue == 2;
            boolean stateIsThree = stateValue == 3;
            boolean stateIsFive = stateValue == 5;
            if (stateDirtyFlags != 0) {
                // These bits record which side of each test was taken. Of them, only 0x200, set
                // when the state is not 1, is read again below.
                if (stateIsOne) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= stateIsTwo ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= stateIsThree ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= stateIsFive ? 0x100L : 0x80L;
            }
            // Example: state 2 gives firstButton VISIBLE, and contentGroup, fourthButton and
            // secondButton GONE. State 4 matches no test, so all four are GONE.
            contentGroupVisibility = stateIsOne ? View.VISIBLE : View.GONE;
            firstButtonVisibility = stateIsTwo ? View.VISIBLE : View.GONE;
            fourthButtonVisibility = stateIsThree ? View.VISIBLE : View.GONE;
            secondButtonVisibility = stateIsFive ? View.VISIBLE : View.GONE;
        } else {
            // Without the state bit or the full-rebind bit these zeros are only defaults. The
            // setVisibility block below is skipped under the same mask, so the zeros are never
            // applied.
            stateValue = 0;
            contentGroupVisibility = 0;
            fourthButtonVisibility = 0;
            secondButtonVisibility = 0;
            stateIsOne = false;
            firstButtonVisibility = 0;
        }
        // Trace for state 6: the value is not 1, so 0x200 is set and this evaluates to true. For
        // state 1 it is false here and is set by the test just below. When no state bit is set,
        // 0x200 is absent and the result is false.
        boolean showThirdButton = (dirtyFlags & 0x200L) != 0 && stateValue == 6;
        long visibilityDirtyFlags = dirtyFlags & 0x18L;
        if (visibilityDirtyFlags != 0) {
            if (stateIsOne) {
                showThirdButton = true;
            }
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= showThirdButton ? 0x10000L : 0x8000L;
            }
            thirdButtonVisibility = showThirdButton ? View.VISIBLE : View.GONE;
        }
        // Runs only on a full rebind. It attaches the five fixed click callbacks and applies fixed
        // margins, heights and text sizes, none of which depend on a variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(firstButtonClick);
            CommonBindingUtils.setTopMargin(this.firstButton,
                    16);
            this.secondButton.setOnClickListener(secondButtonClick);
            CommonBindingUtils.setTopMargin(this.secondButton,
                    20);
            this.thirdButton.setOnClickListener(thirdButtonClick);
            CommonBindingUtils.setTopMargin(this.thirdButton,
                    20);
            this.fourthButton.setOnClickListener(fourthButtonClick);
            CommonBindingUtils.setTopMargin(this.fourthButton,
                    16);
            CommonBindingUtils.setLeftMargin(this.infoText,
                    12);
            CommonBindingUtils.setRightMargin(this.infoText,
                    12);
            CommonBindingUtils.setTopMargin(this.infoText,
                    43);
            BindingsKt.setScaledTextSize(this.infoText,
                    17
            );
            // The email and password inputs get the same scaled height and text size.
            BindingsKt.setScaledHeight(this.emailInput,
                    56);
            BindingsKt.setScaledTextSize(this.emailInput,
                    15
            );
            BindingsKt.setScaledHeight(this.passwordInput,
                    56);
            BindingsKt.setScaledTextSize(this.passwordInput,
                    15
            );
            CommonBindingUtils.setTopMargin(this.emailLayout,
                    20);
            CommonBindingUtils.setTopMargin(this.passwordLayout,
                    20);
            CommonBindingUtils.setLeftMargin(this.messageText,
                    12);
            CommonBindingUtils.setTopMargin(this.messageText,
                    20);
            BindingsKt.setScaledTextSize(this.messageText,
                    13
            );
            CommonBindingUtils.setLeftMargin(this.linkText,
                    12);
            CommonBindingUtils.setRightMargin(this.linkText,
                    12);
            CommonBindingUtils.setTopMargin(this.linkText,
                    93);
            BindingsKt.setScaledTextSize(this.linkText,
                    12
            );
            this.helpText.setOnClickListener(helpTextClick);
            CommonBindingUtils.setTopMargin(this.helpText,
                    12);
            BindingsKt.setScaledTextSize(this.helpText,
                    17
            );
        }
        // Uses the same mask that guarded the computation, so only freshly computed visibilities
        // are applied.
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstButton.setVisibility(firstButtonVisibility);
            this.secondButton.setVisibility(secondButtonVisibility);
            this.thirdButton.setVisibility(thirdButtonVisibility);
            this.fourthButton.setVisibility(fourthButtonVisibility);
            this.contentGroup.setVisibility(contentGroupVisibility);
        }
        // Runs on every pass, whatever the flags, so pending changes inside the toolbar binding
        // are applied here as well.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a new listener takes effect without a rebind. With no listener
        // set, clicks do nothing.
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull;

        // Every source id takes the same path. sourceId is not forwarded, so the listener can tell
        // the buttons and the help text apart only by the view passed to it.
        switch (sourceId) {
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
