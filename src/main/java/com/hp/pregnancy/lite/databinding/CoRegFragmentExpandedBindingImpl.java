/*
 * Binds the expanded co-registration screen. Three variables (button text, hint text, interactor)
 * and a LiveData sign-up state taken from the interactor's view model drive the sign-up button's
 * text and enabled flag, the hint text and a progress layout's visibility. Each setter ORs a bit
 * into dirtyFlags and requests a rebind, while a LiveData change arrives through onFieldChange and
 * sets bit 1. executeBindings takes and clears the flags under the lock, then updates only the
 * views whose bits are set. Clicks come back with source id 1 for the button and 2 for the hint,
 * and are forwarded to the current interactor.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;
import com.hp.pregnancy.lite.coregistration.CoRegSignUpState;
import com.hp.pregnancy.lite.coregistration.CoRegistrationExpandedViewModel;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class CoRegFragmentExpandedBindingImpl extends CoRegFragmentExpandedBinding implements OnClickListener.Listener {
    @Nullable

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is looked up by id, into slot 4.
        viewsWithIds.put(R.id.co_reg_expanded_recyclerview, 4);
    }

    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull

    public final LinearLayout progressLayout;

    @Nullable

    public final View.OnClickListener hintClickListener;

    @Nullable

    public final View.OnClickListener signUpClickListener;

    /**
     * Bit 1 is the sign-up state, 2 the button text, 4 the hint text, 8 the interactor and 16 a
     * full rebind; executeBindings also ORs 32 or 64 into its local copy.
     */
    public long dirtyFlags;

    public CoRegFragmentExpandedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private CoRegFragmentExpandedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are 0 root, 1 sign-up button, 2 hint text, 3 progress layout and 4 recycler view.
        // The one local field is reserved for the sign-up LiveData.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[4], (TextView) bindings[2], (Button) bindings[1]);
        this.dirtyFlags = -1;
        this.hintTextView.setTag(null);
        this.signUpButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[3];
        this.progressLayout.setTag(null);
        setRootTag(view);
        // The hint listener carries source id 2 and the sign-up listener id 1, matching the
        // branches in _internalCallbackOnClick.
        this.hintClickListener = new OnClickListener(this, 2);
        this.signUpClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is included in every mask executeBindings tests (25, 20, 18 and 16), so
            // setting only it refreshes every view and re-attaches the listeners.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 27, 28 and 56 select the button text, hint text and interactor; any other id returns
        // false, and a wrongly typed value makes the cast throw.
        if (27 == variableId) {
            setButtonText((String) variable);
        } else if (28 == variableId) {
            setHintText((String) variable);
        } else if (56 != variableId) {
            return false;
        } else {
            setInteractor((CoRegExpandedViewInteractor) variable);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // A hint click calls handleBackPress. A null interactor turns either click into a
                // no-op.
                CoRegExpandedViewInteractor coRegExpandedViewInteractor = this.interactor;
                if (coRegExpandedViewInteractor != null) {
                    coRegExpandedViewInteractor.handleBackPress();
                }
            }
        } else {
            CoRegExpandedViewInteractor coRegExpandedViewInteractor2 = this.interactor;
            if (coRegExpandedViewInteractor2 != null) {
                coRegExpandedViewInteractor2.onSignUpClicked();
            }
        }
    }

    @Override
    public void setButtonText(@Nullable String text) {
        this.buttonText = text;
        synchronized (this) {
            // Bit 2 is covered by mask 18, so only the button text is refreshed on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setHintText(@Nullable String text) {
        this.hintText = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setInteractor(@Nullable CoRegExpandedViewInteractor coRegExpandedViewInteractor) {
        this.interactor = coRegExpandedViewInteractor;
        synchronized (this) {
            // Bit 8 is part of mask 25, so a new interactor makes the next pass re-read its view
            // model and state.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Called when the registered LiveData emits; a field id of 0 sets bit 1 so the next pass
     * re-reads the sign-up state.
     */
    public final boolean onStateChanged(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentButtonText = this.buttonText;
        String currentHintText = this.hintText;
        CoRegExpandedViewInteractor coRegExpandedViewInteractor = this.interactor;
        boolean signUpEnabled = false;
        int progressVisibility = 0;
        // Bits 1 (sign-up state), 8 (interactor) and 16 (full rebind) affect the state-driven views
        if ((25 & dirty) != 0) {
            // Each step tolerates null: with no interactor, view model or LiveData the state stays
            // null, so the button ends up disabled and the progress layout hidden.
            CoRegistrationExpandedViewModel viewModel = coRegExpandedViewInteractor != null ? coRegExpandedViewInteractor.getCoRegExpandedViewModel() : null;
            LiveData signUpState = viewModel != null ? viewModel.getSignUpState() : null;
            // Registering local field 0 on each pass moves the observer to the current LiveData,
            // and that LiveData is only observed once a lifecycle owner has been set on this
            // binding.
            updateLiveDataRegistration(0, signUpState);
            CoRegSignUpState coRegSignUpState = signUpState != null ? (CoRegSignUpState) signUpState.getValue() : null;
            // For example, SIGN_UP_IN_PROGRESS gives inProgress true, a disabled button and
            // visibility 0 (VISIBLE). SIGN_UP_ENABLED gives an enabled button and visibility 8
            // (GONE).
            boolean inProgress = coRegSignUpState == CoRegSignUpState.SIGN_UP_IN_PROGRESS;
            if (coRegSignUpState == CoRegSignUpState.SIGN_UP_ENABLED) {
                signUpEnabled = true;
            }
            if ((dirty & 25) != 0) {
                dirty = inProgress ? dirty | 64 : dirty | 32;
            }
            progressVisibility = inProgress ? 0 : 8;
        }
        if ((dirty & 16) != 0) {
            // Listeners are attached only on a full rebind. They stay in place afterwards and read
            // the interactor at click time.
            this.hintTextView.setOnClickListener(this.hintClickListener);
            this.signUpButton.setOnClickListener(this.signUpClickListener);
        }
        // Mask 20 is the hint text bit 4 plus the full-rebind bit 16.
        if ((dirty & 20) != 0) {
            TextViewBindingAdapter.setText(this.hintTextView, currentHintText);
        }
        // Mask 25 (1 + 8 + 16) is the same set that guards the computation above, so the defaults
        // false and 0 are never applied after the computation was skipped.
        if ((25 & dirty) != 0) {
            this.signUpButton.setEnabled(signUpEnabled);
            this.progressLayout.setVisibility(progressVisibility);
        }
        // Mask 18 is the button text bit 2 plus the full-rebind bit 16.
        if ((dirty & 18) != 0) {
            TextViewBindingAdapter.setText(this.signUpButton, currentButtonText);
        }
    }
}
