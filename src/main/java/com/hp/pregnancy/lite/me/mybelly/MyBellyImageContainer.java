/*
 * Shows one belly photo per pregnancy month in a ViewPager whose month tabs live in the host
 * landing screen's tab layout, with an image mode (viewType 1) and a bump mode (viewType 2), plus
 * an optional full-screen dialog that has its own pager. The images list, the galleryAdapter
 * field, viewType and pregnancyMonth are shared by both pagers; every page selection sets
 * pregnancyMonth to the page index plus one, and saves and deletes use that month as the key. A
 * photo is added through the system picker or a camera capture, then passed to ImageCropActivity,
 * and the cropped bytes come back through onActivityResult to be stored in MyBellyImagesDao.
 * Removing a photo stores null bytes for the month. When bump mode finds no stored bytes and the
 * device is online, the photos are downloaded from the Parse "My_Belly" class and saved locally.
 */
package com.hp.pregnancy.lite.me.mybelly;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.aress.permission.handler.PermissionResultListener;
import com.google.android.material.tabs.TabLayout;
import com.hp.hpgraphicslibraryandroid.FileUtils;
import com.hp.pregnancy.adapter.me.mybelly.GalleryMyBellyImageAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityBellyImageFullScreenBinding;
import com.hp.pregnancy.lite.databinding.MybellyImageContainerBinding;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.model.MyBellyImage;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DeprecatedShareUtils;
import com.hp.pregnancy.util.ImageCropActivity;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.RelationUtilsKt;
import com.hp.pregnancy.util.TempImageUris;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Registers itself as the page-change listener of both pagers and as the bottom sheet's item
 * listener, so events from the inline and full-screen views all land in the same methods and
 * state.
 */
public class MyBellyImageContainer extends BaseLayoutFragment
        implements PregnancyAppConstants, View.OnClickListener, ViewPager.OnPageChangeListener, BottomSheetItemListener {

    /**
     * Shared by every adapter this class creates. Reloads clear and refill it in place, then call
     * notifyDataSetChanged on the current galleryAdapter. Only handleCroppedImage creates a new
     * list, and only when this one is null.
     */
    private ArrayList images;
    /**
     * 1 selects the image view and 2 the bump view; rbImage and button2D map to 1, rdBelly and
     * button3D map to 2, and trackViewEvent reports any value other than 1 as MY_BUMP.
     */
    private int viewType = 1;
    private ParseUser user;
    private GalleryMyBellyImageAdapter galleryAdapter;
    private ViewPager pager;
    private ProgressDialog progressDialog;
    /**
     * Content uri of the temporary camera file. It is written to saved state under "param2" and
     * read back in onCreate, so handleActivityResultData can still find the capture after the
     * fragment is recreated.
     */
    private Uri imageUri;
    private String tempFileName;
    @Inject
    MyBellyImagesDao imagesDao;
    /**
     * Set after a successful save or delete so that closing the full-screen dialog puts the
     * current galleryAdapter back on the inline pager.
     */
    private boolean needsRefresh;
    /**
     * Zero-based index of the page last selected; showNextImage and showPreviousImage step from
     * it.
     */
    private int position;
    private MybellyImageContainerBinding binding;
    private ActivityBellyImageFullScreenBinding fullScreenBinding;
    private Dialog fullScreenDialog;
    private ViewPager fullScreenPager;
    /**
     * One-based month whose page is shown, so the pager index is always pregnancyMonth - 1. -1
     * means no argument has set it yet. It is also the DAO key for saving and deleting.
     */
    private int pregnancyMonth = -1;
    private String subsection;
    @Inject
    PregnancyWeekMonthUtils weekMonthUtils;
    private AlertDialogFragment alertDialog = null;
    private PreferencesManager preferences;
    /**
     * Calendar month of the year minus one (0 to 11), set in each onResume. It is compared with
     * the PREG_MONTH preference to decide whether tab clicks advance the bottom-sheet counters.
     */
    private int currentMonthIndex;


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The picker passes null for the uri when nothing was chosen, and
     * onImagePicked handles that case.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            this::onImagePicked);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_CANCELED) {
            handleActivityResultData(requestCode, resultCode, data);
        } else {
            handlePickerResult(requestCode);
        }
    }

    /**
     * A request-1 result is used only when it is RESULT_OK and imageUri is still set; the uri is
     * then sent to the crop screen under request 333. A request-333 result with extras is treated
     * as the cropped image. Any other combination is ignored.
     */
    private void handleActivityResultData(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK
                && imageUri != null) {
            Intent cropIntent = new Intent(getActivity(), ImageCropActivity.class);
            Bundle extras = new Bundle();
            extras.putString("img", String.valueOf(imageUri));
            extras.putString("type", "belly");
            extras.putString("frombelly", "YES");
            extras.putString("cropMode", "portrait");
            cropIntent.putExtras(extras);
            if (preferences != null) {
                // Marks a capture as in progress. checkBottomSheetPrompt stays silent while this
                // is true, and handleCroppedImage clears it after a successful save.
                preferences.putBoolean(BooleanPreferencesKey.IS_BELLY_CAPTURE, true);
            }
            startActivityForResult(cropIntent, 333);
        } else if (requestCode == 333 && data != null && data.getExtras() != null) {
            handleCroppedImage(data.getExtras());
        }
    }

    private void handlePickerResult(int requestCode) {
        // Runs for every cancelled result, whatever the request code.
        PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        if (requestCode == 1 || requestCode == 333) {
            onImageAddCancelled();
        }
        // A cancelled request 222 logs only the sharing parameters. It is not counted as a
        // cancelled photo add.
        if (requestCode == 222) {
            AnalyticsHelpers.INSTANCE.sendParameters(analyticsUtil.buildSharingParameters());
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the two arrow buttons bound in initViews.
        if (v == binding.next) {
            showNextImage();
        } else if (v == binding.previous) {
            showPreviousImage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Injection must finish before onCreateView, because initPregnancyMonth uses
            // weekMonthUtils and the photo paths use imagesDao.
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyBellyImageContainer(this);
            readArguments();

            // Only a recreated fragment reads "param1" and "param2", the keys onSaveInstanceState
            // writes.
            if (savedInstanceState != null) {
                if (savedInstanceState.getString("param2") != null) {
                    imageUri = Uri.parse(savedInstanceState.getString("param2"));
                }
                viewType = savedInstanceState.getInt("param1");
                if (galleryAdapter == null) {
                    // initViews, called later from onCreateView, replaces this adapter with a new
                    // type-1 adapter built on a new list.
                    galleryAdapter = new GalleryMyBellyImageAdapter(viewType, images
                            , new MyBellyButtonClickHandler(), false);
                }

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mybelly_image_container, container, false);


        // initViews and several tab helpers read landingScreenBinding.tlBellyImages, so the
        // binding has to be available before initViews runs.
        if (getActivity() instanceof LandingScreenPhoneActivity) {
            landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).getBinding();
            setBottomBarVisibility(View.VISIBLE);
        }


        setHasOptionsMenu(true);
        // Must be assigned before initViews, because initPregnancyMonth reads it immediately.
        preferences = PreferencesManager.INSTANCE;

        // Cached here and used as the "user" filter of the Parse download query.
        user = ParseUser.getCurrentUser();


        initViews();
        return binding.getRoot();
    }

    private void readArguments() {
        // Defaults to an empty string so that onResume can call isEmpty on it safely. Any failure
        // while parsing the arguments is logged, and subsection and pregnancyMonth keep their
        // defaults.
        subsection = "";
        try {
            if (getArguments() != null) {
                if (getArguments().containsKey("subsection")) {
                    subsection = MyBellyImageContainerArgs.fromBundle(getArguments()).getSubsection();
                }
                if (getArguments().containsKey("pregnancy_month")) {
                    pregnancyMonth = MyBellyImageContainerArgs.fromBundle(getArguments()).getPregnancyMonth();
                }
            }
        } catch (Exception igonre) {
            Logger.verbose(MyBellyImageContainer.class.getSimpleName(), igonre.getMessage());
        }
    }

    /**
     * Order matters: the month is resolved first, then the pager gets an empty type-1 adapter,
     * then the tab strip is tied to that pager. Tab mode, tab listener, first-tab label and the
     * scroll to the month follow.
     */
    private void initViews() {
        binding.setClickHandler(new MyBellyButtonClickHandler());
        binding.next.setOnClickListener(this);
        binding.previous.setOnClickListener(this);
        initPregnancyMonth();
        pager = binding.imagePager;
        binding.rbImage.setChecked(true);
        images = new ArrayList();
        galleryAdapter = new GalleryMyBellyImageAdapter(1, images
                , new MyBellyButtonClickHandler(), false);
        pager.setAdapter(galleryAdapter);
        pager.setPageMargin(0);
        pager.addOnPageChangeListener(this);

        // Forces left-to-right so the months keep the same order as the pager pages in
        // right-to-left locales.
        landingScreenBinding.tlBellyImages.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        landingScreenBinding.tlBellyImages.setupWithViewPager(pager);
        applyTabMode();
        addTabListener();
        // Converts the one-based month to a page index: month 3 gives index 2, and the default
        // month 1 gives index 0.
        int monthIndex = pregnancyMonth - 1;
        setupTabLabels(monthIndex);
        // Posted to the pager's message queue so the jump happens after the current layout work,
        // not during view creation.
        scrollToMonthDeferred(monthIndex);
    }

    private void initPregnancyMonth() {
        // Used only when no argument supplied a month and the due-date preference equals the YES
        // value. In that case pregnancyMonth takes the value getTrimesterForWeek returns for the
        // gestation days.
        if (pregnancyMonth == -1
                && preferences.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE,"")
                .equals(CommonConstants.YES.getCamelCase())) {
            pregnancyMonth = weekMonthUtils.getTrimesterForWeek(weekMonthUtils.getGestationDays());
        }
        // Clamps the unset and zero cases to month 1, so pregnancyMonth - 1 is never negative.
        // With no argument and no due date: -1 becomes 1, which is index 0.
        if (pregnancyMonth == 0 || pregnancyMonth == -1) {
            pregnancyMonth = 1;
        }
    }

    private void scrollToMonthDeferred(int monthIndex) {
        pager.post(() -> setPagerPosition(monthIndex));
    }

    private void setPagerPosition(int monthIndex) {
        pager.setCurrentItem(monthIndex, true);
    }

    private void addTabListener() {
        // On selection, the month label is added as a second line and the leading characters are
        // made bold. For example, the tab at position 4 gets its text plus "\n" plus the plural
        // label, with characters 0 to 1 bold. Unselecting removes that same suffix.
        landingScreenBinding.tlBellyImages.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips the change when the fragment is no longer attached, because getString
                // needs a context.
                if (isAdded() && getActivity() != null) {
                    SpannableStringBuilder str = new SpannableStringBuilder(tab.getText() + "\n" + getMonthLabel(tab));
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, digitCount(tab.getPosition()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tab.setText(str);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (isAdded() && getActivity() != null) {
                    // The suffix is rebuilt with the same position-based label that was added on
                    // selection, so the replace matches it exactly.
                    String unChecked = String.valueOf(tab.getText()).replace("\n" + getMonthLabel(tab), "");
                    tab.setText(unChecked);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.debug(MyBellyImageContainer.class.getSimpleName(), "onTabReselected");
            }
        });
    }

    public String getMonthLabel(TabLayout.Tab tab) {
        // Position 0 gets the singular string and every other position the plural one.
        return getString(tab.getPosition() == 0 ? R.string.month : R.string.months);
    }

    private int digitCount(Integer tabPosition) {
        // The bold length comes from the tab position, not from the text: positions up to 9 give
        // 1, up to 99 give 2, and anything larger gives 3.
        return tabPosition <= 9 ? 1 : tabPosition <= 99 ? 2 : 3;
    }

    private void setupTabLabels(int monthIndex) {
        // Only index 0 is labelled here. That tab is already selected when the tabs are filled in,
        // so onTabSelected does not run for it.
        if (monthIndex == 0) {
            updateBinding();
            if (landingScreenBinding == null) return;
            TabLayout.Tab tabAt = landingScreenBinding.tlBellyImages.getTabAt(0);
            if (tabAt != null) {
                // Strips everything but digits first, so calling this again does not stack a
                // second month line. For example, "1\nMonth" goes back to "1" before the label is
                // added.
                String tabText = tabAt.getText() != null ? tabAt.getText().toString().replaceAll("[^0-9]", "") : "";
                SpannableStringBuilder str = new SpannableStringBuilder(tabText + "\n" + getMonthLabel(tabAt));
                str.setSpan(new StyleSpan(Typeface.BOLD), 0, digitCount(tabAt.getPosition()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tabAt.setText(str);
            }
        }
    }

    private void applyTabMode() {
        if (landingScreenBinding != null) {
            // Posted because the tab layout reports a width of 0 until it has been laid out.
            landingScreenBinding.tlBellyImages.post(this::adjustTabModeForWidth);
        }
    }

    private void adjustTabModeForWidth() {
        if (landingScreenBinding == null) {
            return;
        }
        int width = landingScreenBinding.tlBellyImages.getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        adjustTabMode(width, metrics);
    }

    private void adjustTabMode(int width, DisplayMetrics metrics) {
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // A strip narrower than the screen is set to fixed tabs that fill the width; otherwise
            // it scrolls. For example, a 1080-pixel strip on a 1080-pixel screen scrolls.
            if (width < metrics.widthPixels) {
                landingScreenBinding.tlBellyImages.setTabMode(TabLayout.MODE_FIXED);
                landingScreenBinding.tlBellyImages.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                landingScreenBinding.tlBellyImages.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }

    }

    /**
     * Bound into both layouts and passed to every adapter. Several instances exist at once, but
     * all of them act on this fragment's single shared state.
     */
    public class MyBellyButtonClickHandler {

        public void onImageTabClick() {
            selectImageMode();
        }

        public void onMyBumpTabClick() {
            selectMyBumpMode();
        }

        public void onImageCountClick() {
            // Runs only while the stored PREG_MONTH differs from currentMonthIndex. Each click
            // then raises BOTTOM_IMAGE_COUNT from 0 to 1 to 2, and it stays at 2. For example,
            // from 1 one click makes it 2 and checks the prompt in the same click; every later
            // click checks it again.
            if (preferences.getInt(IntPreferencesKey.PREG_MONTH) != currentMonthIndex) {
                if (preferences.getInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT) == 0) {
                    preferences.putInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT, 1);
                } else if (preferences.getInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT) == 1) {
                    preferences.putInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT, 2);
                }
                if (preferences.getInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT) == 2) {
                    checkBottomSheetPrompt();
                }
            }
            // Switches to image mode whether or not the counter logic ran.
            switchToImageView();
        }

        public void onBellyCountClick() {
            // Same 0 to 1 to 2 stepping as onImageCountClick, but on BOTTOM_BELLY_COUNT, and it
            // ends by switching to bump mode.
            if (preferences.getInt(IntPreferencesKey.PREG_MONTH) != currentMonthIndex) {
                if (preferences.getInt(IntPreferencesKey.BOTTOM_BELLY_COUNT) == 0) {
                    preferences.putInt(IntPreferencesKey.BOTTOM_BELLY_COUNT, 1);
                } else if (preferences.getInt(IntPreferencesKey.BOTTOM_BELLY_COUNT) == 1) {
                    preferences.putInt(IntPreferencesKey.BOTTOM_BELLY_COUNT, 2);
                }
                if (preferences.getInt(IntPreferencesKey.BOTTOM_BELLY_COUNT) == 2) {
                    checkBottomSheetPrompt();
                }

            }
            switchToMyBumpView();
        }

        public void onFullScreenClick(View v) {
            // v is the tapped page. With no dialog showing, a visible centerText opens the photo
            // options and a hidden one opens the full-screen dialog. With the dialog showing, the
            // options open when centerText is visible or bump mode is checked there; otherwise the
            // tap does nothing.
            if (fullScreenDialog == null || !fullScreenDialog.isShowing()) {
                if ((v.findViewById(R.id.centerText)).getVisibility() != View.VISIBLE) {
                    showFullScreenDialog();
                } else {
                    showPhotoOptions();
                }
            } else if (v.findViewById(R.id.centerText).getVisibility() == View.VISIBLE || fullScreenBinding.button3D.isChecked()) {
                showPhotoOptions();
            }
        }
    }

    private void showFullScreenDialog() {
        if (getActivity()==null){
            return;
        }

        // A new dialog and binding are built on every call, and fullScreenBinding and
        // fullScreenPager are reassigned to them.
        fullScreenDialog = new Dialog(getActivity(), R.style.ConsentPopUpDialogTheme);

        fullScreenBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity())
                , R.layout.activity_belly_image_full_screen, null, false);
        fullScreenDialog.setContentView(fullScreenBinding.getRoot());

        if (fullScreenDialog.getWindow() != null) {
            fullScreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        fullScreenPager = fullScreenBinding.imagePager;
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(fullScreenBinding.getRoot(), true);
        // Replaces the shared galleryAdapter field with a full-screen adapter (last argument true)
        // built on the same images list. onFullScreenDismissed later reuses this adapter for the
        // inline pager.
        galleryAdapter = new GalleryMyBellyImageAdapter(viewType, images
                , new MyBellyButtonClickHandler(), true);
        fullScreenPager.setAdapter(galleryAdapter);
        fullScreenPager.setCurrentItem(pregnancyMonth - 1);
        fullScreenPager.setPageMargin(0);
        // Copies the inline mode selection into the dialog's radio buttons so the dialog opens in
        // the same mode.
        fullScreenBinding.button2D.setChecked(binding.rbImage.isChecked());
        fullScreenBinding.button3D.setChecked(binding.rdBelly.isChecked());
        // Swipes in the dialog go to onPageSelected, which updates pregnancyMonth and moves the
        // inline pager to match.
        fullScreenPager.addOnPageChangeListener(MyBellyImageContainer.this);
        fullScreenBinding.setClickHandler(new MyBellyButtonClickHandler());
        fullScreenDialog.setCancelable(true);
        if (!fullScreenDialog.isShowing()) {
            fullScreenDialog.show();
        }
        fullScreenBinding.textView.setText(String.valueOf(pregnancyMonth));
        if (getActivity() != null) {
            fullScreenBinding.button3D.setText(RelationUtilsKt.getBellyTitle(getActivity()));
        }
        fullScreenDialog.setOnDismissListener(this::onFullScreenDismissed);
    }

    private void onFullScreenDismissed(DialogInterface dialogInterface) {
        // Attaches whatever galleryAdapter holds at this point, which is the full-screen adapter
        // or one built by a mode switch, and returns to the current month.
        if (needsRefresh) {
            pager.setAdapter(galleryAdapter);
            pager.setCurrentItem(pregnancyMonth - 1);
        }
    }


    /**
     * Called from the dialog's image tab, so fullScreenBinding and fullScreenPager must already
     * exist. switchToImageView first rebuilds the inline adapter; then the dialog gets its own
     * type-1 full-screen adapter, which becomes the galleryAdapter field.
     */
    private void selectImageMode() {
        switchToImageView();
        fullScreenBinding.button2D.setChecked(true);
        viewType = 1;
        galleryAdapter = new GalleryMyBellyImageAdapter(viewType, images
                , new MyBellyButtonClickHandler(), true);
        fullScreenPager.setAdapter(galleryAdapter);
        fullScreenPager.setPageMargin(0);
        fullScreenPager.setCurrentItem(pregnancyMonth - 1);
        fullScreenPager.addOnPageChangeListener(MyBellyImageContainer.this);
    }

    /**
     * Bump-mode counterpart of selectImageMode. The inline pager switches first, and only while
     * the fragment is resumed.
     */
    private void selectMyBumpMode() {
        switchToMyBumpView();
        fullScreenBinding.button3D.setChecked(true);
        viewType = 2;
        galleryAdapter = new GalleryMyBellyImageAdapter(viewType, images
                , new MyBellyButtonClickHandler(), true);
        fullScreenPager.setAdapter(galleryAdapter);
        fullScreenPager.setPageMargin(0);
        fullScreenPager.setCurrentItem(pregnancyMonth - 1);
        fullScreenPager.addOnPageChangeListener(MyBellyImageContainer.this);
    }

    private void switchToImageView() {
        // Does nothing if the image mode is already active. It rebuilds the adapter on the current
        // list without reloading it from the DAO.
        if (viewType != 1) {
            binding.rbImage.setChecked(true);
            viewType = 1;
            refreshViewPagerAdapter();
        }
    }

    private void switchToMyBumpView() {
        // Runs only while the fragment is resumed and attached, and only on an actual change to
        // bump mode.
        if (isResumed()) {
            if (isAdded() && viewType != 2) {
                // The list is rebuilt from the DAO. If none has bytes and the device is online,
                // they are fetched from Parse instead.
                images.clear();
                images.addAll(imagesDao.getAllBellyImages());
                if (hasAnyImage(images)) {
                    galleryAdapter.notifyDataSetChanged();
                } else if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                    // The Parse download finishes asynchronously, so the adapter rebuilt below
                    // first shows the DAO list, and convertParseObjects refreshes it when the data
                    // arrives.
                    loadImagesWithProgress();
                }
                binding.rdBelly.setChecked(true);
                // viewType changes and the adapter is rebuilt whether images were found, fetched
                // or neither.
                viewType = 2;
                refreshViewPagerAdapter();
            }
        }
    }

    private void showPhotoOptions() {
        if (getActivity() != null) {
            // The option list depends on whether the current month already has a photo (see
            // getPhotoOptions). The chosen index is then handled by handleAlertChoice.
            String[] photoOptions = getPhotoOptions(getActivity());
            alertDialog = AlertDialogFragment.newSingleChoiceDialogWithNegative(getActivity(), getString(R.string.takePhotoNow),
                    null, getString(R.string.cancel), (dialogInterface, i) -> onPhotoOptionCancelled(dialogInterface, i), null, null, photoOptions, (dialogInterface, i) -> onPhotoOptionChosen(dialogInterface, i),
                    (dialog, keyCode, event) -> onKeyBackPressed(dialog, keyCode, event));
            FragmentActivity activity = getActivity();
            if (activity != null) {
                alertDialog.show(activity.getSupportFragmentManager(), MyBellyImageContainer.class.getSimpleName());
            }
        }
    }

    private void onPhotoOptionCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        onImageAddCancelled();
    }

    private void onPhotoOptionChosen(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        handleAlertChoice(dialogInterface, i);
    }

    private boolean onKeyBackPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on the key-up event, so a single back press dismisses the dialog and logs a
        // cancel once, not once for the down event and once for the up event. Returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            alertDialog.dismiss();
            onImageAddCancelled();
            return true;
        }
        return false;
    }

    private void onImageAddCancelled() {
        // Every cancel path, including picker back-outs, cancelled results, failed saves and the
        // dialog's cancel button or back key, ends in this single analytics call.
        trackImageAdded(AnalyticsValue.CANCELLED);
    }

    private void handleAlertChoice(final DialogInterface dialog, int i) {
        // The indices must follow the order of entries in the string array chosen by
        // getPhotoOptions: 0 opens the gallery, 1 the camera and 2 deletes.
        switch (i) {
            case 0:
                launchGalleryPicker();
                break;
            case 1:
                requestCameraPermission();
                break;
            case 2:
                deleteCurrentImage(dialog);
                break;
            default:
                Logger.debug(MyBellyImageContainer.class.getSimpleName(), "Default block");
        }
    }

    private void launchGalleryPicker() {
        try {
            pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            // A launch failure is only recorded; no cancel event is logged for it.
            CrashlyticsHelper.recordException(e);
        }
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) {
            onImageAddCancelled();
            return;
        }
        // A chosen gallery image goes straight to cropping; the picker path does not set imageUri.
        startImageCrop(uri);
    }

    private void requestCameraPermission() {
        // The permission request goes through the host activity's listener API, so with any other
        // host this does nothing.
        if (getActivity() instanceof LandingScreenPhoneActivity) {
            ((LandingScreenPhoneActivity) getActivity()).requestPermissionsWithListener(new String[]{
                            Manifest.permission.CAMERA},
                    2,
                    new PermissionResultListener() {
                        @Override
                        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                            DialogUtils.SINGLE_INSTANCE.displayCustomPermissionMessage(getActivity(),
                                    (new String[]{
                                            MyBellyImageContainer.this.getContext().getResources().getString(R.string.camera_permission)
                                    }), "fragment");
                        }

                        @Override
                        public void onPermissionGranted(int requestCode, String[] permissions, int[] grantResults) {
                            try {
                                // Creates the temporary image uris, keeps the content uri in
                                // imageUri and starts the capture. handleActivityResultData
                                // continues only while imageUri is set. If no uris are returned,
                                // nothing starts.
                                tempFileName = "temp";
                                TempImageUris tempImageUris = AppFileUtils.INSTANCE.createTempImageUris(getActivity(), tempFileName);
                                if (tempImageUris != null) {
                                    imageUri = tempImageUris.getImageContentUri();
                                    CommonUtilsKt.startImageCapture(MyBellyImageContainer.this, imageUri);
                                }
                            } catch (Exception e) {
                                // Ignore
                            }

                        }
                    });
        }
    }

    private void handleCroppedImage(Bundle extras) {
        if (extras != null) {
            // The crop result's "imageByteArray" bytes are saved under pregnancyMonth. Only a
            // successful save reloads the list, syncs, clears the capture flag, sets needsRefresh
            // and logs success; a failed save is logged as cancelled.
            if (saveImageBytes(extras.getByteArray("imageByteArray"))) {
                if (images == null) {
                    images = new ArrayList<MyBellyImage>();
                } else {
                    images.clear();
                }
                images.addAll(imagesDao.getAllBellyImages());
                galleryAdapter.notifyDataSetChanged();
                refreshLandingScreen();
                if (preferences != null) {
                    preferences.putBoolean(BooleanPreferencesKey.IS_BELLY_CAPTURE, false);
                }
                needsRefresh = true;
                trackImageAdded(AnalyticsValue.SUCCEEDED);
            } else {
                onImageAddCancelled();
            }
        }
    }

    /**
     * Gallery path to the crop screen. It sends the same extras as the camera path, but clears
     * IS_BELLY_CAPTURE and resets the counts before starting request 333.
     */
    private void startImageCrop(Uri imageUri) {
        tempFileName = "month.jpg";
        Intent cropIntent = new Intent(getActivity(), ImageCropActivity.class);
        Bundle extras = new Bundle();
        extras.putString("img", String.valueOf(imageUri));
        extras.putString("type", "belly");
        extras.putString("frombelly", "YES");
        extras.putString("cropMode", "portrait");
        cropIntent.putExtras(extras);
        if (preferences != null) {
            preferences.putBoolean(BooleanPreferencesKey.IS_BELLY_CAPTURE, false);
        }
        PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        startActivityForResult(cropIntent, 333);
    }

    private void deleteCurrentImage(final DialogInterface dialog) {
        // The removal event is logged before the delete runs, whether or not the delete succeeds.
        trackImageRemoved();
        reloadImagesFromDao();
        dialog.dismiss();
    }

    private void checkBottomSheetPrompt() {
        // The sheet opens only when one of the two counters has reached 2, the stored PREG_MONTH
        // differs from currentMonthIndex and no capture is in progress.
        if ((preferences.getInt(IntPreferencesKey.BOTTOM_IMAGE_COUNT) == 2 || preferences.getInt(IntPreferencesKey.BOTTOM_BELLY_COUNT) == 2)
                && (preferences.getInt(IntPreferencesKey.PREG_MONTH) != currentMonthIndex) && !preferences.getBoolean(BooleanPreferencesKey.IS_BELLY_CAPTURE)) {
            showBottomSheet(currentMonthIndex);
        }
    }

    private void showBottomSheet(int currentMonth) {
        final BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
        // The sheet is given the calendar-based currentMonthIndex as its selection, not the
        // pregnancy month.
        bottomSheetFragment.setSelectedPosition(currentMonth);
        bottomSheetFragment.setItemListener(this);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager();
            bottomSheetFragment.show(getActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
        }

    }

    @Override
    public void onItemSelected(int position) {
        showPhotoOptions();
    }

    @Override
    public void onOptionSelected() {
        // Sharing works only with the landing-screen host, which DeprecatedShareUtils needs along
        // with the DAO and analytics.
        if (getActivity() instanceof LandingScreenPhoneActivity) {
            DeprecatedShareUtils.shareBellyImages(
                    (LandingScreenPhoneActivity) getActivity(), imagesDao, analyticsUtil);
        }
    }

    private String[] getPhotoOptions(Context context) {
        ArrayList<MyBellyImage> allBellyImages = new ArrayList<>(imagesDao.getAllBellyImages());

        if (!allBellyImages.isEmpty()) {
            try {
                // Looks up the DAO entry at pregnancyMonth - 1. If it has bytes, the attach array
                // is returned; otherwise the plain array. For example, month 4 with only 3 entries
                // throws IndexOutOfBounds and a null entry throws NullPointerException; both fall
                // back to the plain array.
                return allBellyImages.get(pregnancyMonth - 1).getImageBytes() == null
                        ? context.getResources().getStringArray(R.array.myBellyPhotoOptions)
                        : context.getResources().getStringArray(R.array.myBellyPhotoAttachOptionsNew);
            } catch (Exception e) {
                String[] photoOptions = context.getResources().getStringArray(R.array.myBellyPhotoOptions);
                CommonUtilsKt.logException(e);
                return photoOptions;
            }
        }
        // An empty DAO list also gives the plain array.
        return context.getResources().getStringArray(R.array.myBellyPhotoOptions);
    }

    private void showNextImage() {
        // ViewPager clamps out-of-range items, so asking for the page past the last one stays on
        // the last page.
        if (position <= (galleryAdapter.getCount() - 1)) {
            pager.setCurrentItem(position + 1, false);
        }

    }

    private void showPreviousImage() {
        if (position >= 0) {
            // The same clamping keeps a request for index -1 on the first page.
            pager.setCurrentItem(position - 1, false);
        }
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.MY_BUMP.getToolbarMenuOptions();
    }

    private boolean hasAnyImage(ArrayList<MyBellyImage> downloadImagesList) {

        for (int i = 0; i < downloadImagesList.size(); i++) {
            if (downloadImagesList.get(i) != null && downloadImagesList.get(i).getImageBytes() != null) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private void loadImagesWithProgress() {
        if (getActivity() == null) {
            return;
        }
        // Shows a progress dialog and starts the background query. onImagesFetched also dismisses
        // the dialog once the query completes.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.pleaseWait));
        progressDialog.show();
        ArrayList<MyBellyImage> downloadImages = new ArrayList<MyBellyImage>(0);
        fetchImagesFromParse(downloadImages);
        DialogUtils.SINGLE_INSTANCE.safeDismissDialog(getActivity(), progressDialog);
    }

    @SuppressWarnings("deprecation")
    private void fetchImagesFromParse(final ArrayList<MyBellyImage> downloadImages) {
        // Selects the current user's rows in the Parse "My_Belly" class, ordered by ascending
        // "month". Parse delivers the findInBackground callback on the main thread.
        ParseQuery<ParseObject> imagesQuery = new ParseQuery<>("My_Belly");
        imagesQuery.whereEqualTo("user", user);
        imagesQuery.addAscendingOrder("month");
        imagesQuery.findInBackground(
                (photos, e) -> onImagesFetched(downloadImages, photos, e));
    }

    private void onImagesFetched(ArrayList<MyBellyImage> downloadImages, List<ParseObject> photos, ParseException e) {
        // Results that arrive after the fragment has been detached are dropped.
        if (getActivity() == null) {
            return;
        }
        // On a query error the list and DAO are left untouched, but the progress dialog is still
        // dismissed.
        if (e == null) {
            convertParseObjects(downloadImages, photos);
        }
        DialogUtils.SINGLE_INSTANCE.safeDismissDialog(getActivity(), progressDialog);
    }

    @SuppressWarnings("deprecation")
    private void convertParseObjects(ArrayList<MyBellyImage> downloadImages, List<ParseObject> photos) {
        MyBellyImage myBellyImage;
        // Each row becomes a MyBellyImage built from its "month" and the bytes read from its
        // "photo" file. A row without a file, or whose file fails to load, adds null instead, so
        // the list keeps one entry per row.
        for (int i = 0; i < photos.size(); i++) {
            myBellyImage = null;

            try {
                ParseFile imageFile = photos.get(i).getParseFile("photo");
                if (imageFile != null) {
                    myBellyImage = new MyBellyImage(photos.get(i).getInt("month")
                            , FileUtils.readBytes(imageFile.getFile().getPath()));
                }
            } catch (ParseException igonre) {
                Logger.debug(MyBellyImageContainer.class.getSimpleName(), igonre.getMessage());
            }
            downloadImages.add(myBellyImage);
        }
        // Stores the download locally and triggers a sync, then copies it into the shared list in
        // place and notifies the adapter.
        saveMonthPhotos(downloadImages);
        refreshLandingScreen();
        images.clear();
        images.addAll(downloadImages);
        galleryAdapter.notifyDataSetChanged();
    }

    private void refreshLandingScreen() {
        // Syncs only when online and only with the landing-screen host.
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable() && getActivity() instanceof LandingScreenPhoneActivity) {
            ((LandingScreenPhoneActivity) getActivity()).syncDb();
        }
    }

    private void saveMonthPhotos(ArrayList<MyBellyImage> downloadImages) {
        // Null entries and entries without bytes are skipped. A failure on one entry is logged and
        // the loop continues with the next.
        for (int i = 0; i < downloadImages.size(); i++) {
            try {
                if (downloadImages.get(i) != null && (downloadImages.get(i)).getImageBytes() != null) {
                    imagesDao.saveBellyImage(downloadImages.get(i).getWeek(), (downloadImages.get(i).getImageBytes()));
                }
            } catch (Exception e) {
                Logger.debug(MyBellyImageContainer.class.getSimpleName(), "Exception while saving month photo");
            }
        }
    }

    private boolean saveImageBytes(byte[] imageBytes) {
        // Returns the DAO's success flag; the key is the month of the page currently shown.
        return imagesDao.saveBellyImage(pregnancyMonth, imageBytes);
    }

    // Saving null bytes removes the photo of the current month
    public void reloadImagesFromDao() {
        // Only a successful null save rebuilds the list and marks the pager for refresh; if the
        // save fails, nothing changes.
        if (imagesDao.saveBellyImage(pregnancyMonth, null)) {
            images.clear();
            images.addAll(imagesDao.getAllBellyImages());
            galleryAdapter.notifyDataSetChanged();
            refreshLandingScreen();
            needsRefresh = true;
        }
    }

    private void updateNavArrows(int pos) {
        // The last page hides "next" and the first page hides "previous"; middle pages show both.
        // With a single page, index 0 matches the first branch, so "next" is hidden and "previous"
        // shown.
        if (pos == galleryAdapter.getCount() - 1) {
            binding.next.setVisibility(View.INVISIBLE);
            binding.previous.setVisibility(View.VISIBLE);
        } else if (pos == 0) {
            binding.previous.setVisibility(View.INVISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        } else if (pos < galleryAdapter.getCount() - 1) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        } else if (pos > 0) {
            binding.next.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }
    }

    private void refreshViewPagerAdapter() {
        // Builds a new inline (not full-screen) adapter for the current viewType on the shared
        // list.
        galleryAdapter = new GalleryMyBellyImageAdapter(viewType, images
                , new MyBellyButtonClickHandler(), false);
        pager.setAdapter(galleryAdapter);
        pager.setPageMargin(0);
        // Removing before adding keeps this fragment registered once on the inline pager.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // Attaching a new adapter makes the tab strip rebuild its tabs, so the first-tab label and
        // the month position are applied again.
        setupTabLabels(pregnancyMonth - 1);
        pager.setCurrentItem((pregnancyMonth - 1));
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> viewList) {
        super.hideViewsExcept(viewList);
        // Keeps the month tab strip visible whenever the base class hides the other landing-screen
        // views.
        showView(landingScreenBinding.tlBellyImages);
    }

    @Override
    public void onDestroyView() {
        if (landingScreenBinding != null) {
            // Hides the bottom bar that onCreateView made visible.
            setBottomBarVisibility(View.GONE);
        }
        super.onDestroyView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.debug(MyBellyImageContainer.class.getSimpleName(), "onPageScrollStateChanged");
    }

    @Override
    public void onPageScrolled(int pos, float positionOffset,
                               int positionOffsetPixels) {
        Logger.debug(MyBellyImageContainer.class.getSimpleName(), "onPageScrolled");
    }

    @Override
    public void onPageSelected(int pos) {
        // Both pagers report here, so the page index sets pregnancyMonth in both cases. For
        // example, page 0 is month 1 and page 5 is month 6.
        position = pos;
        pregnancyMonth = position + 1;
        // While the dialog is open, the inline pager is moved to the same page and the dialog's
        // month number is updated, so both stay in step.
        if (fullScreenDialog != null && fullScreenDialog.isShowing()) {
            pager.setCurrentItem(position);
            fullScreenBinding.textView.setText(String.valueOf(pregnancyMonth));
        }
        trackViewEvent();
        updateNavArrows(position);
    }

    private void trackViewEvent() {
        // Reports IMAGE for viewType 1 and MY_BUMP for anything else, together with the one-based
        // month.
        String viewValue = viewType == 1 ? AnalyticsValue.IMAGE.getRawValue() : AnalyticsValue.MY_BUMP.getRawValue();
        new PPAnalyticsEventKmm("275")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.MY_BUMP)
                .setParameter(AnalyticsParam.VIEW_TYPE, viewValue, -1)
                .setParameter(AnalyticsParam.MONTH, String.valueOf(pregnancyMonth), -1)
                .getEventId();

        AnalyticsHelpers.INSTANCE.resetNotificationState();

    }

    private void trackImageAdded(AnalyticsValue result) {
        // Logs a photo-added event whose RESULT is SUCCEEDED or CANCELLED, tagged with the current
        // month.
        new PPAnalyticsEventKmm("89")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PHOTO, -1)
                .setParameter(AnalyticsParam.RESULT, result, -1)
                .setParameter(AnalyticsParam.MONTH, String.valueOf(pregnancyMonth), -1)
                .getEventId();

    }

    private void trackImageRemoved() {
        // Logs a photo-removed event for the current month.
        new PPAnalyticsEventKmm("213")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.REMOVED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PHOTO, -1)
                .setParameter(AnalyticsParam.MONTH, String.valueOf(pregnancyMonth), -1)
                .getEventId();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            binding.rdBelly.setText(RelationUtilsKt.getBellyTitle(getActivity()));
        }
        // Refreshed on every resume. For example, January gives 0 and December gives 11.
        currentMonthIndex = DateTime.now().getMonthOfYear() - 1;
        trackViewEvent();

        // A "MyBump" subsection argument (any case) opens bump mode here, because
        // switchToMyBumpView acts only once the fragment is resumed.
        if (!subsection.isEmpty() && subsection.equalsIgnoreCase("MyBump")) {
            switchToMyBumpView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The mode and uri are written only while a camera uri exists; onCreate reads these keys
        // back.
        if (imageUri != null) {
            savedInstanceState.putInt("param1", viewType);
            savedInstanceState.putString("param2", imageUri.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On every stop, the shared tab strip is passed to hideViewAndRefresh.
        hideViewAndRefresh(landingScreenBinding.tlBellyImages);
    }
}
