package com.hp.pregnancy.adapter.me.myweight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.RulerHatchBinding;

/**
 * A ruler of whole values counting up from getFirstValue(). Every multiple of ten gets a tall
 * labelled hatch; the rest get short unlabelled ones.
 */
public class FirstRulerAdapter extends RecyclerView.Adapter<FirstRulerAdapter.TimeLineViewHolder> {



    public int startValue;
    /**
     * Extra hatches placed before startValue (lead) and after the end value (trail).
     */
    public int leadCount = 0;
    public int trailCount = 0;
    public int rangeSize;


    /*
     * Constructor of the adapter
     * @param context:Context
     * @param maxValue:Maximum value of the Ruler image
     * @param startValue:First value of the Ruler image
     */
    public FirstRulerAdapter(Context context, int maxValue,int startValue) {
        this.startValue =  startValue;
        this.rangeSize = maxValue - startValue;
    }

    /*
     * Uses the position as the view type.
     * @param position:position to query
     */
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public int getFirstValue(){
        // For example, startValue 40 with leadCount 5 makes the first hatch 35.
        return startValue - Math.max(0,leadCount);
    }

    /*
     * Returns adapter size.
     */
    @Override
    public int getItemCount() {
        // The range is inclusive at both ends. For example, 40 to 150 with lead 5 and trail 5
        // gives 111 + 10 = 121 items.
        return rangeSize + 1 + Math.max(0,leadCount) + Math.max(0, trailCount);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder viewHolder, int position) {
        int displayValue = getFirstValue() + position;
        // Java's % keeps the sign, so negative multiples of ten such as -10 still give 0 here.
        if (displayValue % 10 == 0) {
            viewHolder.binding.timelineImage.setImageResource(R.drawable.big);
            BindingsKt.setScaledHeight(viewHolder.binding.timelineImage, 40);
            viewHolder.binding.label.setText(String.valueOf(displayValue));
        } else {
            viewHolder.binding.timelineImage.setImageResource(R.drawable.line);
            BindingsKt.setScaledHeight(viewHolder.binding.timelineImage, 25);
            viewHolder.binding.label.setText("");
        }
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RulerHatchBinding rulerHatchBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ruler_hatch, viewGroup, false);
        return new TimeLineViewHolder(rulerHatchBinding);
    }


    /*
     * Sets the start and end values of the Ruler
     * @param startValue:First value of the Ruler image
     * @param endValue:Last value of the Ruler image
     */
    public void setRange(int startValue, int endValue) {
        // Does not notify the adapter. The new range shows only after setExtraCounts or another
        // notify.
        this.rangeSize = endValue - startValue;
        this.startValue = startValue;
    }

    public void setExtraCounts(int leadCount, int trailCount) {
        // Negative counts are stored as 0.
        this.leadCount = Math.max(0, leadCount);
        this.trailCount = Math.max(0, trailCount);
        notifyDataSetChanged();
    }

    /*
     * TimeLineViewHolder class which represents each ruler image.
     */
    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public RulerHatchBinding binding;

        public TimeLineViewHolder(RulerHatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
