/*
 * Puts the user's profile picture on a toolbar menu item or an ImageView, falling back to an
 * avatar resource when there are no image bytes. After that it copies due-date fields from the
 * current Parse user into local storage. The image bytes are cached in the companion object and
 * shared by every instance. They are reread from the repository once setImageChanged(true) has
 * been called, and the menu path also rereads when nothing is cached. Failures are logged and not
 * rethrown.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.parse.ParseUser
import javax.inject.Inject

class ProfileImagePopulator @Inject constructor(
    private val userProfileImageRepository: UserProfileImageRepository,
    private val dueDateDataSource: DueDateDataSource,
    private val weekSettingsHandler: WeekSettingsHandler,
    ) {

    /**
     * Static state, so a change flagged from any caller forces the next load, on any instance, to
     * reread.
     */
    companion object{
        private var imageChanged: Boolean = false
        private var imageBytes: ByteArray? = null

        fun setImageChanged(changed: Boolean) {
            imageChanged = changed
        }
    }

    /**
     * Refreshes the cache when flagged or empty and clears the flag. With bytes present, it builds
     * the drawable from UserImageHelper.loadUserImageBitmap rather than the cached bytes,
     * circle-crops it through Glide and sets the icon. With no bytes, it shows the default menu
     * icon. Any Throwable, including one from the sync, is logged.
     */
    fun setProfileImageToOptionsMenu(profileMenuItem: MenuItem, activity: Activity){
        try {
            if (imageChanged || imageBytes == null) {
                imageBytes = UserImageHelper.readUserImageBytes(userProfileImageRepository)
                imageChanged = false
            }

            imageBytes?.let {
                val drawable = BitmapDrawable(activity.resources, UserImageHelper.loadUserImageBitmap(userProfileImageRepository))
                Glide.with(activity).load(drawable)
                    .apply(RequestOptions.circleCropTransform())
                    .into(object : CustomTarget<Drawable?>() {
                        // Glide delivers asynchronously, so the icon may change after this method
                        // has returned.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            profileMenuItem.icon = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            Logger.debug("setToolbarAndProfileMenuIcon", "onLoadCleared")
                        }
                    }) ?: run {
                    UserProfileUtils.setMenuItemIcon(activity, profileMenuItem)
                }
            } ?: run {
                UserProfileUtils.setMenuItemIcon(activity, profileMenuItem)
            }
            syncUserProfile()
        }catch (ex: Throwable){
            Logger.debug("ProfileImage", "Exception occured ${ex.message}")
            logException(ex)
        }
    }

    /**
     * Rereads only when flagged. With an empty cache and no flag, the avatar resource is shown.
     */
    fun setProfileImage(imageView: ImageView, isFromProfile: Boolean) {
        try {
            if (imageChanged)
                imageBytes = UserImageHelper.readUserImageBytes(userProfileImageRepository)
            imageBytes?.let {
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
            } ?: run {
                imageView.setImageResource(UserProfileUtils.getAvatarResId())
            }

            // The sync is skipped when the caller is the profile screen itself.
            if (!isFromProfile)
                syncUserProfile()
        } catch (e: Exception) {
            // On any exception, the avatar replaces whatever the view showed.
            CrashlyticsHelper.recordException(e)
            imageView.setImageResource(UserProfileUtils.getAvatarResId())
        }
    }

    /**
     * Returns at once without a logged-in Parse user. Otherwise it saves the due date from
     * "duedate" as epoch-millisecond text, then from "android_duedate". When both exist, the
     * string field is saved last. Each save reuses the due-date source that is already stored.
     */
    fun syncUserProfile() {
        val user = ParseUser.getCurrentUser() ?: return
        weekSettingsHandler.saveShowWeek()
        val preferencesManager = PreferencesManager
        preferencesManager.putString(StringPreferencesKey.SHOW_WEEK, "Completed")
        if (user.has("duedate")) {
            val dueDate = user.getDate("duedate")
            dueDate?.let { dueDateDataSource.saveDueDateWithSource("${it.time}", dueDateDataSource.getDueDateSource()) }
        }
        if (user.has("android_duedate")) {
            val dueDate = user.getString("android_duedate")
            dueDate?.let { dueDateDataSource.saveDueDateWithSource("$it", dueDateDataSource.getDueDateSource()) }
        }
        // "No" is written only when neither field left a due date, and an earlier value is not
        // reset otherwise.
        if (dueDateDataSource.hasNoDueDate()) {
            preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "No")
        }
    }
}
