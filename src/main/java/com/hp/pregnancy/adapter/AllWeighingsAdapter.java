/*
 * Turns each stored weighing into a list row showing its date, week, weight and change value, in
 * whichever unit the SeeAllWeighings screen holds in wtUnit. onBindViewHolder reads that unit and
 * the screen's date and week helpers. While binding the first row, it writes the displayed figure
 * back into the screen's currentWeightStr. Each row's parent layout carries its position as a tag,
 * and onClick uses that position either to open the screen's edit dialog on tablets or to pass the
 * date and converted weight in a Bundle to the add-weight fragment on phones.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.me.myweight.SeeAllWeighings;
import com.hp.pregnancy.model.MyWeight;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class AllWeighingsAdapter extends RecyclerView.Adapter<AllWeighingsAdapter.WeightListViewHolder>
implements View.OnClickListener {

    private final Context mContext;
    private final SeeAllWeighings seeAllWeighings;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and every bind read its
     * current contents; changes to it must be followed by a notify call on this adapter.
     */
    private final ArrayList<MyWeight> mWeightDetailslist;

    public AllWeighingsAdapter(SeeAllWeighings seeAllWeighings,Context context, ArrayList<MyWeight> weightDetails)
    {
        mContext = context;
        this.seeAllWeighings = seeAllWeighings;
        mWeightDetailslist = weightDetails;

    }

    @Override
    public WeightListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView itself adds the view.
        final WeightListViewHolder itemView=new WeightListViewHolder(inflater.inflate(R.layout.all_weight_listitem, viewGroup, false));
        return itemView;
    }

    @Override
    public void onBindViewHolder(WeightListViewHolder holder, int position) {
        String weight = "";

        // The weight text is built for one of three unit codes, compared ignoring case; any other
        // unit leaves it as the empty string.
        if (seeAllWeighings.wtUnit.equalsIgnoreCase("LB")) {
            weight = PregnancyAppUtils.kgToLbs(mWeightDetailslist.get(position).getWeightKgText().toString())
                    + " " + mContext.getResources().getString(R.string.lbs);

        } else if (seeAllWeighings.wtUnit.equalsIgnoreCase("KG")) {

            weight = mWeightDetailslist.get(position).getWeightKgText().toString();

            // Whole-number text such as "62" becomes "62.0" plus the kg label. Text with a decimal
            // point is rounded to one place in the default locale, so "62.34" gives "62.3", and
            // any comma that locale uses as a separator is turned back into a dot.
            if (!weight.contains(".")) {
                weight = weight + ".0" + " " + mContext.getResources().getString(R.string.kg);
            } else {
                weight = (String.format("%.1f", Double.parseDouble(weight))).replace(",", ".");
                weight = weight + " " + mContext.getResources().getString(R.string.kg);
            }

        } else if (seeAllWeighings.wtUnit.equalsIgnoreCase("ST")) {
            // The stone display starts from the unrounded pound value, converts it to stones and
            // appends the lbs label.
            weight = PregnancyAppUtils.kgToLbsWithoutRound(mWeightDetailslist.get(position).getWeightKgText().toString());
            weight = PregnancyAppUtils.lbsToStones(weight) + " " + mContext.getResources().getString(R.string.lbs);

        }

        String change;
        // The change value follows the same unit choice, but here every unit other than LB and KG
        // falls into the stones branch.
        if (seeAllWeighings.wtUnit.equalsIgnoreCase("LB")) {
            change = PregnancyAppUtils.kgToLbs(String.valueOf(mWeightDetailslist.get(position).getChangeText()));

        } else if (seeAllWeighings.wtUnit.equalsIgnoreCase("KG")) {
            change = String.valueOf(mWeightDetailslist.get(position).getChangeText());

            if (!change.contains(".")) {
                change=change+".0";

            } else {
                // The UK symbols fix the decimal separator to a dot whatever the device locale.
                // "#0.0" keeps at least one integer digit and exactly one decimal, so 0.57 prints
                // as "0.6".
                DecimalFormat numberFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.UK));
                change = numberFormat.format(mWeightDetailslist.get(position).getChangeText());
            }
        } else {
            change = String.valueOf(PregnancyAppUtils.kgToStones(String.valueOf(mWeightDetailslist.get(position)
                    .getChangeText()))+" "+mContext.getResources().getString(R.string.lbs));

            // Drops a minus sign that follows "st" in the stones text; the direction is still
            // shown by the arrow chosen below from the raw value.
            if(change.contains("st -")){
                change = change.replace("st -", "st ");
            }
        }
        String date=seeAllWeighings.datetoFormattedDate(mWeightDetailslist.get(position).getDateMonthText());
        holder.date.setText(date);
        holder.weight.setText(weight);
        holder.week.setText(seeAllWeighings.getWeek(mWeightDetailslist.get(position).getDateMonthText()));
        holder.change.setText(change);
        // The arrow follows the sign of the raw change, so it stays correct even where the text
        // has lost its minus. The zero case clears the drawable because a recycled holder may
        // still show an arrow from an earlier row.
        if(mWeightDetailslist.get(position).getChangeText() > 0){
            holder.change.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.up_arrow_blue,0);
        }
        else if(mWeightDetailslist.get(position).getChangeText() < 0){
            holder.change.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow_pink,0);
        }else{
            holder.change.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
        }

        // The tag is the position at bind time; onClick casts it back to Integer to find the
        // entry.
        holder.waeightListItemParent.setTag(position);
        holder.waeightListItemParent.setOnClickListener(this);
        // Binding the first row also sets the screen's current weight from the text just shown. In
        // stones, the first and third space-separated pieces are kept around the st label, so that
        // text must have at least three pieces. For other units, only the leading number is kept,
        // without its unit.
        if(position==0 ){
            if (seeAllWeighings.wtUnit.equalsIgnoreCase("ST")) {
                String [] split=holder.weight.getText().toString().split(" ");
                seeAllWeighings.currentWeightStr =split[0]+" "+mContext.getResources().getString(R.string.st)+" "+split[2];
            }
            else {
                String [] split=holder.weight.getText().toString().split(" ");
                seeAllWeighings.currentWeightStr =split[0];
            }
        }
    }
    @Override
    public int getItemCount() {
        return mWeightDetailslist.size();
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.rl_weight_list_item_parent){
            int position=(Integer)view.getTag();

            // Tablets edit in place through the screen's dialog, which gets 1 and the row
            // position. Phones instead get a Bundle with the entry's date and its weight in the
            // current unit.
            if(LandingScreenPhoneActivity.isTablet()) {
                seeAllWeighings.showAddWeightDialog(1,position);
            }
            else {
                Bundle addWeight = new Bundle();
                addWeight.putString("Date",mWeightDetailslist.get(position).getDateMonthText());
                if (seeAllWeighings.wtUnit.equalsIgnoreCase("LB")) {
                    String weightLbs=PregnancyAppUtils.kgToLbs(String.valueOf(mWeightDetailslist.get(position).getWeightKgText()));
                    addWeight.putString("Weight",weightLbs);

                } else if(seeAllWeighings.wtUnit.equalsIgnoreCase("ST")){

                    // Stones here start from kgToLbs rather than the unrounded conversion used
                    // when binding the row.
                    String weightStones=PregnancyAppUtils.lbsToStones(PregnancyAppUtils.kgToLbs(String.valueOf(mWeightDetailslist.get(position).
                            getWeightKgText())));
                    weightStones = weightStones+" "+mContext.getResources().getString(R.string.lbs);
                    addWeight.putString("Weight",weightStones);
                }
                else {
                    // KG and any other unit pass the raw weight text, without the one-decimal
                    // formatting used in the row.
                    addWeight.putString("Weight", String.valueOf(mWeightDetailslist.get(position).getWeightKgText()));
                }

                // The backup flag is cleared before switching to the add-weight fragment.
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                seeAllWeighings.startAddNewWeightFragment(addWeight);
            }

        }

    }

    /**
     * Holds one row's four text views and its clickable parent. The typeface and subpixel flag are
     * applied once here, so binding only sets text, icons and the click tag.
     */
    class WeightListViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public TextView date;
        public TextView week;
        public TextView weight;
        public TextView change;
        private final RelativeLayout waeightListItemParent;

        public WeightListViewHolder(View convertView) {
            super(convertView);
            Typeface tfLight = PregnancyConfiguration.getHelviticaLight(mContext);
            waeightListItemParent = (RelativeLayout) convertView.findViewById(R.id.rl_weight_list_item_parent);

            date = (TextView) convertView.findViewById(R.id.date);
            date.setTypeface(tfLight);
            // OR-ing the flag keeps the view's existing paint flags and adds subpixel text
            // positioning.
            date.setPaintFlags(date.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            week = (TextView) convertView.findViewById(R.id.week);
            week.setTypeface(tfLight);
            week.setPaintFlags(week.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            weight = (TextView) convertView.findViewById(R.id.weight);
            weight.setTypeface(tfLight);
            weight.setPaintFlags(weight.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            change = (TextView) convertView.findViewById(R.id.change);
            change.setTypeface(tfLight);
            change.setPaintFlags(change.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        /**
         * Drag-and-drop callbacks required by ItemTouchHelperViewHolder; they leave the row
         * unchanged when it is selected or released.
         */
        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
