@file:JvmName("CommonUtilsKt")

package com.hp.pregnancy.util

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.utils.dpToPx
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.ScanImageConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.lite.BuildConfig
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.images.ImageViewType
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen
import com.hp.pregnancy.lite.me.appointment.BabysHeartNewActivity
import com.hp.pregnancy.lite.me.appointment.BloodPressureNewActivity
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.Parse
import com.parse.ParseUser
import com.philips.synccomponent.FileType
import com.philips.synccomponent.S3SyncHelper
import io.branch.referral.Branch
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TreeMap
import kotlin.math.abs
import kotlin.math.sign
import org.joda.time.DateTime

/**
 * Common utility functions: Context extensions, string helpers, and platform utilities.
 */

/**
 * Get a string from resources by resource ID.
 */
fun Context.getStringById(resId: Int): String {
    return resources.getString(resId)
}

/**
 * Get a string from resources with a single placeholder value.
 */
fun Context.getFormattedString(resId: Int, placeholderValue: String): String {
    return resources.getString(resId, placeholderValue)
}

/**
 * Get pending intent flags based on API level for mutability handling.
 * Android 12+ (API 31) requires FLAG_MUTABLE/FLAG_IMMUTABLE to be explicitly specified.
 */
fun getPendingIntentFlags(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        // Pre-Android 12: Use legacy flag
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}

/**
 * Get pending intent flags for immutable intents.
 */
fun getPendingIntentFlagsAlt(): Int {
    return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}

fun getStatusBarHeight(context: Context?): Int {
    // Fallback of 28dp in pixels. It is kept when context is null, when any lookup below throws,
    // or when the resource lookup gives zero or less.
    var result: Int = 28.dpToPx().toInt() // default height if context is null
    if (context == null) {
        return result
    }
    // Any exception here is swallowed on purpose, so callers always get a usable height. For
    // example, a decor view with no insets yet leaves the default in place.
    try {
        if (context is Activity) {
            // API 30+ reads the status bar inset directly. Older versions use the top of the
            // visible display frame, which is 0 when the window draws under the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets: WindowInsets = (context as Activity).window.decorView.rootWindowInsets
                result = insets.getInsets(WindowInsets.Type.statusBars()).top
            } else {
                val rect = Rect()
                (context as Activity?)!!.window.decorView
                    .getWindowVisibleDisplayFrame(rect)
                result = rect.top
            }
        } else {
            val calculatedHeight: Int = getStatusBarHeightFromResources(context)
            // Only a positive height replaces the default.
            if (calculatedHeight > 0) {
                result = calculatedHeight
            }
        }
    } catch (e: Exception) {

    }
    return result
}

fun getStatusBarHeightFromResources(context: Context): Int {
    // getIdentifier returns 0 when the platform has no such dimen. getDimensionPixelSize(0) then
    // throws Resources.NotFoundException, which getStatusBarHeight catches.
    val resourceId: Int =
        context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return context.resources.getDimensionPixelSize(resourceId)
}

fun getPreferredVariant(context: Context, isSat: Boolean, remoteContentFetchRepository: RemoteContentFetchRepository): String {
    val mfdtBean = PlaySectionRenderer.getInstance(context.applicationContext)
    val fetus3DOnDemandResourceManager: Fetus3DOnDemandResourceManager =
        Fetus3DOnDemandResourceManager.getInstance(context.applicationContext, remoteContentFetchRepository)
    val preferredVariant: String
    // A loaded selected variant wins. Otherwise the renderer default is used only when isSat is
    // true, and the result is an empty string when isSat is false. Either !! throws if its getter
    // returns null.
    if (fetus3DOnDemandResourceManager.isSelectedVariantLoaded()) {
        preferredVariant = fetus3DOnDemandResourceManager.getSelectedVariant()!!
    } else {
        if (isSat) {
            preferredVariant = mfdtBean.getDefaultVariant()!!
        } else {
            preferredVariant = ""
        }
    }
    return preferredVariant
}

/**
 * @param context
 * @return the second entry of the unit array for a US locale, the first entry otherwise
 */
fun getUnitLabel(context: Context): String {
    val unitArray = context.resources.getStringArray(R.array.unit_array)
    val label =
        if (isUsLocale(context)) unitArray[1] else unitArray[0]
    return label
}

/**
 * @return Retrieves the current user's first name from preferences or Parse user profile.
 */
fun getUserFirstName(): String {
    val pref = PreferencesManager
    var firstName = pref.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "")
    // When logged in, the Parse profile overrides the stored name. A missing firstName field gives
    // "" even if preferences held a name.
    if (isParseUserLoggedIn()) {
        val user = ParseUser.getCurrentUser()
        if (user != null) {
            firstName = user.getString("firstName") ?: ""
        }
    }
    return firstName
}

fun navigateToProfile(
    context: Context,
    fromDeepLink: Int,
    profileNavUtils: ProfileNavUtils,
) {
    openProfileScreen(context, fromDeepLink, profileNavUtils, false)
}

fun openProfileScreen(context: Context, fromDeepLink: Int, profileNavUtils: ProfileNavUtils, shouldUseRightSlide: Boolean) {
    try {
        val args = Bundle()

        // Codes 1, 5, 6 and 13 to 15 are passed under their keys. Any other code opens the profile
        // with empty args.
        when (fromDeepLink) {
            1 -> {
                args.putInt("fromDueDate", fromDeepLink)
            }
            5, 6 -> {
                args.putInt("From_deeplink", fromDeepLink)
            }
            13, 14, 15 -> {
                args.putInt("From_deeplink", fromDeepLink)
            }
        }

        // Check if context is LandingScreenPhoneActivity
        if (context is LandingScreenPhoneActivity) {
            val isFromDayDetailScreen: Boolean = shouldUseRightSlide
            var navOptions = if (isFromDayDetailScreen) createNavOptions(AnimationType.SLIDE_UP_DOWN) else null

            profileNavUtils.navigateToProfileSubGraph(context, args, navOptions)
        } else {
            val intent = Intent()
            intent.setClass(context, ProfileActivityDeprecated::class.java)
            (context as AppCompatActivity).startActivity(intent)
        }

    } catch (e: Exception) {
        Logger.debug(
            LandingScreenPhoneActivity::class.java.simpleName,
            e.message
        )
    }
}

/**
 * @return True if the array has a value at the specified [index], false otherwise.
 */
fun Array<String>.hasIndex(index: Int): Boolean = this.size > index

/**
 * @param parseUser
 * @return parseUser is not new (after a successful Parse signup, isNew() returns true)
 * or pref.getBool (SIGNED_UP) is true
 */
fun isSignedUpUser(parseUser: ParseUser): Boolean {
    // True for any user not created in this session, or when the signed-up flag was stored
    // earlier.
    return !parseUser.isNew || PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_SIGNED_UP, false)
}

/**
 * @return if the purge is in progress or not
 */
fun isUserInDataCenter(fragmentActivity: FragmentActivity): Boolean {
    // With no current user, this returns false.
    val currentUser = ParseUser.getCurrentUser()
    currentUser?.let {
        if (isDataPurgeInProgress(it, fragmentActivity)) return true
    }
    return false
}

fun isDebugBuild(): Boolean {
    // The match ignores case, so a build type such as "debugMinified" also counts as debug.
    val buildType = BuildConfig.BUILD_TYPE.lowercaseWithDefaultLocale()
    return buildType.startsWith("debug", true)
}

fun hasPersonalisedConsent(): Boolean {
    var consentType = ""
    var hasPersonalisedConsent: Boolean
    // For a logged-in user, the Parse field must exist and be non-blank. With no current user, the
    // stored preference alone decides.
    val currentUser = ParseUser.getCurrentUser()
    currentUser?.let { user ->
        consentType = user.getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName) ?: ""
        hasPersonalisedConsent = user.has(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName) && consentType.isNotBlank()
    } ?: run {
        consentType =
            PreferencesManager.getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE)
                ?: ""
        hasPersonalisedConsent = consentType.isNotBlank()
    }
    return hasPersonalisedConsent
}

/**
 * Safely checks whether the current user is logged in.
 * Returns false if Parse SDK is not initialized yet (e.g., called from Content Provider).
 */
fun isParseUserLoggedIn(): Boolean {
    return try {
        Parse.getApplicationContext() // Throws RuntimeException if not initialized
        val user = ParseUser.getCurrentUser()
        // A current user without an objectId counts as not logged in.
        user != null && user.objectId != null
    } catch (e: RuntimeException) {
        Logger.warn("ParseInitCheck", "Parse not initialized yet: ${e.message}")
        false
    }
}

/**
 *
 * @param context
 * @return if the locale of the phone is us or not
 */
fun isUsLocale(context: Context?): Boolean {
    val currentLocale = getLocaleString(context)
    // This is a case-sensitive substring test on strings like "en_US". A longer string that
    // contains "en_US" also matches.
    return currentLocale.contains("en_US", false)
}

infix fun Any.containsIgnoreCase(list: List<Any>?): Boolean {
    list?.let {
        for (item in list) {
            // Every list item must be a String, or a ClassCastException is thrown. The receiver is
            // compared through toString() with case ignored. A null list gives false.
            if ((item as String).equals(this.toString(), true)) return true
        }
    }

    return false
}

/**
 * Always prefer using on Throwable classes rather
 * than a direct use of CrashlyticsHelper.recordException
 */
fun Throwable.logThrowable() {
    // A failure while recording is only logged, so logging an error can never throw.
    runCatching {
        if (Logger.isEnabled) {
            printStackTrace()
        }

        CrashlyticsHelper.recordException(this)
    }.onFailure {
        Logger.debug(
            CrashlyticsHelper::class.java.simpleName,
            it.localizedMessage
        )
    }
}

fun Throwable.logExceptionWithMessage(customMessage: String) {
    // The custom message becomes the recorded exception's message, and the original is kept as its
    // cause.
    Exception(customMessage, this).logThrowable()
}

/**
 * Logs the throwable and its stack trace through Logger; nothing goes to Crashlytics.
 */
fun Throwable.logException() {
    Logger.error(javaClass.simpleName, Log.getStackTraceString(this))
}

@JvmName("logExceptionOf")
fun logException(throwable: Throwable?) {
    throwable?.logException()
}

/**
 * Logs the throwable and reports it to Crashlytics as a non-fatal. A failure while recording is
 * only logged, so reporting an error can never throw.
 */
fun Throwable.reportException() {
    logException()
    runCatching { CrashlyticsHelper.recordException(this) }
        .onFailure { Logger.debug(CrashlyticsHelper::class.java.simpleName, it.localizedMessage) }
}

@JvmName("reportExceptionOf")
fun reportException(throwable: Throwable?) {
    throwable?.reportException()
}

/**
 * A caught exception the app carries on from: logged and reported as a non-fatal.
 */
fun handleException(throwable: Throwable?) {
    throwable?.reportException()
}

/**
 * Errors the app cannot carry on from (the VM's own) are thrown again; anything else is reported.
 */
fun Throwable.rethrowIfUnrecoverable() {
    if (this is VirtualMachineError) throw this
    reportException()
}

/**
 * Logs the throwable's message as an error through Logger.
 */
fun Throwable.logError() {
    Logger.error(javaClass.simpleName, localizedMessage)
}

@JvmName("logErrorOf")
fun logError(throwable: Throwable?) {
    throwable?.logError()
}

fun selectTodayTab(activity: LandingScreenPhoneActivity) {
    // Tapping Today while it is not selected switches tabs. While it is already selected, one back
    // stack entry is popped, but only if the content container holds a fragment.
    if (activity.bottomNavigationViewController.getSelectedTabId() != com.hp.pregnancy.lite.R.id.navigation_today) {
        activity.bottomNavigationViewController.setSelectedTab(com.hp.pregnancy.lite.R.id.navigation_today)
    } else {
        if (activity.supportFragmentManager.findFragmentById(com.hp.pregnancy.lite.R.id.realtabcontent) != null)
            activity.supportFragmentManager.popBackStackImmediate()
    }
}

fun openLoginActivity(activity: FragmentActivity) {
    val loginIntent = Intent()
    loginIntent.setClassName(
        activity,
        LoginActivity::class.java.name
    )
    loginIntent.putExtra("is_registered_user", true)
    activity.startActivity(loginIntent)
}

fun openCustomerSupport(mContext: Context) {
    try {
        // A context that is not a FragmentActivity throws here, and it is logged below. The
        // interactor only gets a weak reference, so it does not keep the activity alive.
        val activity: FragmentActivity = mContext as FragmentActivity
        val activityReference: WeakReference<FragmentActivity> = WeakReference(activity)
        val customerSupport = PregnancyAppDelegate.getInstance().getCustomerSupport()

        ProfileSupportSectionInteractor(activityReference, customerSupport)
            .openSupportPage(false)
    } catch (e: Exception) {
        Logger.debug(DeprecatedShareUtils::class.java.simpleName, e.message)
    }
}

fun FragmentActivity.popBackStack() {
    supportFragmentManager.popBackStack()
}

fun createImageCaptureIntent(uri: Uri?): Intent {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    LandingScreenPhoneActivity.setPaused(false)
    return cameraIntent
}

fun String.removeBracket(): String {
    return try {
        // Regex to match the square bracket characters
        val regex = "[\\[\\]]".toRegex()
        this.replace(regex, "")
    } catch (e: Exception) {
        this
    }
}

fun saveFirstInstallDate(installDate: Long) {
    // The date is written once. Later calls and the value -1 never overwrite the first stored
    // date.
    if (!PreferencesManager
            .containsKey(LongPreferencesKey.FIRST_TIME_INSTALL_DATE) && installDate != -1L
    ) {
        PreferencesManager
            .putLong(LongPreferencesKey.FIRST_TIME_INSTALL_DATE, installDate)
    }
}

fun isSplashOrLoginActivity(activity: PregnancyActivity): Boolean {
    return activity is SplashScreenActivity ||
            activity is LoginActivity
}

fun isSpecialFlowActivity(activity: PregnancyActivity): Boolean {
    return activity is WeightCalculateNewActivity ||
            activity is AddAppointmentScreen ||
            activity is BloodPressureNewActivity ||
            activity is BabysHeartNewActivity
}

fun boldHtml(detail: String): Spanned {
    val boldHTML = "<b>$detail</b>"
    return fromHtmlSafe(boldHTML)
}

fun showNoAppFoundToast(context: Context?) {
    if (context != null) {
        Toast.makeText(
            context,
            context.resources.getString(com.hp.pregnancy.lite.R.string.no_app_found),
            Toast.LENGTH_LONG
        ).show()
    }
}

fun isManagementDbSyncDue(s3SyncHelper: S3SyncHelper?): Boolean {
    // get interval from remote config
    val hours =
        DPRemoteConfig.getInstance().getInt("ManagementDBSyncInterval", 0);

    // last modified time of the management DB
    val date = DateTime(s3SyncHelper?.getLastModified(FileType.MgmtDB, DateTime.now().millis))
    val currentDate = DateTime.now()
    val diff = currentDate.minus(date.millis).millis
    // Integer division truncates. For example, 5,399,999 ms is 1 hour, not 1.5.
    val hoursDiff = (diff / (60 * 60 * 1000)).toInt()
    return hoursDiff >= hours
}

fun String.sortJsonKeys(): String {
    try {
        // keys after parsing is sorted alphabetically, ASC e.g. A, B, c, d, e, etc.
        val mapObject = Gson().fromJson<TreeMap<String, Any>>(
            JsonParser.parseString(this), TreeMap::class.java
        )
        // Keys are re-sorted ignoring case, for example "b", "A", "c" becomes "A", "b", "c". Only
        // top-level keys are reordered. Gson reads untyped numbers as doubles, so 1 is written
        // back as 1.0.
        val sortedMap = mapObject
            .entries
            .sortedWith { o1, o2 -> o1!!.key!!.lowercaseWithDefaultLocale().compareTo(o2!!.key!!.lowercaseWithDefaultLocale()) }
            .associate { it.key to it.value }

        return Gson().toJson(sortedMap)
    } catch (e: Exception) {

    }
    return this
}

fun getColorSafe(context: Context?, @ColorRes colorRes: Int): Int {
    // A null context gives -1, which as an ARGB int is 0xFFFFFFFF, opaque white.
    return context?.let { ContextCompat.getColor(it, colorRes) } ?: -1
}

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Textcopy", text)
    clipboard.setPrimaryClip(clip)
}

fun fromHtmlSafe(input: String?): Spanned {
    try {
        if (input != null) {
            return HtmlCompat.fromHtml(input, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    } catch (e: Exception) {
        Logger.debug("PregnancyPlus_Logger: ", "exception occurred in customFromHtml")
    }
    // Null input, or input that fails to parse, falls through to here.
    return SpannableString(input ?: "")
}

fun startImageCapture(fragment: Fragment?, uri: Uri?) {
    val cameraIntent = createImageCaptureIntent(uri)
    // The result comes back to the fragment with request code 1. A null fragment launches nothing.
    fragment?.startActivityForResult(cameraIntent, 1)
}

/**
 * Decodes the image at uri. options carries the bounds read beforehand; the image is scaled down
 * by a power of two until its longer side is at most 1024 px. Null when the uri cannot be read.
 */
fun decodeBitmapFromUri(activity: FragmentActivity, uri: Uri, options: BitmapFactory.Options): Bitmap? {
    var sampleSize = 1
    while (maxOf(options.outWidth, options.outHeight) / sampleSize > 1024) {
        sampleSize *= 2
    }
    val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    return activity.contentResolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, decodeOptions)
    }
}

fun isDefaultLoginType(): Boolean {
    // A missing preference counts as login type 4.
    return PreferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 4) == 4
}

fun noOp() {}

fun setAdjustResizeInput(window: Window) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun disableBranchTracking() {
    val consentStatus = hasPersonalisedConsent()
    Logger.debug("BranchIoTracking", " disableBranchIoTracking consentStatus $consentStatus")
    // Branch may not be initialised yet. Tracking is disabled exactly when there is no
    // personalised consent.
    if(Branch.getInstance()!= null){
        Branch.getInstance().disableTracking(!consentStatus)
        Logger.debug("BranchIoTracking", "is Tracking disabled ${Branch.getInstance().isTrackingDisabled}")
    }
}

/**
 * This method purpose is to detect the sign of a value and return the corresponding
 * absolute value with the same sign as the original value.
 * @param value The value whose sign needs to be determined
 * @return Returns a modified version of the abs(value) with the same sign as the original value.
 */
/**
 * Drag auto-scroll step for a dragged row that overhangs the list: a fixed 20 px per frame in the
 * direction of the overhang, 0 when it does not overhang.
 */
fun getOutOfBoundsScrollSpeed(viewSizeOutOfBounds: Int): Int = Integer.signum(viewSizeOutOfBounds) * 20

fun absWithSignOf(value: Int): Int = (abs(value.toFloat()) * sign(value.toDouble())).toInt()

/**
 * Loads the user's profile picture into the provided ImageView using the selected avatar.
 * Failures are logged.
 */
fun loadProfileImage(
    context: Context,
    imageView: ImageView?
) {
    // A null ImageView does nothing. Load errors are logged, not thrown.
    imageView?.let {
        runCatching {
            Glide.with(context)
                .load(UserProfileUtils.getAvatarResId())
                .apply(RequestOptions.circleCropTransform())
                .into(it)
        }.onFailure { e -> e.logThrowable() }
    }
}

fun setAdjustPanInput(window: Window) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun setAppPurchased(appPurchased: Boolean,  parseHelper: ParseHelper) {
    // false is stored as an empty string, not "false". markAppPurchased runs for both values.
    PreferencesManager.putString(
        StringPreferencesKey.IS_APP_PURCHASED,
        if (appPurchased) "true" else ""
    )
    parseHelper.markAppPurchased()
}

fun getImageIdsForType(type: Int, context: Context): Array<Int> {
    // An unknown type falls back to the 2D default set.
    return when (type) {
        ImageViewType.SHOW_2D_IMAGES.type -> { getDefaultImageIds(context) }
        ImageViewType.SHOW_3D_IMAGES.type -> { ScanImageConstants.scan3dImages }
        else -> { getDefaultImageIds(context) }
    }
}

fun getDefaultImageIds(context: Context): Array<Int> {
    // India users get only the 2D scans, and everyone else gets all scan images.
    return if (isIndiaUser(context))
        ScanImageConstants.scanImages2d
    else ScanImageConstants.allScanImages
}

fun String?.toAnalyticsBoolean(): String {
    // The match ignores case. Null or any other text maps to "".
    return when {
        CommonConstants.YES.camelCase.equals(this, true) -> {
            AnalyticsValue.TRUE.rawValue
        } CommonConstants.NO.camelCase.equals(this, true) -> {
            AnalyticsValue.FALSE.rawValue
        }
        else -> { "" }
    }
}

/**
 * Returns the localised relationship string for the current user, e.g. "Mother", "Father".
 */
fun getLocalizedRelation(context: Context, relationShip : String = ""): String {
    // An empty argument falls back to the stored relation. An unknown relation maps to the mother
    // string.
    val relation = relationShip.ifEmpty { PregnancyAppUtilsDeprecating.getRelationWithBaby() }
    val title = when {
        relation.equals("Father", true) -> R.string.relfather
        relation.equals("Grandparent", true) -> R.string.relgrandparent
        relation.equals("Sibling", true) -> R.string.reluncleoraunt
        relation.equals("Partner", true) -> R.string.relpartner
        relation.equals("Friend", true) -> R.string.relfriend
        // Both spellings are accepted.
        relation.equals("Single mother", true) || relation.equals("Singlemother", true) -> R.string.single_mother
        relation.equals("Parent", true) -> R.string.relparent
        else -> R.string.relMother
    }
    return context.resources.getString(title)
}

fun getCurrentLocale(): String{
    return getLocaleString(PregnancyAppDelegate.getInstance())
}

fun getLocaleString(context: Context?): String {
    // The string has the form "en_US", and isUsLocale depends on that format.
    val currentLocale = context?.resources?.configuration?.locale.toString()
    return currentLocale.ifBlank { Locale.getDefault().toString() }
}

fun Context.getDrawableCompat(resId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, resId)
}

fun getMatchingRelation(context: Context?): String? {
    // This returns the array entry with its own casing. It is null when the context is null or no
    // entry matches the localised relation.
    var selectedRelation: String? = null
    if(context==null){
        return null
    }
    val relations = context.resources.getStringArray(R.array.relations)
    val localizedRelation = getLocalizedRelation(context)
    for (relation in relations) {
        if (localizedRelation.equals(relation, true)) {
            selectedRelation = relation
            break
        }
    }

    return selectedRelation
}

fun getHeightUnit(context: Context?): String {
    return if(isUsLocale(context)) "IN" else "CM"
}

fun getWeightUnit(context: Context?): String {
    return if(isUsLocale(context)) StringPreferencesKey.UNITS_US.keyName else "kg"
}

fun getJsonKeyForPref(prefKey: StringPreferencesKey): String {
    // Only these three keys have JSON names. Every other key maps to "".
    return when(prefKey) {
        StringPreferencesKey.USER_AGE -> "userAge"
        StringPreferencesKey.IS_FIRST_CHILD -> "isFirstChild"
        StringPreferencesKey.SHOW_WEEK -> "showweek"
        else -> {
            ""
        }
    }
}

fun getAdUnitType(adUnitID: String): Int {
    var adType: Int = 2 // today_content_banner
    // "today_content" must be tested before "today", since it also starts with "today". For
    // example, "today_content_x" is 2, "today_top" is 1, and "banner" is 3.
    if(adUnitID.startsWith("today_content")){
        adType = 2  // today_content_banner
    } else if(adUnitID.startsWith("today")){
        adType = 1  // today_banner
    }else{
        adType = 3 // no advertise banner
    }

    return adType

}

/**
 * Returns this value when it is positive, or null otherwise (so 0 and negative values can be
 * replaced with a default through `?:`).
 */
fun Int.validOrNull(): Int? = takeIf { it > 0 }
