/*
 * Builds the header rows of the profile options list. These are a profile card with the display
 * name and an observable profile image, an optional advert, and, for users not logged in or signed
 * up, a sign-up button paired with a log-in label. initObservables must run before populateOptions
 * or updateProfileImageState, because both read the lateinit image observable, and only
 * setProfileImage checks that it is initialized. The image observable and the card's enabled,
 * contentValid and selected flags are kept in step: an empty image byte array switches the card to
 * the default avatar state. Clicks are built by ProfileHeaderInteractor, and closing either
 * navigates up or finishes the host activity.
 */
package com.hp.pregnancy.lite.profile.options.factory

import com.philips.uicomponent.models.listItems.BaseListItemModel
import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import coil.ImageLoader
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.profile.advert.ProfileAdvertModel
import com.hp.pregnancy.lite.profile.options.interactors.ProfileHeaderInteractor
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.listItems.ListItemButtonModel
import com.philips.uicomponent.models.listItems.ListItemProfileModel
import com.philips.uicomponent.widgets.DPUIButton
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class ProfileHeaderFactory @Inject constructor(
    private val weakFragmentActivity: WeakReference<FragmentActivity>?,
    override val pregnancyAppUtils: PregnancyAppUtils,
    override val context: Context,
    private val profileHeaderInteractor: ProfileHeaderInteractor,
    private val commonNavUtils: CommonNavUtils
) : BaseProfileItemsFactory(weakFragmentActivity, pregnancyAppUtils, context) {

    /**
     * These lateinit dependencies must be assigned before addProfileAdvert runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils
    lateinit var linkNavigationController: LinkNavigationController
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var gamAdsRepository: GamAdsRepository
    lateinit var analyticsUtil: AnalyticsUtil
    /**
     * Shared by the profile card and by updateProfileImageState, and assigned only in
     * initObservables.
     */
    lateinit var profileImageObservable: ObservableField<ImageRes>
    var imageLoader: ImageLoader = ImageLoader(context)

    override val activityRef: WeakReference<FragmentActivity>? get() = weakFragmentActivity

    override fun initObservables(profileViewModel: ProfileViewModel) {
        super.initObservables(profileViewModel)
        profileImageObservable = createProfileImageObservable(profileViewModel)
        // The observable was just seeded from user.profileImage, and here it is overwritten with
        // the bytes stored in the profile repository, which fires the change callback registered
        // in createProfileImageObservable.
        profileImageObservable.set(
            ImageRes(
                0,
                "",
                profileViewModel.profileRepository.getProfileImageBytes()
            )
        )
    }

    fun addProfileAdvert(profileOptionsList: ArrayList<BaseListItemModel>) {
        // The advert is added only when all four checks pass: no pregnancy loss, nothing purchased
        // or forced, an available network and a still-live activity; otherwise the list is left
        // unchanged.
        if (!pregnancyAppUtils.isPregnancyLoss() && !iapAndSubscriptionUtils.isPurchasedOrForced()) {
            if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                activityRef?.get()?.let { context ->
                    val profileAd = ProfileAdvertModel()
                    // initAds receives both the factory's context and the live activity taken from
                    // the weak reference.
                    profileAd.initAds(
                        this.context,
                        context,
                        linkNavigationController,
                        ioDispatcher,
                        gamAdsRepository,
                        imageLoader,
                        analyticsUtil
                    )
                    profileOptionsList.add(profileAd)
                }
            }
        }
    }


    fun populateOptions(profileOptionsList: ArrayList<BaseListItemModel>, profileViewModel: ProfileViewModel) {
        val profileName = getStringResource(R.string.profile_title)
        val userName = profileViewModel.profileRepository.getDisplayName(profileViewModel.user)

        profileItem = ListItemProfileModel(
            profileName,
            userName,
            profileImageObservable,
            R.drawable.profile_pic_icon,
            R.drawable.ic_profile_close,
            View.OnClickListener {onCloseClicked(this)}
        )
        // When a details-change listener exists, the card's onClickListener is built from that
        // listener's positive click listener; otherwise the card keeps what its constructor set.
        profileViewModel.detailsChangeListener?.let { listener ->
            profileItem?.onClickListener =
                profileHeaderInteractor.createProfileClickListener(listener.getPositiveClickListener())
            
        }

        profileItem?.profileImage = profileImageObservable
        // Must follow the profileItem assignment because it writes that item's flags; an empty
        // stored byte array switches the card to the default avatar here.
        updateProfileImageState()
        profileOptionsList.add(profileItem as ListItemProfileModel)

        // Placed after the card so that any advert appears directly below the header.
        addProfileAdvert(profileOptionsList)

        // The sign-up button and the log-in label are added only for users who are neither logged
        // in nor signed up.
        if (!profileViewModel.isUserLoggedInOrSignedUp()) {
            val signUpBtn = DPUIButton(
                text = ObservableField(getStringResource(R.string.sign_up_new_account)),
                clickListener = profileHeaderInteractor.createDeeplinkClickListener()
            ).withTextColor(getStringResource(android.R.color.white)).withBigPadding()

            signUpBtn.enabled = false

            profileOptionsList.add(
                ListItemButtonModel(signUpBtn).apply {
                    label = getStringResource(R.string.log_in_existing_account)
                    setButtonClickListener(profileHeaderInteractor.createLoginClickListener())
                }
            )
        }
    }


    // Builds the observable holding the user's profile image and keeps the header state in sync with it
    fun createProfileImageObservable(profileViewModel: ProfileViewModel): ObservableField<ImageRes> {
        val user = profileViewModel.user
        val profileImage = user?.profileImage

        val observableField = if (user != null && profileImage != null) {
            ObservableField(
                ImageRes(
                    0,
                    "",
                    profileImage
                )
            )
        } else {
            ObservableField(ImageRes())
        }

        observableField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Ignores notifications whose sender or value is not the expected type.
                val field = sender as? ObservableField<*> ?: return
                val newProfileImage = field.get() as? ImageRes ?: return

                val imageByteArray = newProfileImage.iconDrawableAsByteArray

                // A single zero byte is treated as no image, and the field is reset to a default
                // ImageRes, which notifies this callback again.
                if (imageByteArray != null && imageByteArray.contentEquals(byteArrayOf(0))) {
                    observableField.set(ImageRes())
                }

                // Only images without a drawable resource id re-check the header state, so a
                // default avatar set with a nonzero avatar id does not loop back through
                // updateProfileImageState.
                if (newProfileImage.iconDrawableResId == 0) {
                    updateProfileImageState()
                }
            }
        })

        return observableField
    }

    fun setProfileImage(profileImageRes: ImageRes) {
        // Unlike the other methods, this one tolerates being called before initObservables and
        // then does nothing.
        if (::profileImageObservable.isInitialized) {
            profileImageObservable.set(profileImageRes)
        }
    }

    fun resetHeaderState() {
        profileItem?.selected = false
    }

    fun updateProfileImageState() {
        val imageByteArray = profileImageObservable.get()?.iconDrawableAsByteArray

        // Null bytes count as a valid image; only an empty array, such as ByteArray(0), leads to
        // the default avatar.
        if (imageByteArray != null && imageByteArray.isEmpty()) {
            setDefaultProfileImage()
            return
        }

        profileItem?.enabled = true
        profileItem?.contentValid = true
    }

    fun setDefaultProfileImage() {
        // Marks the card as selected but without valid content, then shows the avatar resource
        // with an empty byte array, which is the state updateProfileImageState recognizes as
        // default.
        profileItem?.contentValid = false
        profileItem?.enabled = true
        profileItem?.selected = true
        val avatarId = UserProfileUtils.getAvatarResId()
        val emptyByteArray = ByteArray(0)
        val profileImage = ImageRes(
            avatarId,
            "",
            emptyByteArray
        )
        setProfileImage(profileImage)
    }

    fun updateUserName(profileViewModel: ProfileViewModel) {
        // Does nothing when no user is set.
        profileViewModel.user?.let {
            profileItem?.profileName = (profileViewModel.profileRepository.getDisplayName(profileViewModel.user))
        }
    }

    companion object{
        fun onCloseClicked(factory: ProfileHeaderFactory) {
            // Does nothing if the activity has been collected; a LandingScreenPhoneActivity host
            // navigates up through CommonNavUtils, and any other host is finished.
            factory.activityRef?.get()?.let { activity ->
                when (factory.activityRef?.get()) {
                    is LandingScreenPhoneActivity -> {
                        factory.commonNavUtils.navigateUp(activity)
                    }
                    else -> {
                        activity.finish()
                    }
                }
            }
        }
    }
}
