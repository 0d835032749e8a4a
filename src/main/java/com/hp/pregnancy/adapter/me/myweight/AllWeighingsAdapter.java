/*
 * Binds a list of MyWeight records to rows that show the date, pregnancy week, weight and change
 * against the following entry, formatted in the unit held by the owning MyWeightScreen (lb, kg or
 * st). onBindViewHolder reads weightScreen.weightUnit for each row, gets the change from
 * getWeightChange, and tags each row with its position so the shared onClick can find the record
 * again. Binding row 0 also writes that row's weight into weightScreen.statusMessage. A click
 * parses the stored date with dateFormat into the shared calendar, builds a Bundle and hands it to
 * weightScreen.launchCalculator.
 */
package com.hp.pregnancy.adapter.me.myweight;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.AllWeightListitemBinding;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.NumberFormatUtils;
import com.hp.pregnancy.util.WeightConverterUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AllWeighingsAdapter extends RecyclerView.Adapter<AllWeighingsAdapter.WeightListViewHolder> implements View.OnClickListener {
    public final Context context;
    /**
     * Raw list whose items are cast to MyWeight at each access; its order decides the row order
     * and which entry each change is measured against.
     */
    public final ArrayList weights;
    /**
     * A single Calendar shared by every click; onClick sets its time from the parsed item date
     * before formatting it.
     */
    public final Calendar calendar;


    /**
     * Holds only the binding from the most recent onCreateViewHolder call, not one per row; rows
     * reach their views through WeightListViewHolder instead.
     */
    public AllWeightListitemBinding binding;
    public final SimpleDateFormat dateFormat;
    public final MyWeightScreen weightScreen;

    public AllWeighingsAdapter(MyWeightScreen weightScreen, Context context, ArrayList<MyWeight> weights) {
        this.context = context;
        this.weightScreen = weightScreen;
        this.weights = weights;
        // The pattern comes from a string resource and has to match the stored MyWeight date text
        // that onClick parses.
        String dateConvertFormat = context.getString(R.string.yyyy_mm_dd_weight);
        dateFormat = new SimpleDateFormat(dateConvertFormat, Locale.getDefault());
        calendar = Calendar.getInstance();
    }

    /**
     * Difference in kg to the next (earlier) weighing in the list; 0 for the last entry or when a
     * weight is missing.
     */
    private double getWeightChange(int position) {
        // Guard for the last row, which has no following entry to compare with.
        if (position + 1 >= weights.size()) {
            return 0;
        }
        Double current = ((MyWeight) weights.get(position)).getWeightKg();
        Double previous = ((MyWeight) weights.get(position + 1)).getWeightKg();
        // Example: weights 70.5 then 69.0 give 1.5 at position 0 and 0 at position 1; a negative
        // result means the following entry is heavier.
        return (current == null || previous == null) ? 0 : current - previous;
    }

    @Override
    public void onBindViewHolder(WeightListViewHolder holder, int position) {

        String weightText;
        // Unit matching ignores case; a unit other than lb, kg or st leaves the weight text empty.
        if (weightScreen.weightUnit.equalsIgnoreCase("lb")) {
            String weight = NumberFormatUtils.INSTANCE.formatFloat(((MyWeight) weights.get(position)).getWeightKg().floatValue());
            weightText = WeightConverterUtils.INSTANCE.formatKgToPounds(weight) + " " + context.getResources().getString(R.string.lbs);
        } else if (weightScreen.weightUnit.equalsIgnoreCase("kg")) {
            String weight = NumberFormatUtils.INSTANCE.formatDoubleOneDecimal(((MyWeight) weights.get(position)).getWeightKg());
            // weights below 32 kg are shown as 32 kg
            if (NumberFormatUtils.INSTANCE.parseLocalizedFloat(weight) < 32.0F) {
                weight = NumberFormatUtils.INSTANCE.formatFloat(Float.valueOf(32.0F));
            }
            // The round trip through parseDoubleWithMaxDigits keeps at most one decimal digit
            // before the value is formatted again with the kg unit appended.
            weightText = NumberFormatUtils.INSTANCE.formatDoubleOneDecimal(NumberFormatUtils.INSTANCE.parseDoubleWithMaxDigits(weight, 1)) + " " + context.getResources().getString(R.string.kg);
        } else if (weightScreen.weightUnit.equalsIgnoreCase("st")) {
            // The stone display starts from the pound string and lets formatWeightAsWeeks build
            // the text, with the pound unit appended after it.
            String weight = WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weights.get(position)).getWeightKg()));
            weightText = WeightConverterUtils.INSTANCE.formatWeightAsWeeks(context, weight) + " " + context.getResources().getString(R.string.lbs);
        } else {
            weightText = "";
        }

        String weightChange;

        if (weightScreen.weightUnit.equalsIgnoreCase("lb")) {
            weightChange = (String.valueOf((WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(getWeightChange(position)))))) + " " + context.getResources().getString(R.string.lbs);
        } else if (weightScreen.weightUnit.equalsIgnoreCase("kg")) {
            weightChange = (String.valueOf(NumberFormatUtils.INSTANCE.formatDouble(getWeightChange(position)))) + " " + context.getResources().getString(R.string.kg);
        } else {
            // This branch also handles units other than lb and kg, formatting the change with
            // formatWeightInStone.
            weightChange = String.valueOf(WeightConverterUtils.INSTANCE.formatWeightInStone(holder.itemView.getContext(), NumberFormatUtils.INSTANCE.formatDouble(getWeightChange(position)))) + " " + context.getResources().getString(R.string.lbs);
            // Drops a minus sign that directly follows the stone part, so text of the form 'x st
            // -y' becomes 'x st y'.
            if (weightChange.contains("st -"))
                weightChange = weightChange.replace("st -", "st ");
        }
        String date = weightScreen.formatDisplayDate(((MyWeight) weights.get(position)).getDate());

        WeightListViewHolder.getDateView(holder).setText(date);

        WeightListViewHolder.getWeightView(holder).setText(weightText);

        // getWeekForDate must return text that parses as an integer, otherwise Integer.parseInt
        // throws NumberFormatException during binding.
        String week = NumberFormatUtils.INSTANCE.formatInt(Integer.parseInt(weightScreen.getWeekForDate(((MyWeight) weights.get(position)).getDate())));

        // A week of 0 is shown as '< 1'; the check compares the formatted text, not the number.
        if (week.equals("0")) {
            WeightListViewHolder.getWeekView(holder).setText("< 1");
        } else {
            WeightListViewHolder.getWeekView(holder).setText(week);
        }

        WeightListViewHolder.getChangeView(holder).setText(weightChange);

        // The tag carries the row position so that the one onClick listener shared by all rows can
        // look up the record.
        WeightListViewHolder.getParentLayout(holder).setTag(position);
        WeightListViewHolder.getParentLayout(holder).setOnClickListener(this);

        // the first item's weight is kept on the screen
        if (position == 0) {
            if (weightScreen.weightUnit.equalsIgnoreCase("st")) {
                // Splits the displayed weight text on spaces; the stone case needs at least three
                // tokens and keeps the first and third around the stone unit, while other units
                // keep only the number before the unit.
                String[] s = WeightListViewHolder.getWeightView(holder).getText().toString().split(" ");
                weightScreen.statusMessage = s[0] + " " + context.getResources().getString(R.string.st_weight_unit) + " " + s[2];
            } else {
                String[] s = WeightListViewHolder.getWeightView(holder).getText().toString().split(" ");
                weightScreen.statusMessage = s[0];
            }
        }
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }

    @Override
    public WeightListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent because the RecyclerView adds the row itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.all_weight_listitem, parent, false);


        return new WeightListViewHolder(binding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the row's parent layout are handled.
        if (v.getId() == R.id.rl_weight_list_item_parent) {
            int position = (int) v.getTag();
            String date = "";
            Bundle bundle = new Bundle();
            try {
                // parse the stored date of the item
                if (weights.size() > position) {
                    String itemDate = ((MyWeight) weights.get(position)).getDate();
                    calendar.setTime(dateFormat.parse(itemDate));
                }
                date = DateTimeUtils.formatFullDate(calendar);

                // Both date keys receive the same full-date text.
                bundle.putString("FormattedDate", date);
                bundle.putString("Date", date);
                if (weightScreen.weightUnit.equalsIgnoreCase("lb")) {
                    // The bundle weight follows the same unit rules as the row text, but the kg
                    // value is sent without its unit and without the 32 kg floor.
                    bundle.putString("Weight", WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weights.get(position)).getWeightKg())));
                } else if (weightScreen.weightUnit.equalsIgnoreCase("st")) {
                    String weight = WeightConverterUtils.INSTANCE.formatKgToPounds(NumberFormatUtils.INSTANCE.formatDouble(((MyWeight) weights.get(position)).getWeightKg()));
                    String weightValue = WeightConverterUtils.INSTANCE.formatWeightAsWeeks(context, weight) + " " + context.getResources().getString(R.string.lbs);
                    bundle.putString("Weight", weightValue);
                } else {
                    bundle.putString("Weight", NumberFormatUtils.INSTANCE.formatDoubleOneDecimal(((MyWeight) weights.get(position)).getWeightKg()));
                }

            } catch (Exception e) {
                // Any exception from parsing or formatting is only logged, and the bundle is still
                // sent with whatever keys were added before it.
                Logger.debug(AllWeighingsAdapter.class.getSimpleName(), e.getMessage());
            }
            LandingScreenPhoneActivity.setPaused(false);
            // The flag is stored as the string 'false', not a boolean, so whatever reads it has to
            // compare text.
            bundle.putString("newWeightBundle", "false");
            weightScreen.launchCalculator(bundle, true);

        }
    }


    /*
     * Holds the views of one weight list item.
     */
    public static class WeightListViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final RelativeLayout parentLayout;
        public final TextView dateView;
        public final TextView weightView;
        public final TextView weekView;
        public final TextView changeView;

        public WeightListViewHolder(View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.rl_weight_list_item_parent);
            dateView = itemView.findViewById(R.id.date);
            // Each OR keeps the view's existing paint flags and adds subpixel text positioning.
            dateView.setPaintFlags(dateView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            weekView = itemView.findViewById(R.id.week);
            weekView.setPaintFlags(weekView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            weightView = itemView.findViewById(R.id.weight);
            weightView.setPaintFlags(weightView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            changeView = itemView.findViewById(R.id.change);
            changeView.setPaintFlags(changeView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        }

        /**
         * Static accessors that onBindViewHolder uses to reach the row views.
         */
        public static TextView getChangeView(WeightListViewHolder weightListViewHolder) {
            return weightListViewHolder.changeView;
        }

        public static TextView getDateView(WeightListViewHolder weightListViewHolder) {
            return weightListViewHolder.dateView;
        }

        public static RelativeLayout getParentLayout(WeightListViewHolder weightListViewHolder) {
            return weightListViewHolder.parentLayout;
        }

        public static TextView getWeekView(WeightListViewHolder weightListViewHolder) {
            return weightListViewHolder.weekView;
        }

        public static TextView getWeightView(WeightListViewHolder weightListViewHolder) {
            return weightListViewHolder.weightView;
        }

        @Override
        public void onItemClear() {
            // The item-clear callback only logs and changes no state.
            Logger.debug(AllWeighingsAdapter.class.getSimpleName(), "onItemClear");
        }


    }
}
