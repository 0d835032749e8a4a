/*
 * Runs the profile screen. onCreate sets up the layout and toolbar, then calls onNewIntent, which
 * places a ProfileFragment in the frame layout with flags copied from the launch extras. Photo
 * changes start in changeProfileImage, which records the target ImageView and opens a photo
 * options dialog. Choices come back to onClick(DialogInterface, int): gallery, camera or remove.
 * Gallery and camera go through a permission request, then an outside activity, then
 * ImageCropActivity. The cropped bytes return under request code 333, are decoded into the
 * ImageView and stored through dataManager. The fields mImageView, itemphoto, mImageUri and
 * isPhotoRemoved carry state between these steps.
 */
package com.hp.pregnancy.lite.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aress.permission.handler.PermissionResultListener;
import com.faradaj.blurbehind.BlurBehind;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityProfileBinding;
import com.hp.pregnancy.lite.onboarding.CalculateDueDate_Activity;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.ImageCropActivity;
import com.hp.pregnancy.util.ImageUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.TempImageUris;
import com.parse.ParseUser;

import java.util.Locale;

public class ProfileActivity extends PregnancyActivity implements PregnancyAppConstants, DialogInterface.OnClickListener {

    /**
     * Target view for a newly cropped photo. It is set by changeProfileImage or attachImageView,
     * and it must be set before a code-333 result arrives because that path writes the bitmap into
     * it.
     */
    public ImageView mImageView;
    /**
     * Bytes of the last cropped image, kept after decoding and passed to both storeProfilePhoto
     * and changeProfilePhoto.
     */
    public byte[] mImageBytes;
    /**
     * True only after the Remove option is chosen. changeProfilePhoto refreshes the views only
     * while this is true, and the crop path resets it to false first.
     */
    public boolean isPhotoRemoved;
    /**
     * The donePhotoItem menu item. It stays null until onCreateOptionsMenu runs, so every use is
     * guarded by a null check.
     */
    public MenuItem itemphoto;
    /**
     * Content URI of the temp file handed to the camera. The camera result is read from this URI,
     * not from the result intent, so it is saved and restored with instance state.
     */
    public Uri mImageUri;
    public AlertDialogFragment alertDialogFragment = null;
    public ActivityProfileBinding binding;
    /**
     * Request codes here match those passed in onClick(DialogInterface, int): 1 is the storage
     * permission for the gallery and 2 is the camera permission.
     */
    public PermissionResultListener permissionListener = new PermissionResultListener() {

        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

            // Any other request code leaves the array empty, and the denied dialog is still shown
            // with no permission names.
            String[] message = new String[0];
            if (requestCode == 1) {
               message = new String[]{getResources().getString(R.string.storage_permission)};
            } else if (requestCode == 2) {
               message = new String[]{getResources().getString(R.string.camera_permission)};
            }
            PregnancyAppUtils.showPermissionDeniedDialog(ProfileActivity.this, message, "fragment");
        }

        @Override
        public void onPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == 1) {
                try {
                    final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back under request code 2, where onActivityResult
                    // reads its URI from data.getData().
                    startActivityForResult(galleryIntent, 2);
                } catch (ActivityNotFoundException e) {
                    // If no app can handle ACTION_PICK, the error is only logged and the user sees
                    // nothing.
                    Logger.error(ProfileActivity.class.getSimpleName(), e.getMessage());
                }
            } else if (requestCode == 2) {
                // If temp URIs cannot be created, the result is null, so the camera is not opened
                // and mImageUri keeps its old value.
                TempImageUris tempPhotoUris = AppFileUtils.INSTANCE.createTempImageUris(ProfileActivity.this, "temp");
                if (tempPhotoUris != null) {
                    mImageUri = tempPhotoUris.getContentUri();
                    CommonUtilsKt.openCamera(ProfileActivity.this, mImageUri);
                }
            }
        }
    };

    public ActivityProfileBinding getBinding() {
        return binding;
    }

    /**
     * The dialog is kept in a field so both listeners can dismiss it. The button click dismisses
     * it, and so does a back-key release.
     */
    @Override
    public void showAlertDialog(String title, String Message, String result) {
        alertDialogFragment = AlertDialogFragment.newInstance(this, title, Message, result, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialogFragment.dismiss();
            }
        }, null, null, new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Acting only on ACTION_UP dismisses once per back press, and returning true
                // consumes that press. Other keys return false and get default handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    alertDialogFragment.dismiss();
                    return true;

                }
                return false;
            }
        });

        alertDialogFragment.show(getSupportFragmentManager(),
                ProfileActivity.class.getSimpleName());
    }

    /**
     * This activity is passed as the dialog's click listener, so the chosen option arrives at
     * onClick(DialogInterface, int) as an index.
     */
    public void changeProfileImage(ImageView imageView) {
        mImageView = imageView;
        ImageUtils.showPhotoOptionsDialog(this, this, dataManager);
    }

    /**
     * Null removes the stored photo. Views are refreshed here only on removal, because the crop
     * path has already put the new bitmap into mImageView itself.
     */
    public final void changeProfilePhoto(@Nullable byte[] photo) {
        dataManager.updateProfilePhoto(photo);
        if (isPhotoRemoved) {
            refreshImageViews();
            if (itemphoto != null) {
                updateItemPhotoVisibility(itemphoto);
            }
        }

    }

    /**
     * Both the profile image and the menu icon re-read the photo through
     * PregnancyAppUtils.getProfilePhoto(), so they show what was just stored or removed.
     */
    public void refreshImageViews() {
        CommonUtilsKt.loadProfileImage(this, mImageView, PregnancyAppUtils.getProfilePhoto());
        CommonUtilsKt.loadProfileMenuIcon(this, itemphoto, PregnancyAppUtils.getProfilePhoto());
    }


    /**
     * Only the title text is used. The info and action buttons are hidden, and the info button's
     * clicks go to onClick(View), which reacts only to helpBtn.
     */
    public void bindTitle(String titleText, int titleDrawableResource) {
        binding.headerLayout.titleText.setText(titleText);
        binding.headerLayout.infoButton.setVisibility(View.GONE);
        binding.headerLayout.infoButton.setOnClickListener(this);
        binding.headerLayout.actionButton.setVisibility(View.GONE);
    }

    /**
     * A null view is ignored. Otherwise the view is bound through bindProfileImage and becomes the
     * target for later crop results.
     */
    public void attachImageView(ImageView imageView) {
        if (imageView != null) {
            bindProfileImage(imageView, true);
            mImageView = imageView;
        }
    }

    public void updateItemPhotoVisibility(MenuItem item) {
        updatePhotoMenuItem(item);
    }

    /**
     * Handles three stages of the photo flow. Code 1 means the camera has finished and code 2
     * means the gallery has returned; both start the crop screen. Code 333 means the crop has
     * finished.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results skip all photo handling, but codes 222 and 223 are still forwarded to
        // fragments below.
        if (resultCode != Activity.RESULT_CANCELED) {
            final byte[] imageByteArray;
            // Camera path: the image is whatever the camera wrote to mImageUri, so the result
            // intent is not needed.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK && mImageUri != null) {
                Intent intent = new Intent(this,
                        ImageCropActivity.class);
                Bundle bundle = new Bundle();
                // Appending "" turns the Uri into its string form, which is what the crop screen
                // receives under "img".
                bundle.putString("img", mImageUri + "");
                bundle.putString("type", "profile");
                bundle.putString("cropMode", "landscapeOnly");
                intent.putExtras(bundle);
                // The crop screen's result returns here under code 333, whichever source started
                // it.
                startActivityForResult(intent, 333);
            } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
                Intent intent = new Intent(this, ImageCropActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("img", data.getData() + "");
                bundle.putString("type", "profile");
                bundle.putString("cropMode", "landscapeOnly");
                intent.putExtras(bundle);
                startActivityForResult(intent, 333);
            } else if (requestCode == 333) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    DPAnalytics.getInstance().trackEvent("Profile", "Added", "Type", "Photo");
                    bundle.getString("picturePath");
                    imageByteArray = bundle.getByteArray("imageByteArray");
                    mImageBytes = imageByteArray;
                    // A null byte array, a failed decode or an unset mImageView throws inside this
                    // block. The error is recorded and does not crash the screen, and the later
                    // steps in the block do not run.
                    try {
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                        this.mImageView.setImageBitmap(bitmap);
                        // This is reset before changeProfilePhoto, so that call only updates the
                        // data and does not reload the views over the bitmap just set.
                        isPhotoRemoved = false;
                        dataManager.storeProfilePhoto(this.mImageBytes);
                        changeProfilePhoto(this.mImageBytes);
                        if (itemphoto != null) {
                            updateItemPhotoVisibility(itemphoto);
                        }
                    } catch (Throwable e) {
                        CrashlyticsHelper.recordException(e);
                    }
                }

            }
        }

        // Results for codes 222 and 223 go to each visible fragment whatever their result code,
        // including cancelled ones.
        if (requestCode == 222 || requestCode == 223) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            for (Fragment frag : fragmentManager.getFragments()) {
                if (frag != null && frag.isVisible()) {
                    frag.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the help button has an action; clicks on other views are ignored.
        if (v.getId() == R.id.helpBtn) {
            CommonUtilsKt.openHelpScreen(this, "Profile", true);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog theme is applied after super.onCreate but before setContentView, so the
        // layout inflates with it.
        if (LandingScreenPhoneActivity.shouldUseDialogTheme(this)) {
            setTheme(R.style.New_Dialog_AppBaseTheme);
        }

        // Injection must happen before anything uses dataManager, including the photo callbacks.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        BlurBehind.getInstance().setBackground(this);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.s(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        currentUser = ParseUser.getCurrentUser();

        // The first fragment is set up by the same code that handles later intents.
        onNewIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_info_profile, menu);

        // setVisible returns the item itself, so itemphoto holds donePhotoItem after it has been
        // made visible.
        itemphoto = menu.findItem(R.id.donePhotoItem).setVisible(true);
        // Help is hidden when the default language code starts with "pl". For example, "pl" hides
        // it and "en" shows it.
        if (Locale.getDefault().getLanguage().toLowerCase().startsWith("pl")) {
            menu.findItem(R.id.helpBtn).setVisible(false);
        } else {
            menu.findItem(R.id.helpBtn).setVisible(true);
        }
        if (itemphoto != null) {
            updateItemPhotoVisibility(itemphoto);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fragment arguments are built from getIntent()'s extras. When there are no extras, the
     * fragment gets an empty bundle.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = new Bundle();
        Bundle datas = getIntent().getExtras();
        if (datas != null) {

            // isFromDailyLink is copied only when true, so a false or missing value leaves the key
            // out.
            if (datas.getBoolean("isFromDailyLink")) {
                bundle.putBoolean("isFromDailyLink", true);
            }

            // fromDueDate is narrowed to 1 or 0. For example, 1 gives 1, while 2 or a missing key
            // (getInt returns 0) gives 0.
            if (datas.getInt("fromDueDate") == 1) {
                bundle.putInt("fromDueDate", 1);
            } else {
                bundle.putInt("fromDueDate", 0);
            }
        }

        // Each call creates a new ProfileFragment for the frame layout. Any exception from the
        // transaction is logged rather than thrown.
        try {
            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.s(R.id.frame_layout, profileFragment);
            fragmentTransaction.j();
        } catch (Exception e) {
            Logger.error(ProfileActivity.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.helpBtn:
                CommonUtilsKt.openHelpScreen(this, "Profile", true);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the static TodayScreen.needsRefresh flag each time this screen leaves the
        // foreground.
        TodayScreen.needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        applyActivityTransition(true, false, null);

        // The photo menu item is updated on resume only while
        // CalculateDueDate_Activity.dateChanged is false.
        if (!CalculateDueDate_Activity.dateChanged) {
            if (itemphoto != null) {
                updateItemPhotoVisibility(itemphoto);
            }
        }
        ActionBar ab = getSupportActionBar();
        ab.s(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null URI is saved, so recreation before any camera use stores nothing.
        if (this.mImageUri != null) {
            outState.putParcelable("uri", mImageUri);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // mImageUri is replaced only when a saved URI exists, so a null entry does not clear a
        // current value.
        if (savedInstanceState != null && savedInstanceState.getParcelable("uri") != null) {
            mImageUri = savedInstanceState.getParcelable("uri");
        }
    }

    /**
     * Indexes follow the order of the photo options dialog: 0 is gallery, 1 is camera and 2 is
     * remove. Any other index does nothing and leaves the dialog open.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // Request code 1 sends a grant to the gallery branch of permissionListener.
                requestStoragePermission(1, permissionListener);
                dialog.dismiss();
                break;
            case 1:
                // Request code 2 sends a grant to the camera branch, which creates the temp URI.
                checkAndRequestPermissions(new String[]{Manifest.permission.CAMERA}, 2, permissionListener);
                dialog.dismiss();
                break;
            case 2:
                DPAnalytics.getInstance().trackEvent("Profile", "Removed", "Type", "Photo");
                // This is set before changeProfilePhoto(null) so that call refreshes the image
                // view and the menu icon.
                isPhotoRemoved = true;
                changeProfilePhoto(null);
                dialog.dismiss();
                break;
        }
    }


}
