package com.hp.pregnancy.lite.profile.options.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.clickText
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.ImageCropActivity
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.formatMillisForDisplay
import com.hp.pregnancy.waitFor
import com.philips.uicomponent.databinding.DpuiLayoutListItemProfileBinding
import com.philips.uicomponent.databinding.DpuiLayoutListItemEdittextBinding
import com.philips.uicomponent.databinding.DpuiLayoutListItemSpinnerBinding
import com.philips.uicomponent.databinding.DpuiLayoutListItemSwitchBinding
import com.philips.uicomponent.databinding.DpuiLayoutListItemTextviewBinding
import com.philips.uicomponent.models.listItems.ListItemObservableModel
import com.philips.uicomponent.models.listItems.ListItemProfileModel
import com.parse.ParseUser
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * On her profile, opened from the main screen: a photo from the gallery, her name, age and relationship, the baby's
 * name and gender, first child, her state and insurance, the length unit, the due date from the date picker (within
 * the possible due dates) and then pregnancy loss,
 * changed as she changes them on the screen; each is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileFragmentNewTest {

    @Test
    fun profileChangesMadeOnTheScreenAreStored() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        // The care programme's states, as the remote config serves them: her state and insurance are asked on the profile.
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("PregnancyCare2" to
            """{"OnboardingEnabled":true,"SupportedStates":[{"Name":"Texas","InsuranceProviders":["Medicaid","Employer plan"]}]}""")))
        var profile = openProfile(main)
        fun list() = main.findViewById<RecyclerView>(R.id.profileList)!!
        fun row(title: Int) = profile.viewModel.profileItems.filterIsInstance<ListItemObservableModel>().single { it.title == app.getString(title) }
        /** The row's view, scrolled into sight. */
        fun view(item: Any): RecyclerView.ViewHolder {
            val position = profile.viewModel.profileItems.indexOf(item)
            list().scrollToPosition(position)
            idle()
            return list().findViewHolderForAdapterPosition(position)!!
        }
        fun <T : androidx.databinding.ViewDataBinding> binding(item: Any) = DataBindingUtil.getBinding<T>(view(item).itemView)!!
        /** Picks [value] in the row's drop-down (which offers it): the spinner shows it. */
        fun pick(title: Int, value: String) {
            val spinner = binding<DpuiLayoutListItemSpinnerBinding>(row(title)).spinnerView
            assertTrue(value, (0 until spinner.adapter.count).any { spinner.adapter.getItem(it).toString().equals(value, ignoreCase = true) })
            spinner.setText(value, false)
            idle()
        }

        // The photo: a tap on it, "choose from gallery", a photo picked and cropped.
        binding<DpuiLayoutListItemProfileBinding>(profile.viewModel.profileItems.first { it is ListItemProfileModel }).profileImageView.performClick()
        idle()
        val sourceList = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        sourceList.performItemClick(null, 0, 0) // choose from gallery
        idle()
        val picker = shadowOf(main).nextStartedActivityForResult
        val file = File(main.cacheDir, "me.jpg")
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(main, "${main.packageName}.provider", file)))
        idle()
        val cropRequest = shadowOf(main).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, cropRequest.intent.component!!.className)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropRequest.intent).setup().get()
        assertTrue(waitFor(60) { crop.findViewById<CropImageView>(R.id.cropImageView)!!.wholeImageRect != null })
        crop.findViewById<android.view.View>(R.id.choose_button)!!.performClick()
        assertTrue(waitFor(60) { crop.isFinishing })
        shadowOf(main).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()

        // The names typed; the drop-downs as picked.
        binding<DpuiLayoutListItemEdittextBinding>(row(R.string.firstName)).editText.setText("Maria")
        binding<DpuiLayoutListItemEdittextBinding>(row(R.string.babys_name)).editText.setText("Lily")
        idle()
        val age = app.resources.getStringArray(R.array.age)[4]
        pick(R.string.profile_age, age)
        pick(R.string.profile_relationship, app.getString(R.string.relfather))
        pick(R.string.baby_gender, app.getString(R.string.babygendergirl))
        pick(R.string.first_child, app.getString(R.string.yes))
        pick(R.string.profile_state, "Texas") // a supported state: the insurance row comes
        pick(R.string.profile_insurance_type, "Medicaid")
        pick(R.string.lenghtUnitsText, app.getString(R.string.cm))

        // The due date: its row opens the date picker; a date typed in its text field and confirmed.
        val due = Calendar.getInstance().apply { add(Calendar.DATE, 120) }
        binding<DpuiLayoutListItemTextviewBinding>(row(R.string.profile_dueDate)).includedItem.root.performClick()
        idle()
        val datePicker = main.supportFragmentManager.findFragmentByTag("DATE_PICKER") as DialogFragment
        val pickerView = datePicker.dialog!!.window!!.decorView
        pickerView.findViewById<android.view.View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        idle()
        // A date past the last possible due date can't be confirmed.
        val confirm = pickerView.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!
        findEditText(pickerView)!!.setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.YEAR, 2) }.time))
        idle()
        assertTrue(!confirm.isEnabled)
        findEditText(pickerView)!!.setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(due.time))
        idle()
        confirm.performClick()
        idle()

        // She leaves her profile for the Today tab: what she changed is stored.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_today
        idle()
        val user = UserProfileAccountRepository.getInstance().getCurrentUser()
        assertEquals("Maria", user.firstName)
        assertEquals("Lily", user.babyName)
        assertEquals("father", user.relationWithBaby)
        assertEquals("girl", user.babyGender)
        assertEquals(app.getString(R.string.yes), user.isFirstChild)
        assertEquals(age.replace(" ", ""), user.age!!.replace(" ", ""))
        assertEquals("Texas" to "Medicaid", PreferencesManager.getString(StringPreferencesKey.USER_STATE) to PreferencesManager.getString(StringPreferencesKey.USER_INSURANCE))
        assertEquals(due.get(Calendar.DAY_OF_YEAR), profile.viewModel.dueDateDataSource.getDueDateCalendar().get(Calendar.DAY_OF_YEAR))
        val photo = profile.viewModel.profileRepository.getProfileImageBytes()
        assertEquals(1f, BitmapFactory.decodeByteArray(photo, 0, photo.size).let { it.width.toFloat() / it.height }, 0.02f) // the square crop

        // Her profile again shows them; then, with her account made on the server, her baby is born: its switch turned on
        // and confirmed. The birth is recorded as today in her profile and her account (her due date counts as set), and
        // her profile shows the birth date's row, each row once, and shows the date again when reopened.
        goOnline(app)
        ParseUser().apply { username = "maria@example.com"; email = "maria@example.com"; setPassword("Secret#123") }.signUp()
        profile = openProfile(main)
        assertEquals(app.getString(R.string.relfather), row(R.string.profile_relationship).selectedItemObservable.get())
        assertEquals("Lily", row(R.string.babys_name).editTextObservable.get())
        assertEquals("CM" to app.getString(R.string.cm), (app.appComponent as DaggerAppComponent.AppComponentImpl).userProfileUnitsRepository().getLengthUnits() to row(R.string.lenghtUnitsText).selectedItemObservable.get())
        binding<DpuiLayoutListItemSwitchBinding>(row(R.string.babyAlreadyBorn)).switchView.performClick()
        idle()
        val born = main.supportFragmentManager.fragments.last { it is AlertDialogFragment } as AlertDialogFragment
        assertTrue(clickText(born.dialog!!.window!!.decorView, app.getString(R.string.yes)))
        fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        assertEquals(LocalDate.now(), day(UserProfileAccountRepository.getInstance().getUserBirthDate().birthDate!!.toLong()))
        val account = ParseUser.getCurrentUser().objectId
        fun accountBirth() = ParseUser.getQuery().get(account).getDate("dob")?.let { day(it.time) }
        waitFor(20) { accountBirth() == LocalDate.now() }
        assertEquals(LocalDate.now(), accountBirth())
        assertTrue((app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyAppUtils().hasDueDateInfo())
        val shown = (0 until list().adapter!!.itemCount).flatMap { screenTexts(view(profile.viewModel.profileItems[it]).itemView) }
        assertEquals(listOf(1, 1), listOf(R.string.dateOfBirth, R.string.tell_a_friend).map { title -> shown.count { it == app.getString(title) } })
        profile = openProfile(main)
        val birthRow = screenTexts(view(row(R.string.dateOfBirth)).itemView)
        assertTrue(birthRow.toString(), formatMillisForDisplay(System.currentTimeMillis()) in birthRow)

        // The switch turned off again (the loss switch turns on only while no baby is born); then pregnancy loss: its
        // switch turned on and its notice closed, back to Today.
        binding<DpuiLayoutListItemSwitchBinding>(row(R.string.babyAlreadyBorn)).switchView.performClick()
        idle()
        binding<DpuiLayoutListItemSwitchBinding>(row(R.string.pregnancy_loss)).switchView.performClick()
        idle()
        val notice = main.supportFragmentManager.fragments.last { it is AlertDialogFragment } as AlertDialogFragment
        assertTrue(clickText(notice.dialog!!.window!!.decorView, app.getString(R.string.close)))
        assertEquals(1, UserProfileAccountRepository.getInstance().getCurrentUser().pregnancyLoss)
        assertEquals(R.id.cardsFeedFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun savingTheBirthOnlineKeepsTheOldDueDateHeldAsText() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        ParseUser.logOut()
        ParseUser().apply { username = "ann@example.com"; email = "ann@example.com"; setPassword("Secret#123"); put("android_duedate", "1700000000000") }.signUp()
        val profile = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().get()
        UserUtils.saveBirthDate(ParseHelper(profile), UserProfileAccountRepository.getInstance(), Date())
        assertEquals(Date(1700000000000), ParseUser.getCurrentUser().getDate("previousduedate"))
    }

    private fun findEditText(v: android.view.View): EditText? = when (v) {
        is EditText -> v.takeIf { it.isShown }
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEditText(v.getChildAt(it)) }
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}

/** The profile, as its link in the main screen opens it. */
internal fun openProfile(main: LandingScreenPhoneActivity): ProfileFragmentNew {
    main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
    main.onNewIntent(Intent(main, LandingScreenPhoneActivity::class.java).putExtra("DeepLink", "action://pregnancy/show/section/Profile"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.fragments.single { it is ProfileFragmentNew } as ProfileFragmentNew
}
