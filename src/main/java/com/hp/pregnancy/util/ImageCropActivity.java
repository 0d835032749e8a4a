/*
 * Shows an image from the launching intent in a crop view and returns the cropped image as JPEG
 * bytes, plus a path, in the activity result. onCreate records the current month and calls
 * initCropper, which reads the intent extras, sets the aspect ratio and wires the buttons. The
 * crop button shows a loader and starts an asynchronous crop; the library then calls
 * onCropImageComplete, which hands cropImage and onCropFinished to coroutineWrapper. Cancel and
 * back finish with RESULT_CANCELED, while a crop that yields no bytes leaves the activity open.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.base.CrashlyticsHelper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.canhub.cropper.CropImageView;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityImageCropViewBinding;
import com.hp.pregnancy.lite.loader.LoaderFragment;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.philips.dpplatform.utils.ImageUtils;

import java.util.Calendar;

import kotlin.Unit;

/**
 * Activity class to crop image
 */

public class ImageCropActivity extends PregnancyActivity implements PregnancyAppConstants, CropImageView.OnCropImageCompleteListener {

    public ActivityImageCropViewBinding binding;
    /**
     * Zero-based month (January is 0) taken when the activity is created and written to PREG_MONTH
     * after every crop result.
     */
    public int pregnancyMonth;
    /**
     * Holds the _ID column of the first row the content resolver returns for the image URI, or the
     * URI's path when the query fails, returns no cursor or has no readable row.
     */
    public String picturePath;
    public String imageType;
    public LoaderFragment loaderFragment;
    public final CoroutineWrapper<byte[]> coroutineWrapper = new CoroutineWrapper<>();

    public void initCropper() {
        Bundle bundle = getIntent().getExtras();
        Uri imageUri = null;
        String cropMode = null;
        if (null != bundle) {
            String imagePath = bundle.getString("img");
            imageType = bundle.getString("type");
            imageUri = Uri.parse(imagePath);
            cropMode = bundle.getString("cropMode");
            // A frombelly value of YES blanks the cancel button's text; any other value leaves it
            // as it is.
            if(null != bundle.getString("frombelly")) {
                if (bundle.getString("frombelly", "").equals("YES")) {
                    binding.cancelButton.setText("");
                }
            }
        }
        String[] filePathColumn = {MediaStore.Images.Media._ID};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
        } catch (Exception exception) {
            CrashlyticsHelper.recordException(exception);
        }
        if (cursor != null) {
            cursor.moveToFirst();
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                cursor.close();
            } catch (Exception e) {
                picturePath = imageUri.getPath();
            }
        } else {
            picturePath = imageUri.getPath();
        }
        binding.cropView.setImageUriAsync(imageUri);
        binding.cropView.setOnCropImageCompleteListener(this);
        // Only a cropMode of portrait, in any letter case, gives a 3:4 rectangle; anything else,
        // including no mode, gives a 1:1 ratio with the view's default shape.
        if (null != cropMode && cropMode.equalsIgnoreCase("portrait")) {
            binding.cropView.setCropShape(CropImageView.CropShape.RECTANGLE);
            binding.cropView.setAspectRatio(3, 4);
        } else
            binding.cropView.setAspectRatio(1, 1);
        binding.chooseButton.setOnClickListener(this::onCropButtonClicked);
        binding.cancelButton.setOnClickListener(this::onCancelButtonClicked);
    }

    private void onCropButtonClicked(View v) {
        startCropping();
    }

    public final void onCancelButtonClicked(View v) {
        cancelBellyCapture();
    }

    @SuppressWarnings("squid:S5804")
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The crop result is handed to coroutineWrapper, with cropImage as the work and
        // onCropFinished as the handler for its bytes.
        coroutineWrapper.launchAsyncWithResultOnMainThread(() -> cropImage(result), this::onCropFinished);
    }

    /**
     * Runs after every crop. The buttons are enabled again, but the result is set and the activity
     * finished only for non-empty bytes, so a failed crop leaves the user on this screen. The
     * month, belly flag and counts are updated in both cases; the exception argument is not read,
     * and null is returned to satisfy the Unit result type.
     */
    public final Unit onCropFinished(byte[] outputData, Exception exception) {
        loaderFragment.dismiss();
        binding.chooseButton.setEnabled(true);
        binding.cancelButton.setEnabled(true);
        if (outputData.length > 0) {
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putByteArray("imageByteArray", outputData);
            extras.putString("picturePath", picturePath);
            intent.putExtras(extras);
            setResult(RESULT_OK, intent);
            finish();
        }
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.PREG_MONTH, pregnancyMonth);
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_BELLY_CAPTURE, false);
        PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        return null;
    }

    public final byte[] cropImage(CropImageView.CropResult result) {
        return cropAndCompress(result);
    }

    private void startCropping() {
        binding.cropView.setShowProgressBar(false);
        loaderFragment.show(getSupportFragmentManager(), "");
        // Requests JPEG at quality 90 with a size of 0 by 0; the buttons stay disabled until
        // onCropFinished enables them again.
        binding.cropView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
        binding.chooseButton.setEnabled(false);
        binding.cancelButton.setEnabled(false);
    }

    private void cancelCrop() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Returns an empty array when the crop has no bitmap or when saving or compressing throws,
     * including out-of-memory; the bitmap is saved under imageType before it is compressed with a
     * limit of 125.
     */
    public final byte[] cropAndCompress(CropImageView.CropResult result) {
        byte[] resultData = new byte[0];
        if (result.getBitmap() != null) {
            try {
                UserImageHelper.saveUserImage(result.getBitmap(), imageType);
                resultData = ImageUtils.compressBitmapToMaxSize(result.getBitmap(), 125);
            } catch (Exception | OutOfMemoryError e) {
                Logger.debug(ImageCropActivity.class.getSimpleName(), e.getMessage());
            }
        }
        return resultData;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back ends with RESULT_CANCELED but, unlike cancelBellyCapture, does not clear the belly
        // capture flag or the counts.
        cancelCrop();
    }

    public final void cancelBellyCapture() {
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_BELLY_CAPTURE, false);
        PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        cancelCrop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        loaderFragment = LoaderFragment.Companion.getOrCreateInstance();
        pregnancyMonth = calendar.get(Calendar.MONTH);
        binding = DataBindingUtil.setContentView(this, com.hp.pregnancy.lite.R.layout.activity_image_crop_view);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);
        initCropper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loader, cancels pending crop work and detaches the listener, so a crop
        // that completes after destruction no longer calls onCropImageComplete.
        loaderFragment.dismiss();
        coroutineWrapper.cancel();
        binding.cropView.setOnCropImageCompleteListener(null);
    }
}
