/*
 * Lists the user's shopping items and supports multi-select. Selection lives in two collections
 * kept in step: selectedPositions holds adapter positions and selectedItems holds the matching
 * Shopping objects. toggleSelection, setRangeSelected and clearSelection change both. Row clicks
 * and long clicks go to an optional ItemClickListener with the adapter position, and that listener
 * decides when to change the selection. Binding sorts the items by detail, then styles each row
 * from the item's own selected flag and whether its position is selected.
 */
package com.hp.pregnancy.adapter.more.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.MyItemsListLayoutBinding;
import com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen;
import com.hp.pregnancy.room_database.entity.Shopping;
import com.hp.pregnancy.util.StringExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

public class MyItemsShoppingScreenAdapter extends RecyclerView.Adapter<MyItemsShoppingScreenAdapter.ViewHolder> {

    public  Context context;
    public  MyItemsListLayoutBinding binding;

    /**
     * Replaced by the constructor's list, which onBindViewHolder then sorts in place.
     */
    public ArrayList items = new ArrayList();
    /**
     * Integer adapter positions; the int arguments in the methods below are boxed to match.
     */
    public final HashSet selectedPositions;
    public  MyItemsShoppingScreen screen;
    /**
     * Shopping objects in the order they were selected, kept alongside selectedPositions.
     */
    public ArrayList selectedItems = new ArrayList();
    public ItemClickListener itemClickListener;
    public ArrayList pendingItems = new ArrayList(0);

    public MyItemsShoppingScreenAdapter(@NonNull Context context, ArrayList<Shopping> items, MyItemsShoppingScreen screen) {
        this.context=context;
        this.items = items;
        this.screen = screen;
        selectedPositions = new HashSet();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        public ImageView checkImage;
        public TextView nameText;
        public ConstraintLayout layout;
        public View separator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            checkImage = (ImageView) itemView.findViewById(R.id.imgCheck);
            nameText = (TextView) itemView.findViewById(R.id.txtName);
            layout = (ConstraintLayout) itemView.findViewById(R.id.constraint_layout_My_items);
            separator = itemView.findViewById(R.id.seprator_view);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no
                // settled position, and the listener receives that value as is.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
        @Override
        public boolean onLongClick(View v) {
            if (itemClickListener != null)
                return itemClickListener.onItemLongClick(v,getAdapterPosition());
            return false;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Clear selected positions
     */
    public void clearSelection() {
        selectedPositions.clear();
        selectedItems.clear();
        // Every row is redrawn because any of them may have shown selection colours.
        notifyDataSetChanged();
    }

    /**
     * Return the number of selected positions
     */
    public int getSelectedCount() {
        // Counts positions, which equals the size of selectedItems while both are changed
        // together.
        return selectedPositions.size();
    }

    public ArrayList getSelectedItems() {
        return selectedItems;
    }

    public HashSet getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Sorts the list in place by detail, ignoring case, so position indexes the sorted order:
        // "bottle", "Apron" becomes "Apron", "bottle".
        Collections.sort(items, new Comparator<Shopping>() {
            @Override
            public int compare(Shopping o1, Shopping o2) {
                return o1.getDetail().compareToIgnoreCase(o2.getDetail());
            }
        });

        Shopping shopping = (Shopping) items.get(position);
        // Upper-cases the first character of detail, which must be non-empty for substring(0, 1).
        String displayName = StringExtensionsKt.uppercaseWithDefaultLocale(shopping.getDetail().substring(0, 1)) + shopping.getDetail().substring(1);
        holder.nameText.setText(displayName);
        holder.checkImage.setImageResource(R.drawable.square_gray_check);
        // A selected position gets a light pink background and dark pink separator, whatever the
        // item's own flag.
        if (selectedPositions.contains(position)) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink_color));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_pink_color));
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.white));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
        }
        // Four cases from the item flag and the position selection: flag 1 and selected gives a
        // pink check, flag 1 only gives a blue check, neither gives a gray check, and selected
        // only gives a pink uncheck.
        if (shopping.getSelected() == 1 && selectedPositions.contains(position)) {

            holder.checkImage.setImageResource(R.drawable.square_pink_check);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.light_pink_color2));
        } else if (shopping.getSelected() == 1 && !selectedPositions.contains(position)) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.gray_light_color));
            holder.checkImage.setImageResource(R.drawable.square_blue_check);
        } else if (shopping.getSelected() != 1 && !selectedPositions.contains(position)) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.dark_gray_color));
            holder.checkImage.setImageResource(R.drawable.square_gray_check);
        } else if (shopping.getSelected() != 1 && selectedPositions.contains(position)) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.dark_pink_color));
            holder.checkImage.setImageResource(R.drawable.square_pink_uncheck);
        }
        binding.executePendingBindings();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.my_items_list_layout, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }


    /**
     * Both ends are inclusive: 2 to 4 touches positions 2, 3 and 4 and notifies 3 rows. Because
     * add returns false for a position already in the set, its item is not added twice.
     */
    public void setRangeSelected(int startPosition, int endPosition, boolean selected) {
        for (int i = startPosition; i <= endPosition; i++) {
            if (selected) {
                if (selectedPositions.add(i)) {
                    selectedItems.add((Shopping) items.get(i));
                }
            } else {
                selectedPositions.remove(i);
                // Removes the first entry equal to the item at i, leaving any other entries that
                // are equal to it.
                selectedItems.remove(items.get(i));
            }
        }
        notifyItemRangeChanged(startPosition, (endPosition - startPosition + 1));
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Implemented by the owner of the list; both methods get the clicked view and its adapter
     * position.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int pos);

        boolean onItemLongClick(View v, int pos);
    }


    /**
     * Flips one position: if it is selected, the position and its item are removed, otherwise both
     * are added. Only that row is then redrawn.
     */
    public void toggleSelection(int position) {

        if (selectedPositions.contains(position)) {

            selectedPositions.remove(position);
            selectedItems.remove(items.get(position));
        } else {
            selectedPositions.add(position);
            selectedItems.add((Shopping) items.get(position));
        }
        notifyItemChanged(position);

    }
}
