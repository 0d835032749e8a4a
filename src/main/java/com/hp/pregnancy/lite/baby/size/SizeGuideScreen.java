/*
 * Shows a week-by-week baby size guide inside the landing screen. It combines a card carousel, a
 * week tab strip owned by the host activity, and a spinner that picks a fruit, animal or sweet
 * comparison. onCreate injects dependencies and reads navigation arguments to choose the starting
 * week and comparison. onCreateView loads the size rows from the Room database, padding three
 * placeholder rows in front, and defers view setup until the tab strip has been laid out. Carousel
 * changes, tab selections, arrow clicks and spinner choices all end in updateSizeDisplay, so the
 * tab, card title and measurements stay in step. Sharing opens a bottom sheet for the current
 * gestation week, renders an offscreen card to a JPEG temp file and hands it to a share intent
 * along with analytics parameters.
 */
package com.hp.pregnancy.lite.baby.size;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ShareSizeThroughEmailBinding;
import com.hp.pregnancy.lite.databinding.SizeGuideScreenBinding;
import com.hp.pregnancy.lite.onesignal.OneSignalCustomTags;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes;
import com.hp.pregnancy.room_database.entity.Size;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.CustomArrayAdapter;
import com.hp.pregnancy.util.DeprecatedShareUtils;
import com.hp.pregnancy.util.FileProviderUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SizeGuideScreen extends BaseLayoutFragment implements
		DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>,
        AdapterView.OnItemSelectedListener,
		DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>
{
	public SizeGuideScreenBinding binding;
	/**
	 * Drawable ids indexed by the same row position as sizes. Entries 0–2 are the no-size image
	 * matching the three padded placeholder rows, so one index serves both the arrays and the
	 * list.
	 */
	public int [] fruitImages;
	public int [] animalImages;
	public int [] sweetImages;
	/**
	 * Expected to be "IN" or "CM", compared exactly in getUnitValue; any other value gives an
	 * empty length.
	 */
	public String heightUnit;
	public String weightUnit;
	/**
	 * Set when a share starts, so that onPause keeps the tab strip visible while the share chooser
	 * covers the screen; hideViewsExcept clears it again.
	 */
	public boolean shareInProgress=false;
	/**
	 * Row index of sizes that the carousel and tabs start at; stays -1 until readArguments runs.
	 */
	public int initialPosition =-1;
	public int selectedTabPosition = 0;
	/**
	 * Mirror of the stored popup counter, loaded in setupViews and advanced by incrementPopupCount
	 * on each resume.
	 */
	public int popupCount = 1;
	/**
	 * Size rows, with three placeholders at indexes 0–2 and database rows from index 3 on; it is
	 * read with casts to Size everywhere.
	 */
	public ArrayList sizes ;
	public SizeAdapter sizeAdapter;
	public BottomSheetDialog shareDialog;
	public PreferencesManager preferencesManager;
	public boolean pendingRefresh=false;
	/**
	 * After readArguments this holds a spinner position from 1 to 3, where 1 is fruit, 2 is animal
	 * and 3 is sweet; position 0 is the blank entry.
	 */
	public int sizeByIndex=-1;
	/**
	 * Last week label sent to analytics; updateWeekSelection only reports a week that differs from
	 * this value.
	 */
	public String weekNumber = "< 1";
	public String viewType;
	/**
	 * elapsedRealtime of the last click that onClick accepted.
	 */
	public long lastClickTime =0;
	public PregnancyWeekMonthUtils weekMonthUtils;
	/**
	 * Rebuilt on every getSizeLabel call. The share button passes this field on, so the label
	 * shared is whichever one getSizeLabel built most recently.
	 */
	public StringBuilder shareMessage;
	public OneSignalEventsHandler oneSignalHandler;
	public UserProfileUnitsRepository unitsRepository;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Any failure during inflation or setup is swallowed, and a bare empty View is returned
		// instead.
		try {
			binding = DataBindingUtil.inflate(inflater, R.layout.size_guide_screen, container, false);
			loadSizeList();
			if (null != getActivity()) {
				// The cast assumes the host is LandingScreenPhoneActivity; its binding supplies
				// the tab strip, app bar and content layout that this screen uses.
				landingScreenBinding = ((LandingScreenPhoneActivity) getActivity()).getBinding();
				setBottomBarVisibility(View.VISIBLE);
			}

			// setupViews is queued on the tab strip rather than called directly, so it runs after
			// the host's views have been attached and measured.
			landingScreenBinding.tlSizeGuide.post(this::setupViews);
			
			initDrawableArrays();
			postBindingUpdate();
			setHasOptionsMenu(true);
			trackViewedSizeGuide();
			return binding.getRoot();
		}
		catch (Exception e)
		{
			return new View(getContext());
		}
	}

	/**
	 * Wires the spinner, carousel and tabs, in that order. The spinner selection and viewType both
	 * come from sizeByIndex, and the carousel starts hidden until onCurrentItemChanged reveals it.
	 */
	private void setupViews() {
		landingScreenBinding.tlSizeGuide.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		binding.sizeScrollView.addScrollStateChangeListener(this);
		binding.sizeScrollView.setVisibility(View.INVISIBLE);
		// The spinner list gets an empty first entry, so positions 1–3 line up with the three
		// comparisons used throughout the class.
		binding.unitSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.custom_spinner_guide, prependEmptyEntry(getResources().getStringArray(R.array.sizeby)),2));
		binding.unitSpinner.setOnTouchListener(touchListener);
		binding.setClickHandler(this);
		binding.unitSpinner.setOnItemSelectedListener(this);
		// Restores the comparison chosen in readArguments; the spinner then reports it through
		// onItemSelected.
		binding.unitSpinner.setSelection(sizeByIndex);
		// Seeding viewType from the same index means onItemSelected sends its analytics event only
		// for a real change of comparison.
		viewType = sizeGuideUtils.getSizeNameForPosition(sizeByIndex);
		sizeAdapter = new SizeAdapter(sizeByIndex);
		binding.sizeScrollView.setAdapter(sizeAdapter);
		// Keeps three extra cards laid out beyond the visible ones, so the neighbouring cards show
		// their scaled-down previews.
		binding.sizeScrollView.setOffscreenItems(3);
		// The centred card grows to 1.05x and its neighbours shrink toward 0.8x. Both scale around
		// the bottom centre, so all cards share a baseline.
		binding.sizeScrollView.setItemTransformer(new ScaleTransformer.Builder()
				.setMaxScale(1.05f)
				.setMinScale(0.8f)
				.setPivotX(Pivot.X.CENTER)
				.setPivotY(Pivot.Y.BOTTOM)
				.build()
		);
		binding.sizeScrollView.addOnItemChangedListener(this);
		if (null != binding.sizeScrollView.getLayoutManager()) {
			// Jumps to the starting row without animation; the carousel was hidden above and is
			// made visible again in onCurrentItemChanged.
			binding.sizeScrollView.getLayoutManager().scrollToPosition(sizeGuideUtils.toValidWeek(initialPosition));
		}
		postBindingUpdate();
		// Anonymous listener that forwards to the same methods as the static handleTab* helpers.
		TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(@NonNull TabLayout.Tab tab) {
				onTabSelectedDetails(tab);
			}

			@Override
			public void onTabUnselected(@NonNull TabLayout.Tab tab) {
				applyUnselectedTabStyle(tab);
			}

			@Override
			public void onTabReselected(@NonNull TabLayout.Tab tab) {
				applySelectedTabStyle(tab);
			}
		};
		// Rebuilds the host's week tabs from the size rows, using the starting position from
		// readArguments.
		resetTabs(landingScreenBinding.tlSizeGuide, sizes, onTabSelectedListener, initialPosition);
		// Loaded only here; incrementPopupCount works from this copy.
		popupCount = preferencesManager.getInt(IntPreferencesKey.SIZE_GUIDE_POPUP_COUNT);
	}

	private void reactiveStateChanged() {
		// Asks the activity component to inject this fragment. onCreate calls it before
		// readArguments, which needs weekMonthUtils, unitsRepository and the other collaborators
		// set.
		PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectSizeGuideScreen(this);
	}

	/**
	 * Sets the peek height of the parent's BottomSheetBehavior to the sheet's full height, so the
	 * dialog opens fully expanded. It is called through post so that getHeight is already
	 * measured.
	 */
	public static void adjustBottomSheetPeek(View sheet) {
		BottomSheetBehavior.from((View) sheet.getParent()).setPeekHeight(sheet.getHeight());
    }

	public static void clearTextView(TextView view) {
		view.setText("");
	}

	public static void clearSecondaryTextView(TextView view) {
		view.setText("");
	}

	/**
	 * Splits a formatted measurement across two views. For example, ["12.5","cm"] puts "12.5" in
	 * view and "cm" in secondaryView, and any missing part becomes empty text.
	 */
	public static void setSplitText(TextView view, String[] parts, TextView secondaryView) {
		view.setText(parts.length > 0 ? parts[0] : "");
		secondaryView.setText(parts.length > 1 ? parts[1] : "");
	}

	/**
	 * Static forms of the three tab callbacks that take the screen explicitly.
	 */
	public static void handleTabReselected(SizeGuideScreen screen, TabLayout.Tab tab) {
		screen.applySelectedTabStyle(tab);
	}

	public static void handleTabSelected(SizeGuideScreen screen, TabLayout.Tab tab) {
		screen.onTabSelectedDetails(tab);
	}

	public static void handleTabUnselected(SizeGuideScreen screen, TabLayout.Tab tab) {
		screen.applyUnselectedTabStyle(tab);
	}

	/**
	 * Renders the share card and writes it as a JPEG at quality 50. It returns false when there is
	 * no activity or compression fails.
	 */
	public final boolean compressScreenshot(OutputStream screenshotStream) {
		Bitmap bitmap = createScreenshotBitmap();
		return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 50, screenshotStream);
	}

	public final void saveScreenshotAndShare(StringBuilder msg) throws IOException {
		// The share intent is launched only when the temp file exists and the screenshot was
		// written into it; otherwise nothing is shared.
		File screenshotFile = AppFileUtils.INSTANCE.createTempJpegFile("size",false);
		if(screenshotFile != null && compressScreenshot(new FileOutputStream(screenshotFile)))
			launchShareIntent(msg, screenshotFile);
	}

	@Override
	public void onScrollEnd(
			@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
		// Pairs with onScrollStart: the top divider is disabled while the carousel moves and
		// re-enabled when it settles.
		binding.dividerTop.setEnabled(true);
	}

	/**
	 * Inflates the share layout offscreen, fills in the image, label and message, then lays the
	 * view out at its own unconstrained measured size. It returns a copy of the view's drawing
	 * cache.
	 */
	public final Bitmap createShareBitmap(Context context, int width, int height) {
		Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas bigcanvas = new Canvas(bm);
		ShareSizeThroughEmailBinding shareViewBinding = (ShareSizeThroughEmailBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)));

		View view = shareViewBinding.getRoot();
		ImageView imageView = view.findViewById(R.id.imgSize);
		shareViewBinding.setSharedUsing(DeprecatedShareUtils.formatResources(context, R.string.shared_using, R.string.app_name));
		shareViewBinding.executePendingBindings();
		// The index comes from the user's current gestation week, not the card the carousel shows,
		// so the shared card always describes the current week.
		int index = sizeGuideUtils.toValidWeek(weekMonthUtils.getGestationWeeks());
		// Spinner positions 0 and 1, like any unexpected value, use the fruit image.
		switch (binding.unitSpinner.getSelectedItemPosition()) {
			case 0:
			case 1:
				imageView.setImageResource(fruitImages[index]);
				break;
			case 2:
				imageView.setImageResource(animalImages[index]);
				break;
			case 3:
				imageView.setImageResource(sweetImages[index]);
				break;
			default:
				imageView.setImageResource(fruitImages[index]);
				break;
		}
		TextView descriptionTextView = view.findViewById(R.id.txtMsg);
		TextView sizeTextView = view.findViewById(R.id.txtlength);
		sizeTextView.setText(getSizeLabel(index));
		descriptionTextView.setText(getShareMessage(index));
		view.setDrawingCacheEnabled(true);

        view.setBackgroundColor(Color.WHITE);
		int widthofScreenshot= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		int heightofScreenshot= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);

		view.measure(widthofScreenshot, heightofScreenshot);
		// Width comes from the root's measured width and height from rootLayout's measured height,
		// both found by the unconstrained measure above.
		view.layout(0, 0, view.getMeasuredWidth(), shareViewBinding.rootLayout.getMeasuredHeight());
		view.buildDrawingCache();
		Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
		Paint paint = new Paint();
		bigcanvas.drawBitmap(bmp, 0f, 0f, paint);
		bm = Bitmap.createBitmap(view.getDrawingCache());
		return bm;
	}

	@NonNull
	public final AnalyticsHelpersDeprecated.AnalyticParameters buildCancelledAnalyticsParams() {
		// Used from onActivityResult for a cancelled share. METHOD is left empty because no share
		// channel was picked.
		AnalyticsHelpersDeprecated.AnalyticParameters params = new AnalyticsHelpersDeprecated.AnalyticParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED);
		params.addParam(AnalyticsParam.VIEW_TYPE, viewType);
		params.addParam(AnalyticsParam.RESULT, AnalyticsValue.CANCELLED.getRawValue());
		params.addParam(AnalyticsParam.METHOD, "");
		params.addParam(AnalyticsParam.WEEK_NUMBER, "" + weekNumber);
		return params;
	}

	@NonNull
	private AnalyticsHelpersDeprecated.AnalyticParameters buildSharingAnalyticsParams() {
		// Analytics parameters passed along with the share intent, recording the comparison and
		// the last reported week.
		AnalyticsHelpersDeprecated.AnalyticParameters params = AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.VIEW_TYPE, viewType);
		params.addParam(AnalyticsParam.WEEK_NUMBER, "" + weekNumber);
		return params;
	}

	/**
	 * Returns the baby-size sentence for the chosen comparison at row index, with a trailing
	 * space. Spinner position 0 uses the fruit text, and positions outside 0–3 give an empty
	 * string.
	 */
	public final String getShareMessage(int index)
	{
		StringBuilder shareText = new StringBuilder();
		switch (binding.unitSpinner.getSelectedItemPosition())
		{
			case 0:
			case 1:
				shareText.append(DeprecatedShareUtils.getBabySizeText(((Size) sizes.get(index)).getFruitNameText(),getActivity()));
				shareText.append(" ");
				break;
			case 2:
				shareText.append(DeprecatedShareUtils.getBabySizeText(((Size) sizes.get(index)).getAnimalNameText(), getActivity()));
				shareText.append(" ");
				break;
			case 3:
				shareText.append(DeprecatedShareUtils.getBabySizeText(((Size) sizes.get(index)).getSweetNameText(), getActivity()));
				shareText.append(" ");
				break;

		}
		return shareText.toString();
	}

	@Override
	public void onScrollStart(
			@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
		binding.dividerTop.setEnabled(false);
	}

	/**
	 * Maps a navigation argument to a stored-style index: "Animal" to 0, "Sweet" to 1, anything
	 * else to 2. readArguments then converts that index into a spinner position.
	 */
	public final int getSizeByPosition(String size)
	{
		if(size.equals("Animal"))
			return 0;
		else if(size.equals("Sweet"))
			return 1;
		else
			return 2;
	}

	/**
	 * Builds "(<length><unit>, <weight><unit>)". For example, "30 cm" and "600 g" become "30/cm"
	 * and "600/g" and then "(30cm, 600g)". A placeholder row with "-" values yields "(-, -)".
	 */
	public final String getSizeLabel(int index)
	{
		// Overwrites the shareMessage field as a side effect; the share button later sends this
		// text.
		shareMessage = new StringBuilder();
		shareMessage.append("(");
		Size row = (Size) sizes.get(index);
		String defaultUnit = formatSizeParts(getUnitValue(row));
		String defaultWeight = formatSizeParts(getWeightValue(row));

		// This local sizes shadows the field of the same name inside this method.
		String[] sizes = defaultUnit.split("/");
		String[] weights = defaultWeight.split("/");

		shareMessage.append(sizes[0]);
		String sizeUnit = CommonUtilsKt.hasIndex(sizes, 1) ? sizes[1] : "";
        shareMessage.append(sizeUnit);
        shareMessage.append(", ");

		shareMessage.append(weights[0]);
		String weiUnit = CommonUtilsKt.hasIndex(weights, 1) ? weights[1] : "";
        shareMessage.append(weiUnit);
        shareMessage.append(")");

		return shareMessage.toString();
	}

	public final String getUnitValue(Size row)
	{
			// Imperial length for "IN", metric for "CM"; any other unit string returns "".
			if(heightUnit.equals("IN")) // Metric / IMP
				return row.lengthUS;
			else if(heightUnit.equals("CM"))
				return row.lengthMetric;
		return "";
	}

	/**
	 * Returns the position unchanged; updateSizeDisplay still guards its lookup with its own
	 * catch.
	 */
	public final int getSafePosition(int position) {
		return position;
	}

	/**
	 * Row indexes of the three placeholder weeks. getDefaultToolbarMenuOptions hides the share
	 * icon when the current week is one of them.
	 */
	public List getHiddenSharePositions(){

		List<Integer> hiddenShareItemPos = new ArrayList();
		// the first three entries have no size image
		hiddenShareItemPos.add(0);
		hiddenShareItemPos.add(1);
		hiddenShareItemPos.add(2);
		return hiddenShareItemPos;
	}

	public final String getSizeByArg(SizeGuideScreenArgs args) {
		return args.getSizeBy();
	}

	/**
	 * Turns "value unit" into "value/unit", splitting on single spaces. "12.5 cm" gives "12.5/cm"
	 * and "14" gives "14/". A first part of "0" or "-" gives "-/", so the view shows a dash with
	 * no unit.
	 */
	public final String formatSizeParts(String unit) {
		String[] units = unit.split(" ");
		String firstUnit;
		if (CommonUtilsKt.hasIndex(units, 0)) {
			if ("0".equalsIgnoreCase(units[0]) || "-".equalsIgnoreCase(units[0]))
				return "-" + "/" + "";
			firstUnit = units[0];
		} else {
			firstUnit = "";
		}
		String secondUnit = CommonUtilsKt.hasIndex(units, 1) ? units[1] : "";
		return firstUnit + "/" + secondUnit;
	}

	public final int getArgPosition(SizeGuideScreenArgs args) {
		// A missing argument bundle yields -1, which tells readArguments to fall back to the
		// computed week.
		return getArguments() != null ? args.getPregnancyWeek() : -1;
	}

	public final String getWeightValue(Size row)
	{
		// "lb" or "st", in any case, selects the imperial weight; every other unit falls back to
		// metric, unlike length, which falls back to "".
		if(weightUnit.equalsIgnoreCase("lb")||weightUnit.equalsIgnoreCase("st"))
			return row.weightUS;
		return row.weightMetric;
	}

	public final void scrollToPreviousSize()
	{
		// Both arrow handlers go through selectPosition, which ignores -1 and indexes past the
		// last row, so the arrows stop at the ends.
		selectPosition(binding.sizeScrollView.getCurrentItem() -1);
	}

	public final void scrollToNextSize()
	{
		selectPosition(binding.sizeScrollView.getCurrentItem() + 1);
	}

	public final void loadSizeList() {
		// Database rows keep DAO order. The three placeholder rows, labelled "<1", "1" and "2"
		// with dash measurements, go in front so that a list index matches the image-array index.
		sizes = new ArrayList(PregnancyAppDelegate.getInstance().getRoomDatabase().sizeGuideDao().getAllSizes());
		sizes.add(0, new Size(-1, "<1", "-", "-", "-", "-", "", "", "", "", "", ""));
		sizes.add(1, new Size(-2, "1", "-", "-", "-", "-", "", "", "", "", "", ""));
		sizes.add(2, new Size(-3, "2", "-", "-", "-", "-", "", "", "", "", "", ""));
	}

	@Override
	public ToolbarMenuOptions getDefaultToolbarMenuOptions(){
		ToolbarMenuOptions toolbarMenuOptions = ScreenBarProperties.SIZE_GUIDE.getToolbarMenuOptions();
		// The share icon shows only when the current gestation week maps to a real,
		// non-placeholder row.
		toolbarMenuOptions.setShowShareIcon(!getHiddenSharePositions().contains(sizeGuideUtils.toValidWeek(weekMonthUtils.getGestationWeeks())));
		return toolbarMenuOptions;
	}

	public final void initDrawableArrays()
	{
		fruitImages=new int[]{R.drawable.no_size_image,R.drawable.no_size_image,R.drawable.no_size_image,
				R.drawable.fruit_3,R.drawable.fruit_4,R.drawable.fruit_5,R.drawable.fruit_6,R.drawable.fruit_7,R.drawable.fruit_8,R.drawable.fruit_9,R.drawable.fruit_10,
				R.drawable.fruit_11,R.drawable.fruit_12,R.drawable.fruit_13,R.drawable.fruit_14,R.drawable.fruit_15,R.drawable.fruit_16,R.drawable.fruit_17,R.drawable.fruit_18,
				R.drawable.fruit_19,R.drawable.fruit_20,R.drawable.fruit_21,R.drawable.fruit_22,R.drawable.fruit_23,R.drawable.fruit_24,R.drawable.fruit_25,R.drawable.fruit_26,
				R.drawable.fruit_27,R.drawable.fruit_28,R.drawable.fruit_29,R.drawable.fruit_30,R.drawable.fruit_31,R.drawable.fruit_32,R.drawable.fruit_33,R.drawable.fruit_34,
				R.drawable.fruit_35,R.drawable.fruit_36,R.drawable.fruit_37,R.drawable.fruit_38,R.drawable.fruit_39,R.drawable.fruit_40,R.drawable.fruit_41};

		animalImages=new int[]{R.drawable.no_size_image,R.drawable.no_size_image,R.drawable.no_size_image,
				R.drawable.animal_3,R.drawable.animal_4,R.drawable.animal_5,R.drawable.animal_6,R.drawable.animal_7,R.drawable.animal_8,R.drawable.animal_9,R.drawable.animal_10,
				R.drawable.animal_11,R.drawable.animal_12,R.drawable.animal_13,R.drawable.animal_14,R.drawable.animal_15,R.drawable.animal_16,R.drawable.animal_17,R.drawable.animal_18,
				R.drawable.animal_19,R.drawable.animal_20,R.drawable.animal_21,R.drawable.animal_22,R.drawable.animal_23,R.drawable.animal_24,R.drawable.animal_25,R.drawable.animal_26,
				R.drawable.animal_27,R.drawable.animal_28,R.drawable.animal_29,R.drawable.animal_30,R.drawable.animal_31,R.drawable.animal_32,R.drawable.animal_33,R.drawable.animal_34,
				R.drawable.animal_35,R.drawable.animal_36,R.drawable.animal_37,R.drawable.animal_38,R.drawable.animal_39,R.drawable.animal_40,R.drawable.animal_41};

		sweetImages=new int[]{R.drawable.no_size_image,R.drawable.no_size_image,R.drawable.no_size_image,
				R.drawable.sweet_3,R.drawable.sweet_4,R.drawable.sweet_5,R.drawable.sweet_6,R.drawable.sweet_7,R.drawable.sweet_8,R.drawable.sweet_9,R.drawable.sweet_10,
				R.drawable.sweet_11,R.drawable.sweet_12,R.drawable.sweet_13,R.drawable.sweet_14,R.drawable.sweet_15,R.drawable.sweet_16,R.drawable.sweet_17,R.drawable.sweet_18,
				R.drawable.sweet_19,R.drawable.sweet_20,R.drawable.sweet_21,R.drawable.sweet_22,R.drawable.sweet_23,R.drawable.sweet_24,R.drawable.sweet_25,R.drawable.sweet_26,
				R.drawable.sweet_27,R.drawable.sweet_28,R.drawable.sweet_29,R.drawable.sweet_30,R.drawable.sweet_31,R.drawable.sweet_32,R.drawable.sweet_33,R.drawable.sweet_34,
				R.drawable.sweet_35,R.drawable.sweet_36,R.drawable.sweet_37,R.drawable.sweet_38,R.drawable.sweet_39,R.drawable.sweet_40,R.drawable.sweet_41};

	}
    /**
     * Hides the keyboard on finger-up and returns false, so the spinner still receives and handles
     * the touch.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent s) {
            if (getActivity() != null && s.getAction() == MotionEvent.ACTION_UP) {
                PregnancyAppUtilsDeprecating.hideKeyboard(getActivity(), v.getWindowToken());
            }
            return false;
        }
    };

	public final void updateLayoutParams()
	{
		// Sets the chart's existing layout params again, which requests a fresh layout. This runs
		// only while the fragment is attached and the host binding exists.
		if(getActivity() != null && landingScreenBinding != null && isAdded()){
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.sizeChartLayout.getLayoutParams();
			binding.sizeChartLayout.setLayoutParams(layoutParams);
		}
	}

	public final void postLayoutUpdate(){
		// Second step of postBindingUpdate. The content-layout post skips itself once
		// onDestroyView has cleared landingScreenBinding.
		if(landingScreenBinding != null)
		landingScreenBinding.contentLayout.post((Runnable)(() -> this.updateLayoutParams()));
	}

	/**
	 * Two nested posts, first on the app bar and then on the content layout, so the layout update
	 * runs at least two message-loop turns later, after both have been laid out.
	 */
	public final void postBindingUpdate(){
		if(landingScreenBinding != null)
			landingScreenBinding.appBarLayout.post((Runnable)(() -> this.postLayoutUpdate()));
	}

	@Override
	public void onScroll(float newPositionOffset, int currentPosition, int newPosition,
			@Nullable RecyclerView.ViewHolder currentHolder,
			@Nullable RecyclerView.ViewHolder newCurrent) {
		// The in-between scroll offsets are only logged here; text and tab updates come from
		// onCurrentItemChanged instead.
		Logger.debug(SizeGuideScreen.class.getSimpleName(), "onScroll");
	}

	@Override
	public void hideViewsExcept(ArrayList view) {
		// After the base class hides the other views, the size tab strip is shown again and the
		// share flag is cleared.
		super.hideViewsExcept(view);
		showView(landingScreenBinding.tlSizeGuide);
		shareInProgress=false;
	}

	/**
	 * Rejects -1 and positions at or past the end of sizes. Otherwise it moves the tab and
	 * refreshes the card text for that row.
	 */
	public final void selectPosition(int position) {
		if(position!=-1 && position < sizes.size()) {
			selectTab(position);
			updateSizeDisplay(position);
		}
	}

	/**
	 * Called from onCreate after injection. It sets initialPosition, sizeByIndex and both unit
	 * strings, all of which setupViews reads later.
	 */
	public void readArguments() {
		int position = -1;
		String sizeBy = "";
		if(getArguments() != null) {
			SizeGuideScreenArgs args = SizeGuideScreenArgs.fromBundle(getArguments());
			position = getArgPosition(args);
			sizeBy = getSizeByArg(args);
		}
		if(position != -1)
        {
			initialPosition =position;
        }
        else
		{
			// With no week argument, the start row comes from getAvailableWeeks(40).
			initialPosition = weekMonthUtils.getAvailableWeeks(40);
        }
        if(!TextUtils.isEmpty(sizeBy)) {
			sizeByIndex = getSizeByPosition(sizeBy);

		}
		else
		{
			// With no argument and nothing saved, 2 is read, and the mapping below turns it into
			// spinner position 1, the fruit comparison.
			sizeByIndex = preferencesManager.getIntWithDefault(IntPreferencesKey.SIZE_GUIDE_SIZE_BY,2);
		}
		// map the stored size-by value to its spinner position
		if(sizeByIndex == 0)
			sizeByIndex =2;
		else if (sizeByIndex == 1)
			sizeByIndex =3;
		else sizeByIndex = 1;
		// Units are read once when the fragment is created; a later unit change shows only after
		// the fragment is created again.
		heightUnit = unitsRepository.getLengthUnits();
		weightUnit = unitsRepository.getWeightUnits();
	}

	/**
	 * Builds passive-tracking event "296" for the size screen with the comparison and week; it is
	 * skipped until viewType has a value.
	 */
	public final void trackWeekViewEvent(String weekNumber){
		if(!TextUtils.isEmpty(viewType))
			new PPAnalyticsEventKmm("296")
					.setCategory(AnalyticsCategory.PASSIVE_TRACKING)
					.setScreen(AnalyticsScreen.SIZE)
					.setParameter(AnalyticsParam.VIEW_TYPE, viewType, -1)
					.setParameter(AnalyticsParam.WEEK_NUMBER, weekNumber, -1)
					.getEventId();

	}

	public final void showSecondarySize(Size item)
	{
		// Spinner position 2 shows the animal name as the card title.
		binding.sizeTitle.setText(item.getAnimalNameText());
	}

	/**
	 * Puts the row description in the title, the length into the waist and tip views, and the
	 * weight into the footer and hip views. Any exception is recorded rather than thrown.
	 */
	public final void updateHeader(Size item) {
		try {
			binding.titleText.setText(item.description);
			bindMeasurement(binding.waistText, binding.tipText, getUnitValue(item));
			bindMeasurement(binding.footerText, binding.hipText, getWeightValue(item));
		}
		catch (Exception e)
		{
			CrashlyticsHelper.recordException(e);
		}
    }

	public final void showPrimarySize(Size item)
	{
		// Spinner position 1 shows the fruit name as the card title.
		binding.sizeTitle.setText(item.getFruitNameText());
	}

	@Override
	public void onCurrentItemChanged(
			@Nullable RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
		// Runs for each settled carousel item: it syncs the tab, makes the carousel visible on
		// first use and refreshes the texts.
		selectTab(adapterPosition);
		binding.sizeScrollView.setVisibility(View.VISIBLE);
		updateSizeDisplay(adapterPosition);
	}

	/**
	 * Refreshes the title and measurements for a row. An index outside sizes falls back to row 0
	 * and records the exception.
	 */
	public final void updateSizeDisplay(int adapterPosition) {
		Size row;
		int sizeType=binding.unitSpinner.getSelectedItemPosition();
		try {
			row = (Size) sizes.get(getSafePosition(adapterPosition));
		} catch (Exception e) {
			row = (Size) sizes.get(0);
			CrashlyticsHelper.recordException(e);
		}

		// Placeholder rows 0–2 always show the no-size text, whatever comparison is selected.
		// Spinner position 0 leaves the title unchanged.
		if (adapterPosition < 3) {
			binding.sizeTitle.setText(getString(R.string.no_size_to_display));
		} else if (sizeType == 1) {
			showPrimarySize(row);
		} else if (sizeType == 2) {
			showSecondarySize(row);
		} else if (sizeType == 3) {
			showTertiarySize(row);
		}
		updateHeader(row);
		binding.footerLayout.refreshDrawableState();
	}

	/**
	 * Null or empty values clear both views. Otherwise "30 cm" becomes ["30","cm"]. Text is
	 * applied through post, so it lands on a later main-loop turn.
	 */
	public final void bindMeasurement(TextView primaryView, TextView secondaryView, String value) {
		if(value == null || value.isEmpty()) {
			primaryView.post(() -> clearTextView(primaryView));
			secondaryView.post(() -> clearSecondaryTextView(secondaryView));
			return;
		}
		String[] parts = formatSizeParts(value).split("/");
		primaryView.post(() -> setSplitText(primaryView, parts, secondaryView));
	}

	public final void showTertiarySize(Size item)
	{
		// Spinner position 3 shows the sweet name as the card title.
		binding.sizeTitle.setText(item.getSweetNameText());
	}

	/**
	 * Uses the display's pixel size for the canvas that createShareBitmap draws on. It returns
	 * null when the fragment has no activity.
	 */
	public final Bitmap createScreenshotBitmap() {
		Bitmap bitmap = null;
		if (getActivity() != null) {
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			int width = displayMetrics.widthPixels;
			int height = displayMetrics.heightPixels;
			bitmap = createShareBitmap(getActivity(), width, height);
		}
		return bitmap;
	}

	/**
	 * Styles a tab as selected, with its title visible and an accent-coloured bold number, and
	 * records its position.
	 */
	public final void applySelectedTabStyle(TabLayout.Tab tab) {
		if (tab.getCustomView() != null && getActivity() != null) {
			tab.getCustomView().findViewById(R.id.tabTitleText).setVisibility(View.VISIBLE);
			((TextView) tab.getCustomView().findViewById(R.id.tabNumberText)).setTextColor(
					ContextCompat.getColor(getActivity(), R.color.new_colorAccent));
			((TextView) tab.getCustomView().findViewById(R.id.tabNumberText)).setTypeface(null, Typeface.BOLD);
			selectedTabPosition = tab.getPosition();
		}
	}

	/**
	 * For example, ["A","B","C"] becomes ["","A","B","C"]; the input array itself is not changed.
	 */
	public final String[] prependEmptyEntry(String[] values) {
		List<String> valuesList = new ArrayList<>(Arrays.asList(values));
		valuesList.add(0,"");
		return valuesList.toArray(new String[valuesList.size()]);
	}

	/**
	 * position must be a valid index into sizes and into the 42-entry image arrays. The sheet's
	 * share button is routed through onClick to shareSizeGuide.
	 */
	public final void showShareSheet(int position)
	{
		if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
			View sheetView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.size_guide_share_data, null, false).getRoot();
			ImageView sizeImage = sheetView.findViewById(R.id.img_size_guide_share);
			TextView shareText = sheetView.findViewById(R.id.size_guide_share_message);
			sheetView.findViewById(R.id.btn_size_guide_share).setOnClickListener(this);
			TextView sizeLabel = sheetView.findViewById(R.id.size_guide_measure_label);
			int sizeType = binding.unitSpinner.getSelectedItemPosition();
			switch (sizeType)
			{
				case 0:
				case 1:
					// Positions 0 and 1 use the fruit image; any other value leaves the image
					// unset.
					sizeImage.setImageResource(fruitImages[position]);
					break;
				case 2:
					sizeImage.setImageResource(animalImages[position]);
					break;
				case 3:
					sizeImage.setImageResource(sweetImages[position]);
					break;
			}

			shareText.setText(getShareMessage(position));
			// Calling getSizeLabel here also sets the shareMessage field that the sheet's share
			// button sends.
			sizeLabel.setText(getSizeLabel(position));
			// A new dialog is built each time; the field keeps the latest one so shareSizeGuide
			// can dismiss it.
			shareDialog = new BottomSheetDialog(getActivity());
			shareDialog.setContentView(sheetView);
			sheetView.post(() -> adjustBottomSheetPeek(sheetView));
			shareDialog.show();
		}
	}

	/**
	 * Styles the selected tab: tab 0 gets the week title and the others the all-weeks title. It
	 * then scrolls the carousel, refreshes the card and reports the week label. Invalidating the
	 * menu makes getDefaultToolbarMenuOptions recompute the share icon. Exceptions are only
	 * logged.
	 */
	public final void onTabSelectedDetails(TabLayout.Tab tab) {
		try {
			if (tab.getCustomView() != null && getActivity() != null) {
				tab.getCustomView().findViewById(R.id.tabTitleText).setVisibility(View.VISIBLE);
				((TextView) tab.getCustomView().findViewById(R.id.tabNumberText)).setTextColor(ContextCompat.getColor(getActivity(), R.color.new_colorAccent));
				((TextView) tab.getCustomView().findViewById(R.id.tabNumberText)).setTypeface(null, Typeface.BOLD);
				selectedTabPosition = tab.getPosition();
				if (tab.getPosition() < 1)
					((TextView) tab.getCustomView().findViewById(R.id.tabTitleText)).setText(StringExtensionsKt.uppercaseWithDefaultLocale(getString(R.string.weekText)));
				else
					((TextView) tab.getCustomView().findViewById(R.id.tabTitleText)).setText(StringExtensionsKt.uppercaseWithDefaultLocale(getString(R.string.allWeeks)));
				binding.sizeScrollView.getLayoutManager().scrollToPosition(tab.getPosition());
				updateSizeDisplay(tab.getPosition());
				updateWeekSelection(sizeGuideUtils.getWeekLabel(tab.getPosition()));
				landingScreenActivity.invalidateOptionsMenu();
			}
		}
		catch (Exception e)
		{
			Logger.debug(SizeGuideScreen.class.getSimpleName(), e.getMessage());
        }
	}

	/**
	 * Reverses the selected style: the title is hidden and emptied, and the number turns normal
	 * dark gray.
	 */
	public final void applyUnselectedTabStyle(TabLayout.Tab tab) {
		if (tab.getCustomView() != null  && getActivity() != null) {
			tab.getCustomView().findViewById(R.id.tabTitleText).setVisibility(View.GONE);
			((TextView) tab.getCustomView().findViewById(R.id.tabTitleText)).setText("");
			((TextView) tab.getCustomView().findViewById(R.id.tabNumberText)).setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_gray));
			((TextView) tab.getCustomView().findViewById(R.id.tabNumberText)).setTypeface(null, Typeface.NORMAL);
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every result for request code 222 is reported as a cancelled share, whatever resultCode
        // holds.
        if(requestCode == 222) {
            AnalyticsHelpers.INSTANCE.sendParameters(buildCancelledAnalyticsParams());
        }
    }

    @Override
    public void onClick(View view) {
    	// mis-clicking prevention
        if (SystemClock.elapsedRealtime() - lastClickTime > PregnancyAppConstants.SHORT_INTERVAL) {
            // Clicks that come within SHORT_INTERVAL of the last accepted one are dropped; only
            // accepted clicks move the timestamp.
            lastClickTime = SystemClock.elapsedRealtime();

            int id = view.getId();
            if (id == R.id.btn_size_guide_share) {
                shareSizeGuide(shareMessage);
            } else if (id == R.id.size_guide_view_leftclick) {
                scrollToPreviousSize();
            } else if (id == R.id.size_guide_view_rightclick) {
                scrollToNextSize();
            } else if (id == R.id.btn_share) {
                // The share button opens the sheet for the current gestation week, not for the
                // card being shown.
                showShareSheet(sizeGuideUtils.toValidWeek(weekMonthUtils.getGestationWeeks()));
            }
        }
    }

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must happen before readArguments, which uses the injected utilities and
		// repository.
		reactiveStateChanged();
		List itemsToObserve = new ArrayList<>();
		itemsToObserve.add(DBConstants.INT_ONE);
		// Must be set before readArguments, which reads the saved size-by value through it.
		preferencesManager = PreferencesManager.INSTANCE;
		readArguments();
	}

	@Override
	public void onDestroyView() {
		// The bottom bar is hidden and the binding reference dropped, so the null checks in the
		// posted layout updates make them do nothing afterward.
		setBottomBarVisibility(View.GONE);
		super.onDestroyView();
		landingScreenBinding=null;
		// Unregisters the carousel listeners added in setupViews.
		binding.sizeScrollView.removeItemChangedListener(this);
		binding.sizeScrollView.removeScrollStateChangeListener(this);
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		for(int i=0;i<parent.getChildCount();i++)
			((TextView)parent.getChildAt(0)).setTextColor(ContextCompat.getColor(requireContext(),R.color.white));

		// An analytics event is sent only when the chosen comparison actually differs from
		// viewType.
		if (!viewType.equalsIgnoreCase(sizeGuideUtils.getSizeNameForPosition(position))) {
			viewType = sizeGuideUtils.getSizeNameForPosition(position);
			trackWeekViewEvent(weekNumber);
		}
		// The choice is applied to the adapter and the shown size, and saved, only when arguments
		// exist and carry no size-by value. Otherwise the arguments are cleared.
		if (parent == binding.unitSpinner && null != getArguments() && SizeGuideScreenArgs.fromBundle(getArguments()).getSizeBy().isEmpty()) {
			// The adapter takes the raw spinner position, while the stored preference gets the
			// index from positionToIndex.
			sizeAdapter.setSizeType(position);
		preferencesManager.putInt(IntPreferencesKey.SIZE_GUIDE_SIZE_BY,sizeGuideUtils.positionToIndex(position));
			sizeAdapter.notifyDataSetChanged();
			updateSizeDisplay(binding.sizeScrollView.getCurrentItem());
		}else {
			clearArguments();
		}
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
		Logger.debug(SizeGuideScreen.class.getSimpleName(), "onNothingSelected");
	}

	@Override
	public void onPause() {
		super.onPause();
		// While a share is in progress the tab strip stays visible behind the share chooser;
		// otherwise it is hidden when the screen pauses.
		if(shareInProgress)
			landingScreenBinding.tlSizeGuide.setVisibility(View.VISIBLE);
		else
			landingScreenBinding.tlSizeGuide.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// On every resume, the week from getAvailableWeeks(42) is saved as the discovered week.
		PreferencesManager.INSTANCE.putInt(IntPreferencesKey.DISCOVERED_WEEK_NUMBER, weekMonthUtils.getAvailableWeeks(42));
		if (getActivity() != null) {
			if (pendingRefresh) {
				// A delayed layout refresh is queued only while pendingRefresh is set.
				scheduleDelayedRefresh();
			}
			// Runs on every resume while attached to an activity.
			incrementPopupCount();
		}
	}

	/**
	 * Builds the share text "my <size text><br/>- <label>" for the current gestation week. It then
	 * writes the screenshot and opens the share intent before closing the bottom sheet.
	 * Exceptions, including IO failures, are only logged.
	 */
	public void shareSizeGuide(final StringBuilder shareMessage)
	{
		try {
			if (getActivity() != null) {
				// The flag is set before the share intent starts, so onPause keeps the tab strip
				// visible while the chooser is in front.
				shareInProgress = true;
				StringBuilder message = new StringBuilder();
				String description = getShareMessage(sizeGuideUtils.toValidWeek(weekMonthUtils.getGestationWeeks()));
				// getShareMessage returns "<baby size text> ", so this keeps everything from the first space
				// onward. The share text then reads "my" followed by that part and the label from
				// the last sheet shown.
				String baby = description.substring(description.indexOf(' '));
				message.append(getString(R.string.my)).append(" ").append(baby).append("<br/>")
						.append("- ")
						.append(shareMessage);
				saveScreenshotAndShare(message);

				// The sheet is dismissed only after the share intent has been launched.
				if(null != shareDialog)
					shareDialog.dismiss();
			}
		}
		catch (Exception e)
		{
			Logger.debug(SizeGuideScreen.class.getSimpleName(), e.getMessage());
		}
	}


	@Override
	public void onOptionSelected() {
		// The toolbar share option opens the sheet for the current gestation week.
		showShareSheet(getSafePosition(sizeGuideUtils.toValidWeek(weekMonthUtils.getGestationWeeks())));
	}

	public final void launchShareIntent(StringBuilder message, File screenshotFile) {
		if(getActivity() != null) {
			// The temp file is exposed through a FileProvider URI and shared with the app-name
			// title and the sharing analytics parameters.
			Uri uri = FileProviderUtil.getUriForFile(getActivity(),screenshotFile);
			SharingWrapper shareWrapper = new SharingWrapper(getActivity());
			shareWrapper.shareFileItem(uri, message.toString(), getResources().getString(R.string.pregnancyApplication), true, buildSharingAnalyticsParams());
		}
	}

	public final void scheduleDelayedRefresh() {
		Handler handler;
		// The delay runs on the calling thread's looper, which is the main thread when called from
		// onResume.
		handler = new Handler(Looper.myLooper());
		handler.postDelayed((Runnable)(() -> this.postBindingUpdate()), 500L);
	}

	public final void clearArguments() {
		// Empties the existing argument bundle in place; the fragment keeps the same Bundle
		// object.
		if (null != getArguments()) {
			getArguments().clear();
		}
	}

	/**
	 * Advances the counter, saves it and reads it back; at exactly 4 it queues a refresh and
	 * resets the stored value to 0. For example, a field value of 3 becomes 4, so a refresh is
	 * queued and 0 is saved; the field itself is reloaded from storage only in setupViews.
	 */
	public final void incrementPopupCount() {
		popupCount++;
		preferencesManager.putInt(IntPreferencesKey.SIZE_GUIDE_POPUP_COUNT, popupCount);
		int count = preferencesManager.getInt(IntPreferencesKey.SIZE_GUIDE_POPUP_COUNT);
		if(count == 4)
		{
			scheduleDelayedRefresh();
			preferencesManager.putInt(IntPreferencesKey.SIZE_GUIDE_POPUP_COUNT, 0);
		}
	}

		/**
		 * Sets the viewed-size-guide tag and outcome in OneSignal each time the view is created.
		 */
		public final void trackViewedSizeGuide() {
			oneSignalHandler.setTag(OneSignalCustomTags.VIEWED_SIZE_GUIDE);
			oneSignalHandler.sendOutcome(OneSignalOutcomes.VIEWED_SIZE_GUIDE);
		}

        /**
         * Reports a week label only when it changes, then resets the notification state in the
         * analytics helpers.
         */
        public void updateWeekSelection(String newWeekNumber) {
            if(!weekNumber.equals(newWeekNumber)) {
                weekNumber = newWeekNumber;
                trackWeekViewEvent(newWeekNumber);
				AnalyticsHelpers.INSTANCE.resetNotificationState();
            }
        }

    }
