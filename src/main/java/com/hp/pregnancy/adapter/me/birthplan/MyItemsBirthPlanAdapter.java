/*
 * Shows birth-plan items as a list of rows and tracks which rows are selected for multi-select.
 * The selection is held two ways that are kept in step: `selectedPositions` holds row indices and
 * `selectedPlans` holds the matching `BirthPlan` objects. Every selection change goes through
 * `setSelected`. Each bind re-sorts `plans` by description before reading a row by index. Row taps
 * and long presses are passed to an optional `ItemClickListener` with the row's adapter position.
 */
package com.hp.pregnancy.adapter.me.birthplan;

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
import com.hp.pregnancy.room_database.entity.BirthPlan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MyItemsBirthPlanAdapter extends RecyclerView.Adapter<MyItemsBirthPlanAdapter.ViewHolder> {

    /**
     * Holds the binding of the most recently inflated row, not of a particular holder; it is
     * replaced on each `onCreateViewHolder` call.
     */
    public MyItemsListLayoutBinding binding;
    public final Context context;
    /**
     * Raw list shared with the caller and sorted in place during binding, so the caller sees the
     * new order too.
     */
    public final ArrayList plans;
    /**
     * Indices into `plans`, not plan identities, so they refer to whatever plan sits at that index
     * after a sort.
     */
    public final Set selectedPositions;
    public final List selectedPlans = new ArrayList();
    public ItemClickListener listener;
    @Override
    public int getItemCount() {
        return plans.size();
    }

    public MyItemsBirthPlanAdapter(@NonNull Context context, ArrayList<BirthPlan> plans) {
        this.context = context;
        this.plans = plans;
        this.selectedPositions = new HashSet<>();
    }

    /**
     * Empties both selection collections together so they stay in step, then redraws every row to
     * drop the highlight.
     */
    public void clearSelection() {
        selectedPositions.clear();
        selectedPlans.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts the position set rather than `selectedPlans`, which skips a plan only when the
     * position was already in the set.
     */
    public int getSelectedCount(){
        return selectedPositions.size();
    }

    public List getSelectedPlans() {
        return selectedPlans;
    }

    public Set getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Items are kept sorted by title, ignoring case
        plans.sort((plan1, plan2) -> ((BirthPlan) plan1).getDescription().compareToIgnoreCase(((BirthPlan) plan2).getDescription()));
        // The sort runs first so that `position` reads from the freshly ordered list.
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.my_items_list_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * Both ends are inclusive: start 2, end 4 touches rows 2, 3 and 4, and the range notification
     * covers 4 - 2 + 1 = 3 rows.
     */
    public void setRangeSelected(int start, int end, boolean selected) {
        for (int i = start; i <= end; i++) {
            setSelected(i, selected);
        }
        notifyItemRangeChanged(start, end - start + 1);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Flips the row's state based on whether its index is currently in the set.
     */
    public void toggleSelection(int position) {
        setSelected(position, !selectedPositions.contains(position));
    }

    public final void bindItem(ViewHolder holder, int position) {
        final BirthPlan plan = (BirthPlan) plans.get(position);

        String text = plan.getDescription();
        // Capitalises only the first character and leaves the rest unchanged, so "birth partner"
        // is shown as "Birth partner". The description must be at least one character long for
        // `substring(0, 1)`.
        text = text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
        holder.nameText.setText(text);
        holder.checkIcon.setImageResource(R.drawable.square_gray_check);
        holder.checkIcon.setVisibility(View.GONE);

        // The highlight depends only on the index being selected; pink marks a selected row and
        // white with grey marks any other.
        if (selectedPositions.contains(position)) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink_color));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_pink_color));
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.white));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
        }
        binding.executePendingBindings();
    }
    /**
     * The set ignores a repeated position, and selectedPlans appends only when the position is
     * newly added to the set.
     */
    public final void setSelected(int position, boolean isSelected) {
        if (isSelected) {
            if (selectedPositions.add(position)) {
                selectedPlans.add((BirthPlan) plans.get(position));
            }
        } else {
            selectedPositions.remove(position);
            // Removes by equality with the plan at this index, not by position in `selectedPlans`.
            selectedPlans.remove((BirthPlan) plans.get(position));
        }
        // Redraws the row even when the state did not change.
        notifyItemChanged(position);
    }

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
            this.checkIcon = itemView.findViewById(R.id.imgCheck);
            this.nameText = itemView.findViewById(R.id.txtName);
            this.layout = itemView.findViewById(R.id.constraint_layout_My_items);
            this.separator = itemView.findViewById(R.id.seprator_view);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (MyItemsBirthPlanAdapter.this.listener != null) {
                // `getBindingAdapterPosition` can be `RecyclerView.NO_POSITION` while the row is
                // being rebound or removed, and that value is passed on unchanged.
                MyItemsBirthPlanAdapter.this.listener.onItemClick(view, this.getBindingAdapterPosition());
            }
        }


        @Override
        public boolean onLongClick(View view) {
            // Returns false when no listener is set, leaving the long press unconsumed.
            return MyItemsBirthPlanAdapter.this.listener != null && MyItemsBirthPlanAdapter.this.listener.onItemLongClick(view, this.getBindingAdapterPosition());
        }
    }
}
