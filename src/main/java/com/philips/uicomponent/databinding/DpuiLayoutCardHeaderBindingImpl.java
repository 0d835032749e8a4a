/*
 * Shows a header card from a HeaderCardModel. The card data's TitleSubtitleModel supplies the
 * text, maximum lines and emptiness. The header's padding and style resource ids supply text
 * appearance, padding and gaps. Setting the header or invalidating sets dirty bits and requests a
 * rebind. executeBindings then recomputes only the groups whose masks match the snapshotted bits.
 * The same TitleSubtitleModel is observed twice, as field 0 for text changes and field 1 for style
 * changes. The bits are: 0x1 text model whole, 0x2 style model whole, 0x4 header, 0x8 subTitle,
 * 0x10 title and 0x20 invalidateAll.
 */
package com.philips.uicomponent.databinding;

import android.content.res.Resources;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt;
import com.philips.uicomponent.models.HeaderCardModel;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiLayoutCardHeaderBindingImpl extends DpuiLayoutCardHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;

    public DpuiLayoutCardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DpuiLayoutCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the title view and slot 1 the subtitle view. The two
        // local fields are the two registrations of the TitleSubtitleModel.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every mask used in executeBindings (0x3f, 0x3d, 0x2d, 0x35, 0x24 and
            // 0x26), so it forces every group to run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleModel((TitleSubtitleModel) object, fieldId);
            case 1:
                return onChangeSubtitleModel((TitleSubtitleModel) object, fieldId);
        }
        return false;
    }

    /**
     * Receives changes through registration 1, the style observer. Only a whole-object change
     * counts, and it marks the max-lines and root-visibility group.
     */
    public final boolean onChangeSubtitleModel(TitleSubtitleModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes through registration 0. Example: a title change sets 0x10, which matches
     * the masks 0x3d and 0x35 but not 0x2d. Only the title text and its visibility are rebound.
     */
    public final boolean onChangeTitleModel(TitleSubtitleModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.headerModel == variableId) {
            setHeaderModel((HeaderCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable HeaderCardModel headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderCardModel headerModel = this.headerModel;
        boolean subtitleEmpty;
        boolean subtitleAllCaps;
        int subtitleMaxLines;
        int titleMaxLines;
        int rootVisibility;
        int subtitleVisibility;
        int titleVisibility;
        int subtitleGapRes;
        int titleSpacingRes;
        int subtitleTextSpacingRes;
        int subtitleTextAppearance;
        int subtitleInsetRes;
        int titleInsetRes;
        SpannableString title;
        SpannableString subtitle;
        int titleTextAppearance;

        // When none of the six own bits are set, every derived value falls back to 0, false or
        // null. No view setter below runs, because each is guarded by its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3dL) != 0) {
                CardTextModel headerText = null;
                if (headerModel != null) {
                    headerText = headerModel.getCardData();
                }
                TitleSubtitleModel textModel = null;
                if (headerText != null) {
                    textModel = headerText.getTitleSubtitleModel();
                }
                // Registration 0 now points at the current text model, so an old model's change
                // events no longer reach this binding.
                updateRegistration(0, textModel);

                // The subtitle group runs when the text model, header, subTitle property or
                // invalidate bit is set.
                long subtitleFlags = dirtyFlags & 0x2dL;
                if (subtitleFlags != 0) {
                    subtitle = textModel != null ? textModel.getSubTitle() : null;
                    String subtitleString = subtitle != null ? subtitle.toString() : null;
                    // A null subtitle is not counted as empty and stays VISIBLE. An empty string
                    // hides it and adds 2560 (0x800 | 0x200). A non-empty one adds 1280 (0x400 |
                    // 0x100). The 0x200 and 0x100 bits later choose the title gap.
                    subtitleEmpty = subtitleString != null ? subtitleString.isEmpty() : false;
                    if (subtitleFlags != 0) {
                        dirtyFlags |= subtitleEmpty ? 2560L : 1280L;
                    }
                    subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
                } else {
                    subtitleVisibility = 0;
                    subtitleEmpty = false;
                    subtitle = null;
                }

                long titleFlags = dirtyFlags & 0x35L;
                if (titleFlags != 0) {
                    title = textModel != null ? textModel.getTitle() : null;
                    String titleString = title != null ? title.toString() : null;
                    // As with the subtitle, a null title stays visible and only an empty string
                    // hides it. This adds 128 or 64 to the local bits.
                    boolean titleEmpty = titleString != null ? titleString.isEmpty() : false;
                    if (titleFlags != 0) {
                        dirtyFlags |= titleEmpty ? 128L : 64L;
                    }
                    titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
                } else {
                    titleVisibility = 0;
                    title = null;
                }
            } else {
                subtitleVisibility = 0;
                subtitleEmpty = false;
                titleVisibility = 0;
                title = null;
                subtitle = null;
            }

            if ((dirtyFlags & 0x24L) != 0 && headerModel != null) {
                // The header's padding resources give the gaps and insets; it has no all-caps or
                // line-spacing setting, so those stay off.
                subtitleGapRes = headerModel.getPaddingBottom();
                subtitleAllCaps = false;
                titleSpacingRes = headerModel.getPaddingEnd();
                subtitleTextSpacingRes = R.dimen.dpui_0dp;
                titleTextAppearance = headerModel.getTitleStyleResId();
                subtitleTextAppearance = headerModel.getSubTitleStyleResId();
                subtitleInsetRes = headerModel.getPaddingStart();
                titleInsetRes = headerModel.getPaddingStart();
            } else {
                subtitleGapRes = 0;
                subtitleAllCaps = false;
                titleSpacingRes = 0;
                subtitleTextSpacingRes = 0;
                titleTextAppearance = 0;
                subtitleTextAppearance = 0;
                subtitleInsetRes = 0;
                titleInsetRes = 0;
            }

            // The style group runs for a whole style-model change, a header change or
            // invalidateAll, but not for title or subtitle property changes.
            long styleFlags = dirtyFlags & 0x26L;
            if (styleFlags != 0) {
                CardTextModel headerTextStyle = null;
                if (headerModel != null) {
                    headerTextStyle = headerModel.getCardData();
                }
                TitleSubtitleModel styleModel = null;
                if (headerTextStyle != null) {
                    styleModel = headerTextStyle.getTitleSubtitleModel();
                }
                // The same TitleSubtitleModel is registered a second time as field 1, so a
                // whole-object change reaches onChangeSubtitleModel as well.
                updateRegistration(1, styleModel);

                boolean hidden;
                if (styleModel != null) {
                    subtitleMaxLines = styleModel.getSubtitleMaxLines();
                    titleMaxLines = styleModel.getTitleMaxLines();
                    // When isEmpty reports true, the whole root layout is set to GONE. A null
                    // style model leaves the root VISIBLE with both max-line counts at 0.
                    hidden = styleModel.isEmpty();
                } else {
                    subtitleMaxLines = 0;
                    titleMaxLines = 0;
                    hidden = false;
                }
                if (styleFlags != 0) {
                    dirtyFlags |= hidden ? 8192L : 4096L;
                }
                rootVisibility = hidden ? View.GONE : View.VISIBLE;
            } else {
                subtitleMaxLines = 0;
                titleMaxLines = 0;
                rootVisibility = 0;
            }
        } else {
            titleTextAppearance = 0;
            subtitleGapRes = 0;
            subtitleInsetRes = 0;
            subtitleMaxLines = 0;
            titleMaxLines = 0;
            titleSpacingRes = 0;
            subtitleTextSpacingRes = 0;
            titleInsetRes = 0;
            subtitleEmpty = false;
            title = null;
            subtitle = null;
            subtitleAllCaps = false;
            subtitleTextAppearance = 0;
            rootVisibility = 0;
            subtitleVisibility = 0;
            titleVisibility = 0;
        }

        long dimensionFlags = dirtyFlags & 0x24L;
        Resources resources;
        int titleSpacing;
        int titleInset;
        int subtitleInset;
        int subtitleTextSpacing;
        int subtitleGap;
        // Dimension ids are turned into pixels only when the header changed or everything was
        // invalidated. Otherwise the padding views keep their current values.
        if (dimensionFlags != 0 && (resources = getRoot().getContext().getResources()) != null) {
            // Without a header model the resource ids are 0, which name no dimension.
            subtitleGap = subtitleGapRes != 0 ? resources.getDimensionPixelSize(subtitleGapRes) : 0;
            titleSpacing = titleSpacingRes != 0 ? resources.getDimensionPixelSize(titleSpacingRes) : 0;
            titleInset = titleInsetRes != 0 ? resources.getDimensionPixelSize(titleInsetRes) : 0;
            subtitleInset = subtitleInsetRes != 0 ? resources.getDimensionPixelSize(subtitleInsetRes) : 0;
            subtitleTextSpacing = subtitleTextSpacingRes != 0 ? resources.getDimensionPixelSize(subtitleTextSpacingRes) : 0;
        } else {
            subtitleInset = 0;
            subtitleTextSpacing = 0;
            titleSpacing = 0;
            titleInset = 0;
            subtitleGap = 0;
        }

        // Exactly one of 0x100 and 0x200 is set when the subtitle section ran. Example: subtitle
        // "" sets 0x200, so titleGap becomes the pixel size of getPaddingBottom(). Subtitle "Hi"
        // sets 0x100, so titleGap uses getPaddingTop().
        long titleGapFlags = dirtyFlags & 0x100L;
        // Bit 0x100 exists only when the subtitle group ran and found non-empty text, so the
        // title's top gap comes from the header's top padding.
        int titleGapRes = titleGapFlags != 0 && headerModel != null ? headerModel.getPaddingTop() : 0;
        long subtitleGapFlags = dirtyFlags & 0x200L;
        // With an empty subtitle, the bottom padding id is read again here. This matters when the
        // 0x24 branch above did not run, for example after a subTitle-only change.
        if (subtitleGapFlags != 0 && headerModel != null) {
            subtitleGapRes = headerModel.getPaddingBottom();
        }
        int titleGap;
        // These pixel lookups run whenever a gap bit was set, even if the header itself did not
        // change.
        if ((dirtyFlags & 0x300L) != 0) {
            Resources gapResources = getRoot().getContext().getResources();
            if (subtitleGapFlags != 0 && gapResources != null && subtitleGapRes != 0) {
                subtitleGap = gapResources.getDimensionPixelSize(subtitleGapRes);
            }
            if (titleGapFlags != 0 && gapResources != null && titleGapRes != 0) {
                titleGap = gapResources.getDimensionPixelSize(titleGapRes);
            } else {
                titleGap = 0;
            }
        } else {
            titleGap = 0;
        }

        long subtitleTextFlags = dirtyFlags & 0x2dL;
        // titleGap is applied only inside the subtitle text group below, so the 0 set in the else
        // branch never reaches a view.
        if (subtitleTextFlags != 0) {
            // Without a subtitle the title takes the subtitle's gap
            if (subtitleEmpty) {
                titleGap = subtitleGap;
            }
        } else {
            titleGap = 0;
        }

        // Root visibility and max lines are written only when the style group ran, so the values
        // match what it computed.
        if ((dirtyFlags & 0x26L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            this.titleView.setMaxLines(titleMaxLines);
            this.subtitleView.setMaxLines(subtitleMaxLines);
        }
        // Text appearance and paddings change only with the header or a full invalidate. A
        // text-only change keeps the current styling.
        if (dimensionFlags != 0) {
            DPUITextViewBindingsAdapterKt.setTextAppearanceRes(this.titleView, titleTextAppearance);
            ViewBindingAdapter.setPaddingStart(this.titleView, titleInset);
            ViewBindingAdapter.setPaddingEnd(this.titleView, titleSpacing);
            DPUITextViewBindingsAdapterKt.setTextAppearanceRes(this.subtitleView, subtitleTextAppearance);
            TextViewBindingAdapter.setLineSpacingExtra(this.subtitleView, subtitleTextSpacing);
            ViewBindingAdapter.setPaddingStart(this.subtitleView, subtitleInset);
            ViewBindingAdapter.setPaddingTop(this.subtitleView, subtitleGap);
            // The all-caps call is limited to SDK 14 and later. It always sets false, because the
            // header has no all-caps setting.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.subtitleView.setAllCaps(subtitleAllCaps);
            }
        }
        if (subtitleTextFlags != 0) {
            // The title's top padding goes with the subtitle text, because the gap depends on
            // whether the subtitle is empty.
            ViewBindingAdapter.setPaddingTop(this.titleView, titleGap);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // Title text and visibility are updated for a title-property change, a text-model change,
        // a header change or a full invalidate.
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
    }
}
