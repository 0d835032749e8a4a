/*
 * Button that draws its text in the Roboto-Regular font asset and turns on subpixel text
 * positioning as soon as it is built, whichever of the three view constructors layout inflation or
 * code uses.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.core.Logger;

/**
 * Loads Roboto-Regular.ttf from the app assets through the application delegate, like RobotoBoldTextView.
 */
public class RobotoRugularButtonView extends AppCompatButton {

    public RobotoRugularButtonView(Context context) {
        // applyTypeface runs after super so the button's paint already exists; because
        // applyTypeface is final, this call from the constructor can't reach a subclass override.
        super(context);
        applyTypeface();
    }

    public RobotoRugularButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RobotoRugularButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * A missing asset is logged and the default face stays.
     */
    public final void applyTypeface() {
        try {
            setTypeface(Typeface.createFromAsset(PregnancyAppDelegate.getInstance().getAssets(), "Roboto-Regular.ttf"), Typeface.NORMAL);
            // OR-ing the flag into the current paint flags keeps any flags already set.
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }
}
