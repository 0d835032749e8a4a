/*
 * Feeds a RecyclerView one image per position from a fixed array of drawable ids, so the item
 * count is just that array's length. The constructor points arrayImg at arrayImgCurrent and takes
 * the shared image loader and options from the application object. onCreateViewHolder inflates
 * tm_item into a TimeLineViewHolder, and onBindViewHolder sets that holder's main image by
 * position. At two positions, while PregnancyAppUtils reports the promotion active, it swaps in
 * other pictures and adds a tap action that closes the hosting screen, which must then be a
 * TimelineScreen.
 */
package com.hp.pregnancy.adapter.baby.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.timeline.TimelineScreen;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.TimeLineViewHolder> {

    private Context mContext;
    private int [] arrayImg;
    
    /**
     * Laid out like arrayImgCurrent, 49 entries, except that index 3 holds time_00 instead of a
     * fourth time_xleft.
     */
    private int [] arrayImgCompleted = {
    		R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_00, R.drawable.time_01, R.drawable.time_02, R.drawable.time_03, R.drawable.time_04, R.drawable.time_05, R.drawable.time_06,
    		R.drawable.time_07, R.drawable.time_08, R.drawable.time_09, R.drawable.time_10, R.drawable.time_11, R.drawable.time_12, R.drawable.time_13, R.drawable.time_14, R.drawable.time_15, R.drawable.time_16,
    		R.drawable.time_17, R.drawable.time_18, R.drawable.time_19, R.drawable.time_20, R.drawable.time_21, R.drawable.time_22, R.drawable.time_23, R.drawable.time_24, R.drawable.time_25, R.drawable.time_26,
    		R.drawable.time_27, R.drawable.time_28, R.drawable.time_29, R.drawable.time_30, R.drawable.time_31, R.drawable.time_32, R.drawable.time_33, R.drawable.time_34, R.drawable.time_35, R.drawable.time_36,
    		R.drawable.time_37, R.drawable.time_38, R.drawable.time_39, R.drawable.time_40, R.drawable.time_41, R.drawable.time_42, R.drawable.time_43, R.drawable.time_xright, R.drawable.time_xright,
    		};
    
    /**
     * Index layout: 0–3 are time_xleft, 4–46 are time_01 to time_43 in order (index n shows time_
     * n − 3, e.g. 12 → time_09), and 47–48 are time_xright; onBindViewHolder relies on 12 and 13
     * being time_09 and time_10.
     */
    private int [] arrayImgCurrent = {
    		R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_xleft, R.drawable.time_01, R.drawable.time_02, R.drawable.time_03, R.drawable.time_04, R.drawable.time_05, R.drawable.time_06,
    		R.drawable.time_07, R.drawable.time_08, R.drawable.time_09, R.drawable.time_10, R.drawable.time_11, R.drawable.time_12, R.drawable.time_13, R.drawable.time_14, R.drawable.time_15, R.drawable.time_16,
    		R.drawable.time_17, R.drawable.time_18, R.drawable.time_19, R.drawable.time_20, R.drawable.time_21, R.drawable.time_22, R.drawable.time_23, R.drawable.time_24, R.drawable.time_25, R.drawable.time_26,
    		R.drawable.time_27, R.drawable.time_28, R.drawable.time_29, R.drawable.time_30, R.drawable.time_31, R.drawable.time_32, R.drawable.time_33, R.drawable.time_34, R.drawable.time_35, R.drawable.time_36,
    		R.drawable.time_37, R.drawable.time_38, R.drawable.time_39, R.drawable.time_40, R.drawable.time_41, R.drawable.time_42, R.drawable.time_43, R.drawable.time_xright, R.drawable.time_xright,
    		};
    
    private Rect centerRect;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions imageOptions;
    
    public RVAdapter(Context mContext, int status){
        this.mContext = mContext;
        if (status == 0)
        	arrayImg = arrayImgCurrent;
        else
        	arrayImg = arrayImgCurrent;
        // Both lookups cast the application context, so they throw ClassCastException unless the
        // app's Application class is PregnancyAppDelegate.
        imageLoader = ((PregnancyAppDelegate) mContext.getApplicationContext()).getImageLoader();
    	imageOptions = ((PregnancyAppDelegate) mContext.getApplicationContext()).getDefaultImageOptions();
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; the view type
        // argument is ignored since every position uses the same layout.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tm_item, viewGroup, false);
        TimeLineViewHolder pvh = new TimeLineViewHolder(v);
        return pvh;
    }
    
    @Override
    public void onBindViewHolder(TimeLineViewHolder tlViewHolder, int position) {
    	// The normal image is set first so the promotion branch below can overwrite it for
    	// positions 12 and 13.
    	tlViewHolder.timeLinePhoto.setImageResource(arrayImg[position]);
        // With the promotion active, position 12 shows time_09_1 in place of time_09 and 13 shows
        // time_10_1 in place of time_10, and tapping either ends the screen with RESULT_OK and an
        // empty Intent; the casts fail unless mContext is a TimelineScreen.
        if ((position == 12 || position == 13) && PregnancyAppUtils.isFemibionPromotionActive()) {
            tlViewHolder.timeLinePhoto.setImageResource(position == 12 ? R.drawable.time_09_1 : R.drawable.time_10_1);
            tlViewHolder.timeLinePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent resIntent = new Intent();
                    ((TimelineScreen)mContext).setResult(TimelineScreen.RESULT_OK,resIntent);
                    ((TimelineScreen)mContext).finish();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 49 for arrayImgCurrent; RecyclerView only binds positions 0 to count − 1, so arrayImg is
        // never indexed past its end.
        return arrayImg.length;
    }
    
    /**
     * Returning the position gives each item its own view type, and RecyclerView only reuses a
     * holder for an item of the same type, so the click listener attached at positions 12 and 13
     * never lands on another item.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up its four child views once per inflated item; onBindViewHolder writes only
     * timeLinePhoto.
     */
    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        ImageView timeLinePhoto,timeLinePhoto1,timeLinePhoto2;
        View cv;
        
        TimeLineViewHolder(View itemView) {
            super(itemView);
            cv = (View)itemView.findViewById(R.id.cv);
            timeLinePhoto = (ImageView)itemView.findViewById(R.id.timelineimg);
            timeLinePhoto1 = (ImageView)itemView.findViewById(R.id.timelineimg1);
            timeLinePhoto2 = (ImageView)itemView.findViewById(R.id.timelineimg2);
        }
    }

}
