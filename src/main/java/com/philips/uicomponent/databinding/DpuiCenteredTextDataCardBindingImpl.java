/*
 * Binds a centered-text data card: setCardModel, invalidateAll and property events from the
 * observed title model each OR a bit into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears the whole set under the same lock and recomputes only the
 * values whose bits are set. Those values are texts, colours and visibilities for the card's
 * views. Bit meanings: 0x1 is any title-model change, 0x2 the card model, 0x4 the title, 0x8 the
 * subtitle and 0x10 a full invalidation.
 */
package com.philips.uicomponent.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.BaseCardModel;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public class DpuiCenteredTextDataCardBindingImpl extends DpuiCenteredTextDataCardBinding {

    /**
     * Null because this layout includes no sub-layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the two view ids of the layout to slots 6 and 7 of the bindings array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root card view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final MaterialCardView mboundView0;

    /**
     * The field is written outside the lock, but only the dirty bit is guarded. requestRebind
     * schedules executeBindings, which reads cardModel then.
     */
    @Override
    public void setCardModel(@Nullable final IndexedBaseCardModel cardModel) {
        // Bit 0x2 is part of every mask in executeBindings, so a new model refreshes all texts,
        // colours and the container visibility.
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    // Bit set of bindings that still have to be executed
    public long mDirtyFlags;

    public DpuiCenteredTextDataCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The mapped array has 8 slots: slot 0 is the card root, and slots 6 and 7 hold the views
        // found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DpuiCenteredTextDataCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x10.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout's binding markers from the views, and setRootTag
        // then attaches this binding to the root.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.cardContainer.setTag(null);
        this.captionText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiCardImageLayout, 6);
        sViewsWithIds.put(R.id.dpuiCardCenteredTextLayout, 7);
        sIncludes = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings
            // (0x1f, 0x12, 0x1b, 0x17) and so forces a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the title model registered in executeBindings; any other id returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onTitleModelChanged((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTitleModelChanged(final com.philips.uicomponent.models.base.TitleSubtitleModel TitleModel, final int fieldId) {
        // BR._all sets 0x1, which both the title mask 0x17 and the subtitle mask 0x1b include,
        // while a title or subtitle event sets only 0x4 or 0x8 and refreshes just that text.
        // Colours are not recomputed, because 0x12 has none of these bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.subTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties of the title model do not affect this card, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; a false result tells the caller that the
        // id was not taken, and a wrongly typed object fails the cast.
        if (BR.model == variableId) {
            setCardModel((IndexedBaseCardModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so bits set by another thread during
        // this pass stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works on one model even if setCardModel runs
        // meanwhile.
        BaseCardModel baseCardModel = this.cardModel;

        int androidColorColorcardweeknewTextColor = 0;
        int androidColorColorcardweeknewTextColorAndroidColorColorprimaryFlamingoLb = 0;
        int androidColorColorprimaryFlamingoLb = 0;
        int trackingNameContentDescriptionGetIndex = 0;
        int modelIconVisibility = 0;
        com.philips.uicomponent.models.base.CardTextModel topLayoutText = null;
        boolean boolean1 = false;
        com.philips.uicomponent.models.base.TitleSubtitleModel titleModel = null;
        java.lang.String additionalCta = null;
        java.lang.String description = null;
        SpannableString subTitle = null;
        SpannableString title = null;
        boolean vCardContainerIconVisibility = false;
        // 0x1f covers every bit, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (baseCardModel != null) {
                topLayoutText = baseCardModel.getTopLayoutTextModel();
            }


            // Card model or full invalidation: recompute the description, caption and colours.
            // Example: hasAdditionalCta true gives the weekly-card colour on the three texts and a
            // visible caption. False, or a missing top text model, gives the flamingo colour and a
            // hidden caption.
            if ((dirtyFlags & 0x12L) != 0) {
                if (topLayoutText != null) {
                    java.lang.String tempBoolean1 = topLayoutText.getAdditionalCTA();
                    description = topLayoutText.getDescription();
                    boolean1 = topLayoutText.getHasAdditionalCta();
                    additionalCta = tempBoolean1;
                }
                if ((dirtyFlags & 0x12L) != 0) {

                    dirtyFlags |= ((boolean1) ? 0x5440L : 0x2a20L);
                }

                androidColorColorprimaryFlamingoLb = ((boolean1) ? ViewDataBinding.getColorFromResource(this.primaryText, R.color.dpui_new_weekly_card_text_color) : ViewDataBinding.getColorFromResource(this.primaryText, R.color.dpui_primary_flamingo_lb));
                androidColorColorcardweeknewTextColorAndroidColorColorprimaryFlamingoLb = ((boolean1) ? ViewDataBinding.getColorFromResource(this.secondaryText, R.color.dpui_new_weekly_card_text_color) : ViewDataBinding.getColorFromResource(this.secondaryText, R.color.dpui_primary_flamingo_lb));
                androidColorColorcardweeknewTextColor = ViewDataBinding.getColorFromResource(this.tertiaryText, ((boolean1) ? R.color.dpui_new_weekly_card_text_color : R.color.dpui_primary_flamingo_lb));
                trackingNameContentDescriptionGetIndex = ((boolean1) ? View.VISIBLE : View.GONE);
            }

            if (topLayoutText != null) {
                titleModel = topLayoutText.getTitleSubtitleModel();
            }
            // Moves the field-0 listener onto the current title model so its later title and
            // subtitle events reach onTitleModelChanged; a null title model leaves field 0
            // unobserved.
            updateRegistration(0, titleModel);

            if ((dirtyFlags & 0x1bL) != 0) {
                if (titleModel != null) {
                    subTitle = titleModel.getSubTitle();
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (titleModel != null) {
                    title = titleModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {

                // A null card model hides cardContainer; any model shows it.
                vCardContainerIconVisibility = ((baseCardModel == null) ? true : false);
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= ((vCardContainerIconVisibility) ? 0x100L : 0x80L);
                }
                modelIconVisibility = ((vCardContainerIconVisibility) ? View.GONE : View.VISIBLE);
            }
        }
        // The subtitle goes into primaryText and, last, the title into tertiaryText, each only
        // when its own mask matches. For example, a title event (0x4) does not match 0x1b and
        // leaves primaryText untouched.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, subTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.primaryText.setTextColor(androidColorColorprimaryFlamingoLb);
            TextViewBindingAdapter.setText(this.secondaryText, description);
            this.secondaryText.setTextColor(androidColorColorcardweeknewTextColorAndroidColorColorprimaryFlamingoLb);
            this.tertiaryText.setTextColor(androidColorColorcardweeknewTextColor);
            this.cardContainer.setVisibility(modelIconVisibility);
            TextViewBindingAdapter.setText(this.captionText, additionalCta);
            this.captionText.setVisibility(trackingNameContentDescriptionGetIndex);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, title);
        }
    }
}
