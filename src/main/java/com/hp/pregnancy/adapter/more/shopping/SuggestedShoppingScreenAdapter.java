/*
 * Shows suggested shopping items in a RecyclerView list, where tapping a row flips the item
 * between "to buy" and "not to buy". onCreateViewHolder inflates each row through data binding,
 * and onBindViewHolder draws its name, icon and text colour from the item's toBuy and selected
 * flags. A tap runs toggleItem, which puts a rebuilt Shopping into the shared list, reports the
 * change to the owning SuggestedShoppingScreen, and sends an analytics event. notifyItemChanged
 * then makes onBindViewHolder redraw the row from the new state.
 */
package com.hp.pregnancy.adapter.more.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.SuggestedItemLayoutBinding;
import com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen;
import com.hp.pregnancy.room_database.entity.Shopping;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

@SuppressWarnings("PMD.AvoidUsingShortType")
public class SuggestedShoppingScreenAdapter extends RecyclerView.Adapter<SuggestedShoppingScreenAdapter.ViewHolder> {
    /**
     * Used only to resolve text colours in onBindViewHolder.
     */
    public final Context context;
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so
     * toggleItem's set calls also change the list the screen holds.
     */
    public ArrayList shoppingItems = new ArrayList();
    /**
     * Holds the binding from the most recent onCreateViewHolder call, so every inflation
     * overwrites it.
     */
    public SuggestedItemLayoutBinding binding;
    /**
     * Receives each toggled item through updateItemSelection, whose boolean result picks the
     * analytics outcome for additions.
     */
    public final SuggestedShoppingScreen screen;

    public SuggestedShoppingScreenAdapter(@NonNull Context context, ArrayList<Shopping> data, SuggestedShoppingScreen activity) {
        this.context = context;
        shoppingItems = data;
        this.screen = activity;
    }

    @Override
    public int getItemCount() {
        return shoppingItems.size();
    }

    /**
     * Shopping is immutable as used here, so each toggle builds a new instance that copies pk,
     * category, detail and the user-added flag and sets the three numeric flags to either 1, 0, 0
     * or 0, 0, 0.
     */
    @SuppressWarnings({"PMD.NPathComplexity", "PMD.AvoidReassigningParameters"})
    public final void toggleItem(int position, SuggestedShoppingScreenAdapter.ViewHolder holder, View v) {
        Shopping item = (Shopping) shoppingItems.get(position);
        // toBuy == 1 means the item is already on the list, so this branch removes it; any other
        // value takes the add branch.
        if (item.getToBuy() == 1) {

            holder.checkImage.setImageResource(R.drawable.remove_item);
            Shopping updatedItem = new Shopping(item.getPk(), item.getCategory(), item.getDetail(), 0, 0, 0, item.isAddedByUser());
            shoppingItems.set(position, updatedItem);
            screen.updateItemSelection(updatedItem);
            // The removal event is sent without waiting for any result from the screen; getEventId
            // ends the builder chain.
            new PPAnalyticsEventKmm("75").setCategory(AnalyticsCategory.TRACKING).setAction(AnalyticsAction.REMOVED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                    .setParameter(AnalyticsParam.ITEM_ID, item.getPk() + "", -1)
                    .getEventId();
        } else {
            holder.checkImage.setImageResource(R.drawable.add_item);
            Shopping updatedItem = new Shopping(item.getPk(), item.getCategory(), item.getDetail(), 1, 0, 0, item.isAddedByUser());
            shoppingItems.set(position, updatedItem);
            // A true result is reported as a successful addition and false as a cancelled one, but
            // the list entry keeps toBuy = 1 either way.
            boolean flag = screen.updateItemSelection(updatedItem);
            if (flag) {
                // analytics added
                new PPAnalyticsEventKmm("128").setCategory(AnalyticsCategory.TRACKING).setAction(AnalyticsAction.ADDED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1).setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, item.getPk() + "", -1)
                        .getEventId();
            } else {
                // analytics cancelled
                new PPAnalyticsEventKmm("128").setCategory(AnalyticsCategory.TRACKING).setAction(AnalyticsAction.ADDED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1).setParameter(AnalyticsParam.RESULT, AnalyticsValue.CANCELLED, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, item.getPk() + "", -1)
                        .getEventId();
            }
        }
        // Rebinds the row, so onBindViewHolder recomputes both icon and colour from the replaced
        // item and overrides the icon set above.
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // detail must have at least one character, because substring(0, 1) needs it; for example
        // "diapers" becomes "Diapers", and the rest keeps its case.
        Shopping item = (Shopping) shoppingItems.get(position);
        String name = StringExtensionsKt.uppercaseWithDefaultLocale(item.getDetail()
                .substring(0, 1));
        name += item.getDetail()
                .substring(1);
        holder.categoryName.setText(name);
        // The lambda keeps the position from this bind, so it stays right only while rows are
        // rebound after any insert or removal.
        holder.itemView.setOnClickListener(v -> toggleItem(position, holder, v));
        // An item counts as unselected only when toBuy and selected are both 0; any other mix
        // shows the remove icon with lighter text.
        if (item.getToBuy() == 0 && item.getSelected() == 0) {
            holder.checkImage.setImageResource(R.drawable.add_item);
            holder.categoryName.setTextColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.dark_gray_color));
        } else {
            holder.categoryName.setTextColor(ContextCompat.getColor(context, R.color.gray_light_color));
            holder.checkImage.setImageResource(R.drawable.remove_item);
        }
        binding.executePendingBindings();
    }

    @Override
    public SuggestedShoppingScreenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.suggested_item_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * Looks up the icon and name views once per row so rebinding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView categoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.imageCheck);
            categoryName = itemView.findViewById(R.id.txtCatName);
        }
    }
}
