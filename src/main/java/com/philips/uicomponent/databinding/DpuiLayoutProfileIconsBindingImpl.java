/*
 * Binds a profile card model to a layout with two avatar images, a badge text, an included card
 * header and a ComposeView, and routes four click sources to the model. setModel, a change of the
 * badge text field, or a full invalidate sets dirty bits. Model properties are re-read only when
 * the model is replaced or everything is invalidated, while the badge text is observed and
 * refreshed on its own. Clicks on the avatar containers go to buttons kept in the model's
 * attributes map, and the other clicks go to the model's interactor. The included header binding
 * is invalidated, given the lifecycle owner and executed alongside.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.interactor.IBaseCardInteractor;
import com.philips.uicomponent.models.HeaderCardModel;
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel;
import com.philips.uicomponent.models.base.BaseCardModel;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.widgets.DPUIButton;

import java.util.HashMap;

/**
 * Each OnClickListener created in the constructor calls back into _internalCallbackOnClick with
 * its own source id.
 */
public class DpuiLayoutProfileIconsBindingImpl extends DpuiLayoutProfileIconsBinding implements com.philips.uicomponent.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the card header layout is included inside the view at slot 3 and its
        // binding lands at bindings[9]. The two views found only by id take slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"dpui_layout_card_header"},
            new int[] {9},
            new int[] {com.philips.uicomponent.R.layout.dpui_layout_card_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.philips.uicomponent.R.id.dpuiProfileImgPaddingEndView, 10);
        sViewsWithIds.put(com.philips.uicomponent.R.id.dpuiSpace, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public DpuiLayoutProfileIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve slots once; the private constructor below casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutProfileIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the card header binding and id 1 is the model's badge
        // text field.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (com.philips.uicomponent.customviews.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (com.philips.uicomponent.customviews.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding) bindings[9]
            );
        // Tags on the mapped views are cleared once the views have been found.
        this.composeView.setTag(null);
        this.avatarView.setTag(null);
        this.avatarContainer.setTag(null);
        this.secondaryAvatarView.setTag(null);
        this.secondaryAvatarContainer.setTag(null);
        setContainedBinding(this.cardHeader);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.buttonLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.buttonLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.philips.uicomponent.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x8, so the first pass attaches the
        // listeners and applies every model-derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 header binding changed, 0x2 badge text changed, 0x4 model replaced,
                // 0x8 full invalidate. Bits from 0x10 upward are set only in the local copy inside
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        cardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts, since executeBindings runs it.
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            // A value of another type makes the cast throw ClassCastException.
            setModel((com.philips.uicomponent.models.ProfileIconsHeaderCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.philips.uicomponent.models.ProfileIconsHeaderCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel leaves 0x4. Both 0x4&0xe and 0x4&0xc are nonzero, so images,
            // visibilities, the header model and the badge are refreshed. 0x4&0x8 is zero, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCardHeader((com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeModelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1, and no mask in executeBindings tests 0x1; the header's own pass, run
     * at the end, picks up its changes.
     */
    public final boolean onChangeCardHeader(com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding CardHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A badge text change sets 0x2, which 0xe includes and 0xc does not, so only the badge text
     * and its visibility are refreshed.
     */
    public final boolean onChangeModelField(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change arriving mid-pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ProfileIconsHeaderCardModel model = mModel;
        int contentLayoutVisibility = 0;
        String modelPrimaryImageBadgeTextGet = null;
        ImageRes modelSecondaryImageRes = null;
        int titleTextVisibility = 0;
        ImageRes modelPrimaryImageRes = null;
        HeaderCardModel modelHeaderModel = null;
        int composeViewVisibility = 0;
        int secondaryAvatarContainerVisibility = 0;

        if ((dirtyFlags & 0xeL) != 0) {


                // The avatar style, the images, the attributes map and the header model are not
                // observed, so they are read only on a model swap or a full invalidate. A
                // badge-only change skips this block and also the apply block under the same 0xc
                // mask.
                if ((dirtyFlags & 0xcL) != 0) {
                        boolean modelNewAvatarStyleProfile = false;
                        HashMap attributes = null;

                        if (model != null) {
                            // read model.newAvatarStyleProfile
                            modelNewAvatarStyleProfile = model.isNewAvatarStyleProfile();
                            // read model.secondaryImageRes
                            modelSecondaryImageRes = model.getSecondaryImageRes();
                            // read model.attributes
                            attributes = model.getAttributes();
                            // read model.primaryImageRes
                            modelPrimaryImageRes = model.getPrimaryImageRes();
                            // read model.headerModel
                            modelHeaderModel = model.getHeaderTextModel();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(modelNewAvatarStyleProfile) {
                                // 0x280 and 0x140, like 0x800/0x400 and 0x20/0x10 below, only
                                // record the chosen branch in the local copy; no later mask tests
                                // them.
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }


                        // the new avatar style shows the compose view instead of the content layout
                        composeViewVisibility = ((modelNewAvatarStyleProfile) ? (View.VISIBLE) : (View.GONE));
                        // Example: a null model leaves the style flag false, so the ComposeView is
                        // GONE and the content layout is VISIBLE.
                        contentLayoutVisibility = ((modelNewAvatarStyleProfile) ? (View.GONE) : (View.VISIBLE));

                        DPUIButton attributesSecondaryButton = null;
                        // A null attributes map leaves the button null, so the secondary container
                        // is GONE, the same as a map without a Secondary entry.
                        if (attributes != null) {
                            // read model.attributes.get(DPUIButton.Type.Secondary)
                            attributesSecondaryButton = ((DPUIButton) attributes.get(DPUIButton.Type.Secondary));
                        }


                        // read model.attributes.get(DPUIButton.Type.Secondary) == null
                        boolean attributesSecondaryButtonNull = (attributesSecondaryButton) == (null);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(attributesSecondaryButtonNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read model.attributes.get(DPUIButton.Type.Secondary) == null ? View.GONE : View.VISIBLE
                        secondaryAvatarContainerVisibility = ((attributesSecondaryButtonNull) ? (View.GONE) : (View.VISIBLE));
                }


                // The badge field is read again on every 0xe pass, including badge-only changes.
                ObservableField<String> modelPrimaryImageBadgeText = null;
                if (model != null) {
                    // read model.primaryImageBadgeText
                    modelPrimaryImageBadgeText = model.getPrimaryImageBadgeText();
                }
                // Registers the current badge field, or none when the model or field is null, as
                // local field 1, so its changes reach onChangeModelField.
                updateRegistration(1, modelPrimaryImageBadgeText);


                if (modelPrimaryImageBadgeText != null) {
                    // read model.primaryImageBadgeText.get()
                    modelPrimaryImageBadgeTextGet = modelPrimaryImageBadgeText.get();
                }


                boolean modelPrimaryImageBadgeTextEmpty = false;
                // A null text skips isEmpty, so a null badge leaves titleText VISIBLE with no
                // text, while "" makes it GONE.
                if (modelPrimaryImageBadgeTextGet != null) {
                    // read model.primaryImageBadgeText.get().isEmpty()
                    modelPrimaryImageBadgeTextEmpty = modelPrimaryImageBadgeTextGet.isEmpty();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelPrimaryImageBadgeTextEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.primaryImageBadgeText.get().isEmpty() ? View.GONE : View.VISIBLE
                titleTextVisibility = ((modelPrimaryImageBadgeTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidate. They stay attached across model swaps
        // and read mModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.composeView.setOnClickListener(mCallback1);
            this.avatarContainer.setOnClickListener(mCallback3);
            this.secondaryAvatarContainer.setOnClickListener(mCallback4);
            this.buttonLayout.setOnClickListener(mCallback2);
        }
        // Applies the values from the 0xc block under the same mask, so defaults from a skipped
        // block are never written.
        if ((dirtyFlags & 0xcL) != 0) {

            this.composeView.setVisibility(composeViewVisibility);
            // Both avatars load from the model's image resources; with a null model both receive
            // null.
            DPUIImageViewBindingsAdapterKt.loadImage(this.avatarView, modelPrimaryImageRes, null);
            DPUIImageViewBindingsAdapterKt.loadImage(this.secondaryAvatarView, modelSecondaryImageRes, null);
            this.secondaryAvatarContainer.setVisibility(secondaryAvatarContainerVisibility);
            // The header binding receives the model's header model, and its own pass at the end
            // applies it.
            this.cardHeader.setHeaderModel(modelHeaderModel);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelPrimaryImageBadgeTextGet);
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Runs the header binding's pending bindings after setHeaderModel above.
        executeBindingsOn(cardHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case does nothing when the model, its attributes map, the button or the interactor
        // it needs is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                ProfileIconsHeaderCardModel model = mModel;
                if (model != null) {
                    HashMap attributes = model.getAttributes();
                    if (attributes != null) {
                        // Clicks on the avatar container go to the Primary button in the
                        // attributes map; case 4 sends the secondary container's clicks to the
                        // Secondary button.
                        DPUIButton button = (DPUIButton) attributes.get(DPUIButton.Type.Primary);
                        if (button != null) {
                            button.dispatchClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ProfileIconsHeaderCardModel model = mModel;
                if (model != null) {
                    HashMap attributes = model.getAttributes();
                    if (attributes != null) {
                        DPUIButton button = (DPUIButton) attributes.get(DPUIButton.Type.Secondary);
                        if (button != null) {
                            button.dispatchClick(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Clicks on the button layout (case 2) and on the ComposeView (case 1) both go to the
            // model's interactor with the clicked view.
            case 2: {
                // localize variables for thread safety
                // model
                BaseCardModel model = mModel;
                // model.interactor
                IBaseCardInteractor modelInteractor = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.interactor != null
                boolean modelInteractorJavaLangObjectNull1 = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelInteractor = model.getInteractor();

                    modelInteractorJavaLangObjectNull1 = (modelInteractor) != (null);
                    if (modelInteractorJavaLangObjectNull1) {


                        modelInteractor.onCardInteraction(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                BaseCardModel model = mModel;
                // model.interactor
                IBaseCardInteractor modelInteractor = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.interactor != null
                boolean modelInteractorJavaLangObjectNull1 = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelInteractor = model.getInteractor();

                    modelInteractorJavaLangObjectNull1 = (modelInteractor) != (null);
                    if (modelInteractorJavaLangObjectNull1) {


                        modelInteractor.onCardInteraction(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // callbacks
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
