/*
 * Text view that applies the bold Helvetica typeface from PregnancyConfiguration at the end of
 * every constructor, covering views made in code and views inflated from XML.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelveticalBoldTextView extends AppCompatTextView implements
        PregnancyAppConstants {

    public HelveticalBoldTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public HelveticalBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public HelveticalBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * With Typeface.NORMAL the weight comes from the font itself and TextView synthesizes no extra
     * bold. Subpixel positioning is ORed onto the existing flags, and any failure is only logged.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaBoldTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }
}
