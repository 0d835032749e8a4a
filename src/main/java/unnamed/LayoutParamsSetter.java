/*
 * Assigns the given display cutout mode to the layout params' public field without validating it.
 */
package unnamed;

import android.view.WindowManager;

public abstract class LayoutParamsSetter {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
