/*
 * Binds the expanded video ad layout. Its three variables are the controller view model, the
 * fragment and the data model; each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits and pushes the title, body and CTA text
 * along with their visibilities, sets one-time sizes, margins and click listeners, and hands the
 * controller view model to the included custom-controls binding. Clicks on the close icon, media
 * image and CTA button come back through numbered listeners and reach the fragment. The included
 * binding shares this binding's lifecycle owner, its invalidation and its pending-binding state.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.videoad.VideoExpandedFragment;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.philips.uicomponent.bindings.CouponCardBindingsAdapterKt;
import com.philips.uicomponent.databinding.DpuiLayoutVideoCustomControlsBinding;
import com.philips.uicomponent.utils.gam.VideoControllerViewModel;
import com.philips.uicomponent.utils.gam.VideoDataModel;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Implements OnClickListener.Listener so the three listener objects made in the constructor can
 * call back into _internalCallbackOnClick with their source ids.
 */
public class VideoExpandedLayoutBindingImpl extends VideoExpandedLayoutBinding implements OnClickListener.Listener {


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the include entry says the view in slot 1 holds an included
        // dpui_layout_video_custom_controls layout whose binding lands in slot 7.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(
                1,
                new String[]{"dpui_layout_video_custom_controls"},
                new int[]{7},
                new int[]{R.layout.dpui_layout_video_custom_controls});
        // Views that have ids but no binding expressions are looked up by id into slots 8 to 11,
        // which the constructor casts to the scroll view, media layout, companions list and
        // indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adBodyScrollView, 8);
        sViewsWithIds.put(R.id.adMediaLayout, 9);
        sViewsWithIds.put(R.id.companionsLayout, 10);
        sViewsWithIds.put(R.id.companionIndicator, 11);
    }

    /**
     * Bit 1 marks the controller view model, 2 the fragment, 4 the data model and 8 a full
     * invalidation; the constructor's invalidateAll replaces this all-ones start value with 8.
     */
    public long dirtyFlags = -1L;

    public final DpuiLayoutVideoCustomControlsBinding customControlsBinding;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondaryLayout;

    public final View.OnClickListener ctaClickListener;
    public final View.OnClickListener mediaClickListener;
    public final View.OnClickListener closeClickListener;

    public VideoExpandedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VideoExpandedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters: slot 4 title, 3
        // subtitle, 5 media image, 2 close icon and 6 CTA button, with the id-found slots 8 to 11
        // in between.
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[8],
                (TextView) bindings[4],
                (FrameLayout) bindings[9],
                (TextView) bindings[3],
                (ImageView) bindings[5],
                (CircleIndicator2) bindings[11],
                (RecyclerView) bindings[10],
                (ImageView) bindings[2],
                (Button) bindings[6]);
        // Clears the tags that marked these views for mapBindings once they are resolved into
        // fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mediaImage.setTag(null);
        this.closeIcon.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        secondaryLayout = (ConstraintLayout)bindings[1];
        this.secondaryLayout.setTag(null);
        customControlsBinding = (DpuiLayoutVideoCustomControlsBinding) bindings[7];
        // Links the included controls binding to this one as its container.
        setContainedBinding(customControlsBinding);
        ctaButton.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 chosen here are the cases switched on in _internalCallbackOnClick:
        // 1 close, 2 media, 3 CTA.
        this.mediaClickListener = new OnClickListener(this, 2);
        this.ctaClickListener = new OnClickListener(this, 3);
        this.closeClickListener = new OnClickListener(this, 1);
        // Sets bit 8 so the first executeBindings applies every text, sizing, listener and view
        // model block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unapplied local bit counts as pending; otherwise the answer comes from the
            // included controls binding, so the pair reports pending if either side has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (customControlsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 8 alone is enough because every block in
            // executeBindings tests it alongside its own bit.
            dirtyFlags = 8L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the custom
        // controls.
        customControlsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty; only the
        // setters and invalidateAll do.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included controls binding observes the same lifecycle owner.
        customControlsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 140, 143 and 142 are the ids each setter passes to notifyPropertyChanged; any other
        // id returns false to report that the variable does not belong to this layout.
        if (140 == variableId) {
            setControllerViewModel((VideoControllerViewModel) variable);
        }
        else if (143 == variableId) {
            setFragment((VideoExpandedFragment) variable);
        }
        else if (142 == variableId) {
            setDataModel((VideoDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setControllerViewModel(VideoControllerViewModel controllerViewModel) {
        this.mControllerViewModel = controllerViewModel;
        synchronized(this) {
            // Bit 1 feeds only the 0x9 block that forwards the view model to the custom controls.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setFragment(VideoExpandedFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 2 is tested by no block in executeBindings; the fragment is read when a click
            // arrives, so setting it needs no view update.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setDataModel(VideoDataModel dataModel) {
        this.mDataModel = dataModel;
        synchronized (this) {
            // Bit 4 falls inside the 0xc mask, so a new data model reapplies the title, body and
            // CTA text and their visibilities.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs after the snapshot
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoControllerViewModel controllerViewModel = mControllerViewModel;
        VideoDataModel dataModel = mDataModel;

        int dataModelBodyVisibility = 0, dataModelTitleVisibility = 0;
        String dataModelTitle = null, dataModelCta = null, dataModelBody = null;
        if ((0xcL & dirtyFlags) != 0) {
            // A null data model leaves all three strings null, and they are passed on as null to
            // bindText and setText.
            if (dataModel != null) {
                dataModelBody = dataModel.getBody();
                dataModelCta = dataModel.getCtaText();
                dataModelTitle = dataModel.getTitle();
            }

            boolean dataModelTitleIsEmpty = false;
            boolean dataModelBodyIsEmpty = false;
            // A null body keeps bodyIsEmpty false, so only an empty string hides the view: ""
            // gives GONE, while null or "Hi" gives VISIBLE; the title follows the same rule.
            if (dataModelBody != null) {
                dataModelBodyIsEmpty = dataModelBody.isEmpty();
            }
            if ((0xcL & dirtyFlags) != 0) {
                if (dataModelBodyIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (dataModelTitle != null) {
                dataModelTitleIsEmpty = dataModelTitle.isEmpty();
            }
            if ((0xcL & dirtyFlags) != 0) {
                if (dataModelTitleIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            dataModelBodyVisibility = dataModelBodyIsEmpty ? View.GONE : View.VISIBLE;
            dataModelTitleVisibility = dataModelTitleIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((0xcL & dirtyFlags) != 0) {
            titleText.setVisibility(dataModelTitleVisibility);
            CouponCardBindingsAdapterKt.bindText(titleText, dataModelTitle, false);
            subtitleText.setVisibility(dataModelBodyVisibility);
            CouponCardBindingsAdapterKt.bindText(subtitleText, dataModelBody, false);
            TextViewBindingAdapter.setText(ctaButton, dataModelCta);
        }

        // Bit 8 only, so the listeners, scaled sizes and margins are applied after a full
        // invalidation and not on each data change; the numbers reach the helpers unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            mediaImage.setOnClickListener(mediaClickListener);
            BindingsKt.setScaledHeight(mediaImage, 24);
            CommonBindingUtils.setTopMargin(mediaImage, 15);
            CommonBindingUtils.setBottomMargin(mediaImage, 25);
            BindingsKt.setScaledWidth(mediaImage, 24);
            closeIcon.setOnClickListener(closeClickListener);
            ctaButton.setOnClickListener(ctaClickListener);
            CommonBindingUtils.setLeftMargin(ctaButton, 10);
            CommonBindingUtils.setTopMargin(ctaButton, 8);
            CommonBindingUtils.setRightMargin(ctaButton ,8);
            CommonBindingUtils.setBottomMargin(ctaButton, 10);
        }

        // The 0x9 mask covers a new controller view model (bit 1) or a full invalidation (bit 8).
        if ((dirtyFlags & 0x9L) != 0) {
            customControlsBinding.setControllerViewModel(controllerViewModel);
        }
        // Runs the included binding's own pending work after its variable is set above, so the
        // controls reflect the new view model in the same pass.
        executeBindingsOn(this.customControlsBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mFragment when the click happens, so a fragment set after binding is
        // still reached; with no fragment the click does nothing, and unknown source ids match no
        // case.
        switch (sourceId) {
            case 1 : {
                VideoExpandedFragment fragment = mFragment;
                boolean fragmentNonNull = fragment != null;
                if (fragmentNonNull) {
                    fragment.onCloseClicked();
                }
                break;
            }

            case 2: {
                VideoExpandedFragment fragment = mFragment;
                boolean fragmentNonNull = fragment != null;
                if (fragmentNonNull) {
                    fragment.onMediaClicked();
                }
                break;
            }

            case 3: {
                VideoExpandedFragment fragment = mFragment;
                boolean fragmentNonNull = fragment != null;
                if (fragmentNonNull) {
                    fragment.onCtaClicked();
                }
                break;
            }
        }
    }
}
