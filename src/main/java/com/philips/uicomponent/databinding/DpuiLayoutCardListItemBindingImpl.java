/*
 * Binds a DPUIListItem to a list row: a start icon or a circle-icon text, an optional chevron end
 * icon, and the title and subtitle texts. The texts come from an observable TitleSubtitleModel
 * nested in the item's card text model. It is registered as local field 0, so a title or subtitle
 * change refreshes only its own text view, while a new item refreshes everything. The bits are 0x1
 * for all text fields, 0x2 for a new item, 0x4 for the subtitle, 0x8 for the title and 0x10 for
 * full invalidation.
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
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.CircleIconTextProps;
import com.philips.uicomponent.models.base.DPUIListItem;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiLayoutCardListItemBindingImpl extends DpuiLayoutCardListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes; only the title-subtitle container has an id without expressions, at slot 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiListCardItemTitleSubtitleLayout, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public DpuiLayoutCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The start icon is slot 1, the circle-icon text view is slot 2 (kept as mboundView1), and
        // the end icon is slot 5.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.endIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor's call replaces the all-ones initial flags with 0x10, so the first pass
        // binds every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask executeBindings tests (0x1f, 0x12, 0x1b, 0x17), so it
            // forces a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested TitleSubtitleModel registered in executeBindings; any
            // other local id returns false.
            case 0 :
                return onChangeItemTitleSubtitle((TitleSubtitleModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setItem((DPUIListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DPUIListItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x2 is in every icon and text mask, so a new item rebinds the icons and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    /**
     * BR.title and BR.subTitle dirty only their own text view, while BR._all dirties both. Other
     * ids return false.
     */
    public final boolean onChangeItemTitleSubtitle(TitleSubtitleModel ItemTitleSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DPUIListItem item = this.item;
        ImageRes itemIcon = null;
        CircleIconTextProps itemCircleIconTextProps;
        SpannableString itemTitle;
        int circleIconTextVisibility;
        SpannableString itemSubtitle;
        int endIconViewVisibility;
        int iconViewVisibility;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Icon, chevron and circle-text values depend only on the item, so they are read just
            // on 0x2 or 0x10.
            long itemDirtyFlags = dirtyFlags & 0x12L;
            if (itemDirtyFlags != 0) {
                boolean itemEndIconVisible;
                if (item != null) {
                    itemCircleIconTextProps = item.getCircleIconTextProps();
                    itemEndIconVisible = item.getShowChevron();
                    itemIcon = item.getImageRes();
                } else {
                    itemCircleIconTextProps = null;
                    itemIcon = null;
                    itemEndIconVisible = false;
                }
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= itemEndIconVisible ? 0x40L : 0x20L;
                }
                boolean itemCircleIconTextPropsNull = itemCircleIconTextProps == null;
                iconViewVisibility = 4;
                // 4 is INVISIBLE, so hidden icons keep their space. Example: getShowChevron()
                // false gives the end icon 4, and true gives 0; a null item counts as false.
                endIconViewVisibility = itemEndIconVisible ? 0 : 4;
                if ((dirtyFlags & 0x12L) != 0) {
                    // These branch bits are not read again in this method.
                    dirtyFlags |= itemCircleIconTextPropsNull ? 0x500L : 0x280L;
                }
                // the image icon is shown only when there is no circle icon text
                if (itemCircleIconTextPropsNull) {
                    iconViewVisibility = 0;
                }
                // Example: non-null circle-icon props give the circle text 0 (VISIBLE) and the
                // icon 4 (INVISIBLE); null props give the circle text 8 (GONE) and the icon 0.
                circleIconTextVisibility = itemCircleIconTextPropsNull ? 8 : 0;
            } else {
                itemCircleIconTextProps = null;
                itemIcon = null;
                circleIconTextVisibility = 0;
                endIconViewVisibility = 0;
                iconViewVisibility = 0;
            }
            CardTextModel itemCardTextModel;
            // The nested text model is looked up on any dirty bit, so the registration always
            // follows the current item; a null item or card text model gives a null title-subtitle
            // model.
            if (item != null) {
                itemCardTextModel = item.getCardTextModel();
            } else {
                itemCardTextModel = null;
            }
            TitleSubtitleModel itemTitleSubtitle;
            if (itemCardTextModel != null) {
                itemTitleSubtitle = itemCardTextModel.getTitleSubtitleModel();
            } else {
                itemTitleSubtitle = null;
            }
            // Moves the change listener to the current title-subtitle model and drops it from the
            // previous one; null leaves nothing registered.
            updateRegistration(0, itemTitleSubtitle);
            // Each text is read only when its own mask is dirty. For example, a BR.subTitle change
            // (0x4) neither reads nor sets the title.
            itemTitle = (dirtyFlags & 0x1bL) != 0 && itemTitleSubtitle != null ? itemTitleSubtitle.getTitle() : null;
            itemSubtitle = (dirtyFlags & 0x17L) != 0 && itemTitleSubtitle != null ? itemTitleSubtitle.getSubTitle() : null;
        } else {
            itemSubtitle = null;
            itemCircleIconTextProps = null;
            iconViewVisibility = 0;
            endIconViewVisibility = 0;
            circleIconTextVisibility = 0;
            itemTitle = null;
        }
        // Icon loading, visibilities and the circle text are set only for a new item or a full
        // invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            DPUIImageViewBindingsAdapterKt.loadImage(this.iconView, itemIcon, null);
            this.iconView.setVisibility(iconViewVisibility);
            this.endIconView.setVisibility(endIconViewVisibility);
            this.mboundView1.setVisibility(circleIconTextVisibility);
            DPUITextViewBindingsAdapterKt.setCircleIconText(this.mboundView1, itemCircleIconTextProps);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A null item or title-subtitle model passes null text here.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // The subtitle view is skipped on a title-only change (0x8), just as the title view above
        // is skipped on 0x4.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }
    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
