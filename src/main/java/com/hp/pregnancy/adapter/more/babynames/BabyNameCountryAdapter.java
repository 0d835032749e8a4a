/*
 * Shows a list of countries, each row with the country's name and flag, and sends the tapped row's
 * country to the PopularBabyNamesByCountryScreen. Each bound row stores its BabyNamesCountry in
 * the container's tag. The click handler reads the tag back, so it needs no position lookup.
 */
package com.hp.pregnancy.adapter.more.babynames;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.CountryNameListItemBinding;
import com.hp.pregnancy.lite.more.babynames.BabyNamesCountry;
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen;
import com.hp.pregnancy.util.CommonUtilsKt;

import java.util.List;

public class BabyNameCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final PopularBabyNamesByCountryScreen screen;

    private final LayoutInflater inflater;
    private List countries;


    public BabyNameCountryAdapter(PopularBabyNamesByCountryScreen screen, Context context, List<BabyNamesCountry> babyNamesCountries) {
        this.context = context;
        this.screen = screen;
        inflater = LayoutInflater.from(context);
        countries = babyNamesCountries;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CountryNameListItemBinding binding;

        public ViewHolder(CountryNameListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((CountryNameListItemBinding)DataBindingUtil.inflate(inflater,R.layout.country_name_list_item, parent, false));

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    public BabyNamesCountry getItem(int pos) {
        return (BabyNamesCountry) countries.get(pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final BabyNamesCountry item = getItem(position);

        viewHolder.binding.title.setTextColor(CommonUtilsKt.getColorSafe(context,R.color.new_gray_color));
        viewHolder.binding.title.setText(item.getCountryName());
        viewHolder.binding.image.setImageResource(item.getCountryFlagDrawable());
        viewHolder.binding.image.setBackgroundColor(CommonUtilsKt.getColorSafe(context,R.color.white_with_80transparency));
        // The tag and listener are set on every bind, so a recycled row opens its current country
        // rather than the one it showed before.
        viewHolder.binding.container.setTag(item);
        viewHolder.binding.container.setOnClickListener(v -> onCountryClicked(v));
        // ORs the subpixel text flag into the existing paint flags, keeping any flags already set.
        viewHolder.binding.title.setPaintFlags(viewHolder.binding.title.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        viewHolder.binding.executePendingBindings();
    }


    private void onCountryClicked(View v) {
        screen.openCountry((BabyNamesCountry) v.getTag());
    }
}
