/*
 * Lists recorded contractions, one row per ContractionDao, showing the start date and time, the
 * duration and the interval. Start times are stored as text in seconds and are turned into a
 * Calendar for formatting. Duration and interval go through
 * PregnancyAppUtils.calculateElapsedTime. The context comes from the history screen's activity at
 * construction and also sets the row typeface.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.more.contraction.ContractionHistoryScreen;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class ContractionHistoryAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<ContractionDao> mContractionList;

    public ContractionHistoryAdapter(ContractionHistoryScreen contractionHistoryScreen, ArrayList<ContractionDao> contractionList) {
        // Taken once, at construction, so the screen must already be attached to its activity when
        // the adapter is built.
        mContext = contractionHistoryScreen.getActivity();
        mContractionList = contractionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // Inflating with the parent and attachToRoot false applies the row's layout params, while
        // RecyclerView adds the view itself.
        return  new ContractionListHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.contraction_history_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates ContractionListHolder.
        final ContractionListHolder listViewHolder = (ContractionListHolder) holder;

        Calendar c = Calendar.getInstance();
        // startTime is in seconds, so parse it as long and multiply by 1000 to convert it into milliseconds
        ContractionDao listItem = mContractionList.get(position);
        // For example, "1500000000" becomes 1500000000000 ms; text that is not a whole number
        // makes parseLong throw NumberFormatException.
        c.setTimeInMillis(Long.parseLong(listItem.getStartTime())*1000);
        listViewHolder.dateTxt.setText(DateTimeUtils.getDateTimeFromCalender(c, null));
        listViewHolder.durationTxt.setText(PregnancyAppUtils.calculateElapsedTime(listItem.getDuration()));
        listViewHolder.resultText.setText(PregnancyAppUtils.calculateElapsedTime(listItem.getInterval()));
    }

    @Override
    public int getItemCount() {
        return mContractionList.size();
    }

    class ContractionListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        /**
         * The fields map onto layout ids that differ from their names: the date goes in
         * R.id.kicks, the duration in R.id.timedText and the interval in R.id.etimeText.
         */
        TextView dateTxt,durationTxt,resultText;

        public ContractionListHolder(View convertView) {
            super(convertView);
            Typeface tfLight = PregnancyConfiguration.getHelviticaLight(mContext);
            dateTxt = (TextView) convertView
                    .findViewById(R.id.kicks);
            dateTxt.setTypeface(tfLight);
            dateTxt.setPaintFlags(dateTxt.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
            durationTxt = (TextView) convertView
                    .findViewById(R.id.timedText);
            durationTxt.setTypeface(tfLight);
            durationTxt.setPaintFlags(durationTxt.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
            resultText = (TextView) convertView
                    .findViewById(R.id.etimeText);
            resultText.setTypeface(tfLight);
            resultText.setPaintFlags(resultText.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
        }

        /**
         * Drag-and-drop callbacks required by ItemTouchHelperViewHolder; rows do nothing when
         * selected or released.
         */
        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
