/*
 * Binds one weekly-notes card in a RecyclerView, which holds a text note and an optional photo for
 * one pregnancy week, both stored in WeeklyNotesRepository. bindItem injects the dependencies,
 * reads the cached WeekNote for the week, starts a background Parse fetch of the server copy and
 * wires every listener. Text edits are written to the repository on each change. A photo picked
 * from the gallery or taken with the camera comes back through attachImageFromUri, which
 * compresses it to JPEG bytes and stores them. The weekNote field is shared by the display, share
 * and photo paths, and showNoteContent switches the card between photo mode and text mode through
 * setPhotoVisible.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aress.permission.handler.PermissionResultListener
import com.bumptech.glide.Glide
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.WeeklyNotesRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.articles.ArticleScreenContent
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.WeeklyNotesLayoutBinding
import com.hp.pregnancy.model.WeekNote
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.AppFileUtils
import com.hp.pregnancy.util.FileProviderUtil
import java.io.File
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.SharingWrapper
import com.hp.pregnancy.util.TempImageUris
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.decodeBitmapFromUri
import com.hp.pregnancy.util.getUserFirstName
import com.hp.pregnancy.util.startImageCapture
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Holds the card's views and the week's note state. Dependencies are injected on each bindItem
 * call, so the injected lateinit fields are unset until the first bind.
 */
class WeeklyNotesViewHolder(weeklyNotesLayoutBinding: WeeklyNotesLayoutBinding) : RecyclerView.ViewHolder(weeklyNotesLayoutBinding.root) {

    /**
     * Generated view binding for the card; every view access in this class goes through it.
     */
    val binding = weeklyNotesLayoutBinding

    lateinit var weekSettingsHandler: WeekSettingsHandler

    /**
     * pregnancy week calendar util
     */
    lateinit var weekMonthUtils: PregnancyWeekMonthUtils

    /**
     * data manager instance
     */
    lateinit var dataManager: PregnancyAppDataManager
        /**
         * Setter injection: the injectWeeklyNotesViewHolder call in bindItem fills this.
         */
        @Inject set

    /**
     * In-memory copy of the shown week's note. It is replaced from the repository on bind and on
     * share, and created or filled by the Parse query. Its data holds the photo as JPEG bytes, or
     * null.
     */
    var weekNote: WeekNote? =null
    /**
     * Set to the last item passed to bindItem. shareNote and the camera and remove options read
     * it, so they need bindItem to have run first.
     */
    private lateinit var weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes
    /**
     * Local store of notes and photos keyed by week number. Text changes, photo changes and server
     * loads all write through it.
     */
    lateinit var weeklyNotesRepository: WeeklyNotesRepository
        @Inject set

    /**
     * Whether hasNoteContent was true at the last non-empty text change. trackNoteSaved sends its
     * event only when this flips from false to true.
     */
    private var hadNoteContent:Boolean=false
    /**
     * Kept in a field and handed to requestStoragePermission, so the grant or denial is delivered
     * to this object.
     */
    private var permissionListener: PermissionResultListener? = null
    /**
     * The most recently created dialog. Every button and back-key handler dismisses through this
     * field, so opening a new dialog replaces the reference.
     */
    private var dialogFragment: AlertDialogFragment? = null

    /**
     * Order matters: injection comes first because findWeekNote and the listeners use the
     * repository, and weekNote is set before loadNote so that its first showNoteContent shows the
     * cached note. The activity is cast to AppCompatActivity, so a null or non-AppCompat activity
     * throws here.
     */
    fun bindItem(weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes, activity: FragmentActivity?) {
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectWeeklyNotesViewHolder(this)
        this.weeklyNotesItem=weeklyNotesItem
        val currentWeekNum = weeklyNotesItem.getWeekNumber()
        weekNote=findWeekNote(currentWeekNum)
        // The heading is the weekText string, a space and weekIndex. Storage, by contrast, is
        // keyed by getWeekNumber.
        binding.actionText.text = (binding.actionText.context.getString(R.string.weekText) +
                " " + weeklyNotesItem.weekIndex)
        // Lets a long note scroll inside the field; bindTouchListener keeps the parent list from
        // taking those drags.
        binding.noteInput.movementMethod = ScrollingMovementMethod()
        bindTouchListener()
        bindFocusListener(weeklyNotesItem)
        loadNote(weeklyNotesItem.parseUser, currentWeekNum, weeklyNotesItem.fragmentActivity)
        // After the cast on the first line, activity is smart-cast to a non-null
        // AppCompatActivity, so no safe call is needed here or in the delete and share bindings.
        binding.subheadingText.text = activity.getString(R.string.users_note, getUserFirstName())
        // The watcher is attached after loadNote's synchronous showNoteContent, so that first
        // setText does not reach this watcher. The later setText from the background load does
        // reach it.
        bindTextWatcher(currentWeekNum, weeklyNotesItem)
        bindNoteEditClick()
        bindPhotoButton(weeklyNotesItem)
        bindAddPhotoButton(weeklyNotesItem)
        bindDeleteButton(weeklyNotesItem, activity)
        bindShareButton(currentWeekNum, activity, weeklyNotesItem)
    }

    /**
     * The photo buttons clear focusability before opening their menu. A click on the field makes
     * it focusable again so typing can resume.
     */
    private fun bindNoteEditClick() {
        binding.noteInput.setOnClickListener {
            binding.noteInput.isFocusable = true
        }
    }

    /**
     * Shows a one-button alert; both the button and the back key (on key release) dismiss it.
     * Nothing happens when activity is null.
     */
    private fun showErrorDialog(title: String, msg: String, positiveButtonText: String,
                                activity: FragmentActivity?) {
        activity?.let {
            dialogFragment = AlertDialogFragment.newDialog(
                    activity,
                    title, msg,
                    positiveButtonText,
                    DialogInterface.OnClickListener { dialog, which ->
                        dialogFragment?.dismiss()
                    }, null, null,
                    DialogInterface.OnKeyListener { dialogInterface, i, keyEvent ->
                        if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                            dialogFragment?.dismiss()
                            return@OnKeyListener true
                        }
                        false
                    })
            // Uses the same tag, the fragment class's simple name, as the other dialogs in this
            // class.
            dialogFragment?.show(activity.supportFragmentManager, WeeklyArticleInfoFragment::class.java.simpleName)
        }
    }


    /**
     * bindShareButton
     */
    private fun bindShareButton(weekNumber: Int, activity: AppCompatActivity,
                                weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes) {
        // Share is attached to footerDivider. The note is re-read from the repository at click
        // time, so edits saved since the bind are shared.
        binding.footerDivider.setOnClickListener(View.OnClickListener {
            weekNote = findWeekNote(weekNumber)
            // Cases: non-empty text shares the note. Empty text with no photo bytes shows the
            // no-notes alert. Empty text with photo bytes shares the photo. No stored note at all
            // also shows the alert.
            if (weekNote != null) {
                if (weekNote!!.note != null && !weekNote!!.note!!.isEmpty()) {
                    shareNote(activity, weekNumber, weeklyNotesItem.weeklyArticleInfoFragment.cardDetails, weekNote!!)
                } else if (weekNote!!.data == null) {
                    showErrorDialog(activity.getString(R.string.alertDialogTitle),
                            activity.getString(R.string.noNotesMessage),
                            activity.getString(R.string.ok_button), activity)
                } else
                    shareNote(activity, weekNumber, weeklyNotesItem.weeklyArticleInfoFragment.cardDetails, weekNote!!)
            } else {
                showErrorDialog(activity.getString(R.string.alertDialogTitle),
                        activity.getString(R.string.noNotesMessage),
                        activity.getString(R.string.ok_button), activity)
            }
        })
    }

    /**
     * With inJustDecodeBounds set, BitmapFactory fills in the size and MIME fields without
     * allocating pixels. The options are then passed to decodeBitmapFromUri. If the Uri cannot be
     * opened, the error is logged and the options come back without a size.
     */
    private fun readImageBounds(activity: FragmentActivity, imageContentUri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            BitmapFactory.decodeStream(activity.contentResolver.openInputStream(imageContentUri),
                    null, options)
        } catch (e: FileNotFoundException) {
            Logger.error(WeeklyArticleInfoFragment::class.java.simpleName, e.message)
        }

        return options
    }

    /**
     * Each edit saves the whole text for the week, including programmatic setText from loading or
     * deleting, so the repository follows the field.
     */
    private fun bindTextWatcher(weekNumber: Int, weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes) {
        binding.noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Logger.debug(WeeklyNotesViewHolder::class.java.simpleName,
                        "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Logger.debug(WeeklyNotesViewHolder::class.java.simpleName,
                        "onTextChanged")
            }

            override fun afterTextChanged(s: Editable) {
                weeklyNotesRepository.updateNotes(weekNumber, s.toString())
                // Only non-empty text can count as an added note. Clearing the field saves an
                // empty note but sends no event.
                if (s.isNotEmpty()) {
                    trackNoteSaved(weeklyNotesItem.sequenceNumber)
                }
            }
        })
    }

    /**
     * Detects a change from no content to content: with hadNoteContent false and hasNoteContent
     * now true, one Note event is sent and the flag is set. Later keystrokes send nothing while
     * the flag stays true. hasNoteContent is also true whenever weekNote exists, so typing into a
     * week that already has a stored note sends no event.
     */
    private fun trackNoteSaved(sequenceNumber: Int) {
        if (hasNoteContent() && !hadNoteContent) {
            trackItemAdded(sequenceNumber, "Note")
        }
        hadNoteContent = hasNoteContent()
    }

    /**
     * Queries the MediaStore DATA column for the content Uri and stores the file path on the
     * TempImageUris. Any failure, such as a missing column from getColumnIndexOrThrow or an empty
     * cursor, is only reported to Crashlytics, and imageActualPath keeps its earlier value.
     */
    private fun loadImagePath(activity: FragmentActivity, imageContentUri: Uri, imageUri: TempImageUris) {
        try {
            val arrProjection = arrayOf(MediaStore.Images.ImageColumns.DATA)
            with(activity.contentResolver.query(
                    imageContentUri, arrProjection,
                    null, null, null)) {
                // query can return null; in that case nothing is read.
                if (this != null) {
                    this.moveToFirst()
                    imageUri.imageActualPath = this.getString(this.getColumnIndexOrThrow(arrProjection[0]))
                    close()
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * topDivider and noteImage open the same photo menu for the item's week, after the note field
     * loses its focusability.
     */
    private fun bindPhotoButton(weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes) {
        binding.topDivider.setOnClickListener {
            binding.noteInput.isFocusable = false
            showPhotoOptions(weeklyNotesItem.fragmentActivity,
                    weeklyNotesItem.weeklyArticleInfoFragment,
                    weeklyNotesItem.getWeekNumber())
        }
    }

    /**
     * Tapping the shown photo opens the same menu as topDivider, so the photo can be replaced or
     * removed.
     */
    private fun bindAddPhotoButton(weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes) {
        binding.noteImage.setOnClickListener {
            binding.noteInput.isFocusable = false
            showPhotoOptions(weeklyNotesItem.fragmentActivity,
                    weeklyNotesItem.weeklyArticleInfoFragment,
                    weeklyNotesItem.getWeekNumber())
        }
    }

    /**
     * When the field loses focus while empty, a Tracking/Added event with Result Cancelled is
     * sent, with sequenceNumber filling both Sequence and Placement. Losing focus in any case
     * hands touch interception back to the parent.
     */
    private fun bindFocusListener(weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes) {
        binding.noteInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (TextUtils.isEmpty(binding.noteInput.text)) {
                    DPAnalyticsEvent().setCategory("Tracking").setAction("Added")
                            .addParameter("Type", "Note")
                            .addParameter("Result", "Cancelled").addParameter("Sequence Number",
                            "" + weeklyNotesItem.sequenceNumber)
                            .addParameter("Placement Number", "" + weeklyNotesItem.sequenceNumber).send()
                }
                binding.noteInput.parent.requestDisallowInterceptTouchEvent(false)
            }

        }
    }

    /**
     * While the field has focus, the parent is told not to intercept touches, so drags scroll the
     * text rather than the list. ACTION_SCROLL releases the parent and consumes the event.
     * Returning false in other cases lets the EditText handle the touch as usual.
     */
    private fun bindTouchListener() {
        binding.noteInput.setOnTouchListener { v, event ->
            if (binding.noteInput.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK removes the pointer-index bits, so the action is compared by type
                // alone.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Delete is attached to bottomDivider. It asks for confirmation only when the field has
     * non-blank text; blank text does nothing. Confirming clears the field, and the text watcher
     * then saves an empty note for the week. The photo is not touched.
     */
    private fun bindDeleteButton(weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes,
                                 activity: AppCompatActivity) {
        binding.bottomDivider.setOnClickListener(View.OnClickListener {
            // trim { it <= ' ' } removes spaces and control characters at both ends, so text made
            // only of spaces and newlines counts as empty.
            if (binding.noteInput.text?.toString()?.trim { it <= ' ' }?.isNotEmpty() == true) {
                dialogFragment = AlertDialogFragment.newDialog(
                        binding.root.context,
                        binding.root.resources.getString(R.string.alertDialogTitle),
                        binding.root.resources.getString(R.string.weekly_delete_alert),
                        binding.root.resources.getString(R.string.yes),
                        DialogInterface.OnClickListener { dialog, which ->
                            DPAnalyticsEvent().setCategory("Tracking").setAction("Removed")
                                    .addParameter("Type", "Note")
                                    .addParameter("Sequence Number", "" + weeklyNotesItem.sequenceNumber)
                                    .addParameter("Placement Number", "" + weeklyNotesItem.sequenceNumber).send()
                            binding.noteInput.setText("")
                            dialogFragment?.dismiss()
                        },
                        binding.root.resources.getString(R.string.cancel),
                        DialogInterface.OnClickListener { dialog, which -> dialogFragment?.dismiss() },
                        DialogInterface.OnKeyListener { dialog, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                                dialogFragment?.dismiss()
                                return@OnKeyListener true
                            }
                            false
                        })
                dialogFragment?.show(activity.supportFragmentManager, WeeklyArticleInfoFragment::class.java.simpleName)
            }
        })
    }

    /**
     * True only for a successful query with at least one row; loadNote reads row 0 only after this
     * check.
     */
    fun isQueryResultValid(objects: List<ParseObject?>?, e: ParseException?): Boolean {
        return e == null && objects != null &&  objects.isNotEmpty()
    }

    /**
     * Shows the cached note at once. If a Parse user is given, it then fetches that user's
     * week_note row for the week and refreshes the card. With no user, the cached note is shown a
     * second time.
     */
    fun loadNote(parseUser: ParseUser?, currentWeekNum: Int,
                 fragmentActivity: FragmentActivity?) {
        showNoteContent(fragmentActivity)
        parseUser?.let {
            val query = ParseQuery<ParseObject>("week_note")
            query.whereEqualTo("user", parseUser)
            query.whereEqualTo("week", currentWeekNum)
            query.findInBackground { objects, e ->
                fragmentActivity?.let { fragmentActivity ->
                    if (isQueryResultValid(objects,e)) {
                            // If there is no local note, one is created with empty text and no
                            // photo to receive the server values.
                            if (weekNote == null) {
                                weekNote = WeekNote(currentWeekNum,"",null)
                            }
                            weekNote?.run {
                                week = currentWeekNum
                                // A null note column becomes an empty string, so a row with only a
                                // photo yields "". When several rows match, only the first is
                                // used.
                                note = (objects!![0].get("note") ?: "").toString()
                                // The photo file is read on a new thread. Repository writes and
                                // view updates wait for it and run on the UI thread through
                                // runOnUiThread.
                                Thread {
                                    loadPhotoIntoNote(objects,this)
                                    fragmentActivity.runOnUiThread {
                                        weeklyNotesRepository.updateNotes(currentWeekNum,note)
                                        weeklyNotesRepository.updatePhoto(currentWeekNum,data)
                                        notifyLandingScreen(fragmentActivity)
                                        showNoteContent(fragmentActivity)
                                    }
                                }.start()
                            }

                    }
                }
            }
            } ?:run {
            showNoteContent(fragmentActivity)
        }
    }

    /**
     * Refreshes the landing screen's account when the delegate reports that a refresh is needed.
     * The cast fails for any other activity type, and that exception is caught and logged.
     */
    private fun notifyLandingScreen(fragmentActivity: FragmentActivity) {
        try {
            if (PregnancyAppDelegate.shouldRefreshLandingScreen())
                (fragmentActivity as LandingScreenPhoneActivity).refreshAccount()
        } catch (e: Exception) {
            Logger.error(WeeklyArticleInfoFragment::class.java.simpleName, e.message)
        }
    }

    /**
     * Replaces data with the bytes of the row's photo file. A row without a photo leaves data as
     * it is, and a file with a null path sets data to null.
     */
    private fun loadPhotoIntoNote(objects: List<ParseObject?>?, weekNote: WeekNote) {
        try {
            // The photo is read from the local file path of the ParseFile. A ParseException or an
            // IOException leaves the note's previous photo in place.
            if (objects!![0]?.getParseFile("photo") != null) {
                weekNote.data = (objects[0]?.getParseFile("photo")?.file?.path?.let { File(it).readBytes() })
            }
        } catch (e: ParseException) {
            Logger.error(WeeklyArticleInfoFragment::class.java.simpleName, e.message)
        } catch (e: IOException) {
            Logger.error(WeeklyArticleInfoFragment::class.java.simpleName, e.message)
        }
    }

    /**
     * Opens the single-choice source menu. When notesGroup is visible, which is text mode,
     * photoAttachOptions is used; in photo mode, photoAttachWithRemoveOption is used.
     * fragmentActivity is cast to LandingScreenPhoneActivity, which makes the permission requests,
     * so any other activity type throws here.
     */
    private fun showPhotoOptions(fragmentActivity: FragmentActivity?,
                                 fragmentArticle: WeeklyArticleInfoFragment,
                                 currentWeekNum: Int) {
        val resources = binding.root.resources
        val isHeaderViewVisible = binding.notesGroup.visibility == View.VISIBLE
        val phoneActivity: LandingScreenPhoneActivity = fragmentActivity as LandingScreenPhoneActivity
        val dialogOptions: Array<String>
        if (isHeaderViewVisible) {
            dialogOptions = resources.getStringArray(R.array.photoAttachOptions)
        } else {
            dialogOptions = resources.getStringArray(R.array.photoAttachWithRemoveOption)
        }
        dialogFragment = AlertDialogFragment.newSingleChoiceDialogWithNegative(fragmentActivity,
                resources.getString(R.string.chooseSource), null, resources.getString(R.string.backCancel),
                DialogInterface.OnClickListener { dialog, which ->
                    dialogFragment?.dismiss()
                }, null, null, dialogOptions, DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                // Item 0 requests the storage permission, then starts a PICK intent on external
                // images. The intent is started from the fragment, so the result goes to that
                // fragment's onActivityResult with request code 2.
                0 -> {
                    permissionListener =
                            object : PermissionResultListener {
                                override fun onPermissionDenied(requestCode: Int,
                                               permissions: Array<String>, grantResults: IntArray) {
                                    dialogFragment?.dismiss()
                                    DialogUtils.SINGLE_INSTANCE.displayCustomPermissionMessage(
                                            fragmentActivity,
                                            arrayOf(resources.getString(R.string.storage_permission)),
                                            "fragment")
                                }

                                override fun onPermissionGranted(requestCode: Int,
                                               permissions: Array<String>, grantResults: IntArray) {
                                    try {
                                        var mIntent = Intent("android.intent.action.PICK",
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        LandingScreenPhoneActivity.setPaused(false)
                                        fragmentArticle.startActivityForResult(mIntent, 2)
                                        dialogFragment?.dismiss()
                                    } catch (e: Throwable) {
                                        Logger.debug(WeeklyArticleInfoFragment::class.java.simpleName,
                                                e.localizedMessage)
                                    }
                                }
                            }

                    // Storage is requested with request code 1.
                    phoneActivity.requestStoragePermission(1, permissionListener)
                }
                // Item 1 requests the camera permission with request code 2. New temp Uris are
                // then created and stored on weeklyNotesItem before capture starts, and
                // attachImageFromUri later reads the photo back through them.
                1 -> {
                    phoneActivity.requestPermissionsWithListener(arrayOf(Manifest.permission.CAMERA), 2,
                            object : PermissionResultListener {
                                override fun onPermissionDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                                    dialogFragment?.dismiss()
                                    DialogUtils.SINGLE_INSTANCE.displayCustomPermissionMessage(
                                            fragmentActivity,
                                            arrayOf(resources.getString(R.string.camera_permission)),
                                            "fragment")
                                }

                                override fun onPermissionGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                                    weeklyNotesItem.tempImageUris=
                                            AppFileUtils.createTempImageUris(fragmentArticle.activity,"temp")
                                    // createTempImageUris may return null; then no capture starts,
                                    // but the menu still closes.
                                    weeklyNotesItem.tempImageUris?.let {
                                        startImageCapture(fragmentArticle, it.imageContentUri)
                                    }
                                    dialogFragment?.dismiss()
                                }
                            })
                }
                // Item 2 removes the photo. It shows the text layout again, clears the bytes in
                // memory and in the repository, and sends a Removed/Photo event.
                2 -> {
                    DPAnalyticsEvent().setCategory("Tracking").setAction("Removed")
                            .addParameter("Type", "Photo")
                            .addParameter("Sequence Number", "" + weeklyNotesItem.sequenceNumber)
                            .addParameter("Placement Number", "" + weeklyNotesItem.sequenceNumber).send()
                    binding.notesGroup.visibility = View.VISIBLE
                    binding.noteImage.visibility = View.GONE
                    weekNote?.run {
                        data = null
                    }
                    weeklyNotesRepository.updatePhoto(currentWeekNum,null)
                    dialogFragment?.dismiss()
                }
            }
        }, DialogInterface.OnKeyListener { dialogInterface, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                dialogFragment?.dismiss()
                return@OnKeyListener true
            }
            false
        })
        dialogFragment?.show(phoneActivity.supportFragmentManager,
                WeeklyArticleInfoFragment::class.java.simpleName)
    }

    /**
     * Writes weekNote's text into the field and picks the layout. Non-empty photo bytes are loaded
     * by Glide and shown in photo mode; null or zero-length bytes give text mode. Nothing happens
     * when the activity or weekNote is null, so the field keeps what it held.
     */
    private fun showNoteContent(fragmentActivity: FragmentActivity?) {
        fragmentActivity?.let {
            weekNote?.run {
                // Once the watcher is attached, this setText fires it, and it saves the same text
                // back to the repository.
                binding.noteInput.setText(this.note?:"")
                data?.let {
                    if (it.isNotEmpty()) {
                        Glide.with(fragmentActivity.applicationContext).load(this.data).into(binding.noteImage)
                        setPhotoVisible(true)
                    } else {
                        setPhotoVisible(false)
                    }
                } ?: run {
                    setPhotoVisible(false)
                }
            }
        }
    }

    /**
     * Switches between two exclusive layouts. Photo mode shows noteImage and hides the note group,
     * top divider, icon and heading; text mode reverses all five. showPhotoOptions reads
     * notesGroup's visibility to tell which mode is on.
     */
    private fun setPhotoVisible(isPhotoAvaible:Boolean) {
        if(isPhotoAvaible) {
            binding.noteImage.setVisibility(View.VISIBLE)
            binding.notesGroup.setVisibility(View.GONE)
            binding.topDivider.setVisibility(View.GONE)
            binding.noteIcon.setVisibility(View.GONE)
            binding.headingText.setVisibility(View.GONE)
        } else{
            binding.noteImage.setVisibility(View.GONE)
            binding.notesGroup.setVisibility(View.VISIBLE)
            binding.topDivider.setVisibility(View.VISIBLE)
            binding.noteIcon.setVisibility(View.VISIBLE)
            binding.headingText.setVisibility(View.VISIBLE)
        }


    }

    /**
     * Decodes the image with the bounds options, compresses it to JPEG at quality 90, stores the
     * bytes in weekNote and the repository, then shows it. Returns true after reporting any
     * Throwable, which means stop; false means saved. If decoding yields null, compress is skipped
     * and an empty byte array is stored, which showNoteContent treats as no photo.
     */
    private fun savePhotoBitmap(imageUri: TempImageUris, activity: FragmentActivity, o: BitmapFactory.Options, weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes): Boolean {
        var bitmapdata: ByteArray? = null
        var bitmapDrawable: BitmapDrawable? = null
        try {
            val bitmap = imageUri.imageContentUri?.let { decodeBitmapFromUri(activity, it, o) }
            val blob = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, blob)
            bitmapdata = blob.toByteArray()
            weekNote?.data = bitmapdata
            bitmapDrawable = BitmapDrawable(activity.resources, bitmap)
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
            return true
        }
        setPhotoVisible(true)
        weeklyNotesRepository.updatePhoto(weeklyNotesItem.getWeekNumber(),bitmapdata)
        binding.noteImage.setImageDrawable(bitmapDrawable)
        return false
    }

    /**
     * Called after the camera or gallery returns; it needs weeklyNotesItem.tempImageUris to be
     * set. It proceeds only when the content Uri's MIME type is an image type; otherwise nothing
     * happens.
     */
    fun attachImageFromUri(weeklyNotesItem: ArticleScreenContent.ArticleWeeklyNotes, activity: FragmentActivity?) {
        if (activity != null && weeklyNotesItem.tempImageUris != null) {
            val imageUri = weeklyNotesItem.tempImageUris!!

            imageUri.imageContentUri?.let {
                if (isImageMimeType(activity.contentResolver.getType(it))) {
                    // Load these details only if image exist
                    loadImagePath(activity, it, imageUri)
                    val o = readImageBounds(activity, it)
                    // A true result means the save threw: the card stays as it is and no event is
                    // sent.
                    if(savePhotoBitmap(imageUri,activity,o,weeklyNotesItem)){
                        return
                    }
                    trackItemAdded(weeklyNotesItem.sequenceNumber, "Photo")
                    // Rebinding reads weekNote back from the repository and reattaches all
                    // listeners, so the card shows the stored photo.
                    bindItem(weeklyNotesItem, activity)
                }
            }
        }
    }

    /**
     * Checks for a prefix against the lowercase form of CommonConstants.IMAGE; a null type from
     * the resolver counts as not an image.
     */
    private fun isImageMimeType(mimeType: String?): Boolean {
        return mimeType?.startsWith(CommonConstants.IMAGE.lowerCase) ?: false
    }

    /**
     * True if any one holds: a WeekNote object exists, the image view holds a drawable, or the
     * field has non-blank text. isNotBlank already implies isNotEmpty, so the text test amounts to
     * non-blank.
     */
    private fun hasNoteContent(): Boolean {
        return (weekNote!=null || binding.noteImage.drawable != null || (binding.noteInput.text?.isNotBlank() == true &&
                binding.noteInput.text?.isNotEmpty() == true))
    }

    /**
     * The result may be null, and callers treat null as no note for the week.
     */
    private fun findWeekNote(weekNumber: Int): WeekNote? {
        return weeklyNotesRepository.getWeekNote(weekNumber)
    }

    /**
     * Shifts the week number down by one for the shared file name and the email subject: week
     * number 12 gives the file name prefix "week11".
     */
    private fun toWeekIndex(weekNumber: Int): Int {
        return weekNumber - 1
    }

    /**
     * Runs only for LandingScreenPhoneActivity; other activities share nothing. With photo bytes,
     * the image is decoded, written to a temp JPEG at quality 50 and exposed through a
     * FileProvider Uri; without them, the text is shared alone. Analytics parameters are built on
     * the fragment first. Any Exception is logged and nothing is shared.
     */
    @Suppress("JoinDeclarationAndAssignment")
    private fun shareNote(activity: FragmentActivity, weekNumber: Int, bannerContentViewModel:
    BannerContentViewModel?, currentWeekNote: WeekNote) {
        if (activity is LandingScreenPhoneActivity) {
            try {
                val imageUri : Uri?
                if (weekNote?.data != null) {
                    val bitmapImagebyte=weekNote?.data?:null
                    val options = BitmapFactory.Options()
                    options.inMutable = true
                    // A null temp file leaves imageUri null, so only the text is shared.
                    imageUri = AppFileUtils.createTempJpegFile("week" + toWeekIndex(weekNumber), true).let {
                        if (it != null) {
                            // If the bytes cannot be decoded, decodeByteArray returns null and the
                            // compress call throws, which ends in the catch below.
                            val bitmap = BitmapFactory.decodeByteArray(bitmapImagebyte, 0, bitmapImagebyte?.size?:0, options)
                            val output = FileOutputStream(it)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output)
                            output.close()
                            FileProviderUtil.getUriForFile(activity,it)
                        }else{
                            null
                        }
                    }

                } else {
                    imageUri = null
                }
                LandingScreenPhoneActivity.setPaused(false)
                weeklyNotesItem.run {
                    weeklyArticleInfoFragment.analyticParameters=
                            weeklyArticleInfoFragment.buildNoteAnalyticParameters(bannerContentViewModel,
                                    currentWeekNote)
                    // The subject is the shareWeeklyNotesEmailTitle string, a space and the
                    // shifted week index.
                    SharingWrapper(activity).shareSingleItem(imageUri, this@WeeklyNotesViewHolder.weekNote?.note
                            ?: "",
                            activity.getString(R.string.shareWeeklyNotesEmailTitle) + " " +
                                    toWeekIndex(weekNumber), true,
                            weeklyArticleInfoFragment.analyticParameters)

                }
            } catch (e: Exception) {
                Logger.error(WeeklyArticleInfoFragment::class.java.simpleName, e.message)
            }
        }
    }



    /**
     * Shared Added/Succeeded event for notes and photos. The call sites pass "Note" or "Photo" as
     * the type, and sequenceNumber fills both number parameters.
     */
    private fun trackItemAdded(sequenceNumber: Int, type: String) {
        DPAnalyticsEvent().setCategory("Tracking").setAction("Added")
                .addParameter("Type", type)
                .addParameter("Result", "Succeeded").addParameter("Sequence Number", "" + sequenceNumber)
                .addParameter("Placement Number", "" + sequenceNumber).send()
    }
}
