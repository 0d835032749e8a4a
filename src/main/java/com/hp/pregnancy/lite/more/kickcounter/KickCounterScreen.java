/*
 * Runs a fetal kick-counting screen. A tap on the kick button starts a two-hour session, and each
 * later tap records one kick, up to ten. A session ends at ten kicks, when the timer runs out, or
 * when the user confirms ending it. The session state lives in PreferencesManager: the started
 * flag, the kick count and the start time. This lets it outlive the fragment, and every method
 * reads it back rather than keeping its own copy. The session row (currentKick) is written through
 * KickRepository when the session starts, on each kick and in resetSession. The inner
 * CountDownTimer drives the clock text and the progress wheel; onPause cancels it and onResume
 * rebuilds it from the stored start time. The history list below supports swipe-to-delete with a
 * snackbar undo, and the toolbar option shares the history as HTML.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.KickToday;
import com.hp.pregnancy.dbops.model.Kick;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.KickCounterScreenBinding;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Acts as its own click listener for the counter views and as the ItemTouchHelperAdapter for swipe
 * gestures on the history list.
 */
public class KickCounterScreen extends BaseLayoutFragment implements PregnancyAppConstants, ItemTouchHelperAdapter {

    /**
     * Null while a stored session is running until onResume calls resumeTimer. Replaced by a fresh
     * two-hour instance in resetSession and resetTimer, which the next session start relies on.
     */
    public KickCounter sessionTimer;
    public KickHistorySessionAdapter historyAdapter;
    /**
     * Raw list of Kick rows that is handed to the adapter. reloadKickList refills this same object
     * in place rather than replacing it.
     */
    public ArrayList kickList;
    public LandingScreenPhoneActivity activity;
    /**
     * Not assigned in this class. setupViews reads it during onCreateView, so it must already be
     * set when onCreateView calls setupViews.
     */
    public KickRepository kickRepository;
    /**
     * The database row for the running session. While running, its kick-count field is -1, and the
     * kick total is stored through setDuration.
     */
    public Kick currentKick;
    public boolean tutorialShown;
    /**
     * Progress wheel value. It grows by 0.05 per one-second tick, so a full 7,200-tick session
     * reaches 360.
     */
    public float progressValue;
    public KickCounterScreenBinding binding;
    public long sessionStartMillis;
    public PregnancyAppUtils appUtils;
    /**
     * Seconds from the session start to the moment showSessionAlert ran. handleSessionAlertDone
     * stores it on the session row.
     */
    public int elapsedSeconds = 0;
    /**
     * Created once and kept across setupViews calls, so its swipe-enabled flag carries over
     * between resumes.
     */
    public SimpleItemTouchHelperCallback touchCallback;
    public ItemTouchHelper itemTouchHelper;
    public PreferencesManager preferences;
    /**
     * The one row awaiting deletion behind the undo snackbar. Swiping is turned off meanwhile, so
     * it is never overwritten by a second swipe.
     */
    public Kick pendingDeletedKick;
    public ToolsSectionCommonNavUtil toolsNavUtil;
    /**
     * Last millisUntilFinished from onTick. onPause saves it to preferences.
     */
    public long remainingMillis;
    public KickCounterNavUtils kickNavUtils;
    public PregnancyWeekMonthUtils weekMonthUtils;
    public FeatureAvailabilityHelper featureAvailabilityHelper;
    /**
     * Shared by every dialog on this screen. Each callback dismisses whatever dialog was created
     * most recently.
     */
    public AlertDialogFragment alertDialog = null;
    public PregnancyAppDataManager dataManager;
    /**
     * Guards against stacking session-alert dialogs. showSessionAlert builds a new dialog each
     * call, so checking that dialog's visibility alone would not stop a second one.
     */
    public boolean dialogShowing = false;

    /**
     * Builds the screen: it injects dependencies, prepares a timer when no session is stored,
     * binds views and schedules height fixes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The inject call comes before setupViews below, which reads kickRepository.
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectKickCounterScreen(this);
        }
        currentKick = new Kick();
        preferences = PreferencesManager.INSTANCE;
        // With a stored session, the timer is built later in onResume from the saved start time,
        // so none is created here.
        if(!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED,false)){
            // two hour session, ticking every second
            sessionTimer = new KickCounter(7200000L, 1000L);
        }
        activity = (LandingScreenPhoneActivity) getActivity();

        binding = DataBindingUtil.inflate(inflater, R.layout.kick_counter_screen, container, false);


        setupViews();
        // Registers this fragment with the activity. onDestroyView clears the registration.
        activity.userAccountHelper.setKickCounterScreen(this);
        landingScreenBinding = activity.getBinding();
        // The height is read now, but the resizing is posted so it runs on the next pass of the
        // message loop, after this view is attached.
        final int height = landingScreenBinding.contentLayout.getHeight();
        binding.parentLayout.post(() -> setOverviewHeight(height));
        binding.relativeLayout.post(() -> applyMinHeight(height));
        binding.relativeLayout.post(() -> applyMinHeightRetry(height));


        preferences = PreferencesManager.INSTANCE;

        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    /** Sets the counter layout height to the given height.
     *
     * @param height new height of the counter layout
     */
    private void setOverviewHeight(int height) {

        // The cast requires parentLayout to sit inside a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams ) binding.parentLayout.getLayoutParams();
        params.height = height;

        binding.parentLayout.setLayoutParams(params);
        binding.executePendingBindings();
    }

    /**
     * Posted from onCreateView so the counter area is at least as tall as the content area
     * measured there.
     */
    public final void applyMinHeight(int height) {

        binding.relativeLayout.setMinHeight(height);

    }

    /**
     * Runs as a separate post after applyMinHeight and applies the same minimum height again.
     */
    public final void applyMinHeightRetry(int height) {

        binding.relativeLayout.setMinHeight(height);
    }

    /**
     * Preferences are re-initialised from the activity if they were never set, and the shared
     * dialog is dismissed only while the fragment is still attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(preferences == null ) {
            if(getActivity() != null) {
                preferences = PreferencesManager.INSTANCE;
                preferences.init(getActivity());
            }
        }
        if(alertDialog != null && getActivity() != null && isAdded()){
            alertDialog.dismiss();
        }
    }

    /**
     * Clears the registration made in onCreateView before the views go away.
     */
    @Override
    public void onDestroyView() {
        activity.userAccountHelper.setKickCounterScreen(null);
        super.onDestroyView();
    }

    /**
     * Saves the session state and stops ticking while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The remaining time and the wall-clock moment are saved so they outlast the pause.
        // resumeTimer recomputes the timer from SESSION_START_TIME.
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
            preferences.putLong(LongPreferencesKey.KICK_COUNTER_VAL, remainingMillis);
            preferences.putLong(LongPreferencesKey.CLOCK_VAL_WHEN_APP_MINIMIZES, System.currentTimeMillis());
            if (sessionTimer != null) {
                sessionTimer.cancel();
            }
        }
        // Swiping may have been turned off by onItemDismiss, and this restores it.
        if (touchCallback != null) {
            touchCallback.setSwipeEnabled(true);  // re-enable swiping when leaving screen
        }
    }

    /**
     * Re-syncs the whole screen with the stored session each time it becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (isAdded() && getActivity() != null) {
            // Builds the screen-tracking analytics event for this screen.
            new PPAnalyticsEventKmm("271")
                    .setCategory(AnalyticsCategory.TRACKING)
                    .setScreen(AnalyticsScreen.KICK_COUNTER)
                    .getEventId();
            AnalyticsHelpers.INSTANCE.resetNotificationState();
            if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
                binding.leftButton.setEnabled(true);
                // Undo is only possible once at least one kick exists. The count defaults to -1,
                // so a missing value keeps the button off.
                binding.rightButton.setEnabled(preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, -1) > 0);

                resumeTimer();

            } else {
                // Without a session, both buttons are disabled and the clock shows the full two
                // hours.
                if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
                    binding.leftButton.setEnabled(false);
                    binding.rightButton.setEnabled(false);
                    binding.startTimeText.setText(getActivity().getResources().getString(R.string.startTime));
                    binding.timerText.setText("02:00:00");

                }
            }
            refreshControls();

            // Example: a count of 1 gives "1" plus the singular string. A count of 0 also takes
            // the singular, because only counts above 1 use the plural.
            int count = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER,0);
            binding.durationText.setText(count
                    +" "+ getString(count > 1 ? R.string.kicks : R.string.kick));

            binding.executePendingBindings();
        }

        // After a pregnancy loss, or when the due-date preference equals the lower-case NO
        // constant, the clock and buttons are reset. The started flag in preferences is left as it
        // is.
        if(dataManager != null && (appUtils.isPregnancyLoss() || PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE,"").equalsIgnoreCase(CommonConstants.NO.getLowerCase()))) {
            resetTimer();
        }

        // Runs setupViews again, which reloads the history from the repository and builds a new
        // adapter.
        setupViews();
        if (touchCallback != null) {
            touchCallback.setSwipeEnabled(true);
        }
        // Must run after setupViews so that kickList holds the freshly loaded rows it updates.
        saveRunningKick();

        analyticsUtil.trackScreenReadFinished(this, AnalyticsScreen.KICK_COUNTER, AnalyticsValue.KICK_COUNTER, binding.scrollView);

        // Opens the history section when requested by the arguments
        handleHistoryArgument();

    }

    /**
     * Returns true only when the navigation arguments carry a subsection equal to "History",
     * ignoring case. It is false when there are no arguments.
     */
    public final boolean isHistoryArgument() {
        if (getArguments() != null) {
            KickCounterScreenArgs args = KickCounterScreenArgs.fromBundle(getArguments());
            return args.getSubsection().equalsIgnoreCase("History");
        }
        return false;
    }
    /**
     * Wires the click listeners, restores the started layout from preferences, and (re)builds the
     * history list with swipe support.
     */
    private void setupViews() {


        // Starts the bounce half a second later, once the view has had time to appear.
        playBounceAnimationDelayed();
        // All four views send their clicks to onClick, which dispatches on the view id.
        binding.circleImage.setOnClickListener(this);
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        binding.bottomDivider.setOnClickListener(this);

        // Restore a running session
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false) &&
                preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L) != 0L) {

            // Reached only when a session flag and a nonzero start time are both stored. It shows
            // that start time as a readable date string.
            long startMillis = preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L);
            sessionStartMillis = startMillis;
            binding.startTimeText.setText(PregnancyAppUtilsDeprecating.getDateStringFromMillis(startMillis));
            binding.guideline6.setGuidelinePercent(0.67f);
            binding.groupStartedComponents.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.circleLayout.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
        }
        // Applies the started layout whenever the flag is set, even when no start time was stored.
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
            binding.guideline6.setGuidelinePercent(0.67f);
            binding.groupStartedComponents.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.circleLayout.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.leftButton.setEnabled(true);
            binding.dateText.setVisibility(View.GONE);

            binding.rightButton.setEnabled(preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, -1) > 0);
        } else {
            binding.leftButton.setEnabled(false);
        }

        // Setup kick history RecyclerView
        kickList = kickRepository.getAllKicks();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.kicksList.setLayoutManager(layoutManager);
        binding.kicksList.setHasFixedSize(false);
        binding.kicksList.setNestedScrollingEnabled(false);

        // A new adapter is created on every call, over the list just read from the repository.
        historyAdapter = new KickHistorySessionAdapter((LandingScreenPhoneActivity) getActivity(), kickList);

        // The callback and helper are reused so that the swipe state set elsewhere survives this
        // rebuild.
        if (touchCallback == null) {
            touchCallback = new SimpleItemTouchHelperCallback(this);
        }
        // Drag to reorder stays off. onItemMove also refuses every move.
        touchCallback.setLongPressDragEnabled(false);
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(touchCallback);
        }
        itemTouchHelper.attachToRecyclerView(binding.kicksList);
        binding.kicksList.setAdapter(historyAdapter);
    }
    /**
     * CountDownTimer that updates the clock and progress wheel each second and ends the session if
     * it runs out before ten kicks.
     */
    public class KickCounter extends CountDownTimer {

        private KickCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs only when fewer than ten kicks were recorded. Reaching ten calls
            // showSessionAlert, which cancels the timer first.
            if (preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0)<10) {
                long endTime = System.currentTimeMillis();
                // Example: a full session of 7,200,000 ms gives 7,200 seconds.
                int durationSeconds = (int) (endTime - preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L)) / 1000;


                // The elapsed seconds go in through setKickCount and the kick total through
                // setDuration. This replaces the -1 marker before resetSession saves the row.
                currentKick.setTimestamp(preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L) + "");
                currentKick.setKickCount(durationSeconds);
                currentKick.setDuration(preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0));
                // resetSession saves currentKick and clears the stored session, so the fields must
                // be set before this call.
                resetSession();
                binding.startTimeText.setText(getString(R.string.startTime));
                binding.timerText.setText("02:00:00");

                // The limit dialog's OK opens the newest history row.
                showSessionLimitDialog();
                binding.rightButton.setEnabled(false);
                binding.leftButton.setEnabled(false);

                refreshControls();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Kept so that onPause can store how much time was left.
            remainingMillis = millisUntilFinished;

            // Example: 5,025,000 ms is 1 hour, 83 - 60 = 23 minutes and 5,025 - 83 * 60 = 45
            // seconds, which gives "01:23:45".
            String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            binding.timerText.setText(hms);

            // Advance the progress wheel on every tick
            progressValue = (float) (progressValue + 0.05);
            // The wheel advances by a fixed 0.05 per tick, independent of millisUntilFinished.
            // resumeTimer seeds progressValue so a resumed session picks up at the right point.
            binding.progressWheel.setProgress(progressValue);

        }
    }
    /**
     * Plays the bounce at once. It is used on each kick tap.
     */
    private void playBounceAnimation() {

        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
        binding.circleImage.startAnimation(animation);

    }

    /**
     * Loads the same bounce animation but plays it 500 ms later through startBounce.
     */
    private void playBounceAnimationDelayed() {
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_anim);
        binding.circleImage.postDelayed(()-> startBounce(animation), 500L);
    }

    public final void startBounce(Animation animation) {
        binding.circleImage.startAnimation(animation);
    }

    /**
     * Sends every click to the paywall unless the user has purchased, is forced, or is a
     * deprecated IAP user. Otherwise it dispatches on the view id.
     */
    @Override
    public void onClick(View view) {

        // The check comes before any id test, so no action runs for non-purchasers.
        if (!iapAndSubscriptionUtils.isPurchasedOrForced() && !iapAndSubscriptionUtils.isDeprecatedIapUser()) {
            this.toolsNavUtil.fetchPaywall();
            return;
        }

        int id = view.getId();
        if (id == R.id.kickBtn) {
            handleKickClick();
        } else if (id == R.id.btn_finish) {
            if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
                showEndSessionDialog();
            }
        } else if (id == R.id.iv_right) {
            // This repeats the purchase check already made at the top of onClick.
            if (!iapAndSubscriptionUtils.isPurchasedOrForced() && !iapAndSubscriptionUtils.isDeprecatedIapUser()) return;
            binding.scrollView.scrollTo(0, (int) binding.thirdText.getY());
        } else if (id == R.id.btn_undo) {
            // The undo dialog is offered only when at least one kick is stored.
            if (preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, -1) > 0) {
                showUndoKickDialog();

            }
        } else if (id == R.id.v_overview) {
            // Scrolls past the counter area, whose height was set in setOverviewHeight.
            binding.scrollView.scrollTo(0, binding.parentLayout.getHeight());
        } else {
            Logger.debug("KickCounterScreen", "Invalid id");
        }
    }

    /**
     * Gives feedback for every tap. Unless DateTimeUtils.markDueDateIfOverdue returns true for the
     * current gestation days, it either records a kick or starts a new session, and the history is
     * reloaded in every case.
     */
    public final void handleKickClick() {
        playBounceAnimation();
        saveRunningKickVibrate();

        // When this returns true, no kick or session change happens, but the list is still
        // reloaded below.
        if (!DateTimeUtils.markDueDateIfOverdue(weekMonthUtils.getGestationDays())) {
            // A session is already running, so this tap counts as a kick.
            if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
                recordKick();
            } else if (!preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
                // Starts a session: analytics, the started flag, a new session row and the timer.
                new PPAnalyticsEventKmm("49")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.STARTED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.KICK_COUNTER_SESSION, -1)
                        .getEventId();
                preferences.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, true);
                // The -1 values are placeholders. The kick-count field of -1 marks this row as the
                // running session for saveRunningKick, onItemDismiss and shareKickHistory.
                currentKick.setKickId(-1);
                currentKick.setDuration(0);
                currentKick.setTimestamp(String.valueOf(System.currentTimeMillis()));
                currentKick.setKickCount(-1);
                preferences.putInt(IntPreferencesKey.KICK_COUNTER, 0);
                binding.durationText.setText("0 " + getString(R.string.kick));

                // The row is inserted first so that its generated id can link each kick recorded
                // later.
                int id = kickRepository.saveKickToDb(currentKick);
                currentKick.setKickId(id);

                // The start time is taken from the row's timestamp, so the preference and the
                // database agree exactly.
                sessionStartMillis = Long.parseLong(currentKick.getTimestamp());
                preferences.putLong(LongPreferencesKey.SESSION_START_TIME, sessionStartMillis);
                binding.startTimeText.setText(PregnancyAppUtilsDeprecating.getDateStringFromMillis(sessionStartMillis));

                // Relies on sessionTimer having been built in onCreateView, resetSession or
                // resetTimer. It is null if none of these ran.
                sessionTimer.start();
                binding.leftButton.setEnabled(true);
            }

            // Shows the started layout immediately instead of waiting for the next
            // refreshControls.
            binding.guideline6.setGuidelinePercent(0.67f);
            binding.groupStartedComponents.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);

            binding.bottomDivider.setVisibility(View.VISIBLE);
            setTimerBias(0f);
            setLayoutBiases(75f, 25f);
        }
        reloadKickList();
    }

    /**
     * Refreshes the history from the repository. It does nothing before setupViews has created
     * kickList.
     */
    public final void reloadKickList() {
        if (kickList != null) {
            // The list object passed to the adapter in setupViews is refilled rather than
            // replaced, then the adapter is notified.
            kickList.clear();
            kickList.addAll(kickRepository.getAllKicks());
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On the first resume with a History argument, the history section opens automatically. Later
     * resumes with the same argument navigate up instead.
     */
    public final void handleHistoryArgument() {
        if (isHistoryArgument()) {
            // tutorialShown lives only on this fragment instance, so a recreated fragment opens
            // the history again.
            if (!tutorialShown) {
                tutorialShown = true;

                // Open the history section after a short delay
                binding.scrollView.postDelayed(this::performTutorialClick, 500L);
            } else {
                // Leaves the screen on a repeat visit.
                commonNavUtils.navigateUp(activity);
            }
        }
    }

    /**
     * Clicks bottomDivider as if the user tapped it, so onClick handles it like a real tap.
     */
    public final void performTutorialClick() {
        binding.bottomDivider.performClick();
    }
    /**
     * Adds one kick while the stored count is 0 to 9, writes a per-kick record and updates the
     * session row. At ten it shows the session alert.
     */
    public final void recordKick() {
        int durationSeconds = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0);
        // Counts outside 0 to 9 record nothing. Example: 9 becomes 10, the tenth kick is saved and
        // the alert is shown.
        if (durationSeconds >= 0 && durationSeconds < 10) {
            durationSeconds++;
            preferences.putInt(IntPreferencesKey.KICK_COUNTER, durationSeconds);

            // Each kick gets its own KickToday record, linked to the session row through
            // currentKick's id.
            KickToday kickToday = new KickToday();
            if (currentKick == null) {
                currentKick = new Kick();
            }
            // The session row id is passed through setKickCount. The start time is the tap time in
            // milliseconds, and the end time is the whole seconds since the session start.
            kickToday.setKickCount(currentKick.getKickId());
            kickToday.setStartTime(String.valueOf(System.currentTimeMillis()));
            // Example: a tap 95,500 ms after the start stores "95".
            kickToday.setEndTime(String.valueOf((int) Math.floor((System.currentTimeMillis() - preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L)) / 1000.0)));

            kickRepository.saveKickTodayToDb(kickToday);

            currentKick.setDuration(durationSeconds);
            kickRepository.saveKickToDb(currentKick);
            // The tenth kick closes the session through the alert.
            if (durationSeconds == 10) {
                showSessionAlert();
            }
            binding.rightButton.setEnabled(true);
        } else if (durationSeconds == 10) {
            showSessionAlert();
        }
        // Shows the count with the plural string only above 1. Example: "1" takes the singular and
        // "2" the plural.
        binding.durationText.setText(durationSeconds + " " + getString(durationSeconds > 1 ? R.string.kicks : R.string.kick));
    }

    /**
     * Removes the latest kick record and lowers the stored count by one. Nothing changes when the
     * repository reports -1.
     */
    public final void undoLastKick() {
        if (kickRepository.deleteLastKickDetails() != -1) {
            int kickCount = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, -1);
            // The count is read with a default of -1. If no count is stored, -2 is written here.
            preferences.putInt(IntPreferencesKey.KICK_COUNTER, kickCount - 1);

            if (preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, -1) <= 0) {
                binding.rightButton.setEnabled(false);
            }

            int updatedCount = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0);
            binding.durationText.setText(updatedCount+" "+ getString(updatedCount > 1 ? R.string.kicks : R.string.kick));


            // The adapter is redrawn from the current list. The list itself is not reloaded here.
            historyAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Runs when the session alert is closed: it completes the session row, clears the session and
     * opens the newest history row.
     */
    public final void handleSessionAlertDone() {
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
            // Uses the seconds captured in showSessionAlert, so time spent with the alert open is
            // not counted.
            currentKick.setKickCount(elapsedSeconds);
            currentKick.setDuration(preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0));
            // resetSession saves the row before clearing currentKick, so the fields above must be
            // set first.
            resetSession();

            if (getActivity() == null) return;

            getActivity().getSupportFragmentManager();

            // The first entry returned by getAllKicks is treated as the latest. Nothing opens if
            // the history is empty.
            ArrayList list = kickRepository.getAllKicks();
            if (!list.isEmpty()) {
                Kick latestKick = ((Kick) list.get(0));
                kickNavUtils.navigateToKickToday(getActivity(), latestKick);
            }
        }
    }

    /**
     * Freezes the elapsed time, stops the timer and shows the ten-kick alert, unless one is
     * already showing.
     */
    public final void showSessionAlert() {
        // A new dialog object is built on every call.
        AlertDialogFragment fragmentDialog = createSessionAlertDialog();
        if (!fragmentDialog.isVisible()) {
            long currentTime = System.currentTimeMillis();
            long millis = (currentTime - preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L));
            // Example: 1,234,000 ms since the start gives 1,234 seconds.
            elapsedSeconds = (int) millis / 1000;

            // Cancelling here keeps the timer's onFinish from firing while the alert waits.
            if (sessionTimer != null) {
                sessionTimer.cancel();
            }
            // dialogShowing is set here and cleared by either alert callback.
            if (!fragmentDialog.isAdded() && !dialogShowing) {
                dialogShowing = true;
                fragmentDialog.show(activity.getSupportFragmentManager(), KickCounterScreen.class.getSimpleName());
            }
        }
    }

    /**
     * Builds the ten-kick alert. Its Done button and its back-key handler both end in
     * handleSessionAlertDone, and there is no negative button.
     */
    public final AlertDialogFragment createSessionAlertDialog() {
        return AlertDialogFragment.newDialog(getActivity()
                , activity.getResources().getString(R.string.sessionAlertTitle)
                ,activity.getResources().getString(R.string.sessionMsgext)
                ,activity.getResources().getString(R.string.done),
                (dialogInterface, i) -> onSessionAlertDone(dialogInterface, i),
                null,null,
                (dialogInterface, i, keyEvent) -> onSessionAlertKey(dialogInterface, i, keyEvent));
    }

    /**
     * Clears the guard flag before finishing the session so a later alert can show.
     */
    public final void onSessionAlertDone(DialogInterface dialogInterface, int i) {
        dialogShowing = false;
        dialogInterface.dismiss();
        handleSessionAlertDone();
    }

    /**
     * Acts only on the release of the back key, so the press and release do not both trigger it.
     * Returning true consumes the key.
     */
    public final boolean onSessionAlertKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP){
            dialogShowing = false;
            dialogInterface.dismiss();
            handleSessionAlertDone();
            return true;
        }
        return false;
    }

    /**
     * Ends the stored session. It saves currentKick as the caller prepared it, then clears the
     * preferences, progress and row, and prepares a new two-hour timer. refreshControls always
     * runs, even when no session was stored.
     */
    public final void resetSession() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        // Only a started session is saved and cleared, so calling this twice does not save the row
        // a second time.
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
            preferences.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);
            // The caller must set the row's fields before this, since the row is cleared a few
            // lines below.
            kickRepository.saveKickToDb(currentKick);
            binding.progressWheel.setProgress(0F);
            preferences.putInt(IntPreferencesKey.KICK_COUNTER, 0);
            preferences.putLong(LongPreferencesKey.SESSION_START_TIME, 0L);
            if (isAdded()) {
                binding.startTimeText.setText(activity.getResources().getString(R.string.startTime));
                binding.timerText.setText("02:00:00");
            }

            progressValue = 0;

            // The row is cleared only after the save above.
            currentKick.clear();
            sessionTimer = null;
            // Prepares the timer that handleKickClick starts for the next session.
            sessionTimer = new KickCounter(7200000L, 1000L);
            binding.rightButton.setEnabled(false);
        }
        // Redraws the layout from the now-cleared started flag.
        refreshControls();
    }

    /**
     * Rebuilds the countdown from the stored start time, so time spent paused or closed still
     * counts against the two hours.
     */
    public final void resumeTimer() {

        long timeForStartTime = preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L);
        long timeForCurrentTime = System.currentTimeMillis();

        // Elapsed whole seconds between the stored start and now.
        long duration = PregnancyAppUtilsDeprecating.getTimeDifferenceMillis(timeForStartTime, timeForCurrentTime) / 1000;

        // Reloads the session row from the repository, because currentKick in a new fragment
        // instance is only an empty Kick.
        currentKick = kickRepository.getLatestKick();

        // At 7,200 s or more a zero-length timer is started, so onFinish ends that session at once.
        if (duration < 120*60) {
            // Example: started 30 minutes ago gives 1,800 seconds elapsed and 7,200,000 -
            // 1,800,000 = 5,400,000 ms left.
            long leftDuration = (120 * 60 * 1000) - (duration * 1000);
            // For that example, 1,800 seconds times 0.05 gives 90, which matches the wheel value
            // after 1,800 ticks.
            progressValue = (int) (((120 * 60 * 1000) - leftDuration) / 1000 * .05);

            sessionTimer = new KickCounter(leftDuration, 1000L);
            sessionTimer.start();

        } else {
            sessionTimer = new KickCounter(0L, 1000L);
            sessionTimer.start();
        }
    }

    /**
     * Resets only the clock, wheel, buttons and timer. The preferences and database are left
     * untouched.
     */
    public void resetTimer() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        binding.timerText.setText("02:00:00");
        binding.progressWheel.setProgress(0F);

        sessionTimer = null;
        sessionTimer = new KickCounter(7200000L, 1000L);
        binding.rightButton.setEnabled(false);
        binding.leftButton.setEnabled(false);
        refreshControls();
    }

    /**
     * Asks before ending a running session. Yes calls endSession, while No and the back key only
     * dismiss.
     */
    public void showEndSessionDialog() {
        alertDialog = AlertDialogFragment.newDialog(getActivity()
                , activity.getResources().getString(R.string.alertDialogTitle)
                , activity.getResources().getString(R.string.endSessionText)
                ,getResources().getString(R.string.yes)
                ,(dialogInterface, i) -> onEndSessionConfirm(dialogInterface,i)
                ,getResources().getString(R.string.no),
                (dialogInterface, i) -> onEndSessionCancel(dialogInterface,i),
                (dialogInterface, i, keyEvent) -> onEndSessionKey(dialogInterface,i,keyEvent));
        // Shows the dialog only while the fragment has an activity. The dialog is still built
        // either way.
        if(getActivity()!=null) {
            alertDialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
        }
    }

    /**
     * Dismisses through the shared alertDialog field, then ends the session.
     */
    private void onEndSessionConfirm(DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
        endSession();
    }

    private void onEndSessionCancel(DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
    }

    /**
     * Back-key release closes the dialog without ending the session.
     */
    private boolean onEndSessionKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP){
            alertDialog.dismiss();
            return true;
        }
        return false;
    }


    /**
     * Fills the session row with the elapsed seconds and kick total, shows the summary dialog when
     * any kicks were made, then saves and clears the session through resetSession.
     */
    public final void endSession() {

        long endTime = System.currentTimeMillis();
        // Example: ending 10 minutes after the start gives 600 seconds.
        int durationSeconds = (int) (endTime - preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L)) / 1000;
        int durationKicks = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0);
        if (currentKick == null) {
            currentKick = new Kick();
        }
        // The stored start time is written back as the row's timestamp.
        currentKick.setTimestamp(String.valueOf(preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L)));
        currentKick.setKickCount(durationSeconds);
        currentKick.setDuration(durationKicks);
        // With no kicks, the session is saved and cleared without any summary dialog.
        if(durationKicks >0) {
            showSessionEndedDialog(durationKicks > 0,durationKicks);
        }
        // This runs right after the dialog is shown. The row is therefore saved before the user
        // taps Done, and openLatestKick then finds it.
        resetSession();
        binding.rightButton.setEnabled(false);
        binding.leftButton.setEnabled(false);
    }

    /**
     * Yes on the undo dialog removes the last kick.
     */
    public final void onUndoConfirm(DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
        undoLastKick();
    }

    public final void onUndoCancel(DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
    }

    /**
     * Back-key release closes the undo dialog without removing anything.
     */
    public final boolean onUndoKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP){
            alertDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Asks before removing the most recent kick. Only Yes calls undoLastKick.
     */
    public final void showUndoKickDialog() {
        alertDialog = AlertDialogFragment.newDialog(getActivity()
                , getResources().getString(R.string.alertDialogTitle)
                , activity.getResources().getString(R.string.deletelastrecordedkick)
                ,getResources().getString(R.string.yes)
                ,(dialogInterface, i) -> onUndoConfirm(dialogInterface,i)
                ,getResources().getString(R.string.no),
                (dialogInterface, i) -> onUndoCancel(dialogInterface,i),
                (dialogInterface, i, keyEvent) -> onUndoKey(dialogInterface,i,keyEvent));
        if(getActivity()!=null) {
            alertDialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
        }
    }

    /**
     * Opens the detail screen for the first history entry. It does nothing when the history is
     * empty.
     */
    public final void openLatestKick() {
        ArrayList list = kickRepository.getAllKicks();
        if (!list.isEmpty()) {
            Kick latestKick = (Kick) list.get(0);

            kickNavUtils.navigateToKickToday(getActivity(), latestKick);
        }
    }
    /**
     * OK on the time-limit dialog closes it and opens the newest session.
     */
    public final void onSessionLimitOk(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        openLatestKick();
    }
    /**
     * Back-key release does the same as OK, but dismisses through the shared alertDialog field.
     */
    public final boolean onSessionLimitKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP){
            alertDialog.dismiss();
            openLatestKick();
            return true;
        }
        return false;
    }

    /**
     * Shown when the two-hour timer finishes. The returned dialog is stored in alertDialog so that
     * the back-key handler can dismiss it, and this method makes no show call of its own.
     */
    public final void showSessionLimitDialog() {
        alertDialog = DialogUtils.SINGLE_INSTANCE.displayAlertDialog(activity,
                activity.getResources().getString(R.string.sessionhaslimittitle)
                ,activity.getResources().getString(R.string.sessionhaslimitdesc)
                ,activity.getString(R.string.ok_button)
                ,(dialogInterface, i) -> onSessionLimitOk(dialogInterface,i)
                ,null,null,
                (dialogInterface, i, keyEvent) -> onSessionLimitKey(dialogInterface,i,keyEvent));
    }

    /**
     * Shown by the share option when there is no history to share.
     */
    public final void showNoKickInfoDialog()
    {
        alertDialog = AlertDialogFragment.newDialog(getActivity()
                , getResources().getString(R.string.alertDialogTitle)
                , getResources().getString(R.string.nokickinfo),
                getResources().getString(R.string.ok_button)
                ,(dialogInterface, i) -> onNoKickInfoOk(dialogInterface,i)
                ,null, null,
                (dialogInterface, i, keyEvent) -> onNoKickInfoKey(dialogInterface,i,keyEvent));
        if(getActivity()!=null) {
            alertDialog.show(getActivity().getSupportFragmentManager(), getActivity().getClass().getSimpleName());
        }
     }

    public final void onNoKickInfoOk(DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
    }

    public final boolean onNoKickInfoKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP){
            alertDialog.dismiss();
            return true;
        }
        return false;
    }


    /**
     * Logs the session end with the kick total, then shows a summary. Its Done button and back key
     * both call resetAfterSession with openLatest.
     */
    public final void showSessionEndedDialog(Boolean openLatest, int total) {
        new PPAnalyticsEventKmm("46")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ENDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.KICK_COUNTER_SESSION, -1)
                .setParameter(AnalyticsParam.COUNT, "" + total, -1)
                .getEventId();

        // openLatest is captured by both lambdas and is passed on when the dialog closes.
        alertDialog = AlertDialogFragment.newDialog(getActivity()
                , null
                , activity.getResources().getString(R.string.sessionEndedText)
                , activity.getResources().getString(R.string.done),
                (dialogInterface, i) -> onSessionEndedDone(openLatest, dialogInterface, i),
                null, null,
                (dialogInterface, i, keyEvent) -> onSessionEndedKey(openLatest, dialogInterface, i, keyEvent));

        alertDialog.show(activity.getSupportFragmentManager(), activity.getClass().getSimpleName());
    }

    /**
     * Done closes the summary, resets the clock text and possibly opens the newest session.
     */
    public final void onSessionEndedDone(Boolean openLatest, DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
        resetAfterSession(openLatest);
    }

    /**
     * Back-key release behaves like Done.
     */
    public final boolean onSessionEndedKey(Boolean openLatest, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if(i == KeyEvent.KEYCODE_BACK && keyEvent.getAction()==KeyEvent.ACTION_UP){
            alertDialog.dismiss();
            resetAfterSession(openLatest);
            return true;
        }
        return false;
    }
    /**
     * Takes the toolbar options for this screen from ScreenBarProperties.
     */
    @Override public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.KICK_COUNTER_SCREEN.getToolbarMenuOptions();
    }

    /**
     * The toolbar option shares the history when it has rows. Otherwise it explains that there is
     * nothing to share.
     */
    @Override
    public void onOptionSelected() {

        if(!this.kickRepository.getAllKicks().isEmpty())
        {
            this.shareKickHistory();
        }
        else {


            this.showNoKickInfoDialog();
            }

    }

    /** Shares the whole kick history as an HTML formatted message. */
    private void shareKickHistory() {
        ArrayList list = kickRepository.getAllKicks();
        StringBuilder builder = new StringBuilder();
        builder.append("<b>").append(getResources().getString(R.string.kickHistoryMsgTitle)).append("</b><br><br>");
        // Adds one block per history row, in the order returned by getAllKicks.
        for (Object kickObj : list) {
            Kick kick = (Kick) kickObj;
            // The stored timestamp string is parsed as a long and multiplied by 1000 before it is
            // used as a DateTime instant.
            DateTime startDate = new DateTime(Long.parseLong(kick.getTimestamp()) * 1000L);
            String success = getResources().getString(R.string.no);
            // A row counts as a success only when its setDuration value, the kick total, is
            // exactly 10.
            if (kick.getDuration() == 10) {
                success = getResources().getString(R.string.yes);
            }
            // a duration of -1 marks the running session
            String duration = kick.getKickCount() == -1
                    ? getResources().getString(R.string.active)
                    : PregnancyAppUtilsDeprecating.formatDuration(kick.getKickCount());
            builder.append("<b>").append(getResources().getString(R.string.date)).append("</b>")
                    .append(" = ").append(DateTimeUtils.formatMediumDate(startDate.toDate()))
                    .append(",<br><b>").append(getResources().getString(R.string.startTime)).append("</b>")
                    .append(" = ").append(DateTimeUtils.formatTime(startDate.toDate()))
                    .append(",<br><b>").append(getResources().getString(R.string.duration)).append("</b>")
                    .append(" = ").append(duration)
                    .append(",<br><b>").append(getResources().getString(R.string.kicks)).append("</b>")
                    .append(" = ").append(kick.getDuration())
                    .append(",<br><b>").append(getResources().getString(R.string.success)).append("</b>")
                    .append(" = ").append(success)
                    .append("<br/>").append("<br/>");
        }
        // Appends the footer from a plural resource, using quantity 2 and two pairs of anchor tags
        // as format arguments.
        builder.append("<br/>").append("<br/>")
                .append(getResources().getQuantityString(R.plurals.bottomText, 2,
                        "<a href=\"" + PregnancyAppDelegate.getInstance().getPlayStoreUrl() + "\">", "</a>",
                        "<a href=\"https://www.app-maker.example/\">", "</a>"));
        // Sends the HTML text through SharingWrapper, along with the same sharing analytics
        // parameters that onActivityResult sends.
        new SharingWrapper(getActivity()).shareText(builder.toString(),
                getResources().getString(R.string.kickHistoryMsgTitle), true, getSharingAnalyticsParams());
    }

    /**
     * Restores the full-time clock text and opens the newest session only when asked to. A null
     * openLatest would throw on unboxing.
     */
    public final void resetAfterSession(Boolean openLatest) {
        binding.timerText.setText("02:00:00");

        if (openLatest) {
            openLatestKick();
        }
    }

    /**
     * Sends the sharing analytics event whenever any activity result arrives, whatever its request
     * or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AnalyticsHelpers.INSTANCE.sendParameters(getSharingAnalyticsParams());
    }

    /**
     * Builds the sharing analytics parameters, with category SHARING, action SHARED and type DATA.
     */
    private AnalyticsHelpersDeprecated.AnalyticParameters getSharingAnalyticsParams(){
        return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.DATA.getRawValue());
    }

    /**
     * Only logs. Selection has no effect on this screen.
     */
    @Override
    public void onItemSelected(int position) {
        Logger.debug(KickCounterScreen.class.getSimpleName(), "onItemDismiss");
    }

    /**
     * Refuses every move, which matches the drag setting turned off in setupViews.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }


    /**
     * Handles a swipe. The running session row stays, with a warning snackbar. Any other row is
     * removed from the list at once, and its database delete waits for the undo snackbar to close.
     */
    @Override
    public void onItemDismiss(int position) {
        // Swiping stays off until the snackbar closes, undo is tapped, or the screen
        // pauses.
        touchCallback.setSwipeEnabled(false);
        // The swiped row is kept so that undo can reinsert it, or the snackbar callback can delete
        // it by id.
        pendingDeletedKick = (Kick) kickList.get(position);
        // The row with the -1 marker is the running session, so it cannot be deleted while the
        // started flag is set. This snackbar has no callback, so swiping comes back through
        // onPause or onResume.
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false) && pendingDeletedKick.getKickCount() == -1) {
            Snackbar snackbar = Snackbar.make(binding.clListParent, R.string.active_session_msg, Snackbar.LENGTH_SHORT);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } else {
            // The row is removed only from the in-memory list here. The database keeps it until
            // the snackbar closes without the undo action.
            kickList.remove(position);
            historyAdapter.notifyItemRemoved(position);
            showDeletedSnackbar(position);
        }
    }

    /**
     * Shows the deleted notice with an undo action. The database delete and the re-enabling of
     * swipes happen when the snackbar closes.
     */
    private void showDeletedSnackbar(final int position) {
        Snackbar snackbar = Snackbar.make(binding.kicksList, R.string.snackbar_deleted, Snackbar.LENGTH_SHORT).setAction(R.string.snackbar_undo_cap, view->onUndoClicked(position, view))
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Any close other than the undo action, whether a timeout, a swipe or
                        // being replaced, deletes the row and its kick details.
                        if (event != DISMISS_EVENT_ACTION) {
                            kickRepository.deleteKickAndDetails(pendingDeletedKick.getKickId());
                        }
                        super.onDismissed(snackbar, event);

                        // Swiping resumes after every close, including after undo.
                        if (touchCallback != null) {
                            touchCallback.setSwipeEnabled(true);
                        }
                    }
                });
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    public final void onUndoClicked(int position, View view) {
        restoreKick(position);
    }
    /**
     * Puts pendingDeletedKick back at the position it was swiped from, so the list order is
     * unchanged.
     */
    private void restoreKick(int position) {
        kickList.add(position, pendingDeletedKick);
        historyAdapter.notifyItemInserted(position);
        historyAdapter.notifyItemChanged(position);
        touchCallback.setSwipeEnabled(true);
    }

    /**
     * Sets the progress wheel's vertical bias inside its ConstraintLayout. 0 pins it to the top of
     * its constraints, and refreshControls uses 0.16 for the history state.
     */
    public final void setTimerBias(float yArc) {
        ConstraintLayout.LayoutParams cparams =  (ConstraintLayout.LayoutParams)binding.progressWheel.getLayoutParams();
        cparams.verticalBias = yArc;
        binding.progressWheel.setLayoutParams(cparams);
    }

    /**
     * Applies playerBias to the first view, and listBias to both durationText and counterText. The
     * values are passed to horizontalBias exactly as given.
     */
    public final void setLayoutBiases(float playerBias, float listBias) {
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams playerLayoutParams          =  (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)binding.first.getLayoutParams();
            playerLayoutParams.horizontalBias                                                   = playerBias;
            binding.first.setLayoutParams(playerLayoutParams);

            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams listLayoutParams           =  (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)binding.durationText.getLayoutParams();
            listLayoutParams.horizontalBias                                                     = listBias;
            binding.durationText.setLayoutParams(listLayoutParams);

            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams marginPlayer     =  (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)binding.counterText.getLayoutParams();
            marginPlayer.horizontalBias                                                         = listBias;
            binding.counterText.setLayoutParams(marginPlayer);

    }

    /**
     * Chooses one of three layouts from the started flag and the history size: running session,
     * stopped with history, or stopped with no history.
     */
    public final void refreshControls() {
        if (preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false)) {
            // Kick session started
            binding.guideline6.setGuidelinePercent(0.67f);
            binding.groupStartedComponents.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.leftButton.setEnabled(true);
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.GONE);
            binding.circleLayout.setVisibility(View.VISIBLE);
            setTimerBias(0f);
            setLayoutBiases(75f, 25f);

        } else {
            // Hides the session controls. The circle stays visible so that a tap can start the
            // next session.
            binding.durationText.setVisibility(View.GONE);
            binding.groupStartedComponents.setVisibility(View.GONE);
            binding.bottomView.setVisibility(View.GONE);
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.GONE);

            binding.circleLayout.setVisibility(View.VISIBLE);

            // Queries the repository directly rather than kickList, so it works before setupViews
            // has loaded the list.
            if (kickRepository.getAllKicks().size() != 0) {

                // Kick history with timer
                binding.guideline6.setGuidelinePercent(0.73f);
                binding.counterText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
                setTimerBias(0.16f);
                setLayoutBiases(75f, 25f);
            } else {
                // No kick history
                binding.guideline6.setGuidelinePercent(1.00f);
                binding.dateText.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.GONE);
                setTimerBias(0.0f);
                setLayoutBiases(63f, 37f);
            }
        }
    }

    /**
     * Gives a 100 ms vibration on each kick tap.
     */
    public final void saveRunningKickVibrate() {
        final long milliseconds = 100;
        try {
            // Any exception, such as a missing vibrator service, is logged here so the tap still
            // goes on to record the kick.
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            VibrationEffect effect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
            v.vibrate(effect);
        } catch (Exception e) {
            Logger.debug("KickCounterScreen", e.getLocalizedMessage());
        }
    }

    /**
     * On resume, rewrites each history row that still carries the -1 marker. Its elapsed seconds
     * since the stored start and its current kick total are stored, and it is saved again. The
     * rows are changed only when due-date info exists.
     */
    public final void saveRunningKick() {
        if (null != kickList && appUtils.hasDueDateInfo()) {
            for (Object kickObj : kickList) {
                Kick kick = (Kick) kickObj;
                // Every row with the marker is updated, not only the first one found.
                if (kick.getKickCount() == -1) {
                    long endTime = System.currentTimeMillis();
                    int durationSeconds = (int) (endTime - preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L)) / 1000;
                    int durationKicks = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0);
                    kick.setTimestamp(String.valueOf(preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L)));
                    // The -1 marker is replaced with elapsed seconds. Example: resuming 20 minutes
                    // after the start stores 1,200.
                    kick.setKickCount(durationSeconds);
                    kick.setDuration(durationKicks);
                    kickRepository.saveKickToDb(kick);
                }
            }
        }
    }

}
