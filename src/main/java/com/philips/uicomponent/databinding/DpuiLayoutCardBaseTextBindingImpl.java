/*
 * Binds a CardTextModel to a text card made of a chip, three text views and their ConstraintLayout
 * container. setCardTextModel, and changes on the nested TitleSubtitleModel, set bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-registers the
 * current TitleSubtitleModel in slot 0, and rewrites only the views tied to dirty bits. A
 * TitleSubtitleModel change reported as title or subTitle maps to a narrower bit than a change to
 * everything, so fewer views are touched.
 */
package com.philips.uicomponent.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiLayoutCardBaseTextBindingImpl extends DpuiLayoutCardBaseTextBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views, and fills only
     * the five bound-view slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Declare an index from 0 for each property
    private static final int INDEX_TITLE_SUBTITLE_MODEL = 0;

    // dirty flag
    public long dirtyFlags = -1L;

    public DpuiLayoutCardBaseTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("all")
    private DpuiLayoutCardBaseTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order: 0 is the container, 1 subtitleView, 2 the chip, 3 detailView and 4
        // titleView; the 1 is the single observable slot used for the TitleSubtitleModel.
        super(bindingComponent, root, 1
              ,(Chip) bindings[2]
            ,(TextView) bindings[4]
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[1]
            ,(TextView) bindings[3]
        );
        this.chip.setTag(null);
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.setRootTag(root);
        // Invalidate
        this.invalidateAll();
    }

    /**
     * Only slot 0, which holds the TitleSubtitleModel, is registered; any other slot returns false
     * and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case INDEX_TITLE_SUBTITLE_MODEL :
                return this.onTitleSubtitleChanged((TitleSubtitleModel) observable, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 TitleSubtitleModel changed as a whole, 0x2 cardTextModel replaced, 0x4 its
     * title, 0x8 its subTitle, 0x10 full invalidation. Each mask below picks the bits whose inputs
     * feed one group of views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Snapshot and clear under the lock, so changes that arrive during the view writes set
        // fresh bits and are not lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardTextModel cardTextModel = this.cardTextModel;
        int textVisibility = 0;
        int isDetailPresent = 0;
        int cardTextModelVisibility = 0;
        int titleSubtitleModelVisibility = 0;
        SpannableString subTitle = null;
        boolean hasDescription = false;
        int MaxLines = 0;
        boolean detailPresent = false;
        boolean additionalCtaEmpty = false;
        String additionalCta = null;
        String detail = null;
        int maxLines = 0;
        String description = null;
        boolean present = false;
        String uppercaseAdditionalCta = null;
        TitleSubtitleModel titleSubtitleModel = null;
        SpannableString title = null;

        if ((dirtyFlagsLocal & 0x1fL) != 0) {
            // The CTA and description belong to the card model itself, so only a new card model
            // (0x2) or full invalidation (0x10) refreshes them.
            if((dirtyFlagsLocal & 0x12L) != 0) {
                if(cardTextModel!= null) {
                    // read cardTextModel.additionalCta
                    additionalCta = cardTextModel.getAdditionalCTA();
                    // read cardTextModel.description
                    description = cardTextModel.getDescription();
                }
                // Example: "more" shows as "MORE" on a visible chip, and "" hides the chip. A null
                // CTA leaves the empty flag false, so the chip stays VISIBLE with null text.
                // toUpperCase uses the default locale.
                if (additionalCta!= null) {
                    // read cardTextModel.additionalCta.isEmpty()
                    additionalCtaEmpty = additionalCta.isEmpty();
                    // read cardTextModel.additionalCta.toUpperCase()
                    uppercaseAdditionalCta = additionalCta.toUpperCase();
                }

                // Despite its name, present is true when the description is empty, which hides
                // titleView; a null description leaves it false, so titleView stays VISIBLE.
                if (description!= null) {
                    // read cardTextModel.description.isEmpty()
                    present = description.isEmpty();
                }
                if((dirtyFlagsLocal & 0x12L) != 0) {
                    if(additionalCtaEmpty) {
                            dirtyFlagsLocal |= 4096L;
                    }
                    else {
                            dirtyFlagsLocal |= 2048L;
                    }
                }
                if((dirtyFlagsLocal & 0x12L) != 0) {
                    if(present) {
                            dirtyFlagsLocal |= 1024L;
                    }
                    else {
                            dirtyFlagsLocal |= 512L;
                    }
                }
                if(additionalCtaEmpty) {
                    cardTextModelVisibility = View.GONE;
                } else {
                    cardTextModelVisibility = View.VISIBLE;
                }
                if(present) {
                    textVisibility = View.GONE;
                } else {
                    textVisibility = View.VISIBLE;
                }
            }
            if (cardTextModel!= null) {
                // read cardTextModel.titleSubtitleModel
                titleSubtitleModel = cardTextModel.getTitleSubtitleModel();
            }
            // This runs for any dirty bit, so slot 0 always follows the TitleSubtitleModel the
            // card model holds now; a null one leaves the slot with nothing to observe.
            this.updateRegistration(0, titleSubtitleModel);
            // With a null TitleSubtitleModel, both max-line values stay 0 and isEmpty is never
            // called, so the container stays VISIBLE.
            if((dirtyFlagsLocal & 0x13L) != 0) {
                if (titleSubtitleModel != null) {
                    // read cardTextModel.titleSubtitleModel.subtitleMaxLines
                    maxLines = titleSubtitleModel.getSubtitleMaxLines();
                    // read cardTextModel.titleSubtitleModel.titleMaxLines
                    MaxLines = titleSubtitleModel.getTitleMaxLines();
                    // read cardTextModel.titleSubtitleModel.isEmpty()
                    hasDescription = titleSubtitleModel.isEmpty();
                }
                if((dirtyFlagsLocal & 0x13L) != 0) {
                    if(hasDescription) {
                            dirtyFlagsLocal |= 256L;
                    }
                    else {
                            dirtyFlagsLocal |= 128L;
                    }
                }
                // The whole container is hidden when TitleSubtitleModel.isEmpty() returns true.
                if(hasDescription) {
                    titleSubtitleModelVisibility = View.GONE;
                } else {
                    titleSubtitleModelVisibility = View.VISIBLE;
                }
            }
            // 0x17 adds the title bit to the model-level bits, so a title-only change rereads just
            // the title.
            if((dirtyFlagsLocal & 0x17L) != 0) {

                if (titleSubtitleModel != null) {
                    // read cardTextModel.titleSubtitleModel.title
                    title = titleSubtitleModel.getTitle();
                }
            }
            if((dirtyFlagsLocal & 0x1bL) != 0) {

                if (titleSubtitleModel != null) {
                    // read cardTextModel.titleSubtitleModel.subTitle
                    subTitle = titleSubtitleModel.getSubTitle();
                }
                // The subtitle is a SpannableString, and emptiness is judged on its plain
                // toString(); a null subtitle skips the check, so detailView stays VISIBLE.
                if (subTitle!= null) {
                    // read cardTextModel.titleSubtitleModel.subTitle.toString()
                    detail = subTitle.toString();
                }

                if (detail!= null) {
                    // read cardTextModel.titleSubtitleModel.subTitle.toString().isEmpty()
                    detailPresent = detail.isEmpty();
                }
                if((dirtyFlagsLocal & 0x1bL) != 0) {
                    if(detailPresent) {
                            dirtyFlagsLocal |= 64L;
                    }
                    else {
                            dirtyFlagsLocal |= 32L;
                    }
                }
                if(detailPresent) {
                    isDetailPresent = View.GONE;
                } else {
                    isDetailPresent = View.VISIBLE;
                }
            }
        }
        if ((dirtyFlagsLocal & 0x12L) != 0) {
            // The chip shows the upper-cased CTA, and titleView shows the card's description, not
            // the TitleSubtitleModel title.
            TextViewBindingAdapter.setText(this.chip, uppercaseAdditionalCta);
            this.chip.setVisibility(cardTextModelVisibility);
            TextViewBindingAdapter.setText(this.titleView, description);
            this.titleView.setVisibility(textVisibility);
        }
        if ((dirtyFlagsLocal & 0x13L) != 0) {
            this.containerLayout.setVisibility(titleSubtitleModelVisibility);
            // subtitleView takes titleMaxLines and detailView subtitleMaxLines, matching the texts
            // each receives below.
            this.subtitleView.setMaxLines(MaxLines);
            this.detailView.setMaxLines(maxLines);
        }
        if ((dirtyFlagsLocal & 0x17L) != 0) {
            // subtitleView displays the TitleSubtitleModel title.
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlagsLocal & 0x1bL) != 0) {
            // detailView displays the subtitle with its spans kept, and its visibility follows the
            // emptiness check above.
            TextViewBindingAdapter.setText(this.detailView, subTitle);
            this.detailView.setVisibility(isDetailPresent);
        }
    }
    /**
     * Assigns 0x10, which every mask includes, so the next pass rewrites every view; the
     * constructor calls this, which replaces the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.cardTextModel is accepted, and any other id returns false. A value of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardTextModel == variableId) {
            this.setCardTextModel((CardTextModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and resets every view value to its default on the next pass. Bit 0x2 is in
     * every mask, so all views are recomputed.
     */
    @Override
    public void setCardTextModel(@Nullable CardTextModel CardTextModel) {
        this.cardTextModel = CardTextModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.cardTextModel);
        super.requestRebind();
    }

    /**
     * Example: a BR.title change sets 0x4; 0x4 & 0x17 is non-zero, so subtitleView's text is
     * rewritten, while 0x4 & 0x13 is zero, so max lines and container visibility stay as they are.
     * Any other specific field id returns false.
     */
    public final boolean onTitleSubtitleChanged(TitleSubtitleModel TitleSubtitleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
