/*
 * Shows size-comparison pictures, one item per position, picking from three parallel drawable
 * tables by the sizeType code. onCreateViewHolder inflates a data-bound item layout.
 * onBindViewHolder takes the table entry at the item's position and passes it to bindSizeImage,
 * which first squares the item with adjustImageSize and then shows either the placeholder view or
 * the picture view. sizeType is the only mutable state: setSizeType changes which table later
 * binds read, while the item count always comes from the fruit table.
 */
package com.hp.pregnancy.lite.baby.size;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.SizeGuideItemListBinding;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

    /**
     * Indexed by position: entries 0 to 2 are the placeholder, and entry N for N from 3 to 41 is
     * fruit_N, so the table holds 42 ids and also sets the item count.
     */
    public final int[] fruitImages = {R.drawable.no_size_image,
            R.drawable.no_size_image,R.drawable.no_size_image,R.drawable.fruit_3, R.drawable.fruit_4,
            R.drawable.fruit_5,R.drawable.fruit_6,R.drawable.fruit_7,R.drawable.fruit_8,R.drawable.fruit_9,
            R.drawable.fruit_10,R.drawable.fruit_11,R.drawable.fruit_12,R.drawable.fruit_13,R.drawable.fruit_14,
            R.drawable.fruit_15,R.drawable.fruit_16,R.drawable.fruit_17,R.drawable.fruit_18,R.drawable.fruit_19,
            R.drawable.fruit_20,R.drawable.fruit_21,R.drawable.fruit_22,R.drawable.fruit_23,R.drawable.fruit_24,
            R.drawable.fruit_25,R.drawable.fruit_26,R.drawable.fruit_27,R.drawable.fruit_28,R.drawable.fruit_29,
            R.drawable.fruit_30,R.drawable.fruit_31,R.drawable.fruit_32,R.drawable.fruit_33,R.drawable.fruit_34,
            R.drawable.fruit_35,R.drawable.fruit_36,R.drawable.fruit_37,R.drawable.fruit_38,R.drawable.fruit_39,
            R.drawable.fruit_40, R.drawable.fruit_41};
    /**
     * Same 42-entry layout as fruitImages but with animal pictures; its length must stay equal to
     * fruitImages.length because getItemCount reads only that table.
     */
    public final int[] animalImages = {R.drawable.no_size_image,
            R.drawable.no_size_image,R.drawable.no_size_image,R.drawable.animal_3, R.drawable.animal_4,
            R.drawable.animal_5,R.drawable.animal_6,R.drawable.animal_7,R.drawable.animal_8,R.drawable.animal_9,
            R.drawable.animal_10,R.drawable.animal_11,R.drawable.animal_12,R.drawable.animal_13,R.drawable.animal_14,
            R.drawable.animal_15,R.drawable.animal_16,R.drawable.animal_17,R.drawable.animal_18,R.drawable.animal_19,
            R.drawable.animal_20,R.drawable.animal_21,R.drawable.animal_22,R.drawable.animal_23,R.drawable.animal_24,
            R.drawable.animal_25,R.drawable.animal_26,R.drawable.animal_27,R.drawable.animal_28,R.drawable.animal_29,
            R.drawable.animal_30,R.drawable.animal_31,R.drawable.animal_32,R.drawable.animal_33,R.drawable.animal_34,
            R.drawable.animal_35,R.drawable.animal_36,R.drawable.animal_37,R.drawable.animal_38,R.drawable.animal_39,
            R.drawable.animal_40,R.drawable.animal_41};
    /**
     * Same 42-entry layout as fruitImages with sweet pictures, and the same length rule applies.
     */
    public final  int[] sweetImages ={R.drawable.no_size_image,
            R.drawable.no_size_image,R.drawable.no_size_image,R.drawable.sweet_3, R.drawable.sweet_4,
            R.drawable.sweet_5,R.drawable.sweet_6,R.drawable.sweet_7,R.drawable.sweet_8,R.drawable.sweet_9,
            R.drawable.sweet_10,R.drawable.sweet_11,R.drawable.sweet_12,R.drawable.sweet_13,R.drawable.sweet_14,
            R.drawable.sweet_15,R.drawable.sweet_16,R.drawable.sweet_17,R.drawable.sweet_18,R.drawable.sweet_19,
            R.drawable.sweet_20,R.drawable.sweet_21,R.drawable.sweet_22,R.drawable.sweet_23,R.drawable.sweet_24,
            R.drawable.sweet_25,R.drawable.sweet_26,R.drawable.sweet_27,R.drawable.sweet_28,R.drawable.sweet_29,
            R.drawable.sweet_30,R.drawable.sweet_31,R.drawable.sweet_32,R.drawable.sweet_33,R.drawable.sweet_34,
            R.drawable.sweet_35,R.drawable.sweet_36,R.drawable.sweet_37,R.drawable.sweet_38,R.drawable.sweet_39,
            R.drawable.sweet_40, R.drawable.sweet_41};


    /**
     * Selects the table: 0 and 1 both use fruitImages, 2 uses animalImages and 3 uses sweetImages;
     * other values bind no picture.
     */
    public int sizeType;

    public SizeAdapter(int sizeType) {
        this.sizeType = sizeType;
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        // For example, sizeType 2 at position 10 binds animalImages[10], which is animal_10, while
        // position 1 binds the placeholder.
        switch (sizeType) {
            case 0:
            case 1:
                bindSizeImage(holder, fruitImages[position]);
                break;
            case 2:
                bindSizeImage(holder, animalImages[position]);
                break;
            case 3:
                bindSizeImage(holder, sweetImages[position]);
                break;
        }
        // Applies the binding changes now rather than on the next frame, so a recycled item does
        // not briefly show its previous content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts from fruitImages for every sizeType, which holds only while all three tables have
        // the same length; a shorter table would throw ArrayIndexOutOfBoundsException on bind.
        return fruitImages.length;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        SizeGuideItemListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.size_guide_item_list, parent, false);
        return new SizeViewHolder(binding);
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        public final SizeGuideItemListBinding binding;

        public SizeViewHolder(SizeGuideItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Does not notify the adapter; items read sizeType again only when they are next bound, so the
     * caller must refresh for visible items to change.
     */
    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    /**
     * Placeholder ids are found by comparing with R.drawable.no_size_image: such items get a white
     * background on noSizeImage and hide sizeGuideImage, and any other id goes to sizeGuideImage
     * with the placeholder hidden. Both branches set both visibilities because recycled holders
     * may still be in the other state.
     */
    public final void bindSizeImage(SizeViewHolder holder, int imageResId) {
        try {
            adjustImageSize(holder);
            if (imageResId == R.drawable.no_size_image) {
                holder.binding.noSizeImage.setBackgroundColor(ContextCompat.getColor(holder.binding.noSizeImage.getContext(), R.color.white));
                holder.binding.noSizeImage.setImageResource(imageResId);
                holder.binding.noSizeImage.setVisibility(View.VISIBLE);
                holder.binding.sizeGuideImage.setVisibility(View.GONE);
            } else {
                holder.binding.sizeGuideImage.setVisibility(View.VISIBLE);
                holder.binding.noSizeImage.setVisibility(View.GONE);
                holder.binding.sizeGuideImage.setImageResource(imageResId);
            }
        } catch (Exception e) {
            // Any failure, such as a missing resource or null layout params, is only logged at
            // debug level, and the item keeps whatever state it had reached.
            Logger.debug(SizeAdapter.class.getSimpleName(),e.getMessage());
        }
    }

    // Makes the item a square 45% of the screen width wide.
    public final void adjustImageSize(SizeViewHolder holder){
        DisplayMetrics displayMetrics = holder.itemView.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The cast truncates toward zero; a 1080-pixel-wide screen gives 486 pixels for both width
        // and height.
        int newWidth = (int) (screenWidth*0.45);
        ViewGroup.LayoutParams layoutParams = holder.binding.itemLayout.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newWidth;
        // The existing params object is changed in place and then reassigned, which requests a new
        // layout so the size takes effect; the params must already be non-null.
        holder.binding.itemLayout.setLayoutParams(layoutParams);
    }
}
