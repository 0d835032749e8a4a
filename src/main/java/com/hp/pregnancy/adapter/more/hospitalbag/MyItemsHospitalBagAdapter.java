/*
 * Shows hospital bag items as a selectable list ordered by description, ignoring case. Selection
 * is kept twice: a set of positions used for styling rows, and a list of the matching items handed
 * to callers; toggleSelection, setRangeSelected and clearSelection update both and then notify the
 * changed rows. Row colours and check icons depend on whether the position is selected and whether
 * the item's sort order equals 1. Taps and long presses go to an optional ItemClickListener with
 * the holder's adapter position.
 */
package com.hp.pregnancy.adapter.more.hospitalbag;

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

import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.MyItemsListLayoutBinding;
import com.hp.pregnancy.room_database.entity.HospitalBag;
import com.hp.pregnancy.util.StringExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyItemsHospitalBagAdapter extends RecyclerView.Adapter<MyItemsHospitalBagAdapter.ViewHolder> {

    public final List items;
    public final Context context;
    /**
     * Positions, not items, decide highlighting, so they match the intended items only while the
     * order of items stays the same.
     */
    public final Set selectedPositions;
    /**
     * Items in selection order; each selected position contributes one entry, added and removed
     * together with selectedPositions.
     */
    public final List selectedItems = new ArrayList<>();
    public MyItemsListLayoutBinding binding;
    public ItemClickListener listener;

    public MyItemsHospitalBagAdapter(@NonNull Context context, List<HospitalBag> itemList, MyItemsHospitalBagList myItemsHospitalBagList) {
        this.context = context;
        this.items = itemList;
        selectedPositions = new HashSet<>();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearSelection() {
        selectedPositions.clear();
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /**
     * Returns the field itself, not a copy, so callers see later selection changes.
     */
    public List getSelectedItems() {
        return selectedItems;
    }

    /**
     * Returns the live set, so later toggles and clears show through to the caller.
     */
    public Set getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // items is sorted in place on every bind, before reading, so positions index the
        // description order and the list passed to the constructor is reordered as well.
        Collections.sort(items, new Comparator<HospitalBag>() {
            @Override
            public int compare(HospitalBag o1, HospitalBag o2) {
                return o1.getDescription().compareToIgnoreCase(o2.getDescription());
            }
        });

        final HospitalBag hospitalBag = (HospitalBag) items.get(position);
        // Uppercases only the first character and keeps the rest, so "socks" shows as "Socks"; a
        // description must be non-empty or substring(0, 1) throws.
        String description = StringExtensionsKt.uppercaseWithDefaultLocale(hospitalBag.getDescription().substring(0, 1)) + hospitalBag.getDescription().substring(1);
        holder.nameText.setText(description);
        holder.checkIcon.setImageResource(R.drawable.square_gray_check);
        // Both branches set the background and separator, so a reused holder never keeps the
        // colours of the row it showed before.
        if (selectedPositions.contains(position)) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context,R.color.light_pink_color));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context,R.color.dark_pink_color));
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context,com.hp.cmsuilib.R.color.white));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context,R.color.light_gray));
        }
        // Four exclusive cases: sort order 1 and selected gives a pink check, sort order 1 and
        // unselected a blue check, any other order unselected a gray check, and any other order
        // selected a pink uncheck icon, each with its own text colour.
        if (hospitalBag.getSortOrder() == 1 && selectedPositions.contains(position)) {
            holder.checkIcon.setImageResource(R.drawable.square_pink_check);
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.light_pink_color2));
        } else if (hospitalBag.getSortOrder() == 1 && !selectedPositions.contains(position)) {
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.gray_light_color));
            holder.checkIcon.setImageResource(R.drawable.square_blue_check);
        } else if (hospitalBag.getSortOrder() != 1 && !selectedPositions.contains(position)) {
            holder.nameText.setTextColor(ContextCompat.getColor(context,com.hp.cmsuilib.R.color.dark_gray_color));
            holder.checkIcon.setImageResource(R.drawable.square_gray_check);
        } else if (hospitalBag.getSortOrder() != 1 && selectedPositions.contains(position)) {
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.dark_pink_color));
            holder.checkIcon.setImageResource(R.drawable.square_pink_uncheck);
        }

        // Flushes the binding stored by the latest onCreateViewHolder call.
        binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.my_items_list_layout, parent, false);
        View view = binding.getRoot();
        return new ViewHolder(view);
    }

    /**
     * Both ends are inclusive, so startPos 2 and endPos 4 touch positions 2, 3 and 4 and notify a
     * range of 3 rows from 2. Set.add and Set.remove return false for positions already in the
     * wanted state, which keeps selectedItems free of duplicates and of removals with no matching
     * add.
     */
    public void setRangeSelected(int startPos, int endPos, boolean select) {
        for (int i = startPos; i <= endPos; i++) {
            if (select) {
                if (selectedPositions.add(i)) {
                    selectedItems.add(items.get(i));
                }
            } else {
                if (selectedPositions.remove(i)) {
                    // items.get returns Object, so this is List.remove(Object), dropping the first
                    // equal item rather than removing by index.
                    selectedItems.remove(items.get(i));
                }
            }
        }
        notifyItemRangeChanged(startPos, endPos - startPos + 1);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * pos is boxed to Integer for the set, and selectedItems.remove removes the item object, not
     * an index; only the toggled row is redrawn.
     */
    public void toggleSelection(int pos) {
        if (selectedPositions.contains(pos)) {
            selectedPositions.remove(pos);
            selectedItems.remove(items.get(pos));
        } else {
            selectedPositions.add(pos);
            selectedItems.add(items.get(pos));
        }
        notifyItemChanged(pos);
    }

    /**
     * Callback for row taps and long presses; the long-press result tells the view whether the
     * press was consumed.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final ImageView checkIcon;
        public final TextView nameText;
        public final ConstraintLayout layout;
        public final View separator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon =  itemView.findViewById(R.id.imgCheck);
            nameText =  itemView.findViewById(R.id.txtName);
            layout = (ConstraintLayout) itemView.findViewById(R.id.constraint_layout_My_items);
            separator = itemView.findViewById(R.id.seprator_view);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while a layout update is pending, and
         * that value is passed on unchanged.
         */
        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null)
                return listener.onItemLongClick(v, getAdapterPosition());
            // Without a listener the long press is not consumed, so default handling continues.
            return false;
        }
    }
}
