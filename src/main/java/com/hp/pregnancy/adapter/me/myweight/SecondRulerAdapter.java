/*
 * Supplies the tick marks of a ruler for tenths, one item per position from 0 to maxValue. Every
 * tenth position gets a tall tick labelled with a dot and position / 10, and the others get short
 * unlabelled ticks. setMaxValue scales its argument by ten, while the constructor stores its value
 * unchanged.
 */
package com.hp.pregnancy.adapter.me.myweight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.RulerHatchBinding;

public class SecondRulerAdapter extends RecyclerView.Adapter<SecondRulerAdapter.TimeLineViewHolder> {

    public int maxValue;

    public SecondRulerAdapter(Context context, int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder viewHolder, int position) {
        // Example: position 30 draws the big tick at height 40 with the label '.3', and position
        // 31 draws a short line at height 25.
        if (position % 10 == 0) {
            TimeLineViewHolder.getBinding(viewHolder).timelineImage.setImageResource(R.drawable.big);
            BindingsKt.setScaledHeight(TimeLineViewHolder.getBinding(viewHolder).timelineImage, 40);
            StringBuffer number = new StringBuffer(".").append(String.valueOf(position / 10));
            TimeLineViewHolder.getBinding(viewHolder).label.setText(number);
        } else {
            TimeLineViewHolder.getBinding(viewHolder).timelineImage.setImageResource(R.drawable.line);
            BindingsKt.setScaledHeight(TimeLineViewHolder.getBinding(viewHolder).timelineImage, 25);
        }
    }

    @Override
    public int getItemCount() {
        return maxValue + 1;// 1 for going down to zero
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView only
        // reuses a holder at the same position, and the short-tick branch never has to clear a
        // label.
        return position;
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RulerHatchBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ruler_hatch, viewGroup, false);
        return new TimeLineViewHolder(itemBinding);
    }

    public void setMaxValue(int maxValue) {
        // Example: setMaxValue(9) stores 90, so getItemCount returns 91 and the labels run from .0
        // to .9; no change notification is sent here.
        this.maxValue = maxValue * 10;
    }


//********* TimeLineViewHolder STARTS ************//

    public static class TimeLineViewHolder extends RecyclerView.ViewHolder {

        public final RulerHatchBinding binding;

        public TimeLineViewHolder(RulerHatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RulerHatchBinding getBinding(TimeLineViewHolder holder) {
            return holder.binding;
        }
    }

//********* TimeLineViewHolder ENDS ***************//

}
