/*
 * Callback interface that receives the ImageView once a profile image has loaded.
 */
package com.hp.pregnancy.lite.today;

import android.widget.ImageView;

public interface TodayProfileCallback {
  void onProfileImageLoaded(ImageView imageView);
}
