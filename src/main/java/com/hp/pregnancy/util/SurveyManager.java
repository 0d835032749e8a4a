/*
 * Decides whether to offer an in-app survey and tracks the user's answers to it. Once remote
 * config has loaded, loadSurveyConfig scans numbered configs from 1 and keeps the first one whose
 * id is unset or not completed and that passes the week, version, relationship, launch-date and
 * last-survey checks. shouldShowSurvey then adds the session checks: network, launch and resume
 * counts, resume wait, maybe-later wait and count, baby sex, and link. onMaybeLater and
 * markSurveyCompleted write per-survey state to preferences keyed by the survey id, and pause
 * blocks reloading while set.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hp.config.DPRemoteConfig;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.SurveyConfig;
import com.hp.pregnancy.model.SurveyConfigKt;
import com.hp.pregnancy.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class SurveyManager implements PregnancyAppConstants, DPRemoteConfig.Callback {

  /**
   * Created lazily by getInstance; later calls ignore their context argument.
   */
  public static SurveyManager instance;
  public Context context;

  /**
   * The config under test during the scan; after a successful scan it is the same object as
   * surveyConfig, so checks reading either field agree.
   */
  public SurveyConfig currentConfig;
  /**
   * The chosen survey, or null when none qualifies; getButtonText, getPopupText, getSurveyConsent
   * and most checks dereference it without a null check.
   */
  public SurveyConfig surveyConfig;
  public String appVersion;
  public String surveyId;
  public String surveyLink;

  public Date appLaunchDate;
  public Date maybeLaterDate;
  public Date lastPauseTime;
  public Date lastResumeTime;
  public Date lastSurveyDate;

  public boolean paused;
  public boolean surveyCompleted;
  public int pregnancyWeek;
  /**
   * Persisted launch counter: one per construction plus one per return after more than ten minutes
   * away.
   */
  public int resumeCount;

  public User user;
  public PreferencesManager preferencesManager;
  public PregnancyAppDataManager dataManager;

  /**
   * Counts one launch in preferences, reads the last survey date and user data, and loads the
   * survey config right away if remote config has already loaded.
   */
  public SurveyManager(Context context) {
    lastResumeTime = new Date();
    lastPauseTime = new Date();
    this.context = context;

    // loadSurveyConfig is this class's remote-config callback method, so registering here lets
    // remote config run it later.
    DPRemoteConfig.Companion.getInstance().addCallback(this, false);

    preferencesManager = PreferencesManager.INSTANCE;
    resumeCount = preferencesManager.getInt(IntPreferencesKey.RESUME_COUNT_KEY);
    ++resumeCount;
    preferencesManager.setInt(IntPreferencesKey.RESUME_COUNT_KEY, resumeCount);

    lastSurveyDate = new Date(preferencesManager.getLong(LongPreferencesKey.LAST_SURVEY_DATE_KEY));

    preferencesManager = PreferencesManager.INSTANCE;
    dataManager = PregnancyAppDelegate.getInstance().getDataManager();
    loadUserData();
    appVersion = PregnancyAppUtils.getAppVersionName(this.context);
    appLaunchDate = PregnancyAppUtils.getAppLaunchDate();

    boolean loaded = DPRemoteConfig.Companion.getInstance().isLoaded();
    if (loaded) {
      loadSurveyConfig(true);
    }
  }

  public static SurveyManager getInstance(Context context) {
    if (instance == null) {
      instance = new SurveyManager(context);
    }

    return instance;
  }

  /**
   * Skips everything while paused, leaving the current selection as it is.
   */
  @Override
  public void loadSurveyConfig(boolean success) {
    if (paused) {
      return;
    }
    surveyConfig = null;

    // Configs are numbered from 1; the scan stops at the first number with no config, which leaves
    // surveyConfig null.
    int i = 1;
    try {
      while (true) {
        currentConfig = SurveyConfigKt.loadSurveyConfig(i);
        // surveyConfig is set to the candidate before testing because extractSurveyId and several
        // checks read surveyConfig rather than currentConfig.
        surveyConfig = currentConfig;
        if (currentConfig == null) {
          break;
        }

        // A config with no survey link ends the whole scan at once, skipping later numbers as well
        // as the consent and stored-state steps below.
        if (TextUtils.isEmpty(currentConfig.getSurveyLink())) {
          return;
        } else {
          surveyId = extractSurveyId();

          // A survey already marked completed is skipped; a config whose id cannot be extracted is
          // still tested.
          if (TextUtils.isEmpty(surveyId) || !preferencesManager.getBooleanWithSuffix(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, surveyId, false)) {
            if (isSinceLastSurveyEnough() && isWeekAboveMin() && isWeekBelowMax() && isAppVersionInRange() && isRelationshipMatch() && isWithinLaunchDateRange()) {
              surveyConfig = currentConfig;
              break;
            }
          }

          surveyConfig = null;
          i++;
        }
      }
    } catch (Throwable ignored) {
      // Any error, including one thrown by a check, ends the scan; surveyConfig then holds
      // whatever the loop last set.
      ignored.printStackTrace();
    }

    if (surveyConfig == null) {
      return;
    }

    // A survey without an id or consent text is dropped, so a config kept past this point has
    // both.
    if (TextUtils.isEmpty(surveyId) || TextUtils.isEmpty(surveyConfig.getSurveyConsent())) {
      surveyConfig = null;
      return;
    }

    // A stored maybe-later time of 0 means never postponed; isMaybeLaterWaitOver treats it as no
    // wait.
    maybeLaterDate = new Date(preferencesManager.getLongWithSuffix(LongPreferencesKey.MAYBE_LATER_DATE_KEY, surveyId, 0));
    surveyCompleted = preferencesManager.getBooleanWithSuffix(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, surveyId, false);
    loadUserData();
  }

  /**
   * pregnancyWeek is the completed weeks from the stored due date plus one, so 12 completed weeks
   * gives week 13. With no due date it keeps its previous value, which starts at 0.
   */
  public final void loadUserData() {
    if (dataManager == null) {
      dataManager = PregnancyAppDelegate.getInstance().getDataManager();
    }

    user = dataManager.getUser();
    String dueDate = preferencesManager.getString(StringPreferencesKey.CONST_DUE_DATE, null);

    if (!TextUtils.isEmpty(dueDate)) {
      pregnancyWeek = DateTimeUtils.getCompletedWeeks(dueDate) + 1;
    }
  }

  /**
   * A return counts as a new launch only after more than 600 seconds away, measured from
   * markPauseTime. For example, 11 minutes away is 660 s and is counted; 9 minutes is not.
   */
  public void onAppForegrounded() {
    lastResumeTime = new Date();
    long timeDiff = (lastResumeTime.getTime() - lastPauseTime.getTime()) / 1000L;

    // Increment resume count
    if (timeDiff > 600) { // 10 mins
      ++resumeCount;
      PreferencesManager.INSTANCE.setInt(IntPreferencesKey.RESUME_COUNT_KEY, resumeCount);
    }
  }

  /**
   * Records a postponement for the current survey id. With maxMaybeLaters set to 0 the second tap
   * completes the survey; with 3, the fourth tap does.
   */
  public void onMaybeLater() {
    if (surveyConfig == null) return;

    int maybeLaterCount = PreferencesManager.INSTANCE.getIntWithSuffix(IntPreferencesKey.MAYBE_LATER_COUNT_KEY, surveyId, 0);
    ++maybeLaterCount;
    maybeLaterDate = new Date();
    PreferencesManager.INSTANCE.setIntWithSuffix(IntPreferencesKey.MAYBE_LATER_COUNT_KEY, surveyId, maybeLaterCount);
    PreferencesManager.INSTANCE.setLongWithSuffix(LongPreferencesKey.MAYBE_LATER_DATE_KEY, surveyId, maybeLaterDate.getTime());

    // Mark as done if max limit reached
    if (surveyConfig.getMaxMaybeLaters() == 0) {
      if (maybeLaterCount > 1) {
        markSurveyCompleted();
      }
    } else if (maybeLaterCount > surveyConfig.getMaxMaybeLaters()) {
      markSurveyCompleted();
    }
  }

  /**
   * Completion is saved twice: as the global last-survey date, which spaces out every survey, and
   * as a per-id flag, which keeps this survey from being chosen again.
   */
  public void markSurveyCompleted() {
    if (surveyConfig == null) return;

    lastSurveyDate = new Date();
    PreferencesManager.INSTANCE.setLong(LongPreferencesKey.LAST_SURVEY_DATE_KEY, lastSurveyDate.getTime());
    surveyCompleted = true;
    PreferencesManager.INSTANCE.setBooleanWithSuffix(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, surveyId, true);
  }

  public String getImageUrl() {
    if (surveyConfig != null && !TextUtils.isEmpty(surveyConfig.getImage())) {
      return surveyConfig.getImage();
    }

    return null;
  }

  public String getButtonText() {
    // Falls back to a string resource when the config gives no text; surveyConfig must be
    // non-null.
    return TextUtils.isEmpty(surveyConfig.getButtonText()) ? context.getResources().getString(R.string.take_survey) : surveyConfig.getButtonText();
  }

  public String getExitLink() {
    try {
      // Uses a built-in default page when no exit link is configured or reading it fails.
      return surveyConfig != null && !TextUtils.isEmpty(surveyConfig.getExitLink()) ? surveyConfig.getExitLink() : "https://www.surveymonkey.co.uk/r/close-window/";
    } catch (Throwable e) {
      CrashlyticsHelper.recordException(e);
    }

    return "https://www.surveymonkey.co.uk/r/close-window/";
  }

  public String getPopupText() {
    return TextUtils.isEmpty(surveyConfig.getPopupText()) ? context.getResources().getString(R.string.please_take_a_short_survey) : surveyConfig.getPopupText();
  }

  public String getSurveyConsent() {
    return TextUtils.isEmpty(surveyConfig.getSurveyConsent()) ? null : surveyConfig.getSurveyConsent();
  }

  /**
   * Takes the text between "r/" and the first "?" and then drops everything up to the first slash,
   * so a link ending in r/ABC?src=app yields ABC. A link without "?" throws inside substring; the
   * error is recorded and null is returned.
   */
  @Nullable
  public final String extractSurveyId() {
    try {
      if (surveyConfig != null) {
        String surveyLink = surveyConfig.getSurveyLink();
        String surveyId = null;
        if (surveyLink != null) {
          surveyId = surveyLink.substring(surveyLink.indexOf("r/") + 1, surveyLink.indexOf("?"));
        }
        if (surveyId != null) {
          surveyId = surveyId.substring(surveyId.indexOf('/') + 1);
        }
        return surveyId;
      }
    } catch (Throwable e) {
      CrashlyticsHelper.recordException(e);
    }

    return null;
  }

  @Nullable
  public String getSurveyId() {
    // Returns an empty string, not null, when no survey is chosen or it has no id.
    return surveyConfig == null || TextUtils.isEmpty(surveyId) ? "" : surveyId;

  }

  /**
   * Null until shouldShowSurvey first reaches its last check, hasSurveyLink, which is the only
   * place it is set.
   */
  public String getSurveyLink() {
    return surveyLink;
  }

  /**
   * Show survey popup or not
   *
   * @return true if must show.
   */
  public boolean shouldShowSurvey() {
    if (surveyConfig == null) {
      return false;
    }

    if (!PregnancyAppDelegate.isNetworkAvailable()) {
      return false;
    }

    if (surveyCompleted) {
      return false;
    }

    // The checks run in order and stop at the first failure; hasSurveyLink comes last and also
    // stores surveyLink, so the link is refreshed only when every other check passes.
    return isLaunchCountMet() &&
            isSinceLastSurveyEnough() &&
            isResumeWaitOver() &&
            isMaybeLaterWaitOver() &&
            isMaybeLaterCountBelowMax() &&
            isWeekAboveMin() &&
            isWeekBelowMax() &&
            isWithinLaunchDateRange() &&
            isAppVersionInRange() &&
            isRelationshipMatch() &&
            isBabySexMatch() &&
            hasSurveyLink();
  }

  /**
   * Blocks config reloads until resume; the already selected survey is kept.
   */
  public void pause() {
    paused = true;
  }

  public void resume() {
    paused = false;
  }

  public void markPauseTime() {
    lastPauseTime = new Date();
  }

  /**
   * Reads yyyy-MM-dd as midnight GMT; unparseable text gives null, which the launch-date check
   * treats as no bound.
   */
  public final Date parseDate(String date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    Date parsedDate;
    try {
      parsedDate = sdf.parse(date);
    } catch (ParseException e) {
      parsedDate = null;
    }

    return parsedDate;
  }

  /**
   * Show only if last survey wait time is over
   */
  public final boolean isSinceLastSurveyEnough() {
    Date today = new Date();
    // Whole days since the last completed survey, rounded down; a configured 0 means 30 days, so
    // 29.9 days counts as 29 and fails the default.
    long daysSinceLastSurvey = (today.getTime() - lastSurveyDate.getTime()) / (1000 * 60 * 60 * 24);
    return surveyConfig.getDaysSinceLastSurvey() == 0 ? daysSinceLastSurvey >= 30 : daysSinceLastSurvey >= surveyConfig.getDaysSinceLastSurvey();
  }

  /**
   * Show after launch count is greater that the min number of launches required before first survey appears OR 5 in case not defined
   *
   * @return true if condition matched
   */
  public final boolean isLaunchCountMet() {
    // The launch count adds the resume counter to the APP_FOREGROUNDED preference; with no
    // configured minimum it must exceed 5, so 4 + 2 = 6 passes.
    int appLaunchCount = resumeCount + PreferencesManager.INSTANCE.getInt(IntPreferencesKey.APP_FOREGROUNDED);
    return surveyConfig.getLaunchesBeforeFirst() == 0 ? appLaunchCount > 5 : appLaunchCount > surveyConfig.getLaunchesBeforeFirst();
  }

  /**
   * Show only if maybe later was never clicked or its wait time (days, 1 if not defined) is over
   *
   * @return true if condition matched
   */
  public final boolean isMaybeLaterWaitOver() {
    // A null date means the stored maybe-later time has not been loaded yet, so the check fails.
    // Days are otherwise counted with Joda-Time from the stored time to now, and a configured wait
    // of 0 means 1 day.
    if (maybeLaterDate != null) {
      if (maybeLaterDate.getTime() == 0) {
        return true;
      } else {
        DateTime maybeLaterDateTime = new DateTime(maybeLaterDate.getTime());
        int daysSinceLastSurvey = Days.daysBetween(maybeLaterDateTime, DateTime.now()).getDays();
        int waitTime = surveyConfig.getDaysWaitAfterMaybeLater() == 0 ? 1 : surveyConfig.getDaysWaitAfterMaybeLater();
        return daysSinceLastSurvey >= waitTime;
      }
    }

    return false;
  }

  /**
   * Show if count wasn't clicked yet OR yet under the max limit of maybeLater
   *
   * @return true if condition matched.
   */
  public final boolean isMaybeLaterCountBelowMax() {
    int maybeLaterCount = preferencesManager.getIntWithSuffix(IntPreferencesKey.MAYBE_LATER_COUNT_KEY, surveyId, 0);
    // A configured maximum of 0 counts as 1, so by default only a survey never postponed passes;
    // with 3, counts 0 to 2 pass.
    int maxMaybeLaters = surveyConfig.getMaxMaybeLaters() == 0 ? 1 : surveyConfig.getMaxMaybeLaters();
    return (maybeLaterCount == 0) || (maybeLaterCount < maxMaybeLaters);
  }

  /**
   * Show after duration (seconds) since app was resumed, 60 seconds if not defined
   *
   * @return true if condition matched.
   */
  public final boolean isResumeWaitOver() {
    // Seconds since onAppForegrounded or construction last set lastResumeTime; a configured 0
    // means 60 seconds.
    long secondsSinceLastResume = (new Date().getTime() - lastResumeTime.getTime()) / 1000;
    return surveyConfig.getWaitAfterResume() == 0 ? secondsSinceLastResume >= 60 : secondsSinceLastResume >= surveyConfig.getWaitAfterResume();
  }

  /**
   * Show only if user's relation to baby matches
   *
   * @return true if condition matched.
   */
  public final boolean isRelationshipMatch() {
    return matchesRelationships(currentConfig.getRelationship());
  }

  /**
   * Show only if user has a baby with the gender specified
   *
   * @return true if condition matched.
   */
  public final boolean isBabySexMatch() {
    return matchesBabyGender(currentConfig.getBabysSex());
  }

  /**
   * check if pregnancy week is greater than minimum week
   */
  public final boolean isWeekAboveMin() {
    // A minimum of 0 or less means no lower bound; isWeekBelowMax treats its maximum the same way.
    return surveyConfig.getMinWeek() <= 0 || pregnancyWeek >= surveyConfig.getMinWeek();
  }

  /**
   * Check if pregnancy week is less than max week
   */
  public final boolean isWeekBelowMax() {
    return currentConfig.getMaxWeek() <= 0 || pregnancyWeek <= currentConfig.getMaxWeek();
  }

  /**
   * Check if app version is within the range
   */
  public final boolean isAppVersionInRange() {
    // An empty minimum or maximum version skips that bound.
    if (!TextUtils.isEmpty(currentConfig.getMinAppVersion())
            && PregnancyAppUtils.compareVersions(currentConfig.getMinAppVersion(), appVersion) == 1) {
      return false;
    }
    if (TextUtils.isEmpty(currentConfig.getMaxAppVersion())) {
      return true;
    }

    return PregnancyAppUtils.compareVersions(currentConfig.getMaxAppVersion(), appVersion) != -1;
  }

  /**
   * Check if app launch date is between the range
   */
  public final boolean isWithinLaunchDateRange() {
    // Without a launch date the check passes, and an unparseable bound is ignored. The maximum
    // date is extended by one day, so launches up to the end of that GMT day still pass.
    if (appLaunchDate != null) {
      Date minimumDate = TextUtils.isEmpty(currentConfig.getMinAppLaunchDate()) ? null : parseDate(currentConfig.getMinAppLaunchDate());
      if (minimumDate != null && appLaunchDate.getTime() < minimumDate.getTime()) {
        return false;
      }

      if (TextUtils.isEmpty(currentConfig.getMaxAppLaunchDate())) {
        return true;
      }
      Date maximumDate = parseDate(currentConfig.getMaxAppLaunchDate());
      if (maximumDate != null && appLaunchDate.getTime() > (maximumDate.getTime() + (1000 * 60 * 60 * 24))) {
        return false;
      }
    }

    return true;
  }

  /**
   * Store the survey link and check that it is set
   */
  public final boolean hasSurveyLink() {
    surveyLink = currentConfig.getSurveyLink();
    return !TextUtils.isEmpty(currentConfig.getSurveyLink());
  }

  /**
   * check if baby's sex matched any one of list of sex.
   *
   * @param babySex list of baby's sex
   * @return true if ok
   */
  public final boolean matchesBabyGender(List<String> babySex) {
    // A user with no recorded baby gender never matches, even when the config lists none;
    // otherwise an empty list matches everyone and names compare case-insensitively.
    if (!TextUtils.isEmpty(user.getmBabyGender())) {
      if (babySex == null || babySex.isEmpty()) {
        return true;
      }

      for (String sex : babySex) {
        if (sex.equalsIgnoreCase(user.getmBabyGender())) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Check if relationship with baby matches any one of list of relationships
   *
   * @param relationships list of relationships
   * @return true if ok
   */
  public final boolean matchesRelationships(List<String> relationships) {
    // An empty or missing list matches everyone. Otherwise names are compared trimmed and
    // case-insensitively, and a user whose relation is Sibling also matches any entry containing
    // the R.string.reluncleoraunt text.
    if (relationships == null || relationships.size() == 0) {
      return true;
    } else {
      if (!TextUtils.isEmpty(user.getmRelationWithBaby())) {
        String relation = user.getmRelationWithBaby();
        for (int i = 0; i < relationships.size(); i++) {
          String candidate = relationships.get(i);
          if (candidate != null && relation != null &&
                  (candidate.trim().equalsIgnoreCase(relation.trim()) ||
                          (user.getmRelationWithBaby().equalsIgnoreCase("Sibling") &&
                                  candidate.trim().contains(context.getString(R.string.reluncleoraunt).trim())))) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
