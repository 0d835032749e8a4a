/*
 * Lets the user crop an image handed in by another screen and passes the result back. onCreate
 * inflates the layout and calls initUI. initUI reads the image address from the img extra,
 * resolves a file path for it, loads the image into the CropImageView behind a progress dialog,
 * and fixes the crop frame at a 4:3 ratio. The choose button returns the cropped area as JPEG
 * bytes, together with the resolved path, through setResult. The cancel button finishes with no
 * result set, so the caller sees RESULT_CANCELED.
 */
package com.hp.pregnancy.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageCropViewActivity extends PregnancyActivity implements PregnancyAppConstants {

    /**
     * Parsed from the same img extra that is given to the image loader, and used here only to look
     * up the file path.
     */
    private Uri mCapturedImageURI;
    /**
     * Cropped image as JPEG bytes, filled just before the result is returned.
     */
    private byte[] imageBytes;
    private Uri selectedImage;
    /**
     * File path returned to the caller: the MediaStore data column when it can be read, or else
     * the URI's own path.
     */
    private String picturePath;
    private Bitmap selectedBitmapImage;
    private int requestCode;
    private Typeface tfLight;
    private String mCropMode;
    private Context mContext;

    private CropImageView cropImageView;
    private String fileName;

    // Variables for Zooming In and Out
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    // 3 possible states: NONE, DRAG, ZOOM
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    // Remember some things for zooming
    PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;
    String savedItemClicked;
    ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop_view);
        try {
            initUI();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns a new bitmap holding the whole source rotated by angle degrees, with filtering.
     * createBitmap sizes the result to the rotated bounds, so rotating a 400x300 source by 90
     * gives 300x400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Bitmap retVal;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        retVal = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return (retVal);
    }

    public void initUI() throws IOException {
        mContext = this;
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        // Requires an extras bundle holding img as a URI string; cropMode is read from it as well.
        Bundle b = getIntent().getExtras();
        String image = b.getString("img");
        mCapturedImageURI = Uri.parse(b.getString("img"));
        mCropMode = b.getString("cropMode");
        tfLight = PregnancyConfiguration.getHelviticaLight(this);
        // Requests both the file path and orientation columns, but only the path is read below.
        final String[] filePathColumn = {MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.ORIENTATION};
        Cursor cursor = getContentResolver().query(mCapturedImageURI,
                filePathColumn, null, null, null);
        // The provider may return a null cursor, an empty one, or one without the DATA column.
        // Each of these cases falls back to the URI's path; for example, a file URI yields its
        // filesystem path directly.
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                } else {
                    picturePath = mCapturedImageURI.getPath();
                }
            } finally {
                // Closed in finally, so the cursor is released even if reading the column throws.
                cursor.close();
            }
        } else {
            picturePath = mCapturedImageURI.getPath();
        }

        // Shown before loading starts and shown again in onLoadingStarted; it is dismissed when a
        // bitmap arrives or when loading is cancelled.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading_image));
        mProgressDialog.show();

        // The loader receives the original img string rather than the parsed URI, and draws
        // straight into cropImageView.
        ImageLoader.getInstance().displayImage(image, cropImageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mProgressDialog.show();
                Log.e("crop_image", "onLoadingStarted");
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Log.e("crop_image", "onLoadingFailed");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The dialog is dismissed here only when a non-null bitmap arrives.
                if (loadedImage != null) {
                    loadedImage.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                mProgressDialog.dismiss();
                Log.e("crop_image", "onLoadingCancelled");
            }
        });
        // The crop frame keeps a 4:3 ratio and cannot be shrunk below 80dp.
        cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
        cropImageView.setMinFrameSizeInDp(80);

        Button chooseButton = (Button) findViewById(R.id.choose_button);
        chooseButton.setTypeface(tfLight, Typeface.BOLD);
        chooseButton.setPaintFlags(chooseButton.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        chooseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click does nothing when getCroppedBitmap returns null.
                if (cropImageView.getCroppedBitmap() != null) {
                    try {
                        Intent i = new Intent();
                        Bundle b = new Bundle();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        if (cropImageView.getCroppedBitmap() != null) {
                            Bitmap selectedBitmapImage = cropImageView.getCroppedBitmap();
                            // Quality 50 gives a smaller byte array, which travels back inside the
                            // result Intent's extras.
                            selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        }

                        imageBytes = baos.toByteArray();
                        // The caller reads imageByteArray and picturePath from the result extras.
                        b.putByteArray("imageByteArray", imageBytes);
                        b.putString("picturePath", picturePath);
                        i.putExtras(b);
                        // setResult comes before finish, so the caller receives RESULT_OK with
                        // these extras.
                        setResult(RESULT_OK, i);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        Button cancleButton = (Button) findViewById(R.id.cancel);
        cancleButton.setTypeface(tfLight, Typeface.BOLD);
        cancleButton.setPaintFlags(cancleButton.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        cancleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
