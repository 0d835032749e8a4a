/*
 * Lists hospital bag groups, each row showing a count, a fixed icon, a title and a pluralised
 * subtitle built from the same count. Tapping a row forwards the model's count and the row
 * position to the HospitalBagClickListener given to the constructor. Each holder caches its four
 * views when created, and binding work reads the row's own binding through DataBindingUtil.
 */
package com.hp.pregnancy.adapter.more.hospitalbag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.HospitalBag.HospitalBagClickListener;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.HospitalBagListLayoutBinding;
import com.hp.pregnancy.model.HospitalBagModel;

import java.util.List;

public class HospitalBagAdapter extends RecyclerView.Adapter<HospitalBagAdapter.ViewHolder> {

    public final List items;
    public final Context context;
    public final HospitalBagClickListener clickListener;
    /**
     * Replaced on each onCreateViewHolder call, so it refers to the most recently inflated row.
     */
    public HospitalBagListLayoutBinding binding;

    public HospitalBagAdapter(Context context1, @NonNull List<HospitalBagModel> listItems, HospitalBagClickListener l) {
        this.items = listItems;
        this.context = context1;
        this.clickListener = l;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Hands the listener the model's count and the row position, not the model itself.
     */
    public final void onBagItemClick(final HospitalBagModel hospitalBagModel, int position, View view) {
        clickListener.onItemClick(hospitalBagModel.getCount(), position);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final HospitalBagModel hospitalBagModel = (HospitalBagModel) items.get(position);
        holder.countText.setText(String.valueOf(hospitalBagModel.getCount()));
        holder.icon.setImageResource(R.drawable.hospital_bag_cnt);
        holder.titleText.setText(hospitalBagModel.getTitle());

        // The count both picks the plural form and fills the format argument, so in English a
        // count of 1 takes the singular entry and 5 the plural one with 5 inserted; other locales
        // follow their own plural rules.
        String remainingItem = context.getResources().getQuantityString(R.plurals.hospital_bag_count, hospitalBagModel.getCount(), hospitalBagModel.getCount());
        holder.subtitleText.setText(remainingItem);
        // Fetches the binding attached to this holder's view and flushes its pending bindings
        // before the click listener is set on it.
        HospitalBagListLayoutBinding rowBinding = DataBindingUtil.getBinding(holder.itemView);
        rowBinding.executePendingBindings();

        // The lambda captures the model and position from this bind, so a click reports them as
        // they were when the row was last bound.
        rowBinding.itemView.setOnClickListener(view -> onBagItemClick(hospitalBagModel, position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.hospital_bag_list_layout, parent, false);
        View view = binding.getRoot();
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView countText;
        public final TextView titleText;
        public final TextView subtitleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.imgIcon);
            countText = (TextView) itemView.findViewById(R.id.textCount);
            titleText = (TextView) itemView.findViewById(R.id.txt_Title);
            subtitleText = (TextView) itemView.findViewById(R.id.txt_Subtitle);
        }
    }
}
