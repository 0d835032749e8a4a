/*
 * MarkdownView subclass that keeps the three standard view constructors and changes only
 * setOverScrollMode.
 */
package com.hp.pregnancy.util.daryl;

import android.content.Context;
import android.util.AttributeSet;

import br.tiagohm.markdownview.MarkdownView;

public class CustomMarkDownView extends MarkdownView {

    public CustomMarkDownView(Context context) {
        super(context);
    }

    public CustomMarkDownView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public CustomMarkDownView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    /**
     * Any exception from the parent implementation is printed and swallowed. Callers never see it,
     * and the overscroll mode may stay unchanged.
     */
    @Override
    public void setOverScrollMode(int overScrollMode) {
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
