/*
 * Shows a flat list of BirthPlan entries: an entry with an empty description is drawn as a section
 * header, and every other entry is a selectable row. Selection state lives in two parallel
 * collections, selectedPositions (indices) and selectedPlans (entries). toggleSelection,
 * setRangeSelected and clearSelection update both together. onBindViewHolder colours a row pink
 * when its index is in selectedPositions. Row clicks and long clicks go to an optional
 * ItemClickListener along with the adapter position. Because selection is kept by index, the plans
 * list must not be reordered or resized while items are selected.
 */
package com.hp.pregnancy.adapter.me.birthplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.BirthPlanListHeaderBinding;
import com.hp.pregnancy.lite.databinding.BirthPlanListRowBinding;
import com.hp.pregnancy.room_database.entity.BirthPlan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyBirthPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<BirthPlan> plans;
    /**
     * Selected indices; being a HashSet, adding an index twice has no effect.
     */
    public final Set<Integer> selectedPositions;
    /**
     * The selected plans in the order they were selected; List.remove drops the first element
     * equal to the given plan.
     */
    public final List<BirthPlan> selectedPlans = new ArrayList<>();

    public ItemClickListener itemClickListener;

    /**
     * These hold the most recently inflated row and header bindings; each holder keeps only its
     * looked-up views.
     */
    public BirthPlanListRowBinding rowBinding;
    public BirthPlanListHeaderBinding headerBinding;

    public MyBirthPlanAdapter(Context context, List<BirthPlan> plans) {
        this.context = context;
        this.plans = plans;
        selectedPositions = new HashSet<>();
    }

    // An entry with an empty description is a section header
    @Override
    public int getItemViewType(int position) {
        if(plans.get(position).getDescription().length() == 0) return 2;  //<- header
        else return 3; //<- row
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 2){
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.birth_plan_list_header,parent, false);
            return new HeaderViewHolder(headerBinding.getRoot());
        }
        else {
            rowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.birth_plan_list_row,parent, false);
            return new BirthPlanViewHolder(rowBinding.getRoot());
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 2:
                final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.text.setText(plans.get(position).getTitle());
                // The plan's status value is used directly as a drawable resource id for the
                // header icon.
                headerHolder.icon.setImageResource(plans.get(position).getStatus());
                headerBinding.executePendingBindings();
                break;
            case 3:
                final BirthPlanViewHolder contentHolder = (BirthPlanViewHolder) holder;
                contentHolder.text.setText(plans.get(position).getDescription() );


                // Selected rows get a light pink background, dark pink separator and pink text;
                // others get white, light gray and dark gray. Both branches are needed because
                // recycled rows keep their previous colours.
                if (selectedPositions.contains(position)) {
                    contentHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink_color));
                    contentHolder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_pink_color));
                    contentHolder.text.setTextColor(ContextCompat.getColor(context, R.color.light_pink_color2));
                } else {
                    contentHolder.container.setBackgroundColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.white));
                    contentHolder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
                    contentHolder.text.setTextColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.dark_gray_color));
                }
                rowBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Empties both collections, then redraws every row so no pink highlight remains.
     */
    public void clearSelection() {
        selectedPositions.clear();
        selectedPlans.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller alter the
     * selection state.
     */
    public List<BirthPlan> getSelectedPlans() {
        return selectedPlans;
    }

    /**
     * Also returns the live set, not a copy.
     */
    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Flips one index: if present it is removed from both collections, otherwise added to both.
     * Only that row is then rebound.
     */
    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            selectedPlans.remove(plans.get(position));
        } else {
            selectedPositions.add(position);
            selectedPlans.add(plans.get(position));
        }
        notifyItemChanged(position);
    }

    /**
     * The range is inclusive at both ends; for example, 2 to 5 covers four positions and notifies
     * 5 - 2 + 1 = 4 items. When selecting, a plan is added to the list only if its index was newly
     * added to the set, so the list gets no duplicates.
     */
    public void setRangeSelected(int startIndex, int endIndex, boolean selected) {
        for (int i = startIndex; i <= endIndex; i++) {

            // Skips headers, meaning entries whose description is non-null and empty.
            if((plans.get(i).getDescription() != null ) && plans.get(i).getDescription().length() == 0){
                continue;
            }
            if (selected) {
                if (selectedPositions.add(i)) {
                    selectedPlans.add(plans.get(i));
                }
            } else {
                selectedPositions.remove(i);
                selectedPlans.remove(plans.get(i));
            }
        }
        notifyItemRangeChanged(startIndex, endIndex - startIndex + 1);
    }


    /**
     * onItemLongClick returns whether the long click was consumed.
     */
    public interface ItemClickListener {
        boolean onItemLongClick(View view, int position);

        void onItemClick(View view, int position);
    }

    /**
     * The row holder registers itself for both click kinds and tags its view "row"; header holders
     * tag theirs "header".
     */
    public class BirthPlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ConstraintLayout container;
        public final TextView text;
        public final View separator;

        public BirthPlanViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_row_parent);
            text = itemView.findViewById(R.id.tv_row_text);
            separator = itemView.findViewById(R.id.firstSeparator);

            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
            itemView.setTag("row");
        }

        @Override
        public void onClick(View view) {
            // Without a listener, clicks are ignored and a long click returns false, so it is not
            // consumed.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (itemClickListener != null) {
                return itemClickListener.onItemLongClick(view, getAdapterPosition());
            }
            return false;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_header);
            text = itemView.findViewById(R.id.tv_header_text);
            itemView.setTag("header");
        }
    }

}
