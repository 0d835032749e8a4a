/*
 * Paints a seek bar as a row of coloured bands, one per ProgressItem, each as wide as its
 * percentage of the bar, and uses a thumb image with the current progress number written on it.
 * initData supplies the band list. setSeekBarThumbText picks a gray or blue thumb image, sets
 * padding from its width and stamps the number on it. onDraw reads that image's height to place
 * the bands, so setSeekBarThumbText has to run before a draw with a non-empty list. Progress below
 * 1 is raised to 1.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.SeekBar;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.ProgressItem;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class CustomSeekBar extends SeekBar {
    /**
     * Bands to draw, in left-to-right order; initData replaces the list only when it is given a
     * non-null one.
     */
    private ArrayList<ProgressItem> mProgressItemsList = new ArrayList<ProgressItem>();
    /**
     * Thumb image chosen by setSeekBarThumbText; onDraw uses its height to set the vertical
     * position of the bands.
     */
    Bitmap bitmap;
    private Context mContext;

    public CustomSeekBar(Context context) {
        super(context);
        mContext = context;
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public void initData(ArrayList<ProgressItem> progressItemsList) {
        if (getProgress() == 0) {
            setProgress(1);
        }
        if (progressItemsList != null) {
            // The caller's list object itself is kept, not copied, so later changes to it show up
            // at the next draw.
            this.mProgressItemsList = progressItemsList;
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw runs only inside this branch, so with an empty list neither the bands nor
        // the standard track and thumb are painted.
        if (mProgressItemsList != null && mProgressItemsList.size() > 0) {
            int progressBarWidth = getWidth();
            int thumboffset = 0;
            if (LandingScreenPhoneActivity.isTablet()) {
                // The bands are shifted down by the thumb offset plus a quarter of the thumb
                // height on tablets, or a seventh of it on phones.
                thumboffset = getThumbOffset() + bitmap.getHeight() / 4;
            } else {
                thumboffset = getThumbOffset() + bitmap.getHeight() / 7;
            }
            int lastProgressX = 0;
            int progressItemWidth, progressItemRight;
            for (int i = 0; i < mProgressItemsList.size(); i++) {
                ProgressItem progressItem = mProgressItemsList.get(i);
                Paint progressPaint = new Paint();
                progressPaint.setColor(getResources().getColor(progressItem.color));
                // Widths are truncated to whole pixels: on a 600 px bar, items of 30, 50 and 20
                // percent give 180, 300 and 120 px, so the bands span 0-180, 180-480 and 480-600.
                progressItemWidth = (int) (progressItem.progressItemPercentage * progressBarWidth / 100.0F);
                progressItemRight = lastProgressX + progressItemWidth;
                // The last band's right edge is always set to the bar width, whether the truncated
                // widths fell short or ran over; on a 601 px bar the same items sum to 600, so the
                // last band is stretched to 601.
                if (i == mProgressItemsList.size() - 1 && progressItemRight != progressBarWidth) {
                    progressItemRight = progressBarWidth;
                }
                Rect progressRect = new Rect();
                // Each band is a 5 dp high strip whose top is 3 dp below half the computed offset.
                progressRect.set(lastProgressX, thumboffset / 2 + dpToPx(3), progressItemRight, thumboffset / 2 + dpToPx(8));
                canvas.drawRect(progressRect, progressPaint);
                lastProgressX = progressItemRight;
            }
            super.onDraw(canvas);
        }
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = PregnancyAppDelegate.getInstance().getResources().getDisplayMetrics();
        // Scales by the logical display density. For example, density 2 turns 8 dp into 16 px.
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }

    public void setSeekBarThumbText(int day, int week, Context mContext) {
        // a maximum of 294 means the bar counts days, otherwise weeks
        if (getMax() == 294) {
            // Progress past the given day (or the given week in the branch below) gets the gray
            // thumb; progress at or before it gets the blue one.
            if (getProgress() > (day)) {
                if (LandingScreenPhoneActivity.isTablet()) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_gray_tab);
                    // Padding of half the thumb width minus one pixel on each side keeps the thumb
                    // inside the view at both ends of the track.
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);

                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_gray_phone);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);
                }
            } else {
                if (LandingScreenPhoneActivity.isTablet()) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_blue_tab);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);

                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_blue_phone);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);
                }
            }
        } else {
            PregnancyConfiguration.getHelviticaRegular(mContext);
            if (getProgress() > (week)) {
                if (LandingScreenPhoneActivity.isTablet()) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_gray_tab);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);

                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_gray_phone);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);
                }
            } else {
                if (LandingScreenPhoneActivity.isTablet()) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_blue_tab);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);

                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thumb_blue_phone);
                    setPadding(bitmap.getWidth() / 2 - 1, 0, bitmap.getWidth() / 2 - 1, 0);
                }
            }
        }

        // The decoded bitmap is copied as a mutable ARGB_8888 image, because a Canvas can only
        // draw onto a mutable bitmap.
        Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int progress = getProgress();

        Canvas c = new Canvas(bmp);
        // Matches the floor that setProgress enforces, so the thumb never shows 0.
        if (progress <= 0)
            progress = 1;
        String text = Integer.toString(progress);
        Paint p = new Paint();
        p.setTypeface(Typeface.DEFAULT_BOLD);
        if (LandingScreenPhoneActivity.isTablet()) {
            p.setTextSize(dpToPx(14));
        } else {
            p.setTextSize(dpToPx(13));
        }

        p.setColor(Color.WHITE);
        int width = (int) p.measureText(text);
        // Baseline that centres the text vertically, given that ascent is negative: for a 40 px
        // image with ascent -12 and descent 3, the baseline is 20 + 4.5, truncated to 24.
        int yPos = (int) ((c.getHeight() / 2) - ((p.descent() + p.ascent()) / 2));
        // The x position centres the measured text width on the image.
        c.drawText(text, (bmp.getWidth() - width) / 2, yPos, p);
        // Each call builds a new thumb drawable, so the number shown changes only when this method
        // is called again.
        setThumb(new BitmapDrawable(getResources(), bmp));
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Any value of 0 or less becomes 1; values above the maximum are handled by the SeekBar
        // base class.
        if (progress > 0) {
            super.setProgress(progress);
        } else {
            super.setProgress(1);
        }
    }
}
