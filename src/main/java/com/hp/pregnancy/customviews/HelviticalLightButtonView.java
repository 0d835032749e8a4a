/*
 * Button whose three constructors each end by switching the label to the light Helvetica typeface
 * from PregnancyConfiguration, covering both code and XML creation.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelviticalLightButtonView extends AppCompatButton {

    public HelviticalLightButtonView(Context context) {
        super(context);
        applyTypeface();
    }

    public HelviticalLightButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public HelviticalLightButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Normal style keeps TextView from faking bold or italic. Subpixel positioning is added
     * without dropping existing flags, and failures are only logged, so the button still shows its
     * default font.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaLightTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }
}
