/*
 * Binds a consent-update layout: a body text taken from a RetargetingConsent, a RecyclerView
 * adapter, and an agree button that calls UpdatePersonalisedConsent. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings snapshots the bits and updates only
 * the views whose bit, or the all-views bit 0x8, is set. The button listener is attached on a full
 * bind, and a click reads the consent handler at that moment, so replacing the handler needs no
 * rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;
import com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent;
import com.hp.pregnancy.lite.personalisedConsent.UpdatePersonalisedConsent;

public class UpdatePersonalisedCommunicationBindingImpl extends UpdatePersonalisedCommunicationBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the header text, at slot 4, is found by id; slots 1 to 3 are located by binding tags,
     * and the array holds 5 slots in all.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_update, 4);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener buttonClickListener;

    public UpdatePersonalisedCommunicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private UpdatePersonalisedCommunicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[4]
            );
        // Clears the binding tags used to locate these views; headerText is left alone because it
        // was found by id, not by tag.
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.updateBodyText.setTag(null);
        setRootTag(root);
        // listeners
        buttonClickListener = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8. Because the body-text mask 0x9 and the adapter mask 0xa both include
        // 0x8, the first bind applies the text and adapter even if no setter has been called,
        // passing null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 106, 6 and 57 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false and stores nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (106 == variableId) {
            setRetargetingConsent((RetargetingConsent) variable);
        }
        else if (6 == variableId) {
            setConsentAdapter((PersonalisedConsentAdapter) variable);
        }
        else if (57 == variableId) {
            setUpdatePersonalisedConsent((UpdatePersonalisedConsent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRetargetingConsent(@Nullable RetargetingConsent RetargetingConsent) {
        this.mRetargetingConsent = RetargetingConsent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setConsentAdapter(@Nullable PersonalisedConsentAdapter ConsentAdapter) {
        this.mConsentAdapter = ConsentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUpdatePersonalisedConsent(@Nullable UpdatePersonalisedConsent UpdatePersonalisedConsent) {
        this.mUpdatePersonalisedConsent = UpdatePersonalisedConsent;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings; the handler is read only when the
            // button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String retargetingConsentUpdateBody = null;
        com.hp.pregnancy.lite.personalisedConsent.RetargetingConsent retargetingConsent = mRetargetingConsent;
        com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter consentAdapter = mConsentAdapter;
        // Mask 0x9 covers the consent bit 0x1 and the all-views bit 0x8; with a null consent, the
        // body text stays null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (retargetingConsent != null) {
                    // read retargetingConsent.updateBody
                    retargetingConsentUpdateBody = retargetingConsent.getUpdateBody();
                }
        }
        // The listener and text size depend on no variable, so only bit 0x8 triggers them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(buttonClickListener);
            BindingsKt.setTextSizeDp(this.updateBodyText, 17);
        }
        // Mask 0xa is bits 0x2 and 0x8. For example, a dirty value of 0x2 replaces only the
        // adapter, while 0x8 from invalidateAll sets both the adapter and the text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(consentAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.updateBodyText, retargetingConsentUpdateBody);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // updatePersonalisedConsent != null
        boolean updatePersonalisedConsentJavaLangObjectNull = false;
        // updatePersonalisedConsent
        com.hp.pregnancy.lite.personalisedConsent.UpdatePersonalisedConsent updatePersonalisedConsent = mUpdatePersonalisedConsent;

        // Reads the field at click time, so if no handler has been set, the click does nothing;
        // sourceId is not consulted because there is one listener.
        updatePersonalisedConsentJavaLangObjectNull = (updatePersonalisedConsent) != (null);
        if (updatePersonalisedConsentJavaLangObjectNull) {

            updatePersonalisedConsent.onAgreeClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retargetingConsent
        flag 1 (0x2L): consentAdapter
        flag 2 (0x4L): updatePersonalisedConsent
        flag 3 (0x8L): null
    flag mapping end*/
}
