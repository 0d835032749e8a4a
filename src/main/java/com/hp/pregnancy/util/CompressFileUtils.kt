/*
 * Gathers the user's pregnancy data into a JSON export and zips it with the profile photo and
 * belly images, then offers the zip through a share chooser when share mode is on. execute stores
 * the share flag and region data, marks an export as running, and starts one coroutine:
 * onPreExecute runs on the main thread, doInBackground on the IO dispatcher, and onPostExecute
 * back on the main thread with the result. The attachments list is shared state: buildProfile
 * recreates it, addProfilePhoto and the belly image export add to it, and collectShareFiles reads
 * it. The activity is reached only through a weak reference, so each step checks that it is still
 * there.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Pair

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.hp.ipgeolocationtool.UserTimeRegionData
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.model.ExportData
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.export.BabyNameExportData
import com.hp.pregnancy.util.export.BirthPlanExportData
import com.hp.pregnancy.util.export.ContractionExportData
import com.hp.pregnancy.util.export.ExportKickData
import com.hp.pregnancy.util.export.HospitalBagExportData
import com.hp.pregnancy.util.export.MyBellyImageExportData
import com.hp.pregnancy.util.export.MyTodoExportData
import com.hp.pregnancy.util.export.ShoppingExportData
import com.hp.pregnancy.util.export.UserWeightExportData
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.nostra13.universalimageloader.core.ImageLoader
import com.parse.ParseUser
import com.philips.uicomponent.markdown.MarkDownComponent

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressFileUtils @Inject constructor(
    private val appCompatActivity: AppCompatActivity,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val dueDateDataSource: DueDateDataSource
) {

    /**
     * Only doInBackground runs on this dispatcher; MainScope keeps the other two steps on the main
     * thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val coroutineScope = MainScope()
    /**
     * Every export path comes from the temp directory: the JSON goes to <temp>/export.json and the
     * archive to <temp>/export.zip. FileWriter replaces any export.json left by an earlier run.
     */
    private val exportDir = AppFileUtils.tempDirectoryPath + "/"
    private val exportJsonPath = exportDir + "export.json"
    private val exportZipPath = exportDir + "export.zip"

    /**
     * The activity getter reads through this reference, so it returns null once the reference is
     * cleared.
     */
    private var activityRef: WeakReference<Activity>? = WeakReference(appCompatActivity)
    private var progressDialog: ProgressDialog? = null
    private var isShareMode: Boolean = false

    /**
     * Pairs of file path and content Uri. It is null until buildProfile creates it, and its paths
     * become extra entries in the zip.
     */
    private var attachments: ArrayList<Pair<String, Uri>>? = null
    private val activity: Activity?
        get() = activityRef?.get()

    /**
     * Set only by execute, so reading it before execute has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userTimeRegionData : UserTimeRegionData

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while an export runs. Its
     * message is the pleaseWait string, or null when no activity is available.
     */
    init {
         val alertDialog = ProgressDialog(activity)
        alertDialog.setCancelable(false)
         progressDialog = alertDialog

        val resources = activity?.resources

        val msg =if(activity == null || resources == null){
            null
        }else{ 
            resources.getString(R.string.pleaseWait)
           }
        this.progressDialog?.setMessage(msg)
    }

    /**
     * Runs the three steps in order inside one coroutine. The coroutine suspends on the dispatcher
     * until doInBackground returns, and only then passes that Boolean to onPostExecute.
     */
    private fun executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: KFunction0<Boolean>,
        onPostExecute: KFunction1<Boolean?, Unit>
    ) {
        coroutineScope.launch{

            onPreExecute()
            val workerResult = withContext(dispatcher) {
                doInBackground()
            }

            onPostExecute(workerResult)
        }

    }

    /**
     * Copies accountInfo from exportData.profile, so the profile must already be set.
     * buildExportData does this in the right order.
     */
    private fun buildDeviceInfo(exportData: ExportData, context: Context): ExportData.Deviceinfo {
        val deviceInfo = ExportData().Deviceinfo()
        deviceInfo.accountInfo = exportData.profile.accountInfo
        deviceInfo.lastActive = DateTimeUtils.formatCurrentDateTime()
        deviceInfo.deviceInfo = MarkDownComponent.renderMarkdown(DeprecatedShareUtils.getDeviceInfo(false, context)).toString()
        return deviceInfo
    }

    private fun buildProfile(userTimeRegionData: UserTimeRegionData, context: Context): ExportData.Profile {
        val profile = ExportData().Profile()
        // A fresh list drops any attachments from an earlier run. Later appends depend on this
        // list being non-null.
        attachments = ArrayList()

        // Runs before the profile image file is read, so addProfilePhoto can pick up a picture
        // saved here.
        saveProfilePicture()
        var profileImageFile = AppFileUtils.profileImageFile
        addProfilePhoto(profileImageFile, context, profile)
        val userProfileAccountRepository = UserProfileAccountRepository.getInstance()
        val currentUser: User = userProfileAccountRepository.getCurrentUser()
        fillUserInfo(currentUser, context, profile, userTimeRegionData)
        fillBabyInfo(currentUser, context, profile)
        return profile
    }

    /**
     * Returns true if the path already exists, even as a plain file, or if mkdirs creates it.
     * File(null) throws NullPointerException.
     */
    fun ensureDirectory(path : String?) : Boolean {
        val file = File(path)
        if (file.exists()) {
            return true
        }
        return file.mkdirs()
    }

    /**
     * Acts only for a Parse user whose pictureURL is non-empty. loadImageSync blocks while it
     * loads, which is why this runs from doInBackground. A null bitmap means nothing is saved.
     */
    private fun saveProfilePicture(){
        val currentUser: ParseUser? = ParseUser.getCurrentUser()
        if (currentUser?.getString("pictureURL")!= null && currentUser.getString("pictureURL") != "") {
            val imageBitmap: Bitmap? = ImageLoader.getInstance().loadImageSync(currentUser.getString("pictureURL"))
            if (imageBitmap != null) {
                UserImageHelper.saveUserImage(imageBitmap, "profile")
            }
        }
    }

    /**
     * Returns the attachment paths first, then the profile image path when AppFileUtils has one. A
     * null or empty attachments list adds nothing.
     */
    private fun collectShareFiles(): ArrayList<String> {
        val list = ArrayList<String>()
        attachments?.takeIf {
            attachments != null && attachments!!.isNotEmpty()
        }?.apply {
            attachments!!.forEach {
                list.add(it.first)
            }
        }
        AppFileUtils.profileImageFile?.apply { list.add(getPath()) }
        return list
    }

    /**
     * Does nothing when the user has no first name. Gender comes from the User for the default
     * login type and from the Parse user otherwise; a null gender stays null rather than getting a
     * label. When due date info exists, the formatted due date is stored in dateOfBirth; otherwise
     * duedate comes from the data source.
     */
    private fun fillBabyInfo(currentUser: User, context: Context, profile: ExportData.Profile) {
        currentUser.firstName?.apply {
            val gender: String? =
                if (isDefaultLoginType()) {
                    currentUser.babyGender
                }else {
                    UserUtils.getBabyGenderOrDefault(ParseUser.getCurrentUser())
                }

            profile.genderString = if (gender != null) { PregnancyAppUtilsDeprecating.getBabyGenderLabel(context, gender) } else { gender }
            if (pregnancyAppUtils.hasDueDateInfo()){
                profile.dateOfBirth = pregnancyAppUtils.formattedDueDate
            }else{
                profile.duedate = DateTimeUtils.formatMediumDate(dueDateDataSource.getDueDateCalendar())
            }
        }
    }

    /**
     * The profile is built first because it resets attachments and supplies accountInfo to the
     * device info. The feature exports after it fill their own fields.
     */
    private fun buildExportData(userTimeRegionData: UserTimeRegionData, activity: AppCompatActivity): ExportData {
        val exportData = ExportData()
        exportData.profile = buildProfile(userTimeRegionData, activity)
        exportData.deviceinfo = buildDeviceInfo(exportData, activity)

        exportData.weight = UserWeightExportData.UserWeightExportDataFactory().create()
            .exportWeights(DeprecatedShareUtils.useKg, DeprecatedShareUtils.weightUnit, activity)
        exportData.birthplan = BirthPlanExportData.BirthPlanExportDataFactory().create().exportBirthPlan(activity)
        exportData.doctorvisit = ExportAppointmentData.ExportAppointmentDataFactory().create(activity).buildDoctorVisits(DeprecatedShareUtils.useKg, DeprecatedShareUtils.weightUnit, activity)
        exportData.shopping = ShoppingExportData.ShoppingExportDataFactory().create().exportShoppings(activity)
        exportData.hospitalbags = HospitalBagExportData.HospitalBagExportDataFactory().create().exportHospitalBags(activity)
        exportData.todo = MyTodoExportData.MyTodoExportDataFactory().create(activity).exportTodos(activity)
        exportData.babyNames = BabyNameExportData.ExportBabyNameFactory().create().exportBabyNames(activity)
        exportData.kickcounters = ExportKickData.ExportKickDataFactory().create().exportKicks(activity)
        exportData.contractions = ContractionExportData.ContractionExportDataFactory().create(activity).exportContractions(activity)
        // The belly image export gets the same attachments list, so its images can be added to the
        // zip.
        exportData.mybelly = MyBellyImageExportData.MyBellyImagesExportDataFactory().create(activity).exportMyBellyImages(activity, attachments)

        return exportData
    }

    /**
     * Matches case-insensitively. For example, "father" maps to relfather and is then lowercased,
     * and an unknown value falls back to relMother, also lowercased. Only a null relation returns
     * relMother as stored, without lowercasing.
     */
    private fun getRelationshipLabel(context: Context, relation: String?): String {
        var relationshipLabel: String
        if (relation == null) {
            relationshipLabel = context.getString(R.string.relMother)
        } else {
            if (relation.equals("Father", ignoreCase = true)) {
                relationshipLabel = context.getString(R.string.relfather)
            } else if (relation.equals("Grandparent", ignoreCase = true)) {
                relationshipLabel = context.getString(R.string.relgrandparent)
            }
            else if( relation.equals("Sibling", ignoreCase = true)) {
                relationshipLabel = context.getString(R.string.reluncleoraunt)
            }
            else if ( relation.equals("Friend", ignoreCase = true) ) {
                relationshipLabel = context.getString(R.string.relfriend)
            }
            else if(relation.equals("Partner", ignoreCase = true)) {
                relationshipLabel= context.getString(R.string.relpartner)
            }
            else if ((relation.equals("Single mother", ignoreCase = true)) ||(relation.equals("Singlemother", ignoreCase = true))) {
                relationshipLabel=context.getString(R.string.single_mother)
            }
            else if ( relation.equals("Parent", ignoreCase = true) ) {
                relationshipLabel = context.getString(R.string.relparent)
            } else {
                relationshipLabel = context.getString(R.string.relMother)
            }
            relationshipLabel = relationshipLabel.lowercaseWithDefaultLocale()
        }
        return relationshipLabel
    }

    private fun fillUserInfo(
        currentUser: User,
        context: Context,
        profile: ExportData.Profile,
        userTimeRegionData: UserTimeRegionData
    ) {
        // Skipped when the first name is null. A null last name is replaced with "" on the User
        // object itself before being copied.
        currentUser.firstName?.apply {
            profile.name = currentUser.firstName?:""

            if(currentUser.lastName == null) {
                currentUser.lastName = ""
            }
            profile.lastname = currentUser.lastName
            profile.relationshipString = getRelationshipLabel(context, AppTextUtils.capitalizeFirstLetter(currentUser.relationWithBaby))

            profile.locationString = userTimeRegionData.country ?: ""

            profile.accountInfo = UserProfileUtils.getAccountInfo(context)

            // build backup date time
            val lastDbUpdate =PreferencesManager.getStringWithDefault(StringPreferencesKey.DB_LAST_UPDATED,"")
            // The stored value is read as epoch milliseconds. The default "" or any non-numeric
            // text makes toLong throw NumberFormatException, which is logged, and lastBackupTime
            // stays unset.
            try {
                val backUpTimeMillis = lastDbUpdate.toLong()
                val backupCalendar = Calendar.getInstance()
                backupCalendar.timeInMillis = backUpTimeMillis
                profile.lastBackupTime = ""+DateTimeUtils.formatDayMonthWithTime(backupCalendar)
            }
            catch (ex: NumberFormatException) {
                Logger.debug(CompressFileUtils::class.java.simpleName, ex.message)
            }
        }
    }

    /**
     * Only an existing, non-empty file counts as a photo. In that case photoFile becomes
     * "profile.jpg", and the path/Uri pair is added only when the Uri is non-null and attachments
     * exists. Otherwise photoFile is "".
     */
    private fun addProfilePhoto(profileImageFile: File?, context: Context, profile: ExportData.Profile) {
        profileImageFile?.takeIf {
            profileImageFile.exists() && profileImageFile.length() > 0
        }?.also {
            var imageUri = FileProviderUtil.getUriForFile(context, profileImageFile)
            imageUri?.takeIf {attachments != null}?.let{
                attachments!!.add(Pair(profileImageFile.path, imageUri))
            }
            profile.photoFile = "profile.jpg"
        } ?: kotlin.run {
            profile.photoFile = ""
        }
    }

    /**
     * Must be called before the background step, since it sets the lateinit region data that
     * doInBackground reads.
     */
    fun execute(userTimeRegionData: UserTimeRegionData,isShareMode : Boolean) {
        this.isShareMode = isShareMode
        this.userTimeRegionData = userTimeRegionData
        DeprecatedShareUtils.exportInProgress = true
        executeAsyncTask(::onPreExecute,::doInBackground,::onPostExecute)
    }

    /**
     * Returns false without writing anything when the activity is gone. A failed JSON write is
     * logged and reported, but the zip is still built and the method returns true.
     */
    private fun doInBackground(): Boolean {
        if (activityRef!=null && activity!=null) {

            val exportData = buildExportData(userTimeRegionData, activity as AppCompatActivity)

            //Create Json string
            val gson = Gson()
            var json: String = gson.toJson(exportData)
            json = json.replace("\\u0027", "'")

            //write file
            try {
                val jsonWriter = FileWriter(exportJsonPath)
                jsonWriter.write(json)
                jsonWriter.flush()
                jsonWriter.close()
            } catch (e : IOException) {
                Logger.debug("TAG", "Error in Writing: " + e.localizedMessage)
                e.reportException()
            }

            // The JSON file is the first entry, followed by the attachment paths and the profile
            // image path.
            val filePathList = ArrayList<String>()
            filePathList.add(exportJsonPath)
            filePathList.addAll(collectShareFiles())

            DataBaseAppUtils.zipFiles(filePathList, exportZipPath)
            return true
        } else
            return false
    }

    /**
     * Shows the dialog unless the activity is finishing. In share mode it also creates a temp
     * subdirectory under the export directory.
     */
    private fun onPreExecute() {
        if(activity==null || activity?.isFinishing==false){
            progressDialog?.show()
        }
        if (isShareMode) {
            ensureDirectory("${exportDir}temp")
        }
    }

    /**
     * Runs only while the activity still exists and is not destroyed. In share mode it sends the
     * zip as EXTRA_STREAM with a read-URI grant so the chosen app can open the FileProvider Uri,
     * and passes the analytics parameters along to the chooser.
     */
    private fun onPostExecute(result: Boolean?) {
        if(activityRef!=null && activity!=null){

            if (activity == null || activity?.isDestroyed==false){
                progressDialog?.dismiss()
                DeprecatedShareUtils.exportInProgress = false
                if (isShareMode) {
                    val file = File(exportZipPath)
                    val sharingIntent = Intent()
                    val uri = FileProviderUtil.getUriForFile(activity, file)
                    sharingIntent.action =  Intent.ACTION_SEND
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    sharingIntent.type = "application/zip"
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    val parameters = AnalyticsHelpers.createParameters(
                        AnalyticsCategory.SHARING,
                        AnalyticsAction.EXPORTED,
                        AnalyticsParam.TYPE,
                        AnalyticsValue.DATA_JSON.rawValue)

                    SharingWrapper( activity).startChooserWithCode(sharingIntent, parameters, isShareMode)
                }
            }
        }
    }


}
