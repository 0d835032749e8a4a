/*
 * Shows a nine-page, one-page-per-month pager in one of two modes: bundled reference belly images
 * (mode 1) or the user's own monthly photos stored through PregnancyAppDataManager (mode 2). The
 * two tab buttons switch modes by building a new GalleryMyBellyImageAdapter and returning the
 * pager to the page for monthNumber. onPageSelected keeps monthNumber and the title in step with
 * the visible page, and that month receives any photo picked or taken through showPopUp. The photo
 * comes back in onActivityResult, is compressed and saved, and the adapter then reloads the list.
 * bellyImageDetails is filled by the adapter and also read by exportImages, which mails every
 * stored photo; the info button opens help as a dialog on tablets or as a separate screen on
 * phones.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyBellyImage;
import com.hp.pregnancy.util.Base64;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MyBellyImageContainer extends Fragment implements
		PregnancyAppConstants, View.OnClickListener,
		AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {
	/**
	 * Display mode: 1 shows reference images and 2 shows the user's photos. It is passed to each
	 * new adapter as its mVal and saved across recreation while a capture is pending.
	 */
	private int mCurrentView = 1;
	private ViewPager mPager;
	private GalleryMyBellyImageAdapter imageAdapter;
	private Button mInfoBtn, mImages, mMyBelly, mNext, exportAll;
	private TextView mMonthText, mAllHelpTopicsText;
	private PregnancyAppDataManager mPregDataManager;
	private RelativeLayout topLayout;
	private Dialog helpDialog;
	private WebView mMainWebView;
	private View mMainView;
	private ProgressBar progressDialog;
	private Typeface tfLight;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * One-based month shown by the pager. Page index is always monthNumber - 1, so the nine pages
	 * cover months 1 to 9.
	 */
	private int monthNumber;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	/**
	 * Photo records indexed by page position. They are loaded only by a mode-2 adapter (its
	 * constructor or notifyDataSetChanged) and are read by instantiateItem and exportImages.
	 */
	private ArrayList<MyBellyImage> bellyImageDetails;
	private Bitmap selectedBitmapImage;
	private byte[] imageArray;
	private String encodedImageString, fileName, picturePath;
	/**
	 * Content URI that the camera writes into. It is static and is also saved in
	 * onSaveInstanceState, so it is still known when onActivityResult runs on a recreated
	 * fragment.
	 */
	private static Uri mCapturedImageURI;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),
				"Me My Belly Screen");
		// Restores state only when a capture was pending, because onSaveInstanceState writes both
		// keys only in that case.
		if (savedInstanceState != null && savedInstanceState.containsKey("param2")) {
			mCapturedImageURI = Uri.parse(savedInstanceState.getString("param2"));
			mCurrentView = savedInstanceState.getInt("param1");
			mPregDataManager = PregnancyAppDataManager
					.getSingleInstance(getActivity());
			if (imageAdapter == null) {
				imageAdapter = new GalleryMyBellyImageAdapter(getActivity(),
						mCurrentView);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		imageLoader = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageOptions();
		mMainView = inflater.inflate(R.layout.mybelly_image_container,
				container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
		initUI();
		return mMainView;
	}

	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mMonthText = (TextView) mMainView.findViewById(R.id.monthTitle);
		mMonthText.setTypeface(tfLight);
		mMonthText.setPaintFlags(mMonthText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mNext = (Button) mMainView.findViewById(R.id.topOtherBtn);
		mNext.setTypeface(tfLight);
		mNext.setPaintFlags(mNext.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mNext.setOnClickListener(this);

		exportAll = (Button) mMainView.findViewById(R.id.exportAll);
		exportAll.setTypeface(tfLight);
		exportAll.setPaintFlags(exportAll.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		exportAll.setVisibility(View.INVISIBLE);
		exportAll.setOnClickListener(this);

		// Current time in seconds, used only as the fallback when no due date is stored.
		String date = (System.currentTimeMillis() / 1000) + "";

		// Without a due date the pager opens on month 1. A computed month of 0 is also raised to 1
		// below, so setCurrentItem never receives -1.
		if (mAppPrefs.getAppPrefs().getString("isDueDate", "")
				.equals("Yes")) {
			monthNumber = PregnancyAppUtils.pastMonths(""
					+ mAppPrefs.getAppPrefs().getString("DueDate", date));
		} else {
			monthNumber = 1;
		}

		if (monthNumber == 0) {
			monthNumber = 1;
		}

		// Only month 1 is labelled here. Other months get their label from onPageSelected when the
		// pager moves to them.
		if (monthNumber == 1) {
			mMonthText.setText(getResources().getString(R.string.month) + " 1");
		}

		mImages = (Button) mMainView.findViewById(R.id.ImageTab);
		mImages.setTypeface(tfLight, Typeface.BOLD);
		mImages.setPaintFlags(mImages.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mImages.setOnClickListener(this);

		mMyBelly = (Button) mMainView.findViewById(R.id.myBellyImageTab);
		mMyBelly.setTypeface(tfLight, Typeface.BOLD);
		mMyBelly.setPaintFlags(mMyBelly.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mMyBelly.setOnClickListener(this);

		mPager = (ViewPager) mMainView.findViewById(R.id.imageFragment);

		PregnancyAppUtils
				.logEventToGoogleAnalytics(getActivity(), "Me_My_Belly");
		// The first view always starts in reference-image mode, whatever the saved value of
		// mCurrentView.
		imageAdapter = new GalleryMyBellyImageAdapter(getActivity(), 1);

		mPager.setAdapter(imageAdapter);
		mPager.setPageMargin(0);
		mPager.setOnPageChangeListener(this);
		// Example: a due date giving pastMonths = 4 opens page 3, which is month 4.
		mPager.setCurrentItem(monthNumber - 1);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		mMonthText.setText(getResources().getString(R.string.month) + " "
				+ (position + 1));
		// Keeping monthNumber in step with the page matters because showPopUp and onActivityResult
		// save photos under this month.
		monthNumber = position + 1;
	}
	
	/**
	 * Re-applies the tab state from mCurrentView. Value 1 redraws reference mode; any other value
	 * switches to photo mode and also opens the photo popup. Unlike onClick, it rebuilds the
	 * adapter even when the mode is unchanged.
	 */
	public void selectTab() {
		if(mCurrentView == 1) {
			exportAll.setVisibility(View.INVISIBLE);
			mImages.setBackgroundResource(R.drawable.segment_bt_left_fill);
			mImages.setTextColor(android.graphics.Color.WHITE);
			mMyBelly.setBackgroundResource(R.drawable.segment_bt_right);
			mMyBelly.setTextColor(Color.parseColor("#5DCBDA"));
			mCurrentView = 1;
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
					"Me_My_Belly");
			imageAdapter = new GalleryMyBellyImageAdapter(getActivity(),
					mCurrentView);
			mPager.setAdapter(imageAdapter);
			mPager.setPageMargin(0);
			mPager.setCurrentItem(monthNumber - 1);
			mPager.setOnPageChangeListener(this);
		} else {
			exportAll.setVisibility(View.VISIBLE);
			mMyBelly.setBackgroundResource(R.drawable.segment_bt_right_fill);
			mMyBelly.setTextColor(android.graphics.Color.WHITE);
			mImages.setBackgroundResource(R.drawable.segment_bt_left);
			mImages.setTextColor(Color.parseColor("#5DCBDA"));
			showPopUp();
			mCurrentView = 2;
			// Requests collection before building an adapter that decodes full photo bitmaps.
			System.gc();
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
					"Me_My_Belly_MyBelly");
			imageAdapter = new GalleryMyBellyImageAdapter(getActivity(),
					mCurrentView);
			mPager.setAdapter(imageAdapter);
			mPager.setPageMargin(0);
			mPager.setCurrentItem(monthNumber - 1);
			mPager.setOnPageChangeListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mImages) {
			// The guard skips the rebuild when the tapped tab is already active. A new adapter is
			// needed because its mode is fixed when it is constructed.
			if (mCurrentView != 1) {
				exportAll.setVisibility(View.INVISIBLE);
				mImages.setBackgroundResource(R.drawable.segment_bt_left_fill);
				mImages.setTextColor(android.graphics.Color.WHITE);
				mMyBelly.setBackgroundResource(R.drawable.segment_bt_right);
				mMyBelly.setTextColor(Color.parseColor("#5DCBDA"));
				mCurrentView = 1;
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
						"Me_My_Belly");
				imageAdapter = new GalleryMyBellyImageAdapter(getActivity(),
						mCurrentView);
				mPager.setAdapter(imageAdapter);
				mPager.setPageMargin(0);
				// Keeps the same month visible across the tab switch.
				mPager.setCurrentItem(monthNumber - 1);
				mPager.setOnPageChangeListener(this);
			}
		} else if (v == mMyBelly) {
			if (mCurrentView != 2) {
				exportAll.setVisibility(View.VISIBLE);
				mMyBelly.setBackgroundResource(R.drawable.segment_bt_right_fill);
				mMyBelly.setTextColor(android.graphics.Color.WHITE);
				mImages.setBackgroundResource(R.drawable.segment_bt_left);
				mImages.setTextColor(Color.parseColor("#5DCBDA"));
				// Opening photo mode also offers straight away to add a photo for the current
				// month.
				showPopUp();
				mCurrentView = 2;
				System.gc();
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
						"Me_My_Belly_MyBelly");
				imageAdapter = new GalleryMyBellyImageAdapter(getActivity(),
						mCurrentView);
				mPager.setAdapter(imageAdapter);
				mPager.setPageMargin(0);
				mPager.setCurrentItem(monthNumber - 1);
				mPager.setOnPageChangeListener(this);
			}
		} else if (v == mNext) {
			// Moves one page forward and wraps after the last month. For example, monthNumber 5
			// (page 4) goes to page 5 (month 6), and monthNumber 9 goes back to page 0, where
			// onPageSelected sets monthNumber to 1.
			if (monthNumber <= 8) {
				mPager.setCurrentItem(monthNumber);
			} else {
				mPager.setCurrentItem(0);
			}
		} else if (v == exportAll) {
			exportImages();
		} else if(v == mInfoBtn) {
			// Tablets show help in an anchored dialog on this screen; phones open HelpViewScreen
			// with the same HTML file.
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_belly.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}
	}

	/**
	 * Writes each stored photo as a quality-100 JPEG named after its month under Pregnancy/tmp on
	 * external storage. A later export overwrites the file for the same month. It then sends all
	 * the file URIs in one multi-attachment intent aimed at the Gmail compose activity.
	 */
	public void exportImages() {
		try {
			ArrayList<Uri> fileUris = new ArrayList<Uri>(0);
			StringBuilder builder = new StringBuilder();
			// Records whose path bytes are null are skipped, so only months that have a photo are
			// attached.
			for (int i = 0; i < bellyImageDetails.size(); i++) {
				if (bellyImageDetails.get(i).getPath() != null) {
					byte[] photo = bellyImageDetails.get(i).getPath();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inMutable = true;

					Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0,
							photo.length, options);
					OutputStream s = new FileOutputStream(
							Environment.getExternalStorageDirectory()
									+ "/Pregnancy/tmp/" + "mybelly_" + "month_"
									+ bellyImageDetails.get(i).getMonth()
									+ ".jpg");
					bmp.compress(Bitmap.CompressFormat.JPEG, 100, s);

					File bitmapFile = new File(
							Environment.getExternalStorageDirectory()
									+ "/Pregnancy/tmp/" + "mybelly_" + "month_"
									+ bellyImageDetails.get(i).getMonth()
									+ ".jpg");
					// Made readable by all apps so that the mail app, a different process, can
					// open the attachment.
					bitmapFile.setReadable(true, false);

					Uri myUri = Uri.fromFile(bitmapFile);
					fileUris.add(myUri);
				}
			}
			Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			shareIntent.setType("text/plain");
			// An explicit component is named, so the chooser is bypassed. If that activity is
			// missing, startActivity throws, and the catch below only prints the trace.
			shareIntent.setClassName("com.google.android.gm",
					"com.google.android.gm.ComposeActivityGmail");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My belly");
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					Html.fromHtml(builder.toString()));
			shareIntent
					.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
			startActivity(shareIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pager adapter for the nine month pages. Mode 1 loads the bundled drawables through the
	 * shared image loader; mode 2 inflates a gallery item that shows the stored photo or a
	 * placeholder text.
	 */
	public class GalleryMyBellyImageAdapter extends PagerAdapter {
		private LayoutInflater inflator;
		/**
		 * Reference images for months 1 to 9, indexed by page position.
		 */
		private Integer[] mCurrentArray = { R.drawable.belly1,
				R.drawable.belly2, R.drawable.belly3, R.drawable.belly4,
				R.drawable.belly5, R.drawable.belly6, R.drawable.belly7,
				R.drawable.belly8, R.drawable.belly9 };
		private Context mContext;
		private int mVal;
		private PregnancyAppDataManager mPregDataManager;

		public GalleryMyBellyImageAdapter(Context c, int val) {
			mContext = c;
			mVal = val;
			// Only photo mode reads the database. It stores the result in the fragment's
			// bellyImageDetails rather than in the adapter.
			if (mVal == 2) {
				mPregDataManager = PregnancyAppDataManager
						.getSingleInstance(mContext);
				bellyImageDetails = mPregDataManager.getAllMyBellyImages();
			}
		}

		public int getCount() {
			// Fixed at nine pages whatever the mode. In photo mode the loaded list must therefore
			// hold an entry, possibly null, for each position from 0 to 8.
			return 9;
		}

		@Override
		public int getItemPosition(Object object) {
			// Reporting every page as gone makes the pager recreate all pages on
			// notifyDataSetChanged, so a newly saved or cleared photo is redrawn.
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			View v = null;
			if (mVal == 1) {
				ImageView imageView = new ImageView(mContext);
				v = imageView;
				// The page is sized as a square whose side is the pager's layout width.
				Gallery.LayoutParams param = new Gallery.LayoutParams(
						mPager.getLayoutParams().width, mPager
								.getLayoutParams().width);
				imageView.setLayoutParams(param);
				imageView.setBackgroundColor(Color.WHITE);
				imageLoader.displayImage("drawable://"
						+ mCurrentArray[position], imageView, imageOptions);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				collection.addView(v);
			} else {
				inflator = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflator.inflate(R.layout.mybellygalleryitem, collection,
						false);
				GalleryViewHolder galleryView = new GalleryViewHolder();
				Typeface tfLight = PregnancyConfiguration
						.getHelviticaLight(mContext);
				galleryView.centerText = (TextView) v
						.findViewById(R.id.centerText);
				galleryView.centerText.setTypeface(tfLight);
				galleryView.centerText.setPaintFlags(galleryView.centerText
						.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				galleryView.backImg = (ImageView) v
						.findViewById(R.id.backgroundImage);
				// A month with a photo shows the decoded bitmap and hides the placeholder text.
				// Otherwise the text is shown instead.
				if (bellyImageDetails.get(position) != null
						&& bellyImageDetails.get(position).getPath() != null) {
					byte[] photo = bellyImageDetails.get(position).getPath();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inMutable = true;

					Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0,
							photo.length);
					BitmapDrawable img = new BitmapDrawable(getResources(), bmp);
					galleryView.backImg.setBackgroundDrawable(img);
					galleryView.backImg.setScaleType(ImageView.ScaleType.CENTER);
					galleryView.centerText.setVisibility(View.GONE);
				} else {
					galleryView.centerText.setVisibility(View.VISIBLE);
				}
				// Tapping any photo page opens the same add, take or clear menu for the current
				// month.
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showPopUp();
					}
				});
				collection.addView(v);
			}
			return v;
		}

		private class GalleryViewHolder {
			TextView centerText;
			ImageView backImg;
		}

		@Override
		public void notifyDataSetChanged() {
			// Reloads the photo list before the pager recreates its pages, so instantiateItem sees
			// the saved change.
			mPregDataManager = PregnancyAppDataManager
					.getSingleInstance(mContext);
			bellyImageDetails = mPregDataManager.getAllMyBellyImages();
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			// Both branches remove the view that instantiateItem added for this page.
			if (mVal == 1) {
				collection.removeView((ImageView) view);
			} else {
				collection.removeView((View) view);
			}
		}
	}

	/**
	 * Offers the photo actions for monthNumber. The item index selects the action: 0 picks from
	 * the gallery (request 2), 1 takes a photo into a new MediaStore entry (request 1), 2 clears
	 * the month by saving null, and 3 closes the menu.
	 */
	private void showPopUp() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getResources().getString(R.string.takePhotoNow))
				.setItems(
						getResources().getStringArray(R.array.myBellyPhotoAttachOptions),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								switch (which) {
								case 0:
									Intent gallIntent = new Intent(
											Intent.ACTION_PICK,
											MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									gallIntent
											.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivityForResult(gallIntent, 2);
									break;
									
								case 1:
									fileName = "temp.jpg";
									ContentValues values = new ContentValues();
									values.put(MediaStore.Images.Media.TITLE,
											fileName);
									// A new media entry is inserted so the camera has a URI to
									// write the full image into. onActivityResult then reads this
									// stored URI rather than the returned intent.
									mCapturedImageURI = getActivity()
											.getContentResolver()
											.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
													values);
									System.out.println("Image URI::"+mCapturedImageURI.toString());
									Intent intent = new Intent(
											MediaStore.ACTION_IMAGE_CAPTURE);
									intent.putExtra(MediaStore.EXTRA_OUTPUT,
											mCapturedImageURI);
									LandingScreenPhoneActivity.isDbBackupNeeded = false;
									startActivityForResult(intent, 1);
									break;

								case 2:

									// There is no break after this case, so after clearing the
									// photo, execution falls through to case 3 and dismisses the
									// dialog.
									if (mPregDataManager.saveMonthPhoto(
											monthNumber, (byte[]) (null))) {
										imageAdapter.notifyDataSetChanged();
									}
								case 3:
									dialog.dismiss();
									break;
								}
							}
						});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mCapturedImageURI != null) {
			outState.putInt("param1", mCurrentView);
			outState.putString("param2", mCapturedImageURI.toString());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 is the camera and request 2 is the gallery. Each needs RESULT_OK plus its own
		// source, either the stored capture URI or the returned data.
		if (resultCode != Activity.RESULT_CANCELED) {
			if (requestCode == 1
					&& resultCode == Activity.RESULT_OK && mCapturedImageURI != null) {
				fileName = "month.jpg";
				encodedImageString = null;

				// The MediaStore DATA column turns the content URI into a file path for
				// PregnancyConfiguration.decodeFile.
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getActivity()
						.getContentResolver()
						.query(mCapturedImageURI, filePathColumn, null, null,
								null);
				cursor.moveToFirst();
				int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
				cursor.moveToFirst();
				picturePath = cursor.getString(columnIndex);
				cursor.close();

				BitmapFactory.Options o = new BitmapFactory.Options();
				// Decoding with inJustDecodeBounds fills o with the image's dimensions without
				// allocating pixels; o is then passed on to decodeFile.
				o.inJustDecodeBounds = true;
				try {
					BitmapFactory.decodeStream(getActivity()
							.getContentResolver().openInputStream(
									mCapturedImageURI), null, o);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

				selectedBitmapImage = PregnancyConfiguration.decodeFile(
						picturePath, o);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Camera photos are stored as JPEG at quality 60 to keep the database entry small.
				selectedBitmapImage.compress(Bitmap.CompressFormat.JPEG, 60,
						baos);
				imageArray = baos.toByteArray();

				encodedImageString = Base64.encode(imageArray);

				// The adapter reloads only when the save reports success.
				if (mPregDataManager.saveMonthPhoto(monthNumber, imageArray)) {
					imageAdapter.notifyDataSetChanged();
				}

			} else if (requestCode == 2
					&& resultCode == Activity.RESULT_OK && data != null) {
				fileName = "month.jpg";
				encodedImageString = null;

				Uri selectedImage = data.getData();
				if (selectedImage != null) {

					String[] filePathColumn = { MediaStore.Images.Media.DATA };

					Cursor cursor = getActivity()
							.getContentResolver()
							.query(selectedImage, filePathColumn, null, null,
									null);
					cursor.moveToFirst();
					int columnIndex = cursor
							.getColumnIndex(filePathColumn[0]);
					picturePath = cursor.getString(columnIndex);
					cursor.close();

					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					try {
						BitmapFactory.decodeStream(getActivity()
								.getContentResolver().openInputStream(
										data.getData()), null, o);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}

					selectedBitmapImage = PregnancyConfiguration.decodeFile(
							picturePath, o);

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// Gallery images are stored as PNG. PNG is lossless, so the quality value 60
					// is ignored here.
					selectedBitmapImage.compress(Bitmap.CompressFormat.PNG, 60,
							baos);
					imageArray = baos.toByteArray();

					encodedImageString = Base64.encode(imageArray);

					if (mPregDataManager.saveMonthPhoto(monthNumber, imageArray)) {
						imageAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	/**
	 * Builds a borderless, undimmed help dialog just below the top bar and beside the info button.
	 * Its size is a fraction of the screen: for example, 1280 by 800 pixels gives 704 by 480.
	 */
	private void showHelpPopUp() {
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		DisplayMetrics displaymetrics = getActivity().getResources()
				.getDisplayMetrics();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li = LayoutInflater.from(getActivity());
		final View dialogView = li.inflate(R.layout.help_view_screen_center,
				null);
		helpDialog.setContentView(dialogView);
		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int) (width * 0.55),
				(int) (height * 0.6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager;
		winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		// Top-left gravity makes x and y absolute offsets: the dialog starts at the bottom edge of
		// topLayout and 8 pixels right of the info button's left edge.
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		// initHelpView replaces the content view set above and rebinds the web view and progress
		// bar. The page must therefore be loaded after it runs.
		initHelpView();
		startWebView("Info_belly.html");
		helpDialog.show();
	}

	/**
	 * Loads a help HTML file from the folder for the device locale into the dialog's current web
	 * view.
	 */
	private void startWebView(String fileNameTopic) {
		String filePath = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileNameTopic;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links open inside the same web view instead of leaving the dialog.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The spinner is visible from the start of each page load until it finishes.
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(filePath);
	}

	/**
	 * Inflates a fresh help layout into the existing dialog and rebinds the shared web view and
	 * progress bar fields. Its "all topics" row switches the dialog to the topic list and routes
	 * taps to onItemClick.
	 */
	private void initHelpView() {
		LayoutInflater li = LayoutInflater.from(getActivity());
		final View dialogView = li.inflate(R.layout.help_view_screen_center,
				null);
		helpDialog.setContentView(dialogView);
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// Topics are stored in lstInfo so that onItemClick can map the tapped position to
				// a file name.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);
				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(MyBellyImageContainer.this);
			}
		});
	}

	/**
	 * Replaces the dialog content with the topic list layout. The caller must look up the list
	 * view afterwards, because it exists only in this layout.
	 */
	private void initAllHelpTopic() {
		LayoutInflater li = LayoutInflater.from(getActivity());
		final View dialogView = li.inflate(
				R.layout.all_help_topics_screen_center, null);
		helpDialog.setContentView(dialogView);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name is read before lstInfo is cleared. The dialog then goes back to the
		// single-page help layout to show the chosen topic.
		String fileLocation = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		initHelpView();
		startWebView(fileLocation);
	}
}
