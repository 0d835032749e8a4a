/*
 * Concrete binding for udi_feedback_activity that pushes UdiIllustrationModel values into the
 * views. setModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. It then updates the texts, visibilities
 * and banner image, and after invalidateAll also the click listeners. Taps on the two CTA views
 * come back through onViewClicked, which forwards them to the current model.
 */
package com.philips.dpudicomponent.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.dpudicomponent.BR;
import com.philips.dpudicomponent.ParseUDIFlow;
import com.philips.dpudicomponent.R;
import com.philips.dpudicomponent.generated.callback.OnClickListener;
import com.philips.dpudicomponent.ui.UdiIllustrationModel;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;

public class UdiFeedbackActivityBindingImpl extends UdiFeedbackActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray includedLayoutIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener ctaOneClickListener;
    @NonNull
    public final View.OnClickListener ctaTwoClickListener;
    /**
     * Bit 1 means the model changed and bit 2 means everything was invalidated. Either bit makes
     * executeBindings refresh all view content, but only bit 2 reattaches the click listeners.
     */
    public long dirtyFlags;

    public UdiFeedbackActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        // mapBindings collects the layout's eight tagged views into an array indexed 0 to 7, with
        // the root at slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, includedLayoutIds));
    }

    private UdiFeedbackActivityBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // The array slots are fixed by the layout tags: 5 notice, 4 description, 3 content, 6
        // first CTA, 7 second CTA, 1 banner and 2 title, matching the superclass constructor
        // order.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (Button) bindings[6], (TextView) bindings[7], (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 keeps the binding fully dirty until invalidateAll narrows it to bit 2 once construction finishes.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the layout tags, so they are cleared. setRootTag then
        // stores this binding on the root view.
        rootLayout.setTag(null);
        noticeText.setTag(null);
        descriptionText.setTag(null);
        contentText.setTag(null);
        ctaOneButton.setTag(null);
        ctaTwoButton.setTag(null);
        bannerImage.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // The second constructor argument is the id that onViewClicked receives for that view.
        ctaOneClickListener = new OnClickListener(this, 1);
        ctaTwoClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the constructor's -1 with bit 2 alone. Bit 2
            // still falls inside mask 3, so every view is refreshed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id other than BR.udiIllustrationModel, telling the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean attached = true;
        if (BR.udiIllustrationModel == variableId) {
            setModel((UdiIllustrationModel) variable);
        } else {
            attached = false;
        }
        return attached;
    }

    /**
     * Both CTA ids call the same onCTAClick and pass the clicked view. When no model is set, the
     * tap is dropped.
     */
    @Override
    public final void onViewClicked(final int view, @Nullable final View view1) {
        switch (view) {
            case 1: {
                final UdiIllustrationModel value = this.model;
                if (value != null) {
                    value.onCTAClick(view1);
                }
                return;
            }
            case 2: {
                final UdiIllustrationModel value = this.model;
                if (value != null) {
                    value.onCTAClick(view1);
                }
                return;
            }
        }
    }

    @Override
    public void setModel(@Nullable final UdiIllustrationModel model) {
        // The field is set before the dirty bit, so the rebind that requestRebind triggers reads
        // the new model.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.udiIllustrationModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the bits are taken and cleared under the lock, a setModel call that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UdiIllustrationModel model = super.model;
        int ctaOneText = 0;
        int legacyLabelVisibility = 0;
        int flowSubtitle = 0;
        int flowDescription = 0;
        int flowTitle = 0;
        String flowDescriptionText = null;
        int ctaTwoText = 0;
        if ((dirtyFlags & 3L) != 0L) {
            int flowTypeId = 0;
            if (model != null) {
                ctaOneText = model.getCtaOneResId();
                ctaTwoText = model.getCtaTwoResId();
                flowSubtitle = model.getContentResId();
                flowDescription = model.getBannerImageDrawableResId();
                flowTypeId = model.getParseUdiFlowId();
                flowTitle = model.getTitleResId();
            }
            final boolean migrated = flowTypeId == ParseUDIFlow.MIGRATION.getFlowId();
            final boolean migratedButLegacy = flowTypeId == ParseUDIFlow.MIGRATED_BUT_LEGACY_LOGIN.getFlowId();
            // Only MIGRATED_BUT_LEGACY_LOGIN selects the legacy-login description. Every other
            // flow, including a null model, gets the existing-account text.
            flowDescriptionText = descriptionText.getResources()
                    .getString(migratedButLegacy ? R.string.udi_migrated_but_legacy_login_account_content :
                            R.string.udi_existing_account_content);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (migrated ? 32 : 16);
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (migratedButLegacy ? 8 : 4);
            }
            // 0 and 8 are View.VISIBLE and View.GONE. A MIGRATION flow shows the notice text and
            // the second CTA, and any other flow hides both.
            legacyLabelVisibility = (migrated ? 0 : 8);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.noticeText.setVisibility(legacyLabelVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, flowDescriptionText);
            this.contentText.setText(flowSubtitle);
            this.ctaOneButton.setText(ctaOneText);
            this.ctaTwoButton.setText(ctaTwoText);
            this.ctaTwoButton.setVisibility(legacyLabelVisibility);
            // Here flowDescription carries the model's banner drawable id, not text.
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.bannerImage, flowDescription);
            this.titleText.setText(flowTitle);
        }
        // Listeners are set once per invalidateAll. A later setModel sets only bit 1 and leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.ctaOneButton.setOnClickListener(this.ctaOneClickListener);
            this.ctaTwoButton.setOnClickListener(this.ctaTwoClickListener);
        }
    }
}
