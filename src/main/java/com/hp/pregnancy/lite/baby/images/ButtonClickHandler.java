/*
 * Callbacks for image taps and the 2D and 3D toggle buttons.
 */
package com.hp.pregnancy.lite.baby.images;

import android.view.View;

public interface ButtonClickHandler {
    void onImageClick(View view);

    void onChecked2DImage(View view);

    void onChecked3DImage(View view);
}
