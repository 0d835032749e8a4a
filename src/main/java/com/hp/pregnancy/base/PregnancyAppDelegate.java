/*
 * Serves as the process-wide Application object: onCreate sets up the SDKs, the Dagger graph,
 * storage folders, the Room database and the image loader in a fixed order, and other code reaches
 * the results through the static instance. Calls placed before initDependencyGraph can use only
 * static helpers, while calls after it rely on injected fields such as mgmtDatabaseManager or
 * couponDbManager. Process lifecycle events drive onAppForeground and onAppBackground. These
 * re-register the CRM receivers, refresh content and toggle the static background and session
 * flags. Remote config results arrive through onConfigUpdated, and memory callbacks pass trimming
 * to the Fresco registry and the in-memory caches.
 */
package com.hp.pregnancy.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.amazonaws.logging.LogFactory;
import com.facebook.FacebookSdk;
import com.facebook.common.memory.MemoryTrimType;
import com.hp.cmsuilib.R;
import com.hp.config.DPRemoteConfig;
import com.hp.config.testconfig.TestConfig;
import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.dpanalytics.DPAnalyticsErrorHandler;
import com.hp.dpanalytics.DPAnalyticsUserSessionChangedCallback;
import com.hp.dplusUtils.DPlusUtility;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.analytics.AutomatedTestManager;
import com.hp.pregnancy.base.injections.PregnancyPlusDIGraph;
import com.hp.pregnancy.base.injections.component.AppComponent;
import com.hp.pregnancy.base.injections.component.DaggerAppComponent;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.base.injections.module.AppModule;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.base.injections.module.OtherActivityModule;
import com.hp.pregnancy.common.contentData.di.ContentDataModule;
import com.hp.pregnancy.common.storage.inMemoryStorage.InMemoryCacheManager;
import com.hp.pregnancy.config.TestConfigAppConfiguration;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.crm.CRMMigrationManager;
import com.hp.pregnancy.crm.di.CRMAuthModule;
import com.hp.pregnancy.crm.receivers.UpdateAudienceReceiver;
import com.hp.pregnancy.crm.retry.CRMRetryExecutor;
import com.hp.pregnancy.customfresco.FrescoMemoryTrimmableRegistry;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.module.DatabaseModule;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.ImpressionTagHelper;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.selnodex.trigger.RegisterTriggers;
import com.hp.pregnancy.lite.community.utils.SecurePrefsInitializer;
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseManager;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.PumpQueueManager;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.parse.ParseManager;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.util.NavModeChangeMonitor;
import com.hp.pregnancy.lite.util.NavModeInitializer;
import com.hp.pregnancy.room_database.Pregnancy_RoomDatabase;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.CoroutineWrapper;
import com.hp.pregnancy.util.CryptLib;
import com.hp.pregnancy.util.DBPathUtils;
import com.hp.pregnancy.util.DataBaseAppUtils;
import com.hp.pregnancy.util.LoggerErrorHelperFunctions;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyIndiaUtilsKt;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.daryl.AdDependencyImpl;
import com.hp.pregnancy.util.notification.NotificationChannelManager;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.onesignal.OneSignal;
import com.parse.ParseACL;
import com.parse.ParseUser;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.dp.networkcomponent.injections.DaggerNetworkComponent;
import com.philips.dp.networkcomponent.injections.NetworkComponent;
import com.philips.dp.networkcomponent.injections.NetworkModule;
import com.philips.hp.cms.local.CachedContentWrapper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.ZoneId;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.LocalTime;

/**
 * Besides being the Application, it acts as remote config callback, analytics error handler,
 * process lifecycle observer, analytics session listener and provider of the activity
 * subcomponents.
 */
@SuppressWarnings("deprecation")
public class PregnancyAppDelegate extends MultiDexApplication implements PregnancyAppConstants, DPRemoteConfig.Callback, DPAnalyticsErrorHandler, LifecycleObserver, PregnancyPlusDIGraph, DPAnalyticsUserSessionChangedCallback
{
	/**
	 * Set by setInstance early in onCreate; createRoomDatabase and prepareStorage read it, so both
	 * need onCreate to have reached that point.
	 */
	public static PregnancyAppDelegate instance;
	/**
	 * Filled by initDPlusUtility; decryptConfig dereferences it, so it must be loaded before
	 * setAppType runs.
	 */
	public static DPlusUtility dPlusUtility;
	public static boolean isDatabaseUpgradePending = false;
	public static boolean isAppUpdated;
	public String logTag = PregnancyAppDelegate.class.getSimpleName();
	/**
	 * Overwritten by setAppType(1) during onCreate.
	 */
	public int appType = 1;
	/**
	 * Evaluated once at class load and again by resetTodayStart on each ON_PAUSE; joining today's
	 * date with the current local time gives the instant of the call, not midnight.
	 */
	public static Long todayStartMillis = new LocalTime().toDateTimeToday().getMillis();
	public static boolean isPaused = false;
	public static boolean isBackgroundFlag = false;
	/**
	 * Whether an activity window of the app has focus (PregnancyActivity.setWindowFocused). An
	 * activity stopped while this is still true does not mark the app as backgrounded.
	 */
	public static boolean isAppActive = false;
	/**
	 * Chosen by setAppType together with iapConstants.
	 */
	public String playStoreUrl;
	public static boolean isNetworkReady = false;

	@Inject
	public MgmtDatabaseManager mgmtDatabaseManager;

	/**
	 * Built in onCreate from the static text database name; getRoomDatabase does not return this
	 * field but asks for the database again.
	 */
	public Pregnancy_RoomDatabase roomDatabase;

	public static boolean isInitializing;
	/**
	 * Maps a view id to a per-tab flag, all false at start; built in onCreate and rebuilt by
	 * ensureTabStates when null.
	 */
	public SparseBooleanArray tabStates;
	public boolean isAnalyticsEnabled;
	public AppComponent appComponent;
	public OtherActivitySubComponent otherActivitySubComponent;
	public MainActivitySubComponent mainActivitySubComponent;
	@Inject
	public PregnancyAppUtils appUtils;
	@Inject
	public SubscriptionManager subscriptionManager;
	@Inject
	public OneSignalLoginHelper oneSignalLoginHelper;
	@Inject
	public SecureSharedPrefs securePrefs;
	@Inject
	public PregnancyAppDataManager dataManager;

	@Inject
	public RemoteContentFetchRepository remoteContentFetchRepository;

	@Inject
	public MasterConfigMatchHelper masterConfigMatchHelper;

	@Inject
	public UserProfileAccountRepository userProfileAccountRepository;

	@Inject
	public CouponDbManager couponDbManager;

	@Inject
	public AnalyticsUtil analyticsUtil;

	@Inject
	public OnBoardingController onBoardingController;

	@Inject
	public PregnancyWeekMonthUtils weekMonthUtils;

	@Inject
	public DBPathUtils dbPathUtils;

	@Inject
	public RegisterTriggers registerTriggers;

	@Inject
	public CRMMigrationManager crmMigrationManager;

	@Inject
	public ArticleReadBehaviorObserver articleReadObserver;

	@Inject
	public IapAndSubscriptionUtils iapUtils;

	@Inject
	public CustomerSupportInterface customerSupport;

	@Inject
	public FeatureAvailabilityHelper featureAvailabilityHelper;

	@Inject
	public PersonalisedAdsRepository personalisedAdsRepository;

	@Inject
	public CRMRetryExecutor crmRetryExecutor;

	@Inject
	public CachedContentWrapper cachedContentWrapper;

	/**
	 * Assigned by initImageLoader; getImageLoader returns null before that runs.
	 */
	public ImageLoader imageLoader;
	public DisplayImageOptions avatarImageOptions;
	@Inject
	public UpdateAudienceReceiver updateAudienceReceiver;
	public File storageDirectory;
	public Context appContext;
	/**
	 * True from onCreate until the first ON_PAUSE, and nothing in this class sets it back to true,
	 * so onAppForeground skips the foreground state update only on the cold-start resume.
	 */
	public boolean isSessionActive = false;
	private boolean scrollToDialog = false;
	private boolean launchFlag = true;
	/**
	 * The decrypted value that setAppType reads from one of two config keys.
	 */
	public String iapConstants;
	/**
	 * Holds the delegate through a WeakReference; initNetworkCallback hands it to the network
	 * state receiver.
	 */
	public AppDelegateNetworkChangeCallback networkChangeCallback = new AppDelegateNetworkChangeCallback(new WeakReference<>(this));

	public final AppInitializerHelper appInitializerHelper = new AppInitializerHelper();

	public final FrescoMemoryTrimmableRegistry frescoMemoryTrimmableRegistry = new FrescoMemoryTrimmableRegistry();

	public final ParseManager parseManager = new ParseManager();

	public final CoroutineWrapper coroutineWrapper =
			new CoroutineWrapper<>();
	public DisplayImageOptions defaultImageOptions;

	@Inject
	public PumpQueueManager pumpQueueManager;
	@Inject
	public TodayFeedArticleFetcher todayFeedArticleFetcher;

	/**
	 * onCreate calls this only after addSessionCallback and initAnalytics have run.
	 */
	private void startAnalytics() {
		DPAnalytics.getInstance().onAppStarted();
	}


	/**
	 * Looks up a config value by key through dPlusUtility; calling it before initDPlusUtility
	 * throws NullPointerException because the field is still null.
	 */
	public static String decryptConfig(String value) {
		return dPlusUtility.getConfigValue(value);
	}

	/**
	 * The static synchronized setters lock on the class object, so their writes don't interleave;
	 * the fields themselves are public and can be read without the lock.
	 */
	public static synchronized void resetTodayStart() {
		todayStartMillis = new LocalTime().toDateTimeToday().getMillis();
	}

	/**
	 * In-app purchases are always offered, so every purchase goes through verification.
	 */
	public static boolean isInAppPurchaseEnabled() {
		return true;
	}

	/**
	 * onAppBackground sets this to true; nothing in this class clears it.
	 */
	public static synchronized void setBackgroundFlag(boolean b) {
		isBackgroundFlag = b;
	}

	public static synchronized void setPausedFlag(boolean b) {
		isPaused = b;
	}

	public static synchronized void setTodayStartMillis(Long millis) {
		todayStartMillis = millis;
	}

	/**
	 * A note loaded from the server changes what the landing screen shows; it is refreshed only
	 * while online, as the other screens that sync the landing screen do.
	 */
	public static boolean shouldRefreshLandingScreen() {
		return NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable();
	}

	/**
	 * Reads the "SendStateVariablesOnForeground" test config switch, defaulting to true; both
	 * onConfigUpdated and onAppForeground check it before sending state variables.
	 */
	public static boolean shouldSendStateOnForeground() {
		return TestConfig.getInstance().getBoolean("SendStateVariablesOnForeground", true);
	}

	public static synchronized void setInitializing(boolean isinitializing) {
		isInitializing = isinitializing;
	}

	/**
	 * Before setInstance has run, each call returns a new, unregistered object with none of the
	 * onCreate setup and no injected fields.
	 */
	public static PregnancyAppDelegate getInstance() {
		if (null == instance) {
			return new PregnancyAppDelegate();
		}
		return instance;
	}

	/**
	 * Public read and write are turned off first. The returned ACL therefore grants access to no
	 * user when user is null, and read and write to that user alone otherwise.
	 */
	public static ParseACL createParseAcl(ParseUser user) {
		ParseACL acl = new ParseACL();
		acl.setPublicReadAccess(false);
		acl.setPublicWriteAccess(false);

		if (user == null) {
			return acl;
		}

		acl.setReadAccess(user, true);
		acl.setWriteAccess(user, true);
		return acl;
	}


	/**
	 * Replaces dPlusUtility with a fresh instance and loads its data from context; it takes the
	 * same class lock as the flag setters.
	 */
	public static synchronized void initDPlusUtility(Context context) {
		dPlusUtility = new DPlusUtility();
		dPlusUtility.loadMiscData(context);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		// Comes first because prepareStorage, reached through initDependencyGraph, and
		// createRoomDatabase both read the static instance.
		setInstance();
		// Must precede setAppType, whose decryptConfig calls read dPlusUtility.
		initDPlusUtility(appContext);

		NavModeInitializer.initialize(this);

		DPAnalytics.getInstance().addSessionCallback(this);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

		AutomatedTestManager.Companion.getOrCreateInstance().setup(getApplicationContext());

		TestConfigAppConfiguration.initialize(this);

		appInitializerHelper.disableLogging();

		FirebaseManager.initializeFirebase(appContext); //initializing Firebase

		// Set ahead of initOneSignal, so the requirement is in place when that setup runs.
		OneSignal.setConsentRequired(true);
		appInitializerHelper.initOneSignal(this);

		CrashlyticsHelper.initialize(this);

		// onConfigUpdated is this class's remote config callback. It reads iapUtils and
		// userProfileAccountRepository, which initDependencyGraph fills only later in this method.
		appInitializerHelper.initRemoteConfig(this);

		appInitializerHelper.initAnalytics(this);

		// Turns the AWS SDK log level fully on or fully off to match the app Logger.
		LogFactory.setLevel(Logger.isEnabled() ? LogFactory.Level.ALL : LogFactory.Level.OFF);

		initTabStates();

		appInitializerHelper.initializeFresco(getApplicationContext(), frescoMemoryTrimmableRegistry);

		initParseManagerAsync();

		// Type 1 selects the "iapConstantsAppBase64" key and the matching store page; see
		// setAppType.
		setAppType(1);

		// Fills the @Inject fields; the lines from here on depend on them, starting with
		// securePrefs just below.
		initDependencyGraph();

		SecurePrefsInitializer.INSTANCE.initialize(appContext, securePrefs);

		startAnalytics();

		appInitializerHelper.sendFirebaseUserPropertyInstallDate(getApplicationContext(), iapUtils);

		// On a cold start this runs here and runs again in the first onAppForeground.
		mgmtDatabaseManager.recordAppSessionStart(0);

		initNetworkCallback();

		appInitializerHelper.initCMSOnDemand(getApplicationContext());

		cachedContentWrapper.initDbHelper(this);

		appInitializerHelper.initAds(getApplicationContext(), couponDbManager, articleReadObserver, personalisedAdsRepository, iapUtils, appUtils);

		appInitializerHelper.initializeSelnodex(this, subscriptionManager);

		// The name comes from dbPathUtils, which exists only after injection.
		roomDatabase = createRoomDatabase(dbPathUtils.getStaticTextDbName(appContext));

		appInitializerHelper.setupBranchInstance(this);

		// Sets imageLoader, avatarImageOptions and defaultImageOptions; their getters return null
		// before this.
		initImageLoader();
		appInitializerHelper.clearImageLoaderCache();
		PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
		// The IV string is created once as 16 random characters and kept across launches; later
		// launches find the key and keep the stored value.
		if (!preferencesManager.containsKey(StringPreferencesKey.IV_VECTOR)) {
			preferencesManager.putString(StringPreferencesKey.IV_VECTOR, CryptLib.generateRandomString(16));
		}

		// From here on, process ON_RESUME and ON_PAUSE reach onAppForeground and onAppBackground,
		// which use injected fields set above.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

		appInitializerHelper.initMarkdownComponent(getApplicationContext());
		appInitializerHelper.startDeviceVolumeObserver(getApplicationContext());
		analyticsUtil.launchAppForegroundObserver();
		// Marks the cold-start session so the first onAppForeground skips
		// updateForegroundStateVariables.
		this.isSessionActive = true;
		registerTriggers.start();

		// The same three steps (content fetch, CRM migration and retry queue) run again in
		// onUserSessionChanged.
		appInitializerHelper.fetchHashListContent(remoteContentFetchRepository, masterConfigMatchHelper, todayFeedArticleFetcher);
		crmMigrationManager.startMigrationIfNeeded();
		crmRetryExecutor.processQueueInBackground();
	}

	/**
	 * Both Facebook switches come from remote config and default to false when the keys are
	 * absent; onConfigUpdated calls this only after a successful fetch.
	 */
	public final void initFacebookSdk() {
		DPRemoteConfig firebaseConfig = DPRemoteConfig.Companion.getInstance();
		FacebookSdk.setAutoLogAppEventsEnabled(firebaseConfig.getBoolean("EnableFacebookAutoEvents", false));
		FacebookSdk.setAdvertiserIDCollectionEnabled(firebaseConfig.getBoolean("EnableFacebookAdvertiserID", false));
	}

	public final void initNetworkCallback() {
		appInitializerHelper.initNetworkStateReceiver(appContext, networkChangeCallback);
	}

	/**
	 * Uses the static instance rather than this as context, so setInstance must have run.
	 */
	public final Pregnancy_RoomDatabase createRoomDatabase(String dbName) {
		return Pregnancy_RoomDatabase.getDatabase(instance, dbName);
	}

	/**
	 * Wraps initParseManager in a block for coroutineWrapper.execute with null as the second
	 * argument; onCreate uses no result from it.
	 */
	public final void initParseManagerAsync() {
		coroutineWrapper.execute(() -> {
			initParseManager();
			return null;
		}, null);
	}

	/**
	 * Set when a weekly article should scroll to its notes item once shown; the article clears it.
	 */
	public boolean scrollToDialog() {
		return scrollToDialog;
	}

	public void setScrollToDialog(boolean value) {
		scrollToDialog = value;
	}

	/**
	 * Cleared when the weekly pager is opened from Today.
	 */
	public void setLaunchFlag(boolean value) {
		launchFlag = value;
	}

	/**
	 * The default follows the build type: debug builds use the test server unless the
	 * "TestParseServer" test config says otherwise.
	 */
	public boolean isTestParseServer() {
		return TestConfig.getInstance().getBoolean("TestParseServer", CommonUtilsKt.isDebugBuild());
	}

	/**
	 * Backed by a persisted preference, so the flag written by setMgmtDatabaseChanged survives
	 * restarts.
	 */
	public boolean hasMgmtDatabaseChanged() {
		return PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.MGMT_DATABASE_CHANGE);
	}

	public final Unit initParseManager() {
		parseManager.configureParse(this);
		return null;
	}

	/**
	 * Wraps the exception in a RuntimeException before recording it with Crashlytics.
	 */
	public void reportException(final Exception exception) {
		CrashlyticsHelper.recordException(new RuntimeException(exception));
	}

	/**
	 * Logs the message under TAG, then reports the throwable; returns Unit.INSTANCE so Kotlin
	 * callers see a Unit function.
	 */
	public kotlin.Unit logError(final String TAG, final String message, final Throwable throwable) {
		LoggerErrorHelperFunctions loggerErrorHelperFunctions = LoggerErrorHelperFunctions.INSTANCE;
		loggerErrorHelperFunctions.log(TAG,message);
		loggerErrorHelperFunctions.reportError(throwable);
		return Unit.INSTANCE;
	}

	public void setMgmtDatabaseChanged(boolean value) {
		PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.MGMT_DATABASE_CHANGE, value);
	}

	/**
	 * Preferences must be initialized before prepareStorage, which reads and writes them.
	 * storageDirectory must also be set first, because prepareStorage builds its paths from it via
	 * getInstance.
	 */
	public final void initDependencyGraph() {
		PreferencesManager.INSTANCE.init(this);
		storageDirectory = getFilesDir(); // maps to /data/data/<fully-qualified-package>/files/
		prepareStorage();

		// Initialize Application component
		DatabaseModule databaseModule = new DatabaseModule();
		AppModule appModule = new AppModule(this);
		ContentDataModule contentDataModule = new ContentDataModule(this);
		CRMAuthModule crmAuthModule = new CRMAuthModule();
		// The network component is built separately and passed to the app component as a
		// dependency.
		NetworkComponent networkComponent = DaggerNetworkComponent.builder()
				.networkModule(new NetworkModule(this))
				.build();
		appComponent = DaggerAppComponent.builder()
				.appModule(appModule)
				.databaseModule(databaseModule)
				.contentDataModule(contentDataModule)
				.cRMAuthModule(crmAuthModule)
				.networkComponent(networkComponent)
				.build();
		// Populates this object's @Inject fields; running initDependencyGraph again builds a new
		// component and injects the fields anew.
		appComponent.injectPregnancyAppDelegate(this);
	}

	/**
	 * Persists and reloads only on a change. Example: if the stored flag is false and the user now
	 * counts as India, true is written and CMS content reloads once; the next call sees true on
	 * both sides and does nothing.
	 */
	public final void updateIndiaStatus() {
		boolean isIndia = PregnancyIndiaUtilsKt.isIndiaUser(this);
		boolean wasIndia = PreferencesManager.INSTANCE.getBooleanFromString(StringPreferencesKey.COUNTRY_IS_INDIA, false);
		if (wasIndia != isIndia) {
			PregnancyIndiaUtilsKt.persistCountryIsIndia(isIndia);
			appInitializerHelper.reloadCMSContent(
					cachedContentWrapper,
					remoteContentFetchRepository,
					masterConfigMatchHelper,
					todayFeedArticleFetcher);
		}
	}

	/**
	 * Paired with unregisterCrmReceivers: registered on each ON_RESUME and removed on each
	 * ON_PAUSE. The locale check runs after registering, so the receiver is in place before any
	 * broadcast it may send.
	 */
	public final void registerCrmReceivers() {
		Logger.info("CRM", "registerCrmReceivers");
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
		localBroadcastManager.registerReceiver(updateAudienceReceiver, updateAudienceReceiver.getUpdateAudienceFilter());
		validateLocaleAndZone();
	}

	/**
	 * Any type other than 1 selects the "iapConstantsAppBase64Plus" key and the other store page;
	 * appType keeps the raw value passed in.
	 */
	public final void setAppType(int type) {
		appType = type;

		if (type != 1) {
			iapConstants = decryptConfig("iapConstantsAppBase64Plus");
			playStoreUrl = "https://play.google.com/store/apps/details?id=com.hp.pregnancy";
		} else {
			iapConstants = decryptConfig("iapConstantsAppBase64");
			playStoreUrl = "https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite";
		}
	}

	public final synchronized void setInstance() {
		instance = this;
	}

	public final void unregisterCrmReceivers() {
		Logger.info("CRM", "unRegisterCrmReceivers");
		LocalBroadcastManager.getInstance(this).unregisterReceiver(updateAudienceReceiver);
	}

	/**
	 * Rebuilds tab states only when the map is null, so existing flags are kept.
	 */
	public void ensureTabStates() {
		if (null == tabStates) {
			this.initTabStates();
		}
	}

	@Override
	public MainActivitySubComponent mainActivityComponent(AppCompatActivity activity) {
		if (null == mainActivitySubComponent) {
			mainActivitySubComponent = createMainActivitySubComponent(activity);
		}
		return mainActivitySubComponent;
	}

	/**
	 * prepareStorage sets this after copying the bundled database over an old v1.0 one.
	 */
	public final void markDbUpgradeDone() {
		PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
		preferencesManager.putBoolean(BooleanPreferencesKey.UPGRADE_OLD_TO_NEW_DB, true);
	}

	@Override
	public void onError(String errorMessage) {
		CrashlyticsHelper.recordException(new RuntimeException(errorMessage));
	}

	/**
	 * Compares the stored CRM language, timezone and country with the current device language,
	 * zone ID and Firebase country. A mismatch in any one sends a single local broadcast, and
	 * nothing here writes the stored values. Example: stored timezone Europe/Berlin and device
	 * zone America/New_York trigger the broadcast even when language and country match.
	 */
	public final void validateLocaleAndZone() {
		Logger.info("CRM", "validateLanguageAndTimezone");
		PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
		String crmLanguage = preferencesManager.getStringWithDefault(StringPreferencesKey.CRM_LANGUAGE, "");
		String crmTimezone = preferencesManager.getStringWithDefault(StringPreferencesKey.CRM_TIMEZONE, "");
		String crmCountry = preferencesManager.getStringWithDefault(StringPreferencesKey.CRM_COUNTRY, "");

		String language = Locale.getDefault().getLanguage();
		String timezone = ZoneId.systemDefault().getId();
		String firebaseCountry = PPlusConsentUtil.INSTANCE.getFirebaseCountry();

		if (!crmLanguage.equals(language) || !crmTimezone.equals(timezone) || !crmCountry.equals(firebaseCountry)) {
			Logger.info("CRM", "validateLanguageAndTimezone - Language or Timezone or Country changed");
			Intent msgIntent = new Intent("com.hp.pregnancy.crm.update_audience");
			LocalBroadcastManager.getInstance(this).sendBroadcast(msgIntent);
		}
	}

	@Override
	public OtherActivitySubComponent otherActivityComponent(AppCompatActivity activity) {
		if (null == otherActivitySubComponent) {
			otherActivitySubComponent = createOtherActivitySubComponent(activity);
		}
		return otherActivitySubComponent;
	}

	/**
	 * Builds only for a LandingScreenPhoneActivity; for any other activity it returns the current
	 * field, which stays null until a landing activity has built it.
	 */
	public MainActivitySubComponent createMainActivitySubComponent(AppCompatActivity activity) {
		if (activity instanceof LandingScreenPhoneActivity) {
			MainActivityModule mainActivityModule = new MainActivityModule(activity);
			mainActivitySubComponent = appComponent.mainActivityComponent(mainActivityModule);
		}
		return mainActivitySubComponent;
	}

	/**
	 * Builds only for activities that are not LandingScreenPhoneActivity; for a landing activity
	 * it returns the current field, possibly null.
	 */
	public OtherActivitySubComponent createOtherActivitySubComponent(AppCompatActivity activity) {
		if (!(activity instanceof LandingScreenPhoneActivity)) {
			OtherActivityModule otherActivityModule = new OtherActivityModule(activity);
			otherActivitySubComponent = appComponent.otherActivityComponent(otherActivityModule);
		}
		return otherActivitySubComponent;
	}

	public kotlin.Unit logThrowable(final Throwable throwable) {
		LoggerErrorHelperFunctions.INSTANCE.reportError(throwable);
		return Unit.INSTANCE;
	}

	public AppComponent getAppComponent()
	{
		return appComponent;
	}

	public CustomerSupportInterface getCustomerSupport() {
		return customerSupport;
	}

	public File getStorageDirectory() {
		return storageDirectory;
	}

	@Override
	public void onConfigUpdated(boolean success) {
		boolean useTestConfig = DPRemoteConfig.getInstance().getBoolean("TestFirebase", false);
		String server = useTestConfig ? "Test" : "Live";
		TestConfig.getInstance().setValue("FirebaseFetchInfo", "Last fetch: " + server + " successful: " + success);
		if (success) {
			// On success this runs first; a changed India status is persisted and CMS content
			// reloads.
			updateIndiaStatus();
			// Analytics takes its new configuration from the raw "AnalyticsConfigurationV3" value.
			DPAnalytics.getInstance().applyDynamicConfig(DPRemoteConfig.getInstance().getRawValue("AnalyticsConfigurationV3"));
			new PPAnalyticsEventKmm("409")
					.setCategory(AnalyticsCategory.PERFORMANCE)
					.setAction(AnalyticsAction.REQUESTED)
					.setParameter(AnalyticsParam.TYPE, AnalyticsValue.REMOTE_CONFIG, -1)
					.setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED, -1)
					.getEventId();
			initFacebookSdk();
			if (PregnancyAppDelegate.shouldSendStateOnForeground()) {
				AnalyticsStateVariables.Companion.trackInitialStates(appContext, iapUtils, userProfileAccountRepository,
						new FirebaseMessagingTokenHandler(userProfileAccountRepository), appUtils);
			}
			NotificationChannelManager.INSTANCE.syncChannels(appContext);

        } else {
			// On failure the same performance event is built with result FAILED and the last
			// remote config error as the reason.
			new PPAnalyticsEventKmm("409")
					.setCategory(AnalyticsCategory.PERFORMANCE)
					.setAction(AnalyticsAction.REQUESTED)
					.setParameter(AnalyticsParam.TYPE, AnalyticsValue.REMOTE_CONFIG, -1)
					.setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED, -1)
					.setParameter(AnalyticsParam.ERROR_REASON, DPRemoteConfig.Companion.getInstance().getLastError(), -1)
					.getEventId();
        }
		// Runs after either branch, so the Branch EEA parameters are refreshed even when the fetch
		// failed.
		appInitializerHelper.updateBranchEEAParams();
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public DisplayImageOptions getAvatarImageOptions() {
		return avatarImageOptions;
	}

	@Override
	public void onUserSessionChanged(int activeSession) {
		appInitializerHelper.fetchHashListContent(remoteContentFetchRepository, masterConfigMatchHelper, todayFeedArticleFetcher);

		pumpQueueManager.registerPumpCallback();

		crmMigrationManager.startMigrationIfNeeded();
		crmRetryExecutor.processQueueInBackground();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onAppBackground() {
		boolean isFlushOnBackground = TestConfig.getInstance().getBoolean("FlushAnalyticsOnBackground", false);
		if(isFlushOnBackground) {
			DPAnalytics.getInstance().flush();
		}
		CacheCleaner.INSTANCE.clearForTrim(this);
		this.isSessionActive = false;
		// Resetting here sets todayStartMillis to the moment the app went to the background.
		PregnancyAppDelegate.resetTodayStart();
		PregnancyAppDelegate.setBackgroundFlag(true);
		// Removes the receiver that onAppForeground registered; the two calls must stay paired,
		// because a LocalBroadcastManager registration lasts until it is removed.
		unregisterCrmReceivers();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onAppForeground() {

		NavModeChangeMonitor.getInstance().checkForNavModeChange(this);

		registerTriggers.start();

		AdDependencyImpl.INSTANCE.clearTargetingParameters();
		mgmtDatabaseManager.recordAppSessionStart(0);

		PreferencesManager.INSTANCE.init(this);

		ImpressionTagHelper.INSTANCE.registerSessionCallback();
		subscriptionManager.refreshSelnodexProfile();

		appInitializerHelper.fetchHashListContent(remoteContentFetchRepository, masterConfigMatchHelper, todayFeedArticleFetcher);

		// With the switch on, state variables are sent on each resume that follows a background;
		// the cold-start resume is skipped because isSessionActive is still true from onCreate.
		if (PregnancyAppDelegate.shouldSendStateOnForeground()) {
			if (!this.isSessionActive) {
				analyticsUtil.updateForegroundStateVariables();
			}
		}
		registerCrmReceivers();

		personalisedAdsRepository.checkConsentRemotely(null);
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		// Any configuration change, such as a rotation or a locale change, clears all CacheCleaner
		// caches.
		super.onConfigurationChanged(newConfig);
		CacheCleaner.INSTANCE.clearAll(this);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Both the helper's low-memory handling and every in-memory cache are cleared.
		appInitializerHelper.onLowMemory();
		InMemoryCacheManager.Companion.getLazyInstance()
				.clearAllCaches();
	}

	@Override
	public void onTrimMemory(final int level) {
		super.onTrimMemory(level);
		try {
			// Determine which lifecycle or system event was raised.
			switch (level) {
				case TRIM_MEMORY_RUNNING_MODERATE:
				case TRIM_MEMORY_RUNNING_LOW:
				case TRIM_MEMORY_RUNNING_CRITICAL:
					frescoMemoryTrimmableRegistry.trimAll(MemoryTrimType.OnCloseToDalvikHeapLimit);
					InMemoryCacheManager.Companion.getLazyInstance()
							.clearAllCaches();
					Logger.debug(logTag, "OnCloseToDalvikHeapLimit - level = " + level);
					break;

				case TRIM_MEMORY_UI_HIDDEN:
					frescoMemoryTrimmableRegistry.trimAll(MemoryTrimType.OnAppBackgrounded);
					Logger.debug(logTag, "OnAppBackgrounded - level = " + level);
					break;

				case TRIM_MEMORY_BACKGROUND:
				case TRIM_MEMORY_MODERATE:
				case TRIM_MEMORY_COMPLETE:
					frescoMemoryTrimmableRegistry.trimAll(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
					Logger.debug(logTag, "OnSystemLowMemoryWhileAppInForeground - level = " + level);
					break;

				default:
					Logger.debug(logTag, "default - level = " + level);
					frescoMemoryTrimmableRegistry.trimAll(MemoryTrimType.OnAppBackgrounded);
					break;
			}

			// Runs after whichever case matched, unknown levels included.
			CacheCleaner.INSTANCE.clearForTrim(this);
		} catch (final Exception exception) {
			CrashlyticsHelper.recordException(exception);
		}
	}

	/**
	 * The loader uses five threads, a weak memory cache, one cached size per image and LIFO order,
	 * so the newest request is served first. RGB_565 uses 2 bytes per pixel, half of ARGB_8888,
	 * and IN_SAMPLE_POWER_OF_2 downsamples by 2, 4, 8 and so on.
	 */
	public final void initImageLoader() {
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.resetViewBeforeLoading(true)
				.cacheOnDisk(true)
				.cacheInMemory(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		final ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).threadPoolSize(5).denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(defaultOptions)
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
		// Avatar options show the default avatar drawable for empty URIs and failed loads, and
		// they don't reset the view, so the old image stays until the new one arrives.
		avatarImageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.new_avatar)
				.showImageOnFail(R.drawable.new_avatar).resetViewBeforeLoading(false)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		// Matches the loader defaults except that resetViewBeforeLoading is left at the builder
		// default.
		defaultImageOptions = new DisplayImageOptions.Builder()
				.considerExifParams(true)
				.cacheInMemory(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.build();
	}

	public DisplayImageOptions getDefaultImageOptions() {
		return defaultImageOptions;
	}

	public PregnancyAppDataManager getDataManager() {
		// If injection never ran on this object, the graph is built now, which also reruns
		// prepareStorage and replaces appComponent.
		if (dataManager == null) {
			initDependencyGraph();
		}

		return dataManager;
	}

	public Pregnancy_RoomDatabase getRoomDatabase() {
		// Looks the database up again on each call instead of returning roomDatabase.
		return createRoomDatabase(dbPathUtils.getStaticTextDbName(appContext));
	}

	public SparseBooleanArray getTabStates() {
		return tabStates;
	}

	public int getAppType() {
		return appType;
	}

	public String getPlayStoreUrl() {
		return playStoreUrl;
	}

	/**
	 * Sets isInitializing to true and clears it only when the bundled v3.0 database is copied; the
	 * return value is that flag. Example: on a fresh install the db folder is missing, gets
	 * created and receives the asset, so false is returned; on a later launch with all folders
	 * present and no copy, true is returned.
	 */
	public final Boolean prepareStorage() {
		setInitializing(true);

		// All four paths come from getInstance, so storageDirectory must be set on the registered
		// instance; File normalizes the doubled slash.
		File DIRECTORY = new File(getInstance().getStorageDirectory() + "/");
		File DIRECTORY_DB = new File(getInstance().getStorageDirectory() + "//db");
		File DIRECTORY_TMP = new File(getInstance().getStorageDirectory() + "//tmp");
		File DIRECTORY_NOTE = new File(getInstance().getStorageDirectory() + "//note");

		boolean dbDirCreated = false;
		if (!DIRECTORY_DB.exists()) {
			// The asset is copied only when this call itself created the folder; if mkdirs fails,
			// isInitializing stays true.
			dbDirCreated = DIRECTORY_DB.mkdirs();
			if (dbDirCreated) {
				setInitializing(false);
				DataBaseAppUtils.INSTANCE.copyAssetFile("hppregnancy_v3.0.db", getAssets());
			}
		}

		if (!DIRECTORY_TMP.exists()) {
			DIRECTORY_TMP.mkdirs();
		}

		// A missing note folder marks a first run: the folder is created and the upgrade checks
		// below are skipped.
		if (!DIRECTORY_NOTE.exists()) {
			DIRECTORY_NOTE.mkdirs();
		} else {
			if (DIRECTORY_DB.exists()) {
				PreferencesManager preferencesManager = PreferencesManager.INSTANCE;
				// The old v1.0 database is replaced only while the first-install flag reads true
				// (its default) and only for users who are not logged in, not signed up and whose
				// login type is not 4.
				if (preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_APP_INSTALLED_FOR_FIRSTTIME, true)) {
					File dbPath = new File(DIRECTORY_DB + "/hppregnancy_v1.0.db");
					if (dbPath.exists()) {
						if (!(preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_LOGGED_IN, false) ||
								preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_SIGNED_UP, false) ||
								preferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 0) == 4)) {
							setInitializing(false);
							DataBaseAppUtils.INSTANCE.copyAssetFile("hppregnancy_v3.0.db", getAssets());
							markDbUpgradeDone();
						}
					}
				} else if (DIRECTORY.exists()) {
					if (DIRECTORY_DB.exists()) {
						PreferencesManager preferencesManager1 = PreferencesManager.INSTANCE;
						StringPreferencesKey key = StringPreferencesKey.APP_VERSION;
						// The stored version is rewritten to "3.4.0" when it holds anything else;
						// a missing key reads as "3.4.0" and causes no write.
						if (!preferencesManager1.getStringWithDefault(key, "3.4.0")
								.equals("3.4.0")) {
							preferencesManager1.putString(key, "3.4.0");
						}
					}
				}
			} else if (DIRECTORY.exists() && DIRECTORY_DB.exists()) {
				PreferencesManager preferencesManager1 = PreferencesManager.INSTANCE;
				StringPreferencesKey key = StringPreferencesKey.APP_VERSION;
				if (!preferencesManager1.getStringWithDefault(key, "3.4.0")
						.equals("3.4.0")) {
					preferencesManager1.putString(key, "3.4.0");
				}
			}
		}
		return isInitializing;
	}

	/**
	 * Each listed view id and the two DBConstants ints start as false; ensureTabStates calls this
	 * only when the map is null, so flags set later survive.
	 */
	public final void initTabStates() {
		tabStates = new SparseBooleanArray();
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_weeks, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_days, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_timeline, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_size_guide, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_baby_images, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_belly_images, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tl_questions, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.todo_list_tabs, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.guide_tabs, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tabanim_tabs, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.shopping_list_tabs, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.hospital_bag_list_tabs, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.tab_hospital_bag, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.baby_names_pref, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.top_atoz_group, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.babyname_bottom_view_divider, false);
		tabStates.put(com.hp.pregnancy.lite.R.id.bottomBarConsraintLayout, false);
		tabStates.put(DBConstants.INT_ONE, false);
		tabStates.put(DBConstants.INT_TWO, false);
	}
}
