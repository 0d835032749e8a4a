/*
 * Binds a sticker list and an ad formatting object to a card that shows up to two sticker tiles
 * and a "+N" count. Setters store the value, set a dirty bit under the object's lock and request a
 * rebind. executeBindings later snapshots and clears the bits, derives visibilities, colors,
 * images and the count text, then writes them to the views. The whole card is hidden when there
 * are no stickers or when the formatting does not report that companions should show. The tile
 * views are rewritten only when the stickers or a full rebind are pending.
 */
package com.philips.uicomponent.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.CommonViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.StickerModel;
import com.philips.uicomponent.utils.gam.VideoAdFormatting;

import java.util.ArrayList;

public class DpuiLayoutCardStickersBindingImpl extends DpuiLayoutCardStickersBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // Bit 1: formatting changed, bit 2: stickers changed, bit 4: full rebind pending
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the divider is located by id, at slot 8 of the nine-slot bindings array; the other
        // eight views fill slots 0 to 7 as the private constructor casts them.
        sparseIntArray.put(R.id.dpuiDataCardStickersDividerView, 8);
    }

    public DpuiLayoutCardStickersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the root's view tree before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DpuiLayoutCardStickersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[8], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (MaterialCardView) bindings[4], (TextView) bindings[7], (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0]);
        // Every bit is set until invalidateAll() below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        // These eight views have their tags cleared, while the divider's tag is left as it is.
        this.primaryTitle.setTag((Object) null);
        this.primaryImage.setTag((Object) null);
        this.secondaryTitle.setTag((Object) null);
        this.secondaryImage.setTag((Object) null);
        this.secondaryCard.setTag((Object) null);
        this.extraCountText.setTag((Object) null);
        this.primaryCard.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a full
        // bind, so a first bind runs even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by the constructor
            // until the first executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two BR ids checked here are accepted and return true; any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.videoAdFormatting == variableId) {
            setFormatting((VideoAdFormatting) variable);
        } else if (BR.stickerList != variableId) {
            return false;
        } else {
            setStickers((ArrayList) variable);
        }
        return true;
    }

    @Override
    public void setFormatting(@Nullable VideoAdFormatting formatting) {
        // The field is written before the lock is taken; only the dirty bits are guarded.
        this.formatting = formatting;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.videoAdFormatting);
        super.requestRebind();
    }

    @Override
    public void setStickers(@Nullable ArrayList stickers2) {
        this.stickers = stickers2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.stickerList);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so edits made inside the list or formatting object after
     * they are set trigger no rebind; call the setter again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int primaryCardVisibility;
        int secondaryCardVisibility;
        int rootVisibility;
        String primaryTitle2;
        ImageRes primaryImageRes;
        String secondaryTitle2;
        ImageRes secondaryImageRes;
        boolean primaryVisible;
        int size;
        boolean shouldHideAll;
        boolean secondaryVisible;
        String extraCountString;
        boolean shouldShowCompanions;
        boolean noStickers;
        long extraFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during the bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoAdFormatting formatting2 = this.formatting;
        ArrayList stickers2 = this.stickers;
        if ((dirtyFlags & 7) != 0) {
            noStickers = true;
            if (stickers2 != null) {
                size = stickers2.size();
            } else {
                size = 0;
            }
            // Bits 2 and 4 (stickers or full rebind) recompute which tiles show: size 0 shows
            // none, 1 shows only the primary, and 2 or more show both.
            if ((dirtyFlags & 6) != 0) {
                primaryVisible = size > 0;
                secondaryVisible = size > 1;
                if ((dirtyFlags & 6) != 0) {
                    if (primaryVisible) {
                        // These higher bits exist only inside this pass and select which derived
                        // values get computed below; for example, 16384 marks that the count text
                        // is needed.
                        dirtyFlags |= 64 | 256;
                        extraFlags = 1048576;
                    } else {
                        dirtyFlags |= 32 | 128;
                        extraFlags = 524288;
                    }
                    dirtyFlags |= extraFlags;
                }
                if ((dirtyFlags & 6) != 0) {
                    if (secondaryVisible) {
                        dirtyFlags |= 1024 | 4096 | 16384 | 65536;
                    } else {
                        dirtyFlags |= 512 | 2048 | 8192 | 32768;
                    }
                }
                if (primaryVisible) {
                    primaryCardVisibility = 0;
                } else {
                    primaryCardVisibility = 8;
                }
                if (secondaryVisible) {
                    secondaryCardVisibility = 0;
                } else {
                    secondaryCardVisibility = 8;
                }
            } else {
                // When only the formatting changed, these placeholders are never written to the
                // tile views, because that write is guarded by bits 2 and 4.
                primaryCardVisibility = 0;
                secondaryVisible = false;
                secondaryCardVisibility = 0;
                primaryVisible = false;
            }
            if (size > 0) {
                noStickers = false;
            }
            // Bit 131072 asks for the formatting check below; 262144 marks the empty case, which
            // needs no check.
            if ((7 & dirtyFlags) != 0) {
                if (noStickers) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        } else {
            size = 0;
            primaryCardVisibility = 0;
            secondaryVisible = false;
            secondaryCardVisibility = 0;
            noStickers = false;
            primaryVisible = false;
        }
        // The count excludes the primary tile: three stickers give "+2", and two give "+1".
        if ((16384 & dirtyFlags) != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("+");
            sb.append(size - 1);
            extraCountString = sb.toString();
        } else {
            extraCountString = null;
        }
        // Both get(0) here and get(1) below are reached only when the size checks above proved
        // that many elements exist; each element must be a StickerModel.
        if ((320 & dirtyFlags) != 0) {
            StickerModel primaryStickerModel = null;
            if (stickers2 != null) {
                primaryStickerModel = (StickerModel) stickers2.get(0);
            }
            if ((64 & dirtyFlags) == 0 || primaryStickerModel == null) {
                primaryTitle2 = null;
            } else {
                primaryTitle2 = primaryStickerModel.getBackgroundColor();
            }
            if ((256 & dirtyFlags) == 0 || primaryStickerModel == null) {
                primaryImageRes = null;
            } else {
                primaryImageRes = primaryStickerModel.getImageRes();
            }
        } else {
            primaryImageRes = null;
            primaryTitle2 = null;
        }
        if ((131072 & dirtyFlags) != 0) {
            // A null formatting counts as not showing companions, so a non-empty list with no
            // formatting still hides the card.
            if (formatting2 != null) {
                shouldShowCompanions = formatting2.shouldShowCompanionsOnTodayCard();
            } else {
                shouldShowCompanions = false;
            }
            shouldHideAll = !shouldShowCompanions;
        } else {
            shouldHideAll = false;
        }
        if ((69632 & dirtyFlags) != 0) {
            StickerModel secondaryStickerModel = null;
            if (stickers2 != null) {
                secondaryStickerModel = (StickerModel) stickers2.get(1);
            }
            if ((65536 & dirtyFlags) == 0 || secondaryStickerModel == null) {
                secondaryImageRes = null;
            } else {
                secondaryImageRes = secondaryStickerModel.getImageRes();
            }
            if ((4096 & dirtyFlags) == 0 || secondaryStickerModel == null) {
                secondaryTitle2 = null;
            } else {
                secondaryTitle2 = secondaryStickerModel.getBackgroundColor();
            }
        } else {
            secondaryImageRes = null;
            secondaryTitle2 = null;
        }
        // Hidden tiles get the fixed hex color and a null image, and with fewer than two stickers
        // the count text is the empty string.
        if ((6 & dirtyFlags) != 0) {
            if (!primaryVisible) {
                primaryTitle2 = "#00BEDB";
            }
            if (!primaryVisible) {
                primaryImageRes = null;
            }
            if (!secondaryVisible) {
                secondaryTitle2 = "#00BEDB";
            }
            if (!secondaryVisible) {
                extraCountString = "";
            }
            if (!secondaryVisible) {
                secondaryImageRes = null;
            }
        } else {
            secondaryTitle2 = null;
            extraCountString = null;
            secondaryImageRes = null;
            primaryTitle2 = null;
            primaryImageRes = null;
        }
        if ((7 & dirtyFlags) != 0) {
            // An empty sticker list always hides the whole card
            if (noStickers) {
                shouldHideAll = true;
            }
            if ((dirtyFlags & 7) != 0) {
                if (shouldHideAll) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (shouldHideAll) {
                rootVisibility = 8;
            } else {
                rootVisibility = 0;
            }
        } else {
            shouldHideAll = false;
            rootVisibility = 0;
        }
        // Each tile's card and image share one visibility, 0 for VISIBLE or 8 for GONE.
        if ((dirtyFlags & 6) != 0) {
            CommonViewBindingsAdapterKt.setHexColor(this.primaryTitle, primaryTitle2);
            DPUIImageViewBindingsAdapterKt.loadImage(this.primaryImage, primaryImageRes, null);
            this.primaryImage.setVisibility(primaryCardVisibility);
            CommonViewBindingsAdapterKt.setHexColor(this.secondaryTitle, secondaryTitle2);
            DPUIImageViewBindingsAdapterKt.loadImage(this.secondaryImage, secondaryImageRes, null);
            this.secondaryImage.setVisibility(secondaryCardVisibility);
            this.secondaryCard.setVisibility(secondaryCardVisibility);
            TextViewBindingAdapter.setText(this.extraCountText, extraCountString);
            this.primaryCard.setVisibility(primaryCardVisibility);
        }
        // Root visibility is rewritten on any dirty bit, so a formatting-only change can show or
        // hide the whole card without touching the tiles.
        if ((dirtyFlags & 7) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
    }
}
