/*
 * Binds one topic tile. It puts a TopicNames object's localized topic into topicTitle, and shows
 * topicBadge only when the status is true; otherwise the badge is INVISIBLE, so its space stays in
 * the layout. setTopicNames and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes a copy of those bits, clears them, and writes to the
 * views only when bit 0x1 or 0x2 is set. The constructor maps four view slots from the root,
 * clears their tags, and calls invalidateAll so the first pass writes every view.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.lite.R;
import com.philips.hp.cms.local.TopicNames;

public class ItemLayoutTopicTilesBindingImpl extends ItemLayoutTopicTilesBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topicImage is found by its id instead of a binding tag and lands in slot 3 of the
        // bindings array. No expression ever writes to it.
        sViewsWithIds.put(R.id.topicImage, 3);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;
    // variables
    @Nullable
    private TopicNames mTopicNames;

    public ItemLayoutTopicTilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots. Tagged views go to their tag
        // index, and views listed in sViewsWithIds go to the index mapped to their id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutTopicTilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (ImageView) bindings[2]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.topicTitle.setTag(null);
        this.topicBadge.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes both views even if setTopicNames is
        // never called. In that case the title becomes null and the badge INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the value instead of ORing it, so a pending 0x1 bit is dropped. That is
            // harmless because 0x2 is inside the 0x3 mask that rebinds everything.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 131 is the variable id handled here. Any other id returns false, which tells the caller
        // that this layout does not own the variable.
        if (131 == variableId) {
            setTopicNames((TopicNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicNames(TopicNames topicNames) {
        // The field is written before the lock is taken. executeBindings reads it only after
        // copying the flags, so the next pass sees the new object.
        this.mTopicNames = topicNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step. A setter that runs during
            // binding leaves its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String topicNamesLocalizedTopic = null;
        boolean topicNamesStatus = false;
        com.philips.hp.cms.local.TopicNames topicNames = mTopicNames;
        int topicNamesStatusViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3 covers a change to topicNames (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When topicNames is null, the title stays null and the status stays false, so the
                // badge ends up INVISIBLE.
                if (topicNames != null) {
                    // read topicNames.status
                    topicNamesStatus = topicNames.getStatus();
                    // read topicNames.localizedTopic
                    topicNamesLocalizedTopic = topicNames.getLocalizedTopic();
                }
            // Records the chosen branch in the local copy of the flags only; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(topicNamesStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read topicNames.status ? View.VISIBLE : View.INVISIBLE
                topicNamesStatusViewVISIBLEViewINVISIBLE = ((topicNamesStatus) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: status true and localized topic "Nutrition" give the title "Nutrition" and
            // a VISIBLE badge. Status false keeps the text and hides the badge.
            TextViewBindingAdapter.setText(this.topicTitle, topicNamesLocalizedTopic);
            this.topicBadge.setVisibility(topicNamesStatusViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicNames
        flag 1 (0x2L): null
        flag 2 (0x4L): topicNames.status ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): topicNames.status ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
