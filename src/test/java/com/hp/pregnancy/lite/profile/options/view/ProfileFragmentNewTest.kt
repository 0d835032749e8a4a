package com.hp.pregnancy.lite.profile.options.view

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.model.User
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Changes made on the profile screen (name, baby name, relationship, baby gender, due date) are stored. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentNewTest {

    @Test
    fun profileChangesAreStored() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val account = UserProfileAccountRepository.getInstance()
        account.updateUser(User().apply { firstName = "Ann" })
        val activity = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()
        val profile = activity.supportFragmentManager.findFragmentByTag(ProfileFragmentNew::class.java.simpleName) as ProfileFragmentNew
        val repository = profile.viewModel.profileRepository

        repository.updateUserProfile(User().apply { firstName = "Maria"; lastName = "Lopez"; babyName = "Lily" }, activity)
        repository.updateRelationship(app.getString(R.string.relfather), activity)
        repository.updateBabyGender(app.getString(R.string.babygendergirl), activity)
        val due = Calendar.getInstance().apply { add(Calendar.DATE, 90); set(Calendar.MILLISECOND, 0) }
        repository.saveDueDateLocally(due.time, "Yes")

        val user = account.getCurrentUser()
        assertEquals("Maria", user.firstName)
        assertEquals("Lopez", user.lastName)
        assertEquals("Lily", user.babyName)
        assertEquals("father", user.relationWithBaby)
        assertEquals("girl", user.babyGender)
        assertEquals(due.get(Calendar.DAY_OF_YEAR), profile.viewModel.dueDateDataSource.getDueDateCalendar().get(Calendar.DAY_OF_YEAR))
    }
}
