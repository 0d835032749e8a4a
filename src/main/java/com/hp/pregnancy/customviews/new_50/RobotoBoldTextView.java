/*
 * Text view that, at the end of each constructor, loads Roboto-Bold.ttf from the assets of the
 * PregnancyAppDelegate instance rather than from the view's own context.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.core.Logger;

public class RobotoBoldTextView extends AppCompatTextView implements PregnancyAppConstants {


    public RobotoBoldTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }


    /**
     * Typeface.BOLD makes TextView synthesize bold for any bold bit the loaded font does not
     * carry. A missing asset makes createFromAsset throw, which is caught and logged, leaving the
     * default typeface.
     */
    public final void applyTypeface() {
        try {
            setTypeface(Typeface.createFromAsset(PregnancyAppDelegate.getInstance().getAssets(), "Roboto-Bold.ttf"), Typeface.BOLD);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }catch (Exception e){
            Logger.error("RobotoTextView Exception: ",e.getLocalizedMessage());
        }
    }
}
