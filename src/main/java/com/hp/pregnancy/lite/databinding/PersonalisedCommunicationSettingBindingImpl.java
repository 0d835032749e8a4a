/*
 * Binds the personalised-consent settings layout: it attaches the adapter to the consent list and
 * sends action-button clicks to the setting's submitConsent. The setters for the adapter (variable
 * 6) and the setting (variable 57) record a dirty bit and request a rebind. executeBindings later
 * reads and clears those bits under a lock to decide which views to update. The constructor
 * creates the single click callback and calls invalidateAll, so the first pass attaches it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentSetting;

public class PersonalisedCommunicationSettingBindingImpl extends PersonalisedCommunicationSettingBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the header text is found by id, in slot 3. Slots 0 to 2 (root, consent list, action
        // button) are found by tag.
        viewsWithIds.put(R.id.tv_choose_experience, 3);
    }
    public final RelativeLayout rootLayout;
    public final View.OnClickListener callback;
    /**
     * Bit 0x1 is the adapter, 0x2 the setting and 0x4 a full rebind. The value -1 marks everything
     * dirty until the first pass.
     */
    public long mDirtyFlags = -1L;

    public PersonalisedCommunicationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private PersonalisedCommunicationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (RecyclerView) bindings[1]
                , (RobotoMediumTextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.consentList.setTag(null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 0x4 alone is enough, because executeBindings treats 0x4 as
            // covering both the callback and the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setAdapter((PersonalisedConsentAdapter) variable);
        } else if (57 == variableId) {
            setSetting((PersonalisedConsentSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PersonalisedConsentAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSetting(@Nullable PersonalisedConsentSetting Setting) {
        this.setting = Setting;
        synchronized (this) {
            // The setting bit triggers a rebind but updates no view, because the click callback
            // reads this.setting at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalisedConsentAdapter adapter = this.adapter;
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on a full rebind.
            this.actionButton.setOnClickListener(callback);
        }
        // Mask 0x5 matches either the adapter bit or the full-rebind bit. The list therefore gets
        // the adapter on the first pass and after every setAdapter call.
        if ((dirtyFlags & 0x5L) != 0) {
            this.consentList.setAdapter(adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PersonalisedConsentSetting setting = this.setting;
        boolean settingJavaLangObjectNull;
        settingJavaLangObjectNull = (setting != null);
        // With no setting, a click on the action button does nothing. sourceId is not checked
        // because 1 is the only callback id.
        if (settingJavaLangObjectNull) {
            setting.submitConsent();
        }
    }
}
