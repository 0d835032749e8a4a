/*
 * Sets up a RenderScript context for blur work when the object is built. If creation throws
 * RSRuntimeException, the message is logged and renderScript stays null, so callers must check it
 * before use.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.core.Logger;

public class Blur {

    public RenderScript renderScript;
    public Context context;

    public Blur(Context context) {
        this.context = context;
        // This runs during construction, so renderScript is either set or left null before the
        // constructor returns.
        initRenderScript();
    }

    //region Init
    public final void initRenderScript() {
        try {
            // Falls back to the application's context when none was given
            if (context != null) {
                renderScript = RenderScript.create(context);
            } else {
                renderScript = RenderScript.create(PregnancyAppDelegate.getInstance());
            }
        } catch (RSRuntimeException e) {
            Logger.error(Blur.class.getSimpleName(), e.getMessage());
        }
    }
    //endregion

}
