/*
 * Feeds a ViewPager with full-screen scan images. The constructor injects dependencies and picks
 * an array of drawable resource ids by view type; getCount pages over that array. For each
 * position, instantiateItem inflates either an advert layout or a bound image frame. Each page's
 * bitmap comes from loadBitmap, which loads it synchronously through the image loader and, for the
 * 3D type with the flag set, swaps in other drawables at four positions. Pages are the inflated
 * views themselves, so destroyItem removes that view and isViewFromObject compares by identity.
 */
package com.hp.pregnancy.adapter.baby.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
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
import com.hp.pregnancy.lite.databinding.FullScan2dFrameBinding;
import com.hp.pregnancy.util.PregnancyIndiaUtilsKt;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FullScreenGallery2dImageAdapter extends PagerAdapter implements PregnancyAppConstants {
    public WeekSettingsHandler weekSettingsHandler;
    public final Activity activity;
    /**
     * Drawable resource ids, one per page, chosen once in the constructor; getCount and every
     * position lookup index into this array.
     */
    public Integer[] imageIds;
    /**
     * Decides the image set in the constructor and the page layout, scale type and 3D overrides in
     * instantiateItem and loadBitmap.
     */
    public int imageViewType;
    /**
     * Read only in loadBitmap for the 3D view type, where it is unboxed, so it must be non-null
     * for that type.
     */
    public Boolean is3dEnabled;
    public ButtonClickHandler buttonClickHandler;

    public FullScreenGallery2dImageAdapter(Activity context, int imageViewType, Boolean is3dEnabled, ButtonClickHandler buttonClickHandler){
        // Injection runs before any field is assigned and casts the activity to AppCompatActivity,
        // so a plain Activity fails here.
        injectMembers(context);
        this.activity = context;
        this.imageViewType = imageViewType;
        this.is3dEnabled = is3dEnabled;

        // Type 1 picks the 2D-only set for India users and the full set for others, type 2 picks
        // the 3D set, and any other value falls back to the full set.
        switch(imageViewType){
            case 1:
                if(PregnancyIndiaUtilsKt.isIndiaUser(context))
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
    public CharSequence getPageTitle (int position) {
        return String.valueOf(position);
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {

        // Starts as the container, so a null container skips all inflation and null is returned.
        View contentView = view;

        if (view != null) {
            // Loaded before the layout choice below, so it runs for every page, advert pages
            // included; it is null after an out-of-memory error.
            Bitmap bitmap = loadBitmap(position, imageViewType);

            // The advert drawable id marks an advert slot, which gets its own layout instead of
            // the image frame.
            if(imageIds[position] == R.drawable.scan_images_advert){
                contentView = activity.getLayoutInflater().inflate(R.layout.images_advert, null);
            } else if( (imageViewType == ImageViewType.SHOW_2D_IMAGES.getType()) || (imageViewType == ImageViewType.SHOW_3D_IMAGES.getType()) ){
                FullScan2dFrameBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.full_scan_2d_frame, null, false);
                contentView = binding.getRoot();

                // The position string doubles as the transition name, so a matching shared-element
                // transition must use the same string.
                ViewCompat.setTransitionName(binding.scanImage, String.valueOf(position));

                binding.setClickHandler(buttonClickHandler);
                // The tag "TouchImage-" plus the position lets other code find this page's image
                // view by tag.
                binding.scanImage.setTag("TouchImage-" + position);

                binding.scanImage.setImageBitmap(bitmap);
                // 2D images are stretched to fill the view; 3D images keep the layout's own scale
                // type.
                if((imageViewType == ImageViewType.SHOW_2D_IMAGES.getType()))
                    binding.scanImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // The view added here is the page object returned below, which destroyItem later
            // removes.
            view.addView(contentView);
        }
        return contentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison holds because instantiateItem returns the same view it added to the
        // container.
        return view == object;
    }

    public final void injectMembers(Activity context) {

        // Tries the main activity component first and falls back to the other one; if both are
        // null nothing is injected and weekSettingsHandler stays null.
        if(PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) context) != null)
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) context).injectFullScreenGallery2dImageAdapter(this);
        else if(PregnancyAppDelegate.getInstance().otherActivityComponent((AppCompatActivity) context) != null)
            PregnancyAppDelegate.getInstance().otherActivityComponent((AppCompatActivity) context).injectFullScreenGallery2dImageAdapter(this);
    }

    public final Bitmap loadBitmap(int position, int imageViewType){
        try {
            // The image URI is the drawable path string with the decimal resource id appended,
            // loaded synchronously with the app's default options.
            Bitmap bitmap = ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + imageIds[position], PregnancyAppDelegate.getInstance().getDefaultImageOptions());
            // Only the 3D type with 3D enabled replaces the first result; in every other case the
            // bitmap loaded above is returned.
            if(imageViewType == ImageViewType.SHOW_3D_IMAGES.getType() && is3dEnabled) {
                // selected positions use alternative drawables, referenced by their resource ids
                switch (position) {
                    case 12:
                        bitmap = ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + "2131231688", PregnancyAppDelegate.getInstance().getDefaultImageOptions());
                        break;

                    case 11:
                        bitmap = ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + "2131231687", PregnancyAppDelegate.getInstance().getDefaultImageOptions());
                        break;

                    case 9:
                        bitmap = ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + "2131231690", PregnancyAppDelegate.getInstance().getDefaultImageOptions());
                        break;

                    case 7:
                        bitmap = ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + "2131231689", PregnancyAppDelegate.getInstance().getDefaultImageOptions());
                        break;
                    // Positions without an override load the same id as the first load.
                    default:
                        bitmap = ImageLoader.getInstance().loadImageSync(activity.getResources().getString(R.string.drawable_path) + imageIds[position], PregnancyAppDelegate.getInstance().getDefaultImageOptions());
                        break;
                }
            }
            return bitmap;
        } catch (OutOfMemoryError oome) {
            Logger.debug(FullScreenGallery2dImageAdapter.class.getSimpleName(), oome.getMessage());
            DialogUtils.SINGLE_INSTANCE.displayOutOfMemoryDialog(activity);
            return null;
        }
    }
}
