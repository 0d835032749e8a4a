/*
 * Copies values from a coupon card model and the two text models nested in it onto the views of a
 * coupon layout that has a body text. setModel, invalidateAll and the change callbacks of the two
 * observed TitleSubtitleModel objects only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads just the model values whose bits are
 * set, and writes just the matching views. Bit 0x4 marks a new model and 0x80 a full refresh. Bits
 * 0x1, 0x8 and 0x10 mark changes in the first nested model, and 0x2, 0x20 and 0x40 changes in the
 * second.
 */
package com.philips.uicomponent.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.CouponCardBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt;
import com.philips.uicomponent.models.DPUICouponCardModel;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiAdCouponWithBodyBindingImpl extends DpuiAdCouponWithBodyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no bound value but still gets a field; it is stored at index 11 of the
        // bindings array, the slot the private constructor casts to View.
        sViewsWithIds.put(R.id.adCouponBottomDivider, 11);
    }

    public DpuiAdCouponWithBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, with the tagged views and the
        // id-listed divider; the private constructor then hands each slot to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DpuiAdCouponWithBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the first nested
        // TitleSubtitleModel and slot 1 for the second, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.actionText.setTag(null);
        this.bodyText.setTag(null);
        this.contentLayout.setTag(null);
        this.couponImage.setTag(null);
        this.expiryText.setTag(null);
        this.infoLayout.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.termsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask tested by executeBindings, so
                // this bit alone forces all views to be rewritten.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((DPUICouponCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DPUICouponCardModel Model) {
        // The field is stored before bit 0x4 is set, so a rebind that sees the bit also sees the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the first nested model and slot 1 the second, as registered in
        // executeBindings; a true result tells the base class a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((TitleSubtitleModel) object, fieldId);
            case 1 :
                return onChangeSecondText((TitleSubtitleModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change of the first nested model to a bit: any property gives 0x1, subTitle
     * 0x8, title 0x10. For example a title change sets 0x10, which among the view writes only the
     * 0x95 mask tests, so only subtitleText is rewritten.
     */
    public final boolean onChangeFirstText(TitleSubtitleModel FirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same mapping for the second nested model with its own bits: any property 0x2, subTitle 0x20
     * which rewrites expiryText, title 0x40 which rewrites actionText.
     */
    private boolean onChangeSecondText(TitleSubtitleModel SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes arriving while views are written
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DPUICouponCardModel model = mModel;
        SpannableString secondTextDescription;
        SpannableString firstTextTitle;
        SpannableString secondTextTitle;
        int priceTextVisibility;
        String firstCardText;
        int bodyTextVisibility;
        SpannableString firstTextDescription;
        String modelExpire;
        String modelPrimaryTextColor;
        ImageRes modelImage;
        String secondCardText;

        // 0xff covers all eight request bits; with none set, every local gets a placeholder and no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Hidden is the default; it becomes visible below only when the second card text is
            // read and is not an empty string.
            priceTextVisibility = View.GONE;

            // 0x9d is the model, full-refresh and first-nested-model bits, everything whose value
            // comes from cardTextModel.
            if ((dirtyFlags & 0x9dL) != 0) {
                // read model.cardTextModel
                CardTextModel modelFirstText = ((model != null) ? (model.getCardTextModel()) : (null));

                // This description goes to titleText, which is written only under 0x84, so it is
                // read only for a new model or a full refresh.
                if ((dirtyFlags & 0x84L) != 0 && modelFirstText != null) {
                    firstCardText = modelFirstText.getDescription();
                } else {
                    firstCardText = null;
                }

                // read model.cardTextModel.titleSubtitleModel
                TitleSubtitleModel firstText = ((modelFirstText != null) ? (modelFirstText.getTitleSubtitleModel()) : (null));
                // Ties local field 0 to the TitleSubtitleModel now in the model, so its later
                // property changes arrive in onChangeFirstText.
                updateRegistration(0, firstText);

                // 0x8d covers the bits that can change bodyText: new model, full refresh, or any
                // property or subTitle change of the first nested model.
                long descriptionFlags = dirtyFlags & 0x8dL;
                if (descriptionFlags != 0) {
                    firstTextDescription = ((firstText != null) ? (firstText.getSubTitle()) : (null));

                    // A null subtitle counts as length 0, so null and empty both hide bodyText,
                    // while a subtitle such as "Save" with length 4 shows it.
                    boolean firstTextDescriptionEmpty = ((firstTextDescription != null) ? (firstTextDescription.length()) : (0)) == 0;
                    if (descriptionFlags != 0) {
                        dirtyFlags |= firstTextDescriptionEmpty ? 0x800L : 0x400L;
                    }

                    // an empty description hides the body text
                    bodyTextVisibility = ((firstTextDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
                } else {
                    // View.VISIBLE is 0; this placeholder is never applied, since bodyText is
                    // written only under the same 0x8d mask.
                    bodyTextVisibility = 0;
                    firstTextDescription = null;
                }

                // 0x95 covers the bits that can change subtitleText, which shows this title.
                if ((dirtyFlags & 0x95L) != 0 && firstText != null) {
                    firstTextTitle = firstText.getTitle();
                } else {
                    firstTextTitle = null;
                }
            } else {
                bodyTextVisibility = 0;
                firstTextTitle = null;
                firstCardText = null;
                firstTextDescription = null;
            }

            // Model-level values are read only when bit 0x4 or 0x80 is set, since no observed
            // nested change can alter them.
            long modelFlags = dirtyFlags & 0x84L;
            if (modelFlags != 0 && model != null) {
                modelExpire = model.getSponsoredString();
                modelPrimaryTextColor = model.getBackgroundColor();
                modelImage = model.getIcon();
            } else {
                modelExpire = null;
                modelPrimaryTextColor = null;
                modelImage = null;
            }

            // 0xe6 covers the model, full-refresh and second-nested-model bits, everything that
            // comes from bodyCardTextModel.
            if ((dirtyFlags & 0xe6L) != 0) {
                // read model.bodyCardTextModel
                CardTextModel modelSecondText = ((model != null) ? (model.getBodyCardTextModel()) : (null));

                if (modelFlags != 0) {
                    secondCardText = ((modelSecondText != null) ? (modelSecondText.getDescription()) : (null));

                    // Unlike bodyText, a null description counts as not empty: null leaves
                    // priceText visible with no text, and only "" keeps it hidden.
                    boolean secondCardTextEmpty = ((secondCardText != null) ? (secondCardText.isEmpty()) : (false));
                    if (modelFlags != 0) {
                        dirtyFlags |= secondCardTextEmpty ? 0x200L : 0x100L;
                    }

                    // an empty text hides the price text
                    if (!secondCardTextEmpty) {
                        priceTextVisibility = View.VISIBLE;
                    }
                } else {
                    // Placeholder only; priceText is written under 0x84, and whenever 0x84 is set
                    // modelFlags is nonzero and this branch is skipped.
                    priceTextVisibility = 0;
                    secondCardText = null;
                }

                // read model.bodyCardTextModel.titleSubtitleModel
                TitleSubtitleModel secondText = ((modelSecondText != null) ? (modelSecondText.getTitleSubtitleModel()) : (null));
                // Ties local field 1 to the second TitleSubtitleModel so its changes arrive in
                // onChangeSecondText.
                updateRegistration(1, secondText);

                // 0xc6 covers the bits that can change actionText, which shows this title; 0xa6
                // below does the same for expiryText and the subtitle.
                if ((dirtyFlags & 0xc6L) != 0 && secondText != null) {
                    secondTextTitle = secondText.getTitle();
                } else {
                    secondTextTitle = null;
                }
                if ((dirtyFlags & 0xa6L) != 0 && secondText != null) {
                    secondTextDescription = secondText.getSubTitle();
                } else {
                    secondTextDescription = null;
                }
            } else {
                priceTextVisibility = 0;
                secondCardText = null;
                secondTextDescription = null;
                secondTextTitle = null;
            }
        } else {
            priceTextVisibility = 0;
            bodyTextVisibility = 0;
            modelPrimaryTextColor = null;
            modelImage = null;
            firstCardText = null;
            secondCardText = null;
            modelExpire = null;
            firstTextTitle = null;
            secondTextDescription = null;
            firstTextDescription = null;
            secondTextTitle = null;
        }
        // Writes every view that depends only on model-level values; the background color string
        // is used for both the infoLayout shape and the priceText text color.
        if ((dirtyFlags & 0x84L) != 0) {
            CouponCardBindingsAdapterKt.setMarkdownText(this.titleText, firstCardText, false);
            CouponCardBindingsAdapterKt.applyCouponShape(this.infoLayout, 0, 0, 1, modelPrimaryTextColor, 0, true);
            DPUIImageViewBindingsAdapterKt.loadImage(this.couponImage, modelImage, null);
            TextViewBindingAdapter.setText(this.priceText, secondCardText);
            this.priceText.setVisibility(priceTextVisibility);
            DPUITextViewBindingsAdapterKt.setTextColorString(this.priceText, modelPrimaryTextColor);
            TextViewBindingAdapter.setText(this.termsText, modelExpire);
        }
        // The shape of contentLayout takes no model data, so it is applied only on a full refresh,
        // such as the one the constructor requests.
        if ((dirtyFlags & 0x80L) != 0) {
            CouponCardBindingsAdapterKt.applyCouponShape(this.contentLayout, 0, 0, 10, null, 0, false);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, firstTextTitle);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, secondTextDescription);
        }
        // Text and visibility of bodyText are written together from the same read of the first
        // subtitle.
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, firstTextDescription);
            this.bodyText.setVisibility(bodyTextVisibility);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, secondTextTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
