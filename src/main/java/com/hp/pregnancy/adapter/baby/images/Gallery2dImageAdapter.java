/*
 * Builds each page on demand: the advert drawable gets its own layout, and every other image gets
 * a bound scan frame whose bitmap is loaded synchronously. Dependencies are injected from the
 * activity's component first, then the constructor fixes the image array that sets the page count.
 * Each page object is its view: instantiateItem adds it to the container, destroyItem removes it,
 * and isViewFromObject compares identity.
 */
package com.hp.pregnancy.adapter.baby.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.ScanImageConstants;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;
import com.hp.pregnancy.lite.baby.images.ImageViewType;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.Scan2dFrameBinding;
import com.hp.pregnancy.util.PregnancyIndiaUtilsKt;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pager of the weekly scan images inside WeeklyImagesContainerScreen, one page per week. Type 1
 * shows the 2D set (India users) or the full set, type 2 the 3D set (twin images for twins); a tap
 * on a page goes to the click handler (full-screen view). Each image is tagged "TouchImage-" + position so the screen
 * can reset its zoom.
 */
public class Gallery2dImageAdapter extends PagerAdapter implements PregnancyAppConstants {
    /**
     * Filled by injectMembers, not by the constructor.
     */
    public WeekSettingsHandler weekSettingsHandler;
    public final Activity activity;
    /**
     * Drawable resource IDs, one per page; the array length is getCount().
     */
    public Integer[] imageIds;
    public int imageViewType;
    public Boolean isTwinBaby;
    public ButtonClickHandler buttonClickHandler;

    /**
     * injectMembers runs first, and context must be an AppCompatActivity, or the cast there throws
     * ClassCastException.
     */
    public Gallery2dImageAdapter(Activity context, int imageViewType, Boolean isTwinBaby, ButtonClickHandler buttonClickHandler) {
        injectMembers(context);
        this.activity = context;
        this.imageViewType = imageViewType;
        this.isTwinBaby = isTwinBaby;
        // Any other type falls back to the full set, as type 1 does for users outside India.
        switch (imageViewType) {
            case 1:
                if (PregnancyIndiaUtilsKt.isIndiaUser(context))
                    imageIds = ScanImageConstants.INSTANCE.getScanImages2d();
                else
                    imageIds = ScanImageConstants.INSTANCE.getAllScanImages();
                break;
            case 2:
                imageIds = ScanImageConstants.INSTANCE.getScan3dImages();
                break;
            default:
                imageIds = ScanImageConstants.INSTANCE.getAllScanImages();
        }
        this.buttonClickHandler = buttonClickHandler;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the position as text, e.g. page 3 is titled "3".
        return String.valueOf(position);
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View contentView;
        // The advert drawable gets a plain layout with no click handler, tag or bitmap.
        if (imageIds[position] == R.drawable.scan_images_advert) {
            contentView = activity.getLayoutInflater().inflate(R.layout.images_advert, null);
        } else {
            // Inflated with no parent and not attached, then added by hand below, so the pager
            // controls adding and destroyItem removes it.
            Scan2dFrameBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.scan_2d_frame, null, false);
            contentView = binding.getRoot();
            binding.setClickHandler(buttonClickHandler);
            binding.imageView.setTag("TouchImage-" + position);
            // The bitmap is null after an out-of-memory error, which leaves the image empty.
            binding.imageView.setImageBitmap(loadBitmap(position));
        }
        view.addView(contentView);
        // Returning the view itself makes it the page key that isViewFromObject checks.
        return contentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Tries the main activity component, then the other one; with neither, nothing is injected and
     * weekSettingsHandler stays null.
     */
    public final void injectMembers(Activity context) {
        if (PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) context) != null)
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) context).injectGallery2dImageAdapter(this);
        else if (PregnancyAppDelegate.getInstance().otherActivityComponent((AppCompatActivity) context) != null)
            PregnancyAppDelegate.getInstance().otherActivityComponent((AppCompatActivity) context).injectGallery2dImageAdapter(this);
    }

    /**
     * Returns null after an OutOfMemoryError, after logging it and showing the out-of-memory
     * dialog.
     */
    public final Bitmap loadBitmap(int position) {
        try {
            // The resource ID as decimal text, appended to the drawable_path string to form the
            // loader URI.
            String drawableId = String.valueOf(imageIds[position]);
            // Twin pregnancies use their own 3D images at these weeks, as in the full-screen pager.
            if (imageViewType == ImageViewType.SHOW_3D_IMAGES.getType() && Boolean.TRUE.equals(isTwinBaby)) {
                // Only positions 7, 9, 11 and 12 switch to twin images; position 10, for one,
                // keeps imageIds[10].
                switch (position) {
                    case 12:
                        drawableId = String.valueOf(R.drawable.scan_3d_twin_12);
                        break;
                    case 11:
                        drawableId = String.valueOf(R.drawable.scan_3d_twin_11);
                        break;
                    case 9:
                        drawableId = String.valueOf(R.drawable.scan_3d_twin_9);
                        break;
                    case 7:
                        drawableId = String.valueOf(R.drawable.scan_3d_twin_7);
                        break;
                    default:
                        break;
                }
            }
            // Loads on the calling thread with the app's default image options and returns the
            // result unchanged.
            return ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + drawableId, PregnancyAppDelegate.getInstance().getDefaultImageOptions());
        } catch (OutOfMemoryError oome) {
            Logger.debug(Gallery2dImageAdapter.class.getSimpleName(), oome.getMessage());
            DialogUtils.SINGLE_INSTANCE.displayOutOfMemoryDialog(activity);
            return null;
        }
    }
}
