/*
 * Fills a progress card from a DataCardProgressBarModel. The bar's values and the detail text come
 * from the model; the footer shows the body text's title; titleText and subtitleText show the top
 * text's subtitle and title. Setting the model or invalidating sets bits in dirtyFlags. The two
 * nested title/subtitle objects are registered as observed local fields during executeBindings, so
 * their later property changes return through onFieldChange as their own bits. executeBindings
 * then updates only the views whose mask matches; for example, a subtitle change on the top text
 * touches only titleText.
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
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.TitleSubtitleModel;
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel;

public class DpuiLayoutCardWithProgressBarBindingImpl extends DpuiLayoutCardWithProgressBarBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds all seven views through their
     * layout tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    
    /**
     * Slot 0 of the mapped bindings, the root MaterialCardView.
     */
    public final MaterialCardView cardView;
    
    /**
     * Bits 0x1 and 0x2 are whole-object changes of the body and top title/subtitle objects, and
     * 0x4 is a new model. 0x8 is the body title, 0x10 and 0x20 are the top title and subtitle, and
     * 0x40 is a full invalidation.
     */
    public long dirtyFlags = -1L;
    public DpuiLayoutCardWithProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                includedLayouts,
                viewIdMap
            )
        );
    }
    
    private DpuiLayoutCardWithProgressBarBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // A local field count of 2 gives the two slots that updateRegistration uses, 0 for the
        // body title/subtitle object and 1 for the top one.
        super(
            component,
            root,
            2,
            (android.widget.TextView) bindings[5],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[2],
            (android.widget.ProgressBar) bindings[6]
        );
        
        titleText.setTag(null);
        progressLayout.setTag(null);
        detailText.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        progressBar.setTag(null);
        
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which is part of every mask executeBindings tests, so the next pass
            // rewrites every view.
            this.dirtyFlags = 64;
        }
        
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleModel((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
            }
            case 1: {
                return onChangeSubtitleModel((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setDataCardProgressBarModel((DataCardProgressBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public final boolean onChangeTitleModel(com.philips.uicomponent.models.base.TitleSubtitleModel object, int fieldId) {
        // A body title change sets 0x8, which reaches the footer text (mask 0x4d) but not its max
        // lines (mask 0x45), since only the text changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * On the top object, a title change (0x10) rewrites subtitleText and a subtitle change (0x20)
     * rewrites titleText; any other field id returns false.
     */
    private boolean onChangeSubtitleModel(com.philips.uicomponent.models.base.TitleSubtitleModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.subTitle) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    public void setDataCardProgressBarModel(DataCardProgressBarModel dataCardProgressBarModel) {
        this.progressBarModel = dataCardProgressBarModel;
        synchronized (this) {
            // Bit 0x4 is in every mask, so a new model refreshes all views and re-registers both
            // nested objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableString titleTextValue = null;
        int titleTextVisibility = 0;
        String detailTextValue = null;
        SpannableString subtitleTextValue = null;
        SpannableString footerTextValue = null;
        int footerTextMaxLines = 0;
        int footerTextVisibility = 0;
        int progressLayoutVisibility = 0;
        int progressBarMax = 0;
        int progressBarProgress = 0;
        DataCardProgressBarModel progressBarModel = this.progressBarModel;

        // 0x7f covers all seven bits in use, so nothing is computed when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x44L) != 0L) {
                // A null model leaves max and progress at 0, and the visibility below hides the
                // progress layout.
                if (progressBarModel != null) {
                    progressBarMax = progressBarModel.getMaximumValue();
                    progressBarProgress = progressBarModel.getProgressValue();
                }
                boolean progressBarModelNull = (progressBarModel) == (null);
                if ((dirtyFlags & 0x44L) != 0L) {
                    if (progressBarModelNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // progressBarModel == null ? View.GONE : View.VISIBLE
                progressLayoutVisibility = ((progressBarModelNull) ? (8) : (0));
            }
            
            if ((dirtyFlags & 0x4dL) != 0L) {
                CardTextModel baseText = null;
                if (progressBarModel != null) {
                    baseText = progressBarModel.getCardTextModel();
                }
                // The description is read only for a new model or a full invalidation, matching
                // the 0x44 block that writes detailText.
                if ((dirtyFlags & 0x44L) != 0L && baseText != null) {
                    detailTextValue = baseText.getDescription();
                }
                TitleSubtitleModel baseTitleSubtitle = null;
                if (baseText != null) {
                    baseTitleSubtitle = baseText.getTitleSubtitleModel();
                }
                // Registering again on each run of this branch keeps field 0 on the current body
                // object. Passing null, when the model or its text is missing, drops the earlier
                // listener.
                updateRegistration(0, baseTitleSubtitle);
                if ((dirtyFlags & 0x45L) != 0L && baseTitleSubtitle != null) {
                    footerTextMaxLines = baseTitleSubtitle.getTitleMaxLines();
                }
                if (baseTitleSubtitle != null) {
                    footerTextValue = baseTitleSubtitle.getTitle();
                }
                String footerTextString = null;
                if (footerTextValue != null) {
                    footerTextString = footerTextValue.toString();
                }
                // A null title leaves footerTextEmpty false, so the footer stays visible with no
                // text; only an empty, non-null title hides it.
                boolean footerTextEmpty = false;
                if (footerTextString != null) {
                    footerTextEmpty = footerTextString.isEmpty();
                }
                if ((dirtyFlags & 0x4dL) != 0L) {
                    if (footerTextEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // an empty title hides the footer text
                footerTextVisibility = ((footerTextEmpty) ? (8) : (0));
            }
            
            // 0x76 leaves out bits 0x1 and 0x8, so changes on the body title object never rerun
            // this block.
            if ((dirtyFlags & 0x76L) != 0L) {
                CardTextModel headerText = null;
                if (progressBarModel != null) {
                    headerText = progressBarModel.getTopLayoutTextModel();
                }
                TitleSubtitleModel headerTitleSubtitle = null;
                if (headerText != null) {
                    headerTitleSubtitle = headerText.getTitleSubtitleModel();
                }
                updateRegistration(1, headerTitleSubtitle);
                // Example: the top object reports BR.subTitle, onChangeSubtitleModel sets 0x20,
                // and only this part and the 0x66 write below run. 0x56 is not matched, so
                // subtitleText keeps its text.
                if ((dirtyFlags & 0x66L) != 0L) {
                    if (headerTitleSubtitle != null) {
                        titleTextValue = headerTitleSubtitle.getSubTitle();
                    }
                    String titleTextString = null;
                    if (titleTextValue != null) {
                        titleTextString = titleTextValue.toString();
                    }
                    // As with the footer, a null subtitle keeps titleText visible; its visibility
                    // stays 0 unless the text is empty.
                    boolean titleTextEmpty = false;
                    if (titleTextString != null) {
                        titleTextEmpty = titleTextString.isEmpty();
                    }
                    if ((dirtyFlags & 0x66L) != 0L) {
                        if (titleTextEmpty) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // an empty subtitle hides the title text
                    if (titleTextEmpty) {
                        titleTextVisibility = 8;
                    }
                }
                if ((dirtyFlags & 0x56L) != 0L && headerTitleSubtitle != null) {
                    subtitleTextValue = headerTitleSubtitle.getTitle();
                }
            }
        }
        
        if ((dirtyFlags & 0x66L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.progressLayout.setVisibility(progressLayoutVisibility);
            TextViewBindingAdapter.setText(this.detailText, detailTextValue);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // Going from max 100 to 200 with progress 150, setting progress first would store 100.
            this.progressBar.setMax(progressBarMax);
            this.progressBar.setProgress(progressBarProgress);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        // Max lines follow mask 0x45, so a title-only change on the body object (0x8) leaves them
        // as they were.
        if ((dirtyFlags & 0x45L) != 0) {
            this.footerText.setMaxLines(footerTextMaxLines);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
            this.footerText.setVisibility(footerTextVisibility);
        }
    }
}
