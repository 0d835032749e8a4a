/*
 * Decides whether to show an in-app survey prompt and tracks what the user did with it across
 * launches. A single shared instance counts launches in preferences and listens for remote config
 * updates; onConfigUpdated walks numbered survey configs and keeps the first one that has a link
 * and consent text, is not completed, is not ruled out now and matches tenure. shouldShow then
 * checks network, pregnancy loss, completion, app usage, timing and targeting against that pick.
 * Maybe-later and completion results are stored per survey id, so restoreState only reads them
 * once surveyId is set.
 */
package com.hp.pregnancy.survey;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.hp.config.DPRemoteConfig;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.model.User;
import com.hp.pregnancy.util.DateTimeExtensionsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.version.VersionCheckUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Implements DPRemoteConfig.Callback so that onConfigUpdated runs when remote config changes; the
 * constructor does the registering.
 */
public class SurveyManager implements PregnancyAppConstants, DPRemoteConfig.Callback {
    /**
     * Created lazily by getInstance and then shared, keeping the Context it was first built with.
     */
    public static SurveyManager instance;
    public final Context context;
    public final String appVersion;
    public final Date appLaunchDate;
    /**
     * Set by loadSurveyLink during the shouldShow checks, not by onConfigUpdated.
     */
    public String surveyLink;
    /**
     * The config loaded most recently in onConfigUpdated, kept even when that survey is rejected;
     * the targeting, max-week, launch-date, tenure and version checks read it.
     */
    public SurveyConfig remoteConfig;
    /**
     * The last path segment of the survey link, set by isConsentMissing; it is the key for every
     * per-survey preference.
     */
    public String surveyId;
    public boolean surveyCompleted;
    public boolean suspended;
    public boolean dismissed = false;
    public DateTime lastSurveyDate;
    public DateTime maybeLaterDate;
    /**
     * Launch count stored under RESUME_COUNT_KEY; it rises once per construction and again on each
     * return after a long background pause.
     */
    public int resumeCount;
    /**
     * Both times start at construction, so a recordResume before any recordPause sees a difference
     * of almost zero and does not count a launch.
     */
    public DateTime lastResumeTime = new DateTime();
    public DateTime lastPauseTime = new DateTime();
    /**
     * The chosen survey, or null when none applies; most public methods test it first and the
     * threshold checks read their limits from it.
     */
    public SurveyConfig surveyConfig;

    @Inject
    public DueDateDataSource dueDateDataSource;
    @Inject
    public PregnancyWeekMonthUtils weekMonthUtils;
    @Inject
    public UserProfileAccountRepository userProfileRepository;
    @Inject
    public VersionCheckUtils versionCheckUtils;
    @Inject
    public PreferencesManager preferencesManager;

    public User user;
    public int pregnancyWeek;

    private SurveyManager(Context context) {
        // Runs before the reads below because they rely on the injected preferencesManager and
        // versionCheckUtils.
        injectIntoComponent();
        this.context = context;

        // Each construction counts as one launch: the stored count plus one is written back, so 4
        // stored becomes 5.
        resumeCount = preferencesManager.getInt(IntPreferencesKey.RESUME_COUNT_KEY) + 1;
        preferencesManager.putInt(IntPreferencesKey.RESUME_COUNT_KEY, resumeCount);

        // Rebuilds the last survey date from stored epoch millis; markCompleted writes that value.
        lastSurveyDate = new DateTime(preferencesManager.getLong(LongPreferencesKey.LAST_SURVEY_DATE_KEY));
        loadUserAndWeek();

        appVersion = this.versionCheckUtils.getAppVersionName(context);
        appLaunchDate = PregnancyAppUtilsDeprecating.getStoredStartDate();
        // Registers for remote config updates, which then arrive in onConfigUpdated.
        DPRemoteConfig.Companion.getInstance().addCallback(this, true);
    }

    private void injectIntoComponent() {
        // Tries the main activity component first and falls back to the other activity component;
        // if both are null, no injection happens and the injected fields stay null.
        final MainActivitySubComponent mainSubComponent = PregnancyAppDelegate.getInstance().mainActivityComponent(((AppCompatActivity) context));
        if (mainSubComponent != null) {
            mainSubComponent.injectSurveyManager(this);
        } else {
            final OtherActivitySubComponent otherSubComponent = PregnancyAppDelegate.getInstance().otherActivityComponent(((AppCompatActivity) context));
            if (otherSubComponent != null) otherSubComponent.injectSurveyManager(this);
        }
    }

    /**
     * Builds the instance on the first call only; later calls ignore their context argument.
     */
    public static SurveyManager getInstance(Context context) {
        if (instance == null) instance = new SurveyManager(context);
        return instance;
    }

    /**
     * Returns an empty string when no survey is chosen or the id is unset, so analytics parameters
     * get a non-null value.
     */
    public String getSurveyId() {
        if (surveyConfig == null || TextUtils.isEmpty(surveyId)) return "";
        return surveyId;
    }

    public String getSurveyLink() {
        return surveyLink;
    }

    /**
     * Adds a back-press handler that logs a dismissed survey popup event, records a maybe-later,
     * clears suspension and the dismissed flag, then disables itself and sends the press on again.
     */
    public void registerBackCallback(AppCompatActivity activity) {

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (activity != null) {
                    new PPAnalyticsEventKmm("143")
                            .setCategory(AnalyticsCategory.POPUP)
                            .setAction(AnalyticsAction.DISMISSED)
                            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SURVEY, -1)
                            .setParameter(AnalyticsParam.SURVEY_ID, SurveyManager.this.getSurveyId(), -1)
                            .getEventId();
                    SurveyManager.getInstance(activity).onMaybeLater();
                    SurveyManager.getInstance(activity).resume();
                    SurveyManager.getInstance(activity).setDismissed(false);
                    // Disabling before onBackPressed stops this handler from catching the same
                    // press again, so it goes to the next handler or to the default behaviour.
                    setEnabled(false);
                    activity.onBackPressed();
                }
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(callback);

    }

    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * Matches when both strings are equal ignoring case and outer spaces, or when the user's own
     * relation is Sibling and the configured one contains the reluncleoraunt string resource; that
     * Sibling test reads user, not the first argument.
     */
    public final boolean matchesRelation(String one, String two) {
        return two.trim().equalsIgnoreCase(one.trim())
                || (user.getRelationWithBaby().equalsIgnoreCase("Sibling")
                && two.trim().contains(context.getString(R.string.reluncleoraunt).trim()));
    }

    /**
     * Also refreshes surveyId from the current surveyConfig link as a side effect. The order of
     * the test matters: a non-empty id can only come from a non-null surveyConfig, so the consent
     * read does not reach a null config.
     */
    public final boolean isConsentMissing() {
        surveyId = extractSurveyId();
        return TextUtils.isEmpty(surveyId) || TextUtils.isEmpty(surveyConfig.getSurveyConsent());
    }

    /**
     * True when inside the time window and either the version is out of range or the
     * relationship is not matched.
     */
    public final boolean isIneligibleNow() {
        // onConfigUpdated uses this to skip a survey; outside the time window it returns false, so
        // timing alone never causes a skip here.
        return isInTimeWindow()
                && (!isVersionInRange()
                || !matchesUserRelationship());
    }

    public final boolean isLinkMissing() {
        return surveyConfig == null || TextUtils.isEmpty(surveyConfig.getSurveyLink());
    }

    /**
     * Counts whole weeks since the stored start date, rounding down, so 20 days gives floor(20 /
     * 7) = 2. With no configured tenure every user matches; otherwise the week count must equal it
     * exactly.
     */
    public final boolean isTenureMatching() {
        final int weeks = (int) Math.floor(DateTimeExtensionsKt.daysBetweenDates(new DateTime(appLaunchDate.getTime()), DateTime.now()) / 7d);
        final boolean matching = remoteConfig.getUserTenureWeeks() == null
                || weeks == remoteConfig.getUserTenureWeeks();
        return matching;
    }

    public void suspend() {
        suspended = true;
    }

    /**
     * A null or empty list matches everyone; a blank baby gender is compared as Unknown, ignoring
     * case.
     */
    public final boolean matchesGender(List<String> genders) {
        if (genders == null || genders.isEmpty()) return true;

        String gender = user.getBabyGender();
        if (TextUtils.isEmpty(gender)) gender = "Unknown";
        for (String genderOption : genders)
            if (genderOption.equalsIgnoreCase(gender)) return true;
        return false;
    }

    /**
     * A null or empty list matches everyone; a user with no relation set matches no entry of a
     * non-empty list.
     */
    public final boolean matchesRelationships(List<String> relationships) {
        if (relationships == null || relationships.isEmpty()) return true;

        if (!TextUtils.isEmpty(user.getRelationWithBaby())) {
            final String currentRelationship = user.getRelationWithBaby();
            for (int i = 0; i < relationships.size(); i++) {
                final String relationship = relationships.get(i);
                if (relationship != null && currentRelationship != null)
                    if (matchesRelation(currentRelationship, relationship)) return true;
            }
        }
        return false;
    }

    public void recordPause() {
        lastPauseTime = new DateTime();
    }

    public void recordResume() {

        lastResumeTime = new DateTime();

        // A return after more than ten minutes in the background counts as a new launch
        final long diff = (lastResumeTime.getMillis() - lastPauseTime.getMillis()) / 1000;
        // For example, a 12-minute pause gives 720 seconds, which is over 600, so the count rises;
        // a 5-minute pause leaves it unchanged.
        if (diff > 10 * 60) {
            resumeCount++;
            preferencesManager.putInt(IntPreferencesKey.RESUME_COUNT_KEY, resumeCount);
        }
    }

    /**
     * Raises the per-survey maybe-later count and stores it along with the current time. Once the
     * count passes the limit the survey is marked completed; a limit of 0 acts as 1, so the second
     * maybe-later completes it. With a limit of 3, the fourth tap gives 4 > 3 and completes.
     */
    public void onMaybeLater() {
        if (surveyConfig == null) return;
        int cnt = preferencesManager.getIntWithExtra(IntPreferencesKey.MAYBE_LATER_COUNT_KEY, surveyId, 0);
        cnt++;
        maybeLaterDate = new DateTime();
        preferencesManager.putIntWithExtra(IntPreferencesKey.MAYBE_LATER_COUNT_KEY, surveyId, cnt);
        preferencesManager.putLongWithExtra(LongPreferencesKey.MAYBE_LATER_DATE_KEY, surveyId, maybeLaterDate.getMillis());
        if (surveyConfig.getMaxMaybeLaters() == 0) {
            if (cnt > 1) markCompleted();
        } else {
            if (cnt > surveyConfig.getMaxMaybeLaters()) markCompleted();
        }
    }

    /**
     * Stores a global last-survey date, which isSinceLastSurveyEnough uses to space out any next
     * survey, and a per-survey completed flag, which onConfigUpdated uses to skip this survey
     * later.
     */
    public void markCompleted() {
        if (surveyConfig == null) return;
        lastSurveyDate = new DateTime();
        preferencesManager.putLong(LongPreferencesKey.LAST_SURVEY_DATE_KEY, lastSurveyDate.getMillis());
        surveyCompleted = true;
        setDismissed(false);

        preferencesManager.putBooleanWithExtra(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, surveyId, true);
    }

    public void setDismissed(boolean flag) {
        this.dismissed = flag;
    }

    /**
     * The week is refreshed only when a due date is stored; otherwise pregnancyWeek keeps its
     * earlier value, which starts at 0.
     */
    public final void loadUserAndWeek() {
        user = userProfileRepository.getCurrentUser();
        if (!TextUtils.isEmpty(dueDateDataSource.getDueDateMillis())) {
            pregnancyWeek = weekMonthUtils.getCurrentWeekNumber();
        }
    }

    /**
     * Needs no pregnancy loss, a chosen survey, a network connection and no completion before it
     * checks usage, eligibility and targeting, in that order. surveyLink is only loaded when both
     * maybe-later checks inside isEligibleForSurvey pass.
     */
    public boolean shouldShow() {
        if (userProfileRepository.isPregnancyLoss() || surveyConfig == null
                || !NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()
                || surveyCompleted) return false;
        if (isAppUsageMet() && isEligibleForSurvey() && matchesTargeting()) return true;

        return false;
    }

    public void resume() {
        suspended = false;
    }

    /**
     * Reads per-survey state keyed by surveyId; a missing maybe-later date reads as 0, which
     * isMaybeLaterWaitOver treats as no wait. With a null id both fields keep their current
     * values.
     */
    public final void restoreState(PreferencesManager preferencesManager) {
        if (surveyId != null) {
            maybeLaterDate = new DateTime(preferencesManager.getLongWithExtra(LongPreferencesKey.MAYBE_LATER_DATE_KEY, surveyId, 0));
            surveyCompleted = preferencesManager.getBooleanWithExtra(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, surveyId, false);
        }
    }

    public final boolean matchesBabySex() {
        return matchesGender(remoteConfig.getBabysSex());
    }

    /**
     * Returns false until restoreState has set a date, and true for a stored 0, meaning no
     * maybe-later yet. Otherwise whole days since the tap must reach the configured wait, with 0
     * meaning 1; a wait of 3 and a tap 2 days ago gives 2 < 3, so false.
     */
    public final boolean isMaybeLaterWaitOver() {
        if (maybeLaterDate == null) return false;
        if (maybeLaterDate.getMillis() == 0) return true;
        if (Days.daysBetween(new DateTime(maybeLaterDate.getMillis()), DateTime.now()).getDays()
                >= (surveyConfig.getDaysWaitAfterMaybeLater() == 0 ? 1 : surveyConfig.getDaysWaitAfterMaybeLater()))
            return true;
        return false;
    }

    public final boolean isSinceLastSurveyEnough() {
        // Whole days since the last survey by integer division; a config value of 0 means 30. For
        // example, 45 days with config 0 passes.
        final long days = (new DateTime().getMillis() - lastSurveyDate.getMillis()) / (24 * 60 * 60 * 1000);
        if (surveyConfig.getDaysSinceLastSurvey() == 0) {
            if (days >= 30) return true;
        } else {
            if (days >= surveyConfig.getDaysSinceLastSurvey()) return true;
        }
        return false;
    }

    public final boolean isLaunchCountReached() {
        // Adds resumeCount to the stored APP_FOREGROUNDED count, and the sum must exceed the
        // threshold, which is 5 when the config is 0; 3 + 3 = 6 > 5 passes.
        int launches = resumeCount + preferencesManager.getInt(IntPreferencesKey.APP_FOREGROUNDED);
        if (surveyConfig.getLaunchesBeforeFirst() == 0) {
            if (launches > 5) return true;
        } else {
            if (launches > surveyConfig.getLaunchesBeforeFirst()) return true;
        }
        return false;
    }

    public final boolean isMaybeLaterAllowed() {
        int cnt = preferencesManager.getIntWithExtra(IntPreferencesKey.MAYBE_LATER_COUNT_KEY, surveyId, 0);
        // The allowed count is the configured maximum, or 1 when that is 0; a maximum of 2 with
        // one maybe-later gives 1 < 2, so true.
        int allowed = surveyConfig.getMaxMaybeLaters() == 0 ? 1 : surveyConfig.getMaxMaybeLaters();
        return cnt == 0 || cnt < allowed;
    }

    public final boolean isWithinMaxWeek() {
        int max = remoteConfig.getMaxWeek();
        // A maximum of 0 or below means no upper week limit.
        return max <= 0 || pregnancyWeek <= max;
    }

    public final boolean isWithinLaunchDates() {
        if (appLaunchDate != null) {
            // Bounds are parsed as yyyy-MM-dd in GMT; a bound that does not parse is ignored, and
            // a null start date passes every bound.
            Date min = TextUtils.isEmpty(remoteConfig.getMinAppLaunchDate()) ? null : parseDate(remoteConfig.getMinAppLaunchDate());
            if (min != null && appLaunchDate.getTime() < min.getTime()) return false;

            if (TextUtils.isEmpty(remoteConfig.getMaxAppLaunchDate())) return true;
            Date max = parseDate(remoteConfig.getMaxAppLaunchDate());
            // The maximum date is inclusive, so allow the whole of that day
            if (max != null && appLaunchDate.getTime() > max.getTime() + 24 * 60 * 60 * 1000)
                return false;
        }
        return true;
    }

    public final boolean isVersionInRange() {
        // Bounds left blank are open; the app fails the minimum when compareVersions(min, app)
        // returns 1 and fails the maximum only when compareVersions(max, app) returns -1.
        if (!TextUtils.isEmpty(remoteConfig.getMinAppVersion())
                && versionCheckUtils.compareVersions(remoteConfig.getMinAppVersion(), appVersion) == 1)
            return false;

        if (TextUtils.isEmpty(remoteConfig.getMaxAppVersion())) return true;
        return versionCheckUtils.compareVersions(remoteConfig.getMaxAppVersion(), appVersion) != -1;
    }

    public final boolean isAboveMinWeek() {
        // Reads surveyConfig while the max-week check reads remoteConfig; inside the
        // onConfigUpdated loop and after it keeps a survey, both refer to the same object.
        return surveyConfig.getMinWeek() <= 0 || pregnancyWeek >= surveyConfig.getMinWeek();
    }

    public final boolean matchesTargeting() {
        return matchesUserRelationship()
                && matchesBabySex();
    }

    public final boolean matchesUserRelationship() {
        return matchesRelationships(remoteConfig.getRelationship());
    }

    @Override
    public void onConfigUpdated(boolean isUpdated) {
        if (suspended) return;

        surveyConfig = null;
        try {
            // Walk the configured surveys in order until one applies to this user
            for (int i = 1; ; i++) {
                remoteConfig = SurveyConfigKt.loadSurveyConfig(i);
                surveyConfig = remoteConfig;
                if (isLinkMissing()
                        || isConsentMissing()) {
                    surveyConfig = null;
                    return;
                }
                // The repeated isConsentMissing call refreshes surveyId for this config before the
                // completed flag is read under that id.
                if ((!isConsentMissing() && preferencesManager.getBooleanWithExtra(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, surveyId, false))
                        || isIneligibleNow()) {
                    surveyConfig = null;
                    continue;
                }
                if (isTenureMatching()) {
                    surveyConfig = remoteConfig;
                    break;
                }
                surveyConfig = null;
            }
        } catch (Exception e) {
            // Any exception in the loop, including from loadSurveyConfig, is recorded and leaves
            // surveyConfig as it stood at that point.
            CrashlyticsHelper.recordException(e);
        }
        // Runs after the loop ends with a kept survey or an exception; the early return for a
        // missing link or consent skips both steps.
        restoreState(preferencesManager);
        loadUserAndWeek();
    }

    public final boolean isInTimeWindow() {
        return isSinceLastSurveyEnough()
                && isAboveMinWeek()
                && isWithinMaxWeek()
                && isWithinLaunchDates();
    }

    public final boolean isEligibleForSurvey() {
        return isPromptDue()
                && isInTimeWindow();
    }

    public final boolean isAppUsageMet() {
        return isLaunchCountReached()
                && isResumeWaitOver()
                && isVersionInRange();
    }

    public final boolean isPromptDue() {
        return isMaybeLaterWaitOver()
                && isMaybeLaterAllowed()
                && loadSurveyLink();
    }

    public final boolean loadSurveyLink() {
        // Copies the link into surveyLink as a side effect and reports whether it is non-empty.
        surveyLink = remoteConfig.getSurveyLink();
        return !TextUtils.isEmpty(remoteConfig.getSurveyLink());
    }

    public final boolean isResumeWaitOver() {
        // Seconds since the last resume must reach the configured wait, which is 60 when the
        // config is 0; a resume 90 seconds ago with config 0 passes.
        final long diff = (new DateTime().getMillis() - lastResumeTime.getMillis()) / 1000;

        if (surveyConfig.getWaitAfterResume() == 0) {
            if (diff >= 60) return true;
        } else {
            if (diff >= surveyConfig.getWaitAfterResume()) return true;
        }
        return false;
    }

    /**
     * Returns null for text that does not parse, which the launch-date check then treats as no
     * bound.
     */
    public final Date parseDate(String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return df.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getSurveyImage() {
        // Returns null when no survey is chosen or it has no image.
        if (!(surveyConfig == null
                || TextUtils.isEmpty(surveyConfig.getImage()))) return surveyConfig.getImage();
        return null;
    }

    public String getButtonText() {
        // Falls back to the take_survey string when the configured text is blank.
        return TextUtils.isEmpty(surveyConfig.getButtonText())
                ? context.getResources()
                .getString(R.string.take_survey)
                : surveyConfig.getButtonText();
    }

    public String getExitLink() {
        // Falls back to a fixed default exit address when no survey or exit link is set, and also
        // when reading the config throws.
        try {
            if (surveyConfig == null || TextUtils.isEmpty(surveyConfig.getExitLink()))
                return "https://www.surveymonkey.co.uk/r/close-window/";
            return surveyConfig.getExitLink();
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
        return "https://www.surveymonkey.co.uk/r/close-window/";
    }

    public String getPopupText() {
        // Falls back to the please_take_a_short_survey string when the configured text is blank.
        return TextUtils.isEmpty(surveyConfig.getPopupText())
                ? context.getResources()
                .getString(R.string.please_take_a_short_survey)
                : surveyConfig.getPopupText();
    }

    public String getSurveyConsent() {
        // Turns blank consent text into null.
        return TextUtils.isEmpty(surveyConfig.getSurveyConsent())
                ? null
                : surveyConfig.getSurveyConsent();
    }

    /**
     * The id is the last path segment of the survey link; a missing config or link gives null, and
     * so does a parse failure, which is also recorded.
     */
    public final String extractSurveyId() {
        try {
            if (surveyConfig != null) {
                final String surveyUrl = surveyConfig.getSurveyLink();
                if (surveyUrl != null) return Uri.parse(surveyUrl).getLastPathSegment();
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
        return null;
    }
}
