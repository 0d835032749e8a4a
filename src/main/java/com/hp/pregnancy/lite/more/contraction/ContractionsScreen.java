/*
 * Runs a contraction timer screen. Taps on the main button start and finish contractions through
 * the contraction DAO, while a java.util.Timer ticks once a second, hops to the UI thread and
 * advances the interval counters (time since the latest start) or, once durationMode is set, the
 * duration counters (time since the latest finish). The IS_CONTRACTION_STARTED preference is the
 * session state shared by the start, stop, tick, pause and resume paths: onPause saves the elapsed
 * time, and onResume rebuilds the counters from the latest stored start second. The averages
 * spinner maps positions 0–2 to selectedFilter 1–3, to stored presets 3/5/6, and to the same
 * presets passed to the DAO's average queries. Swiped history rows are deleted from the database
 * only after the undo snackbar closes, up to ten chart bars per row are scaled to the largest
 * interval and duration, and one dialog field holds the current alert, which the dialog callbacks
 * dismiss through.
 */
package com.hp.pregnancy.lite.more.contraction;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.hp.pregnancy.adapter.me.appointments.questions.QuestionCategoryAdapter;
import com.hp.pregnancy.adapter.more.contraction.ContractionHistoryAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ContractionScreenBinding;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.hp.pregnancy.util.navigation.ContractionsNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Contraction tracking screen.
 *
 * <p>Handles the full lifecycle of a contraction session:
 * <ul>
 *   <li>Timer management — interval and duration modes driven by a {@link Timer}</li>
 *   <li>Filter selection — All / Last 5 / Last 3 with dynamic average display</li>
 *   <li>Overview scroll — auto-scrolls to the Overview card on entry via nav arg</li>
 *   <li>RecyclerView — {@link ContractionHistoryAdapter} with swipe-to-dismiss via
 *       {@link ItemTouchHelper} and nested scroll management</li>
 *   <li>Session persistence — saves/restores state on pause/resume</li>
 *   <li>Sharing — formats an HTML summary and shares it</li>
 * </ul>
 */
public class ContractionsScreen extends BaseLayoutFragment implements ItemTouchHelperAdapter,
        AdapterView.OnItemLongClickListener {

	/** Original bottom padding of the start label, restored when the screen resets. */
	public int defaultPaddingBottom = 0;
	/**
	 * Inflated in onCreateView; the methods here read views through it, so view work must wait
	 * until onCreateView has run.
	 */
	public ContractionScreenBinding binding;
	/** Shared dialog instance — reused across all alert/confirm dialogs. */
	public AlertDialogFragment dialog = null;
	/**
	 * Average-row captions for each filter, loaded by loadAverageLabels and written to the views
	 * by the select*Filter methods and restoreFilterSelection; they are null until setupViews has
	 * run.
	 */
	public String allDurationLabel;
	public String last3DurationLabel;
	public String last5DurationLabel;
	public String allIntervalLabel;
	public String last3IntervalLabel;
	public String last5IntervalLabel;
	/** 1 = last 3, 2 = last 5, 3 = all */
	public int selectedFilter = 3;
	// Labour stage texts picked from the average interval
	public String infoTitle;
	public String infoSubtitle;
	public String infoText;
	/** Host activity — used as hosting context for shared dialogs. */
	public LandingScreenPhoneActivity hostActivity;
	// --- Injected dependencies ---
	public PregnancyAppUtils appUtils;
	public ContractionDao contractionDao;
	public PregnancyWeekMonthUtils weekMonthUtils;
	public UserProfileAccountRepository accountRepository;
	public ToolsSectionCommonNavUtil toolsNavUtil;
	public ContractionsNavUtils navUtils;
	public FeatureAvailabilityHelper featureHelper;
	/** Drives the chart progress bars across recent contractions. */
	public ContractionScreenProgressBarHandler progressBarHandler;
	/** Adapter backing the contraction history RecyclerView. */
	public ContractionHistoryAdapter history;
	/**
	 * Raw list of ContractionModel entries, refilled in place from the DAO and handed to each new
	 * history adapter; swipe deletion and undo edit it before the database changes. It is null
	 * until the first reload, and refreshAdapter assumes it is not.
	 */
	public List contractionsList;
	/**
	 * Spinner adapter for the three average filters; selectFilter keeps its highlighted row in
	 * step with the spinner.
	 */
	public QuestionCategoryAdapter categoryAdapter;
	/** Debounce guard — prevents rapid double-tap on the undo snackbar action. */
	public long singleTapTime = 0L;
	/**
	 * False until the first overview auto-scroll; once set, a later resume in overview mode
	 * navigates up instead of scrolling again.
	 */
	public boolean navigateToOverview;
	/**
	 * Replaced by each startTimer call; a canceled java.util.Timer cannot be rescheduled, so every
	 * start creates a new one.
	 */
	public Timer timer;
	// Elapsed time since the latest contraction started
	public int intervalSeconds = 0;
	/**
	 * The tick code lets the minutes keep climbing; updateTimerDisplay stops the timer when they
	 * reach 60.
	 */
	public int intervalMinutes = 0;
	// Elapsed time since the latest contraction ended; durationCount holds the total seconds
	public int durationCount = 0;
	/**
	 * Shown while durationMode is true and wrapped at 60 like the interval pair, while
	 * durationCount keeps the unwrapped total that startContraction hands to the DAO.
	 */
	public int durationSeconds = 0;
	public int durationMinutes = 0;
	/**
	 * Selects which counter pair tickTimer advances: false after startContraction, true after
	 * continueSession.
	 */
	public boolean durationMode = false;
	/** Time in seconds at which a running session was paused, 0 when not paused. */
	public long pausedAtSeconds = 0L;
	// Maximum values used to scale progress bar heights
	public int maxInterval = 1;
	/**
	 * Both start at 1 and computeMaxValues never sets them below 1, so bar maxima and the overlay
	 * height division in animateBar never see zero.
	 */
	public int maxDuration = 1;
	/**
	 * Holds the IS_CONTRACTION_STARTED flag and the saved filter preset, both read across the
	 * lifecycle callbacks.
	 */
	public PreferencesManager preferences;
	// RecyclerView item swipe helpers
	public ItemTouchHelper touchHelper;
	/**
	 * Created once in refreshAdapter and reused; its swipe switch is turned off while a deleted
	 * row waits in the undo snackbar.
	 */
	public SimpleItemTouchHelperCallback callback;
	/** Holds the contraction removed during a swipe, for undo restore. */
	public ContractionModel removedItem;

	/**
	 * Reports a sharing analytics event for any activity result, without checking the request or
	 * result code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		AnalyticsHelpers.INSTANCE.sendParameters(getSharingAnalytics());
	}

	/**
	 * Handles the four views wired in setupViews. Without a purchase or subscription each click
	 * only opens the paywall. After the matching branch, the filter and history list are rebuilt
	 * from the DAO, even for a click that just opened a dialog.
	 */
	@Override
	public void onClick(View view) {
		if (!iapAndSubscriptionUtils.isPurchasedOrForced() && !iapAndSubscriptionUtils.isSubscribed()) {
			toolsNavUtil.fetchPaywall();
			return;
		}
		// Contraction start/stop button clicked
		if (binding.contractionLayout == view) {
			onStartClicked();
		} else if (binding.stopButton == view) {
			// Deletes the last contraction after confirmation
			onStopClicked();
		} else if (binding.startButton == view) {
			// End session button clicked
			showEndSessionDialog();
			// Opening the end-session dialog clears the pop-up flag that onSavedDialogOk and
			// onSavedDialogKey set to true.
			preferences.putBoolean(BooleanPreferencesKey.CONTRACTION_DIALOG_POP_UP, false);
		} else if (view == binding.firstDivider) {
			// scroll to Overview section
			binding.scrollView.scrollTo(0, binding.snackbarLayout.getHeight());
		}
		applyFilter(selectedFilter);
		refreshAdapter();
	}

	/**
	 * The cast throws ClassCastException under any other host activity; dialogs, the bottom-nav
	 * height and the account helper all go through this field.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = (LandingScreenPhoneActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Must come first: contractionDao, the navigation helpers and the other dependency fields
		// stay null until this call fills them.
		PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectContractionsScreen(this);

		binding = DataBindingUtil.inflate(inflater, R.layout.contraction_screen, container, false);
		// Needs the inflated binding, so it follows the inflate call.
		createProgressHandler();
		// Assigned before setupViews, which reads the session flag from it.
		preferences = PreferencesManager.INSTANCE;
		setupViews();

		hostActivity.userAccountHelper.setContractionsScreen(this);
		setHasOptionsMenu(true);

		// The layout's bar click bindings call into this handler.
		binding.setButtonClickHandler(new ButtonClickHandler());
		// refreshUi loads contractionsList from the DAO before refreshAll fills the chart from it;
		// in the other order updateProgressBars would find a null list and draw nothing.
		refreshUi();
		refreshAll();
		// Size the container to the bottom navigation's height
		landingScreenBinding = hostActivity.getBinding();
		// The height is read now, and the posted runnable applies it to the snackbar container
		// later on the UI thread.
		final int height = landingScreenBinding.bottomNavView.getHeight();
		binding.snackbarLayout.post(() -> setProgressContainerHeight(height));
		// Runs after refreshUi so contractionsList is non-null when its refreshAdapter call clears
		// it.
		setupFilterSpinner();

		binding.executePendingBindings();
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AlertDialogFragment fragment = dialog;
		if (fragment != null) {
			fragment.dismiss();
		}
	}

	@Override
	public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
		return ScreenBarProperties.CONTRACTION_SCREEN.getToolbarMenuOptions();
	}

	/**
	 * Toolbar share action: with nothing stored it shows a notice instead of sharing an empty
	 * summary.
	 */
	@Override
	public void onOptionSelected() {
		if (contractionDao.getAllContractions().isEmpty()) {
			showNoDataDialog();
		} else {
			shareContractions();
		}
	}

	/**
	 * Asks to delete the row's contraction by its database id; returning false leaves the long
	 * click unconsumed.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
		confirmDeleteContraction(((ContractionModel) contractionsList.get(i)).getId());
		return false;
	}

	@Override
	public void onItemSelected(int position) {
		Logger.debug(ContractionsScreen.class.getSimpleName(), "onItemDismiss");
	}

	/**
	 * Reordering is refused; refreshAdapter also turns off long-press drag.
	 */
	@Override
	public boolean onItemMove(int fromPosition, int toPosition) {
		return false;
	}

	/**
	 * Only the in-memory list changes here; the database delete waits until the snackbar closes
	 * without undo. Swiping is disabled first because removedItem holds a single pending item,
	 * which a second swipe would overwrite. Emptying the list clears the session flag at once.
	 */
	@Override
	public void onItemDismiss(int position) {
		callback.setSwipeEnabled(false);
		removedItem = (ContractionModel) contractionsList.get(position);
		contractionsList.remove(position);
		if (contractionsList.isEmpty()) {
			preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
		}
		showDeletedSnackbar(position);
		history.notifyDataSetChanged();
	}

	@Override
	public void onPause() {
		super.onPause();
		saveSessionState();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() == null) {
			return;
		}
		new PPAnalyticsEventKmm("255")
				.setCategory(AnalyticsCategory.TRACKING)
				.setScreen(AnalyticsScreen.CONTRACTIONS)
				.getEventId();
		AnalyticsHelpers.INSTANCE.resetNotificationState();
		restoreTimerState();
		if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
			resetContractionState();
		}
		refreshUi();
		refreshAdapter();
		analyticsUtil.trackScreenReadFinished(this, AnalyticsScreen.CONTRACTIONS, AnalyticsValue.CONTRACTIONS, binding.scrollView);
		handleOverviewScroll();
	}

	/** Initialises the progress bar handler from the current binding. */
	public final void createProgressHandler() {
		progressBarHandler = new ContractionScreenProgressBarHandler(binding);
		progressBarHandler.populateBars();
	}

	/**
	 * Wires all initial view state: click listeners, enables/disables buttons,
	 * shows/hides groups based on whether a session is active.
	 * Safe to call multiple times — guards against a detached or finishing activity.
	 */
	public void setupViews() {
		// Skips all view work while detached or while the host is finishing; the label loading
		// after the block still runs.
		if (hostActivity != null && isAdded() && !hostActivity.isFinishing()) {
			// Recorded before any padding change so resetContractionState can put the original
			// bottom padding back.
			defaultPaddingBottom = binding.textSeventeen.getPaddingBottom();
			binding.contractionLayout.setOnClickListener(this);
			binding.startButton.setOnClickListener(this);
			binding.stopButton.setOnClickListener(this);
			binding.firstDivider.setOnClickListener(this);
			// Stop starts disabled and start enabled; the idle branch below disables start as
			// well, and updateButtons changes them as contractions are recorded.
			binding.stopButton.setEnabled(false);
			binding.startButton.setEnabled(true);
			if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
				binding.startedGroup.setVisibility(View.GONE);
				binding.averageIcon.setVisibility(View.GONE);
				binding.textSeventeen.setVisibility(View.VISIBLE);
				// The idle layout moves the guideline to 100%; the running layout below puts it at
				// 67%.
				binding.guideline.setGuidelinePercent(1.0f);
				binding.startButton.setEnabled(false);
			} else {
				binding.startedGroup.setVisibility(View.VISIBLE);
				binding.textFifteen.setVisibility(View.GONE);
				binding.textSeventeen.setVisibility(View.GONE);
				binding.guideline.setGuidelinePercent(0.67f);
			}

			// The DAO's latest-value queries take a flag that follows whether a contraction is
			// still open; updateButtons repeats the same pairing.
			if (contractionDao.hasOngoingContraction()) {
				binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(true), getActivity()));
				binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(true), getActivity()));
			} else {
				binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(false), getActivity()));
				binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(false), getActivity()));
			}

			bounceButtonDelayed();
		}
		// Runs even when the guard above fails, so the average captions exist before any filter
		// writes them.
		loadAverageLabels();
	}

	public final void setupFilterSpinner() {

		// Positions 0, 1 and 2 show opt1, opt2 and opt3, and selectFilter maps them to
		// selectedFilter 1, 2 and 3.
		String[] items = new String[]{getString(R.string.opt1), getString(R.string.opt2), getString(R.string.opt3)};
		categoryAdapter = new QuestionCategoryAdapter(hostActivity,
				android.R.layout.simple_spinner_dropdown_item,
				android.R.id.text1, items, 0, true);
		binding.averageSpinner.setAdapter(categoryAdapter);
		// Every selection the spinner delivers, including those from the setSelection calls below,
		// goes through selectFilter, which stores the choice.
		binding.averageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				selectFilter(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Logger.debug(ContractionsScreen.class.getSimpleName(), "onNothingSelected");
			}
		});
		// A stored 0 means no preset was ever saved, so the spinner starts on All. Otherwise the
		// preset maps back to a position: 3 → 0, 5 → 1, 6 → 2; any other value leaves the spinner
		// where it is.
		if (preferences.getIntWithDefault(IntPreferencesKey.C_BTN_SELECTED, 0) == 0) {
			binding.averageSpinner.setSelection(2);
		} else {
			int selectedPreset = preferences.getIntWithDefault(IntPreferencesKey.C_BTN_SELECTED, 3);
			switch (selectedPreset) {
				case 3:
					binding.averageSpinner.setSelection(0);
					break;
				case 5:
					binding.averageSpinner.setSelection(1);
					break;
				case 6:
					binding.averageSpinner.setSelection(2);
					break;
			}
		}
		categoryAdapter.notifyDataSetChanged();
		// Applies the filter held in the field right away instead of waiting for the spinner
		// listener.
		applyFilter(selectedFilter);
		refreshAdapter();
	}

	/**
	 * Keeps the adapter's highlight and the spinner in step, then maps the position to a filter
	 * code: 0 → 1, 1 → 2, and 2 or anything else → 3.
	 */
	public final void selectFilter(int position) {
		categoryAdapter.setSelectedPosition(position);
		binding.averageSpinner.setSelection(position);
		categoryAdapter.notifyDataSetChanged();
		switch (position) {
			case 0:
				selectedFilter = 1;
				break;
			case 1:
				selectedFilter = 2;
				break;
			default:
				selectedFilter = 3;
				break;
		}
		applyFilter(selectedFilter);
		refreshAdapter();
	}

	/**
	 * Each select method writes its own code back to selectedFilter and its preset to preferences;
	 * codes other than 1, 2 and 3 change nothing.
	 */
	public final void applyFilter(int btnvalue) {
		switch (btnvalue) {
			case 3:
				selectAllFilter();
				break;
			case 1:
				selectLast3Filter();
				break;
			case 2:
				selectLast5Filter();
				break;
		}
	}

	/**
	 * Displays a confirmation dialog before deleting a contraction.
	 * Uses the shared dialog field.
	 *
	 * @param id database ID of the contraction to delete
	 */
	public final void confirmDeleteContraction(final int id) {
		// The lambda parameters named dialog shadow the field, but the handlers dismiss through
		// the field, which this assignment points at the new dialog.
		dialog = AlertDialogFragment.newDialog(getActivity(), null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.delete),
				(dialog, which) -> onDeleteConfirmed(id, dialog, which), getResources().getString(R.string.cancel),
				(dialog, which) -> onDeleteCancelled(dialog, which), (dialog, keyCode, event) -> onDeleteKey(dialog, keyCode, event));
		dialog.show(hostActivity.getSupportFragmentManager(), ContractionsScreen.class.getSimpleName());
	}

	public final void onDeleteConfirmed(int id, DialogInterface dlg, int which) {
		deleteAndRefresh(id);
	}

	public final void onDeleteCancelled(DialogInterface dlg, int which) {
		dialog.dismiss();
	}

	/**
	 * Closes the dialog on the back key's release and consumes it; the press itself and other keys
	 * pass through. The other key handlers here follow the same pattern.
	 */
	public final boolean onDeleteKey(DialogInterface dlg, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				dialog.dismiss();
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike the swipe path, this deletes at once, then refills contractionsList in place from the
	 * DAO. An emptied list ends the session, setupViews re-applies the layout, and the idle reset
	 * runs only when the session flag is off.
	 */
	public final void deleteAndRefresh(int id) {
		dialog.dismiss();
		contractionDao.removeContraction(id);
		if (contractionsList != null) {
			contractionsList.clear();
		} else {
			contractionsList = new ArrayList<>();
		}
		contractionsList.addAll(contractionDao.getAllContractions());
		history.notifyDataSetChanged();
		if (contractionsList.isEmpty()) {
			preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
		}
		setupViews();
		if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
			resetContractionState();
		}
	}

	/**
	 * Positions the tooltip label so it floats above the given chart bar view.
	 */
	public final void positionTooltip(ConstraintLayout parent, View anchor) {
		// mediumTextSix is the shared tooltip; its offset goes into a ConstraintSet cloned from
		// the parent and applied back, so the other constraints stay as they were.
		final int sourceId = binding.mediumTextSix.getId();
		final ConstraintSet set = new ConstraintSet();
		set.clone(parent);
		// The anchor's own bounds are converted into rootLayout coordinates so the offset holds
		// wherever the bar sits in the view tree.
		Rect viewRect = new Rect();
		anchor.getDrawingRect(viewRect);
		binding.rootLayout.offsetDescendantRectToMyCoords(anchor, viewRect);
		int topDistance = viewRect.top;
		int leftDistance = viewRect.left;
		// Horizontal offset is the anchor's left edge minus half the tooltip width and half the
		// anchor width: left 200 px, tooltip 80 px and anchor 20 px give 200 − 40 − 10 = 150 px.
		// Vertically the tooltip is lifted by its height plus 5 dp: top 300 px, height 40 px and
		// density 2 give 300 − (40 + 10) = 250 px.
		set.setTranslationX(sourceId, leftDistance - binding.mediumTextSix.getWidth() / 2.0f - anchor.getWidth() / 2.0f);
		set.setTranslationY(sourceId, topDistance - (binding.mediumTextSix.getHeight() + getResources().getDisplayMetrics().density * 5.0f));
		set.applyTo(parent);
		// Shown only after the translation is applied, so it does not first appear at its previous
		// position.
		binding.mediumTextSix.setVisibility(View.VISIBLE);
	}

	/** Starts the one-second tick timer while a session runs, else resets the screen. */
	public final void startTimer() {
		// With the session flag off, no timer is created; the idle layout is applied instead,
		// which also cancels any old timer.
		if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
			resetContractionState();
		} else {
			// The caller must already have canceled the previous timer: this field is overwritten,
			// and an uncanceled Timer would keep ticking and double the counts.
			timer = new Timer();
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					runTickOnUiThread();
				}
			};
			// The first tick runs at once, then one per second on the Timer's background thread;
			// each tick only posts to the UI thread.
			timer.scheduleAtFixedRate(tt, 0L, 1000L);
		}
	}

	/** Stops the active timer and resets interval counters. */
	public final void stopTimer() {
		// Zeroing the interval counters lets the next startTimer count the new interval from
		// 00:00.
		if (timer != null) {
			timer.cancel();
		}
		intervalMinutes = 0;
		intervalSeconds = 0;
	}

	/**
	 * Clears all stored contractions and starts a new session.
	 */
	public final void startSession() {
		// Dismissed first because showDeletedAllDialog below replaces the field with a new dialog.
		dialog.dismiss();
		// Session-start analytics are sent only when the dismissed dialog is cancelable.
		if (dialog.isCancelable()) {
			new PPAnalyticsEventKmm("49")
					.setCategory(AnalyticsCategory.TRACKING)
					.setAction(AnalyticsAction.STARTED)
					.setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTRACTIONS_SESSION, -1)
					.getEventId();
		}
		// Clears every stored contraction before the new session records its first one.
		contractionDao.clearContractions();
		showDeletedAllDialog();
		refreshAdapter();
		preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, true);
		// Times are whole seconds since the epoch; the DAO receives the start as a decimal string
		// along with the current durationCount.
		preferences.putLong(LongPreferencesKey.LAST_CONTRACTION_START_TIME, System.currentTimeMillis() / 1000);
		contractionDao.startContraction(System.currentTimeMillis() / 1000 + "", durationCount);
		intervalMinutes = 0;
		intervalSeconds = 0;
		// startTimer sees the flag set above and begins ticking interval seconds.
		startTimer();
		updateButtons();
	}

	/** Tells the user that all contractions have been deleted. */
	public final void showDeletedAllDialog() {
		// OK-only notice; it replaces the field, so the OK and back handlers dismiss this dialog.
		dialog = AlertDialogFragment.newDialog(getActivity(), getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.deletedAllContractions),
				getResources().getString(R.string.ok_button), (dialog, which) -> onDeletedAllOk(dialog, which),
				null, null, (dialog, keyCode, event) -> onDeletedAllKey(dialog, keyCode, event));
		if (getActivity() != null) {
			dialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
		}
	}

	public final void onDeletedAllOk(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

	public final boolean onDeletedAllKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				this.dialog.dismiss();
				return true;
			}
		}
		return false;
	}

	/**
	 * Tears down the session UI — disables start/stop buttons,
	 * resets the elapsed display, and cancels the timer.
	 */
	public void stopSession() {
		// Cleared before updateWindowFlags so that call removes the keep-screen-on flag.
		preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
		updateWindowFlags();
		intervalMinutes = 0;
		intervalSeconds = 0;
		// Resets only the display and interval counters; the duration counters keep their values.
		binding.textEighteen.setText("00:00");
		if (timer != null) {
			timer.cancel();
		}
		binding.stopButton.setEnabled(false);
		binding.startButton.setEnabled(false);
		// getResources needs an attached fragment, hence the isAdded check.
		if (isAdded()) {
			binding.textSixteen.setText(getResources().getString(R.string.start));
		}
	}

	/** Pauses the timer and persists the elapsed seconds to preferences. */
	public final void saveSessionState() {
		// Only a running session is saved; canceling the timer stops ticks while the screen is
		// away, and restoreTimerState rebuilds the counters from the stored start time on resume.
		if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
			if (timer != null) {
				timer.cancel();
			}
			// The first tick after resume sets the keep-screen-on flag again.
			if (getActivity() != null) {
				getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			// Elapsed interval in seconds: 3 min 20 s gives 3 × 60 + 20 = 200.
			int time = intervalMinutes * 60 + intervalSeconds;
			// Kept in the field for restoreTimerState, which adds the seconds spent paused to
			// durationCount.
			pausedAtSeconds = System.currentTimeMillis() / 1000;
			preferences.putInt(IntPreferencesKey.LAST_SESSION_CONTRACTION_TIME, time);
			preferences.putString(StringPreferencesKey.LAST_SESSION_CONTRACTION_ACTUAL_TIME, "" + pausedAtSeconds);
		}
	}

	/** Resets button text/styling and clears displayed timer values. */
	private void resetContractionState() {
		// Does nothing while detached. Otherwise it forces the idle state: session flag off,
		// interval counters zeroed, timer canceled, both buttons disabled and the readouts blank.
		if (getActivity() != null && isAdded()) {
			preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
			intervalMinutes = 0;
			intervalSeconds = 0;
			if (timer != null) {
				timer.cancel();
			}
			binding.textEighteen.setText("00:00");
			binding.stopButton.setEnabled(false);
			binding.startButton.setEnabled(false);
			binding.textSixteen.setText(getResources().getString(R.string.start));
			binding.textEleven.setText("");
			binding.textThirteen.setText("");
			binding.textSixteen.setTextColor(CommonUtilsKt.getColorSafe(getContext(), R.color.new_colorPrimary));
			binding.dividerView.setBackgroundResource(R.drawable.light_blue_rounded_corner_bg);
			binding.startedGroup.setVisibility(View.GONE);
			binding.contractionIcon.setImageResource(R.drawable.ic_blue_clock);
			binding.textSeventeen.setVisibility(View.VISIBLE);
			// With stored data, the idle layout keeps the history visible and hides the start and
			// stop buttons; with none, the start label gets 30 dp of extra bottom padding (90 px
			// at density 3) and sits higher.
			if (hasContractions()) {
				binding.firstDivider.setVisibility(View.VISIBLE);
				binding.averageIcon.setVisibility(View.VISIBLE);
				binding.textFifteen.setVisibility(View.VISIBLE);
				binding.startButton.setVisibility(View.GONE);
				binding.stopButton.setVisibility(View.GONE);
				binding.textSeventeen.setPadding(0, 0, 0, defaultPaddingBottom);
				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.textSeventeen.getLayoutParams();
				params.verticalBias = (float) .5;
				binding.textSeventeen.setLayoutParams(params);
				binding.guideline.setGuidelinePercent(0.73f);
			} else {
				binding.textSeventeen.setPadding(0, 0, 0, (int) (defaultPaddingBottom + getResources().getDisplayMetrics().density * 30));
				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.textSeventeen.getLayoutParams();
				params.verticalBias = (float) .3;
				binding.textSeventeen.setLayoutParams(params);
				binding.averageIcon.setVisibility(View.GONE);
				binding.guideline.setGuidelinePercent(1.0f);
			}
		}
	}

	/**
	 * Queries the DAO directly, so it reflects stored data even when contractionsList is stale.
	 */
	public final boolean hasContractions() {
		return !contractionDao.getAllContractions().isEmpty();
	}

	/** @return the interval at the given 1-based position. */
	public final int getIntervalAt(int pos) {
		// Reloads from the DAO on each call so tooltips show current data. pos is 1-based: an
		// empty list gives 0, and otherwise pos must lie within 1..size, since values outside that
		// range throw IndexOutOfBoundsException.
		reloadContractions();
		int interval = 0;
		if (!contractionsList.isEmpty()) {
			interval = ((ContractionModel) contractionsList.get(pos - 1)).getInterval();
		}
		return interval;
	}

	/** @return the duration at the given 1-based position. */
	public final int getDurationAt(int pos) {
		// Same 1-based lookup, but a pos past the list size gives 0 instead of throwing; pos 0
		// still throws.
		reloadContractions();
		int duration = 0;
		if (!contractionsList.isEmpty() && pos <= contractionsList.size()) {
			duration = ((ContractionModel) contractionsList.get(pos - 1)).getDuration();
		}
		return duration;
	}

	/** Starts or ends the running contraction, unless the due date is more than two weeks past. */
	public final void onStartClicked() {
		// The bounce plays on every tap, even when the due-date check below blocks the action.
		bounceButton();
		// Once the due date lies more than two weeks back, the button only bounces; no contraction
		// is started or finished.
		if (!DateTimeUtils.isBeforeTwoWeeksAgo(weekMonthUtils.getDueDateDataSource().getDueDateMillis())) {
			// An open contraction is finished; otherwise a new one is started.
			if (contractionDao.hasOngoingContraction()) {
				continueSession();
			} else {
				startContraction();
			}
		}
	}

	/** Offers to delete the last contraction when there is one. */
	public final void onStopClicked() {
		if (contractionDao.getContractionCount() > 0) {
			showDeleteLastDialog();
		}
	}

	/**
	 * Starts timing a new contraction; when no session runs and data is stored,
	 * asks first whether to clear it.
	 */
	public final void startContraction() {
		// Cleared first so the ticks started below count the interval, not the duration.
		durationMode = false;
		if (!(preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false))) {
			binding.textEleven.setText("");
			binding.textThirteen.setText("");
			// Data from an earlier session brings up a yes/no dialog instead of starting; the view
			// updates below still run, and the answer then starts a session (onStartConfirmed) or
			// resets to idle (onExistingDeleteConfirmed).
			if (!contractionDao.getAllContractions().isEmpty()) {
				showExistingDeleteDialog();
			} else {
				new PPAnalyticsEventKmm("49")
						.setCategory(AnalyticsCategory.TRACKING)
						.setAction(AnalyticsAction.STARTED)
						.setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTRACTIONS_SESSION, -1)
						.getEventId();
				preferences.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, true);
				preferences.putLong(LongPreferencesKey.LAST_CONTRACTION_START_TIME, System.currentTimeMillis() / 1000);
				// The start time is read back from preferences so the DAO record and the
				// preference hold the same second, which continueSession later passes to
				// finishContraction.
				contractionDao.startContraction(preferences.getLongWithDefault(LongPreferencesKey.LAST_CONTRACTION_START_TIME, 0L) + "", durationCount);
				// stopTimer cancels the running timer and zeroes the interval counters so the new
				// interval starts at 00:00.
				stopTimer();
				startTimer();
			}
		} else {
			// Inside a running session each tap on an idle button records the next contraction.
			preferences.putLong(LongPreferencesKey.LAST_CONTRACTION_START_TIME, System.currentTimeMillis() / 1000);
			contractionDao.startContraction(preferences.getLongWithDefault(LongPreferencesKey.LAST_CONTRACTION_START_TIME, 0L) + "", durationCount);
			stopTimer();
			startTimer();
		}
		binding.startedGroup.setVisibility(View.VISIBLE);
		binding.averageIcon.setVisibility(View.VISIBLE);
		binding.textFifteen.setVisibility(View.GONE);
		binding.contractionIcon.setImageResource(R.drawable.ic_pink_clock);
		binding.textSeventeen.setVisibility(View.GONE);
		binding.startButton.setVisibility(View.VISIBLE);
		binding.stopButton.setVisibility(View.VISIBLE);
		binding.guideline.setGuidelinePercent(0.67f);
		binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(false), getActivity()));
		binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(false), getActivity()));
		// Zeroed after the DAO call above has received durationCount: 95 seconds since the
		// previous contraction ended are passed on, then the counters restart from 0.
		resetDurationCounters();
		updateButtons();
	}

	/** Syncs start/stop button enabled state and text based on contraction presence. */
	public final void updateButtons() {
		// An open contraction gets the pink stop styling; otherwise the blue start styling,
		// applied only while attached.
		if (contractionDao.hasOngoingContraction()) {
			updateStartStopStyle();
		} else if (getActivity() != null && isAdded()) {
			binding.textSixteen.setText(R.string.start);
			binding.textSixteen.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.new_colorPrimary));
			binding.textEighteen.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.new_colorPrimary));
			binding.dividerView.setBackgroundResource(R.drawable.light_blue_rounded_corner_bg);
			binding.textSeven.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.new_colorPrimary));
			binding.contractionIcon.setImageResource(R.drawable.ic_blue_clock);
			binding.textSeven.setText(R.string.currentInterval);
		}
		// While a contraction is open, delete-last is disabled and end-session enabled; otherwise
		// delete-last is enabled and end-session keeps its state.
		if (contractionDao.hasOngoingContraction()) {
			binding.stopButton.setEnabled(false);
			binding.startButton.setEnabled(true);
		} else {
			binding.stopButton.setEnabled(true);
		}
		if (contractionDao.hasOngoingContraction()) {
			binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(true), getActivity()));
			binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(true), getActivity()));
		} else {
			binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(false), getActivity()));
			binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(false), getActivity()));
		}
	}

	/**
	 * Switches the main button between its running look (pink, stop text, current-duration
	 * caption) and its idle look (blue, start text, current-interval caption), based on whether
	 * the DAO has an open contraction.
	 */
	public final void updateStartStopStyle() {
		if (contractionDao.hasOngoingContraction()) {
			binding.textSixteen.setText(getResources().getString(R.string.stopText));
			binding.dividerView.setBackgroundResource(R.drawable.light_pink_rounded_corner_bg);
			binding.textSixteen.setTextColor(CommonUtilsKt.getColorSafe(getContext(), R.color.pink));
			binding.textEighteen.setTextColor(CommonUtilsKt.getColorSafe(hostActivity, R.color.pink));
			binding.textSeven.setTextColor(CommonUtilsKt.getColorSafe(hostActivity, R.color.pink));
			binding.contractionIcon.setImageResource(R.drawable.ic_pink_clock);
			binding.textSeven.setText(R.string.currentDuration);
		} else {
			binding.dividerView.setBackgroundResource(R.drawable.light_blue_rounded_corner_bg);
			binding.textSixteen.setText(getResources().getString(R.string.start));
			binding.textSixteen.setTextColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.new_colorPrimary));
			binding.textEighteen.setTextColor(CommonUtilsKt.getColorSafe(hostActivity, R.color.new_colorPrimary));
			binding.textSeven.setTextColor(CommonUtilsKt.getColorSafe(hostActivity, R.color.new_colorPrimary));
			binding.contractionIcon.setImageResource(R.drawable.ic_blue_clock);
			binding.textSeven.setText(R.string.currentInterval);
		}
	}

	/**
	 * Confirms the user wants to end the active session.
	 * Displays an alert with a yes/no key handler.
	 */
	private void showEndSessionDialog() {
		if (getActivity() != null && isAdded()) {
			dialog = AlertDialogFragment.newDialog(getActivity(), getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.endSessionText), getResources().getString(R.string.yes),
					(dialog, which) -> onEndSessionConfirmed(dialog, which), getResources().getString(R.string.no),
					(dialog, which) -> onEndSessionCancelled(dialog, which), (dialog, keyCode, event) -> onEndSessionKey(dialog, keyCode, event));
			if (getActivity() != null) {
				dialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
			}
		}
	}

	/**
	 * An open contraction is finished first so its duration is stored; continueSession starts a
	 * duration timer, which stopSession then cancels while clearing the session flag.
	 */
	public final void onEndSessionConfirmed(DialogInterface dialog, int which) {
		this.dialog.dismiss();
		new PPAnalyticsEventKmm("46")
				.setCategory(AnalyticsCategory.TRACKING)
				.setAction(AnalyticsAction.ENDED)
				.setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTRACTIONS_SESSION, -1)
				.setParameter(AnalyticsParam.COUNT, "" + contractionDao.getContractionCount(), -1)
				.getEventId();
		if (contractionDao.hasOngoingContraction()) {
			continueSession();
		}
		stopSession();
		resetContractionState();
	}

	public final void onEndSessionCancelled(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

	public final boolean onEndSessionKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				this.dialog.dismiss();
				return true;
			}
		}
		return false;
	}

	/** Clears the stored data and starts a new session. */
	public final void onStartConfirmed(DialogInterface dialog, int which) {
		startSession();
	}

	/** Finishes the running contraction and starts counting the time since it ended. */
	public final void continueSession() {
		// Passes the start second stored when the contraction began; the readouts then show the
		// contraction just finished.
		contractionDao.finishContraction(preferences.getLongWithDefault(LongPreferencesKey.LAST_CONTRACTION_START_TIME, 0L) + "");
		binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(true), getActivity()));
		binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(true), getActivity()));

		// The interval timer is canceled before durationMode flips, so the new timer's immediate
		// first tick counts duration. The duration counters were zeroed when this contraction
		// started and did not move in interval mode, so the count starts at 0.
		if (timer != null) {
			timer.cancel();
		}
		durationMode = true;
		startTimer();
		updateButtons();
	}

	/**
	 * Handles the No answer of the existing-data dialog: the stored data is kept, the session ends
	 * and the idle layout returns. It also resets AlertDialogFragment's static dismissing flag,
	 * which showExistingDeleteDialog checks before showing.
	 */
	public final void onExistingDeleteConfirmed(DialogInterface dialog, int which) {
		AlertDialogFragment.setDismissing(false);
		this.dialog.dismiss();
		stopSession();
		resetContractionState();
	}

	public final boolean onExistingDeleteKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				AlertDialogFragment.setDismissing(false);
				this.dialog.dismiss();
				return true;
			}
		}
		return false;
	}

	/** Asks whether to clear the stored contractions before a new session. */
	public final void showExistingDeleteDialog() {
		// Yes clears all data and starts a new session; No keeps the data and ends the session.
		dialog = AlertDialogFragment.newDialog(getActivity(), getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.contractionExistDelete),
				getResources().getString(R.string.yes), (dialog, which) -> onStartConfirmed(dialog, which),
				getResources().getString(R.string.no), (dialog, which) -> onExistingDeleteConfirmed(dialog, which), (dialog, keyCode, event) -> onExistingDeleteKey(dialog, keyCode, event));
		// Shown only when the host exists and AlertDialogFragment's static dismissing flag is
		// false; the field is assigned either way.
		if (getActivity() != null && !AlertDialogFragment.dismissing) {
			dialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
		}
	}

	/** Removes the last contraction and refreshes the latest readouts. */
	public final void onDeleteLastConfirmed(DialogInterface dialog, int which) {
		// Acts only when no contraction is open; updateButtons disables the delete-last button in
		// that state anyway.
		this.dialog.dismiss();

		if (!contractionDao.hasOngoingContraction()) {
			// Removing the only contraction leaves nothing to show, so the screen returns to idle;
			// with more, the readouts, averages and history are refreshed.
			if (contractionDao.getContractionCount() == 1) {
				contractionDao.resetLastContraction();
				resetContractionState();
			} else {
				contractionDao.resetLastContraction();
				binding.textEleven.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestDuration(true), getActivity()));
				binding.textThirteen.setText(DateTimeUtils.formatDurationText(contractionDao.getLatestInterval(true), getActivity()));
				applyFilter(selectedFilter);
				refreshAdapter();
			}
		}
	}

	/** Cancels the delete-last request — no data is changed. */
	public final void onDeleteLastCancelled(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

	/** Closes the delete-last confirmation on the back key. */
	public final boolean onDeleteLastKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				this.dialog.dismiss();
				return true;
			}
		}
		return false;
	}

	/** Confirmation dialog before deleting the last recorded contraction. */
	public final void showDeleteLastDialog() {
		dialog = AlertDialogFragment.newDialog(getActivity(), getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.deleteLastContractions),
				getResources().getString(R.string.yes), (dialog, which) -> onDeleteLastConfirmed(dialog, which),
				getResources().getString(R.string.no), (dialog, which) -> onDeleteLastCancelled(dialog, which), (dialog, keyCode, event) -> onDeleteLastKey(dialog, keyCode, event));
		if (getActivity() != null) {
			dialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
		}
	}

	/** Tells the user that there is no contraction data to share. */
	public final void showNoDataDialog() {
		dialog = AlertDialogFragment.newDialog(getActivity(), getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.nocontractionsdata),
				getResources().getString(R.string.ok_button), (dialog, which) -> onNoDataOk(dialog, which),
				null, null, (dialog, keyCode, event) -> onNoDataKey(dialog, keyCode, event));
		if (getActivity() != null) {
			dialog.show(getActivity().getSupportFragmentManager(), ContractionsScreen.class.getSimpleName());
		}
	}

	public final void onNoDataOk(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

	public final boolean onNoDataKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				this.dialog.dismiss();
				return true;
			}
		}
		return false;
	}

	/**
	 * Called on the Timer's background thread, and views may only change on the UI thread, so the
	 * tick is posted there. While detached the tick is dropped and the counters do not advance.
	 */
	public final void runTickOnUiThread() {
		if (getActivity() != null) {
			getActivity().runOnUiThread(() -> tickTimer());
		}
	}

	/**
	 * Increments the displayed timer and updates the window's screen-on flag.
	 * Keeps the screen awake while a contraction is ongoing.
	 */
	public final void tickTimer() {
		// Re-applied on every tick, which is how the flag cleared in saveSessionState comes back
		// after resume.
		updateWindowFlags();
		if (durationMode) {
			tickDuration();
		} else {
			tickInterval();
		}
	}

	/**
	 * The activity window keeps the screen awake while the session flag is set and releases it
	 * otherwise.
	 */
	public final void updateWindowFlags() {
		// keep screen on while a session is running
		if (getActivity() != null) {
			if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
				getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else {
				getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}

	/**
	 * Seconds roll over after 59: at 59 the next tick gives 0 and one more minute. Minutes do not
	 * wrap.
	 */
	public final void tickInterval() {
		intervalSeconds++;
		if (intervalSeconds > 59) {
			intervalSeconds = 0;
			intervalMinutes++;
		}
		updateTimerDisplay(intervalMinutes, intervalSeconds);
	}

	/**
	 * durationCount is the unwrapped total: after 125 ticks it is 125 while the display shows
	 * 02:05.
	 */
	public final void tickDuration() {
		durationSeconds++;
		durationCount++;
		if (durationSeconds > 59) {
			durationSeconds = 0;
			durationMinutes++;
		}
		updateTimerDisplay(durationMinutes, durationSeconds);
	}

	/** Refreshes the text view showing "MM:SS". */
	public final void updateTimerDisplay(int min, int sec) {
		// Each part is padded to two digits in the default locale: 5 min 7 s gives "05:07".
		String formattedTime = String.format(Locale.getDefault(), "%02d", min) + ":" + String.format(Locale.getDefault(), "%02d", sec);
		binding.textEighteen.setText(formattedTime);
		// At exactly 60 minutes, shown as 60:00, the timer stops and an end-of-session alert
		// appears; no further ticks run, so this fires once.
		if (min == 60) {
			timer.cancel();
			showAlert(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.contractionSessionend));
		}
	}

	/**
	 * Fills up to 10 progress bars in both the interval and duration rows
	 * proportionally to the current max values.
	 */
	public final void updateProgressBars() {
		// Nothing to draw without data; otherwise at most the first ten list entries are drawn, so
		// 14 contractions fill all ten bars and 4 fill the first four.
		if (contractionsList == null || contractionsList.isEmpty()) {
			return;
		}
		int size = 0;
		if (contractionsList.size() < 10) {
			size = contractionsList.size();
		} else {
			size = 10;
		}
		updateIntervalBars(size);
		updateDurationBars(size);
	}

	/** Fills the duration progress bars (range 0–maxDuration). */
	public final void updateDurationBars(int size) {
		// Each bar's maximum is the largest duration in the whole list, so heights are relative: a
		// duration of 30 with a maximum of 60 fills half the bar.
		for (int i = 0; i < size; i++) {
			ContractionModel element = (ContractionModel) contractionsList.get(i);
			if (progressBarHandler != null) {
				VerticalProgressBar bar = progressBarHandler.getSecondBars().get(i);
				bar.setMax(maxDuration);
				bar.setVisibility(View.VISIBLE);
				setDurationBarDrawable(size, i, bar, getActivity());
				bar.setProgress(element.getDuration());
			}
		}
	}

	/**
	 * Sets the progress drawable for a duration bar.
	 * The last contraction in the set gets the highlighted drawable;
	 * all others get a light pink fill.
	 */
	public final void setDurationBarDrawable(int viewPagerSize, int i, VerticalProgressBar seekBar, FragmentActivity activity) {
		// The highlight goes to the last drawn bar, index size − 1.
		if (i == viewPagerSize - 1) {
			seekBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.round_progress_bar));
		} else {
			seekBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.round_progressbar_light_pink));
		}
	}

	/** Fills the interval progress bars (range 0–maxInterval). */
	public final void updateIntervalBars(int size) {
		// Same scaling as the duration row, using maxInterval.
		for (int i = 0; i < size; i++) {
			if (progressBarHandler != null) {
				ContractionModel element = (ContractionModel) contractionsList.get(i);
				VerticalProgressBar bar = progressBarHandler.getFirstBars().get(i);
				bar.setMax(maxInterval);
				bar.setVisibility(View.VISIBLE);
				setIntervalBarDrawable(size, i, bar, getActivity());
				bar.setProgress(element.getInterval());
			}
		}
	}

	public final void setIntervalBarDrawable(int viewPagerSize, int i, VerticalProgressBar seekBar, FragmentActivity activity) {
		// The highlighted interval bar is normally the last drawn one, but moves one back when the
		// last drawn contraction's interval is 0: size 4 highlights index 3, or index 2 in that
		// case. With size 1 and interval 0 the target is −1, so no bar is highlighted.
		if (i == (viewPagerSize - (((ContractionModel) contractionsList.get(viewPagerSize - 1)).getInterval() == 0 ? 2 : 1))) {
			seekBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.round_progress_bar_blue_dark));
		} else {
			seekBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.round_progress_bar_light));
		}
	}

	/** Resets the counters of the time since the last contraction ended. */
	public final void resetDurationCounters() {
		durationMinutes = 0;
		durationSeconds = 0;
		durationCount = 0;
	}

	/**
	 * Recalculates the max interval/duration values across all contractions,
	 * used to scale progress bar heights proportionally.
	 */
	public final void computeMaxValues() {
		// Reset to 1 first so maxima from a longer earlier list do not linger. The scan covers the
		// whole list, not just the ten drawn entries: intervals 240, 300 and 180 give maxInterval
		// 300.
		maxInterval = 1;
		maxDuration = 1;
		if (contractionsList != null && !contractionsList.isEmpty()) {
			for (ContractionModel element : (List<ContractionModel>) contractionsList) {
				if (element.getInterval() > maxInterval) {
					maxInterval = element.getInterval();
				}
				if (element.getDuration() > maxDuration) {
					maxDuration = element.getDuration();
				}
			}
		}
	}

	/** Zeros out both rows of progress bars. */
	public final void resetProgressBars() {
		// Only progress is zeroed; if the handler holds fewer than ten bars, the
		// IndexOutOfBoundsException is logged and the loop goes on.
		for (int i = 0; i < 10; i++) {
			try {
				if (progressBarHandler != null) {
					progressBarHandler.getSecondBars().get(i).setProgress(0);
					progressBarHandler.getFirstBars().get(i).setProgress(0);
				}
			} catch (IndexOutOfBoundsException e) {
				Logger.verbose(ContractionsScreen.class.getSimpleName(), e.getMessage());
			}
		}
	}

	public final void setupRecyclerView() {
		// Lets the RecyclerView skip re-measuring itself when the adapter contents change.
		binding.contractionsList.setHasFixedSize(true);
		// Adding a disabled LayoutManager so that nested scrolling doesn't mess up with the layout
		binding.contractionsList.setLayoutManager(
				new LinearLayoutManager(getActivity()) {
					@Override
					public boolean canScrollVertically() {
						return false;
					}
				}
		);
	}

	/** Shows a brief snackbar with an undo button after a swipe-to-delete. */
	private void showDeletedSnackbar(final int deletePosition) {
		// Undo reinserts the row; whenever the snackbar closes, onDismissed decides whether the
		// deferred database delete runs and then re-enables swiping.
		Snackbar snackbar = Snackbar.make(
				binding.contractionsList,
				R.string.snackbar_deleted,
				Snackbar.LENGTH_SHORT
		).setAction(R.string.snackbar_undo_cap, view -> onUndoClicked(deletePosition, view)).addCallback(new Snackbar.Callback() {
			@Override
			public void onDismissed(Snackbar snackbar, int event) {
				// When the fragment is already detached the callback stops here: the database
				// delete is not written and swiping stays off.
				if (getActivity() == null) {
					return;
				}
				deleteRemovedContraction(event);
				super.onDismissed(snackbar, event);
				if (callback != null) {
					callback.setSwipeEnabled(true);
				}
			}
		});

		// The snackbar's own message view is recolored white.
		TextView snackTV = snackbar.getView().findViewById(R.id.snackbar_text);
		snackTV.setTextColor(Color.WHITE);
		snackbar.show();
	}

	public final void onUndoClicked(int deletePosition, View view) {
		// Taps closer together than SHORT_INTERVAL milliseconds of device uptime are ignored, so a
		// double tap cannot insert the item twice.
		if (SystemClock.elapsedRealtime() - singleTapTime > PregnancyAppConstants.SHORT_INTERVAL) {
			singleTapTime = SystemClock.elapsedRealtime();
			restoreContraction(deletePosition);
		}
	}

	private void restoreContraction(int deletePosition) {
		// Reinserts at the original index; the database still holds the item because its delete
		// was deferred.
		contractionsList.add(deletePosition, removedItem);
		history.notifyDataSetChanged();
		callback.setSwipeEnabled(true);
	}

	/** Deletes the swiped contraction for good unless the snackbar's undo action was used. */
	public final void deleteRemovedContraction(int event) {
		// The undo action dismisses with DISMISS_EVENT_ACTION; any other cause, such as a timeout
		// or swipe, commits the delete and rebuilds the views from the database.
		if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
			contractionDao.removeContraction(removedItem.getId());
			setupViews();
			if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
				resetContractionState();
			}
			refreshUi();
			history.notifyDataSetChanged();
		}
	}

	/**
	 * Keeps the same list object rather than replacing it; the list is created on first use.
	 */
	private void reloadContractions() {
		if (contractionsList != null) {
			contractionsList.clear();
		} else {
			contractionsList = new ArrayList<>();
		}
		contractionsList.addAll(contractionDao.getAllContractions());
	}

	private AnalyticsHelpersDeprecated.AnalyticParameters getSharingAnalytics() {
		return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.DATA.getRawValue());
	}

	/** Populates the average rows' labels from string resources. */
	public final void loadAverageLabels() {
		allDurationLabel = getResources().getString(R.string.avgDurationAllContractions);
		last3DurationLabel = getResources().getString(R.string.avgdurationtext_last3);
		last5DurationLabel = getResources().getString(R.string.avgdurationtext_last5);
		allIntervalLabel = getResources().getString(R.string.avgDurationAllInvertals);
		last3IntervalLabel = getResources().getString(R.string.avgintervaltext_last3);
		last5IntervalLabel = getResources().getString(R.string.avgintervaltext_last5);
	}

	/** @return true if the Overview card should be auto-scrolled on entry. */
	public final boolean isOverviewMode() {
		// True only when navigation arguments exist and their subsection equals "Overview",
		// ignoring case.
		if (getArguments() != null) {
			return ContractionsScreenArgs.fromBundle(getArguments()).getSubsection().equalsIgnoreCase("Overview");
		}
		return false;
	}

	/**
	 * Scrolls to the Overview card on the first entry, and navigates
	 * on later ones.
	 */
	public final void handleOverviewScroll() {
		if (!isOverviewMode()) {
			return;
		}
		// On the first resume in overview mode the divider click goes through onClick, so the
		// paywall check there applies to the scroll too. Any later resume in overview mode leaves
		// the screen with navigateUp.
		if (!navigateToOverview) {
			navigateToOverview = true;
			// Clicks the overview link after a short delay
			binding.snackbarLayout.postDelayed(binding.firstDivider::performClick, 500);
		} else {
			commonNavUtils.navigateUp(hostActivity);
		}

	}

	/**
	 * Posted so the animation starts on the UI thread after the current work finishes.
	 */
	public final void bounceButton() {
		final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
		binding.contractionLayout.post(() -> playBounceNow(anim));
	}

	public final void playBounceNow(Animation anim) {
		binding.contractionLayout.startAnimation(anim);
	}

	/**
	 * Same bounce, started 500 ms later; setupViews uses it.
	 */
	public final void bounceButtonDelayed() {
		final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
		binding.contractionLayout.postDelayed(() -> playBounceDelayed(anim), 500L);
	}

	public final void playBounceDelayed(Animation anim) {
		binding.contractionLayout.startAnimation(anim);
	}

	/** @return number of contractions in the current list. */
	public final int getContractionCount() {
		// 0 when the list is null or empty.
		if (contractionsList != null && !contractionsList.isEmpty()) {
			return contractionsList.size();
		}
		return 0;
	}

	/** Builds and shares an HTML summary of the contractions. */
	public void shareContractions() {
		// The averages are read from the text views, so the summary uses whichever filter is on
		// screen; the stage texts come from the fields last set by updateInfoText or cleared by
		// updateHistoryVisibility.
		String contractionEmailTitle = getResources().getString(R.string.contractionemailmsg1);
		String contractionTextTitle = getResources().getString(R.string.contractionemailmsg3);
		String averageDuration = getResources().getString(R.string.contractionemailmsg4);
		String averageDurationTxt = binding.primaryRegularText.getText().toString();
		String averageInterval = getResources().getString(R.string.contractionemailmsg5);
		String averageIntervalTxt = binding.secondaryRegularText.getText().toString();
		String contractionBeneath = getResources().getString(R.string.contractionemailmsg6);
		// linePlay and lineSite each open a link tag, and the "</a>" appended after each one in the
		// message closes it.
		String linePlay = getResources().getString(R.string.contractionemailmsg7, "<a href=\"" + PregnancyAppDelegate.getInstance().getPlayStoreUrl() + "\">");
		String lineSite = "<a href=\"https://www.app-site.example/\">";

		// The body is HTML joined with <br/> breaks; the share title comes from a separate string,
		// and the sharing analytics go along with the request.
		new SharingWrapper(getActivity()).shareText(contractionEmailTitle + "<br/><br/>"
				+ "<b>" + contractionTextTitle + "</b><br/><br/>"
				+ averageDuration + averageDurationTxt + "<br/>"
				+ averageInterval + averageIntervalTxt + "<br/>"
				+ contractionBeneath + infoTitle + infoSubtitle + infoText + "<br/><br/><br/><br/>"
				+ linePlay + "</a><br/><br/>" + lineSite + "</a>", getResources().getString(R.string.contractionemailtitle), true, getSharingAnalytics());
	}

	/** Picks the labour stage texts from the average interval of the given filter. */
	public final void updateInfoText(final int btnSelected) {
		// The average interval for this preset picks one of three stage text sets: 300 or more,
		// 180 to 299, and 0 to 179. An average of 240 picks lbinfo4–6. A negative average matches
		// none, and the fields keep their previous texts.
		int interval = contractionDao.getAverageInterval(btnSelected);
		String inter = "";

		if (interval >= 300) {
			// The unit preference defaults to "LB/IN" and picks the suffix; a value that is
			// neither "LB/IN" nor "KG/CM" leaves the suffix empty.
			if (preferences.getStringWithDefault(StringPreferencesKey.UNIT, "LB/IN").equals("LB/IN")) {
				inter = " 0 - 1.5 \"";
			} else if (preferences.getStringWithDefault(StringPreferencesKey.UNIT, "LB/IN").equals("KG/CM")) {
				inter = " 0 - 3 cm";
			}
			infoTitle = getResources().getString(R.string.lbinfo7);
			infoSubtitle = getResources().getString(R.string.lbinfo8);
			infoText = getResources().getString(R.string.lbinfo9) + inter;
		} else if (interval >= 180) {
			if (preferences.getStringWithDefault(StringPreferencesKey.UNIT, "LB/IN").equals("LB/IN")) {
				inter = " 1.5 - 3 \"";
			} else if (preferences.getStringWithDefault(StringPreferencesKey.UNIT, "LB/IN").equals("KG/CM")) {
				inter = " 4 - 7 cm";
			}
			infoTitle = getResources().getString(R.string.lbinfo4);
			infoSubtitle = getResources().getString(R.string.lbinfo5);
			infoText = getResources().getString(R.string.lbinfo6) + inter;
		} else if (interval >= 0) {
			if (preferences.getStringWithDefault(StringPreferencesKey.UNIT, "LB/IN").equals("LB/IN")) {
				inter = " 3 - 4 \"";
			} else if (preferences.getStringWithDefault(StringPreferencesKey.UNIT, "LB/IN").equals("KG/CM")) {
				inter = " 8 - 10 cm";
			}
			infoTitle = getResources().getString(R.string.lbinfo1);
			infoSubtitle = getResources().getString(R.string.lbinfo2);
			infoText = getResources().getString(R.string.lbinfo3) + inter;
		}
	}

	/** Switches to the "All" filter — sets labels and averages, and updates the info texts. */
	public final void selectAllFilter() {
		// Reloads the list first so the level visibility and averages use current data. Preset 6
		// is what restoreFilterSelection and setupFilterSpinner read back as All.
		reloadContractions();
		updateProgressBarCount();
		selectedFilter = 3;
		preferences.putInt(IntPreferencesKey.C_BTN_SELECTED, 6);
		binding.primaryMediumText.setText(allDurationLabel);
		binding.secondaryMediumText.setText(allIntervalLabel);

		binding.primaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageDuration(6), getActivity()));
		binding.secondaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageInterval(6), getActivity()));
		updateInfoText(6);
	}

	/** Restores which average filter was selected from preferences. */
	public final void restoreFilterSelection() {
		// Maps the stored preset (3 when none) back to a filter: 3 gives filter 1, the last-3
		// captions and DAO preset 3; 5 gives filter 2 and preset 5; 6 gives filter 3, the all
		// captions and preset 6.
		if (!isAdded() || getActivity() == null) {
			return;
		}

		int id;
		String avgDurationTitle;

		if (preferences.getIntWithDefault(IntPreferencesKey.C_BTN_SELECTED, 3) == 3) {
			selectedFilter = 1;
			id = 3;
			avgDurationTitle = "3";
		} else {
			int stored = preferences.getIntWithDefault(IntPreferencesKey.C_BTN_SELECTED, 3);
			id = 5;
			if (stored == 5) {
				selectedFilter = 2;
				avgDurationTitle = "5";
			} else {
				avgDurationTitle = "";
				id = 0;
			}
		}
		// Preset 6 first falls into the branch above with id 0 and is overridden here.
		if (preferences.getIntWithDefault(IntPreferencesKey.C_BTN_SELECTED, 3) == 6) {
			selectedFilter = 3;
			id = 6;
			avgDurationTitle = "all";
		}

		String durationLabel, intervalLabel;
		if (avgDurationTitle.equals("all")) {
			durationLabel = allDurationLabel;
			intervalLabel = allIntervalLabel;
		} else if (avgDurationTitle.equals("3")) {
			durationLabel = last3DurationLabel;
			intervalLabel = last3IntervalLabel;
		} else {
			durationLabel = last5DurationLabel;
			intervalLabel = last5IntervalLabel;
		}

		binding.primaryMediumText.setText(durationLabel);
		binding.secondaryMediumText.setText(intervalLabel);
		updateInfoText(id);
		binding.primaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageDuration(id), getActivity()));
		binding.secondaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageInterval(id), getActivity()));
	}

	/** Switches to the "Last 3" filter and updates all dependent views. */
	public final void selectLast3Filter() {
		reloadContractions();
		updateProgressBarCount();
		selectedFilter = 1;
		// Preset 3 is what restoreFilterSelection and setupFilterSpinner read back as Last 3.
		preferences.putInt(IntPreferencesKey.C_BTN_SELECTED, 3);
		binding.primaryMediumText.setText(last3DurationLabel);
		binding.secondaryMediumText.setText(last3IntervalLabel);
		binding.primaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageDuration(3), getActivity()));
		binding.secondaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageInterval(3), getActivity()));
		updateInfoText(3);
	}

	/** Switches to the "Last 5" filter and updates all dependent views. */
	public final void selectLast5Filter() {
		reloadContractions();
		updateProgressBarCount();
		selectedFilter = 2;
		// Preset 5 is what restoreFilterSelection and setupFilterSpinner read back as Last 5.
		preferences.putInt(IntPreferencesKey.C_BTN_SELECTED, 5);
		binding.primaryMediumText.setText(last5DurationLabel);
		binding.secondaryMediumText.setText(last5IntervalLabel);
		binding.primaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageDuration(5), getActivity()));
		binding.secondaryRegularText.setText(DateTimeUtils.formatDurationText(contractionDao.getAverageInterval(5), getActivity()));
		updateInfoText(5);
	}

	/** Rebuilds the history adapter and notifies the list UI. */
	public final void refreshAdapter() {
		// Requires contractionsList to be non-null, as refreshUi or an earlier reload leaves it;
		// the list is refilled in place and wrapped in a new adapter on each call.
		contractionsList.clear();
		contractionsList.addAll(contractionDao.getAllContractions());
		history = new ContractionHistoryAdapter(this, contractionsList);
		refreshAll();
		// The swipe callback and ItemTouchHelper are created once and reused; attaching a new
		// helper on every refresh would stack several on the RecyclerView.
		if (callback == null) {
			callback = new SimpleItemTouchHelperCallback(this);
		}
		callback.setLongPressDragEnabled(false);
		if (touchHelper == null) {
			touchHelper = new ItemTouchHelper(callback);
			touchHelper.attachToRecyclerView(binding.contractionsList);
		}
		// Nested scrolling is off so the outer scroll view moves the whole page, matching the
		// non-scrolling layout manager.
		binding.contractionsList.setNestedScrollingEnabled(false);
		binding.contractionsList.setAdapter(history);
		history.notifyDataSetChanged();
	}

	/** Recomputes progress bar data and updates the averages. */
	public final void refreshAll() {
		// Order matters: bars are zeroed so entries from a longer earlier list do not keep their
		// heights, maxima are computed before the bars are scaled to them, and averages come last.
		if (getActivity() != null && isAdded() && !getActivity().isFinishing()) {
			resetProgressBars();
			computeMaxValues();
			updateProgressBars();
			updateHistoryVisibility();
		}
	}

	/** Clears the averages when there are no contractions, else applies the selected filter. */
	public final void updateHistoryVisibility() {
		// An empty list blanks the averages and stage texts, so a later share holds no stale
		// values; a null list falls through to applyFilter, whose select method reloads it.
		if (contractionsList != null && contractionsList.isEmpty()) {
			binding.primaryRegularText.setText("");
			binding.secondaryRegularText.setText("");
			infoTitle = "";
			infoSubtitle = "";
			infoText = "";
		} else {
			applyFilter(selectedFilter);
		}
	}

	/** Restores the timers of a running session on resume. */
	public final void restoreTimerState() {
		// Rebuilds the interval counters from the latest stored contraction's start second: 754 s
		// elapsed gives 12:34. Without a stored contraction it returns before updateButtons.
		if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false)) {
			ContractionModel contractionModel = contractionDao.getLatestContraction();
			if (contractionModel == null) {
				return;
			}
			long startTime = Long.parseLong(contractionModel.getStartTime());
			int res = (int) (System.currentTimeMillis() / 1000 - startTime);
			intervalSeconds = res % 60;
			// Minutes wrap at 60, but beyond 3600 s the timer is not restarted anyway.
			intervalMinutes = res / 60 % 60;
			// In duration mode the paused time is added once: paused 100 s with durationCount 50
			// gives 150, shown as 02:30, and pausedAtSeconds returns to 0 so a second resume does
			// not add it again.
			if (durationMode && pausedAtSeconds > 0) {
				int total = (int) (System.currentTimeMillis() / 1000 - pausedAtSeconds) + durationCount;
				durationCount = total;
				durationSeconds = total % 60;
				durationMinutes = total / 60 % 60;
				pausedAtSeconds = 0;
			}
			updateStartStopStyle();
			// More than an hour since the latest start shows the saved notice instead of
			// restarting the timer.
			if (res > 3600) {
				showAlert(null, getResources().getString(R.string.contractionSaved));
			} else {
				startTimer();
			}
		} else {
			// Not running: the timer is stopped and the screen-on flag cleared.
			stopSession();
		}
		updateButtons();
	}

	/**
	 * OK-only alert; the OK button and the back key both set the pop-up flag and refresh the
	 * buttons.
	 */
	public final void showAlert(String title, String msg) {
		dialog = AlertDialogFragment.newDialog(getActivity(), title, msg, getResources().getString(R.string.ok_button), (dialog, which) -> onSavedDialogOk(dialog, which),
				null, null, (dialog, keyCode, event) -> onSavedDialogKey(dialog, keyCode, event));
		if (getActivity() != null) {
			dialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
		}
	}

	public final void onSavedDialogOk(DialogInterface dialog, int which) {
		this.dialog.dismiss();
		preferences.putBoolean(BooleanPreferencesKey.CONTRACTION_DIALOG_POP_UP, true);
		updateButtons();
	}

	public final boolean onSavedDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				this.dialog.dismiss();
				preferences.putBoolean(BooleanPreferencesKey.CONTRACTION_DIALOG_POP_UP, true);
				updateButtons();
				return true;
			}
		}
		return false;
	}

	// Sets the height of the snackbar container so it matches the bottom nav height.
	public final void setProgressContainerHeight(int heightInPx) {
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.snackbarLayout.getLayoutParams();
		params.height = heightInPx;
		binding.snackbarLayout.setLayoutParams(params);
	}

	/**
	 * Reloads data and reapplies the list setup, chart font, stored filter and bar level
	 * visibility; does nothing while detached.
	 */
	public final void refreshUi() {
		if (getActivity() == null) {
			return;
		}
		reloadContractions();
		setupRecyclerView();
		applyTypeface();
		restoreFilterSelection();

		updateProgressBarCount();
		disableFocusableTouch();
	}

	/**
	 * Loads the bold font from the app's assets on every call and applies it to both chart labels.
	 */
	public final void applyTypeface() {
		if (getActivity() != null) {
			Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Bold.ttf");
			binding.leftBarGraph.verticalLabel.setTypeface(font);
			binding.rightBarGraph.verticalLabel.setTypeface(font);
		}
	}

	public final void disableFocusableTouch() {
		binding.leftBarGraph.getRoot().setFocusableInTouchMode(false);
		binding.rightBarGraph.getRoot().setFocusableInTouchMode(false);
	}

	/**
	 * Shows as many bar levels as contractionsList holds entries.
	 */
	public final void updateProgressBarCount() {
		if (progressBarHandler != null) {
			progressBarHandler.applyLevelVisibility(getContractionCount());
		}
	}

	/**
	 * Data-binding click target for the chart bars; each handler turns a 0-based bar index into a
	 * 1-based list position.
	 */
	public class ButtonClickHandler {

		/**
		 * Right-graph bars: index 0–9 becomes position 1–10 and is animated with flag false, which
		 * shows the duration value on the pink tooltip; other indices do nothing.
		 */
		public void onIntervalBarClicked(int index) {
			switch (index) {
				case 0:
					animateBar(binding.rightBarGraph.firstBar.progressBar,
							binding.rightBarGraph.firstBar.indicatorView, 1, false);
					break;
				case 1:
					animateBar(binding.rightBarGraph.secondBar.progressBar,
							binding.rightBarGraph.secondBar.indicatorView, 2, false);
					break;
				case 2:
					animateBar(binding.rightBarGraph.thirdBar.progressBar,
							binding.rightBarGraph.thirdBar.indicatorView, 3, false);
					break;
				case 3:
					animateBar(binding.rightBarGraph.fourthBar.progressBar,
							binding.rightBarGraph.fourthBar.indicatorView, 4, false);
					break;
				case 4:
					animateBar(binding.rightBarGraph.fifthBar.progressBar,
							binding.rightBarGraph.fifthBar.indicatorView, 5, false);
					break;
				case 5:
					animateBar(binding.rightBarGraph.sixthBar.progressBar,
							binding.rightBarGraph.sixthBar.indicatorView, 6, false);
					break;
				case 6:
					animateBar(binding.rightBarGraph.seventhBar.progressBar,
							binding.rightBarGraph.seventhBar.indicatorView, 7, false);
					break;
				case 7:
					animateBar(binding.rightBarGraph.eighthBar.progressBar,
							binding.rightBarGraph.eighthBar.indicatorView, 8, false);
					break;
				case 8:
					animateBar(binding.rightBarGraph.ninthBar.progressBar,
							binding.rightBarGraph.ninthBar.indicatorView, 9, false);
					break;
				case 9:
					animateBar(binding.rightBarGraph.tenthBar.progressBar,
							binding.rightBarGraph.tenthBar.indicatorView, 10, false);
					break;
			}
		}

		/** Handles bar clicks; value 1 selects the interval chart, value 2 the duration chart. */
		public void onBarClicked(int index, int value) {
			// Left-graph bars use flag true, so the tooltip shows the interval value on blue.
			if (value == 1) {
				switch (index) {
					case 0:
						animateBar(binding.leftBarGraph.firstBar.progressBar,
								binding.leftBarGraph.firstBar.indicatorView, 1, true);
						break;
					case 1:
						animateBar(binding.leftBarGraph.secondBar.progressBar,
								binding.leftBarGraph.secondBar.indicatorView, 2, true);
						break;
					case 2:
						animateBar(binding.leftBarGraph.thirdBar.progressBar,
								binding.leftBarGraph.thirdBar.indicatorView, 3, true);
						break;
					case 3:
						animateBar(binding.leftBarGraph.fourthBar.progressBar,
								binding.leftBarGraph.fourthBar.indicatorView, 4, true);
						break;
					case 4:
						animateBar(binding.leftBarGraph.fifthBar.progressBar,
								binding.leftBarGraph.fifthBar.indicatorView, 5, true);
						break;
					case 5:
						animateBar(binding.leftBarGraph.sixthBar.progressBar,
								binding.leftBarGraph.sixthBar.indicatorView, 6, true);
						break;
					case 6:
						animateBar(binding.leftBarGraph.seventhBar.progressBar,
								binding.leftBarGraph.seventhBar.indicatorView, 7, true);
						break;
					case 7:
						animateBar(binding.leftBarGraph.eighthBar.progressBar,
								binding.leftBarGraph.eighthBar.indicatorView, 8, true);
						break;
					case 8:
						animateBar(binding.leftBarGraph.ninthBar.progressBar,
								binding.leftBarGraph.ninthBar.indicatorView, 9, true);
						break;
					case 9:
						animateBar(binding.leftBarGraph.tenthBar.progressBar,
								binding.leftBarGraph.tenthBar.indicatorView, 10, true);
						break;
				}
			} else if (value == 2) {
				onIntervalBarClicked(index);
			}
		}

		/**
		 * Sizes the bar's overlay view to the bar's progress, then shows
		 * the tooltip above it.
		 */
		public final void animateBar(VerticalProgressBar elem, final View my_view, final int i, boolean flag) {
			// Empty bars get no overlay or tooltip.
			if (elem.getProgress() <= 0) {
				return;
			}
			my_view.setBackgroundColor(CommonUtilsKt.getColorSafe(getActivity(), R.color.transparent));
			// The cast requires the overlay to sit in a ConstraintLayout.
			ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) my_view.getLayoutParams();
			// The overlay height matches the filled part of the bar: 300 px tall with progress 45
			// of max 90 gives 300 × 45 / 90 = 150 px. Multiplying first keeps integer precision,
			// and the max set by the bar update code is at least 1.
			layoutParams.height = (elem.getHeight() * elem.getProgress()) / elem.getMax();
			my_view.setLayoutParams(layoutParams);
			// display tooltip
			my_view.post(() -> showBarTooltip(flag, i, my_view));
		}

		/** Hides the given view. */
		public void hideView(View v) {
			v.setVisibility(View.INVISIBLE);
		}

		/** Shows a tooltip over the bar with the contraction's value at the given position. */
		public final void showBarTooltip(boolean flag, int i, View my_view) {
			// Looks the value up fresh from the DAO at the 1-based position and shows it as a
			// plain number, without time formatting.
			String tooltipLabel;

			if (flag) {
				int time = getIntervalAt(i);
				tooltipLabel = String.valueOf(time);
				showTooltip(my_view, tooltipLabel, R.drawable.tooltip_blue);
			} else {
				int time = getDurationAt(i);
				tooltipLabel = String.valueOf(time);
				showTooltip(my_view, tooltipLabel, R.drawable.tooltip_pink);
			}
		}
	}

	public final void showTooltip(View anchor, String description, int background_drawable) {
		// An empty label shows nothing; labels from showBarTooltip are never empty because they
		// come from String.valueOf on an int.
		if ("".equalsIgnoreCase(description)) {
			return;
		}
		final ConstraintLayout parent = binding.rootLayout;
		// INVISIBLE rather than GONE keeps the view measured, so positionTooltip can read its
		// width and height for the new text.
		binding.mediumTextSix.setVisibility(View.INVISIBLE);
		binding.mediumTextSix.setBackground(CommonUtilsKt.getDrawableCompat(hostActivity, background_drawable));
		binding.mediumTextSix.setText(description);
		// post() ensures the following measurement code runs after the rendering
		// task of the textView, so that we can retrieve its size before laying out views
		binding.mediumTextSix.post(() -> positionTooltip(parent, anchor));
	}
}
