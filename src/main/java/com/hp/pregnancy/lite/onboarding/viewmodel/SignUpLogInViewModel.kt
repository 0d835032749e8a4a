/*
 * Holds the state shared by the sign-up and login screens. This includes the current onboarding
 * flow, a loading flag exposed read-only as LiveData, consent and display texts, and the LoginType
 * that says which sign-in options to show. initLoginType must run before populateLoginType,
 * because the second writes into the LoginType the first creates. Other helpers read or set
 * sign-up origin flags in PreferencesManager, block clipboard actions on a password field, and map
 * a stored integer back to an OnBoardingFlow.
 */
package com.hp.pregnancy.lite.onboarding.viewmodel

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputEditText
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity
import com.hp.pregnancy.lite.onboarding.LoginType
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.util.PreferencesManager
import java.lang.ref.WeakReference

class SignUpLogInViewModel : ViewModel() {
    /**
     * Starts on REGISTER and accepts null, which findFlowById returns for an unknown id.
     */
    var flow = MutableLiveData<OnBoardingFlow?>(OnBoardingFlow.REGISTER)
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    // Java/binding name isConsentGiven (the email screen binding reads viewModel.isConsentGiven()).
    @get:JvmName("isConsentGiven")
    var consentGiven = false
    /**
     * Reading any of these three before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountText: String
    lateinit var consentText: String
    lateinit var headerText: String
    var isLogin = false
    var closeButtonIcon = R.drawable.close_btn

    /**
     * Only initLoginType creates this; populateLoginType, or any read, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginType: LoginType

    fun populateLoginType(
        activityWeakReference: WeakReference<*>,
        headerText: Int,
        subHeaderText: Int,
        shouldShowFacebook: Boolean
    ): LoginType {
        // If the activity has been collected, context is null and every text below becomes null; a
        // live referent that is not an AppCompatActivity makes the cast throw.
        val context = activityWeakReference.get() as AppCompatActivity?
        loginType.title = context?.resources?.getString(headerText)
        // The same subHeaderText resource is formatted three times, each with a different name
        // argument, to fill subtitle, buttonText and footerText.
        loginType.subtitle = context?.resources?.getString(subHeaderText, "Google")
        loginType.buttonText = context?.resources?.getString(subHeaderText, "Facebook")
        loginType.footerText = context?.resources?.getString(subHeaderText, "Twitter")
        loginType.errorMessage =
            if (shouldShowFacebook) context?.resources?.getString(R.string.login_with_philips) else context?.resources?.getString(
                R.string.signup_with_philips
            )
        loginType.showFacebook = shouldShowFacebook

        return loginType
    }

    fun initLoginType(activityContext: LoginBaseActivity, shouldShowForgotPassword: Boolean) {
        // Builds a fresh LoginType on each call, so flags and texts set earlier are dropped; any
        // LoginBaseActivity subclass other than the two below keeps the LoginType defaults.
        loginType = LoginType()

        when (activityContext) {
            is SignupActivity -> {
                loginType.showEmail = true
                loginType.showGoogle = true
                loginType.showPhilips = true
                loginType.showForgotPassword = false
            }

            is LoginActivity -> {
                loginType.showGoogle = true
                loginType.showEmail = true
                loginType.showPhilips = true
                // Only the login screen honours shouldShowForgotPassword; the sign-up branch
                // always hides it.
                loginType.showForgotPassword = shouldShowForgotPassword
            }
        }

    }

    fun isFromCommunitySignUp(): Boolean {
        // An absent key reads as false.
        return PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_FROM_COMMUNITY_SIGN_UP,false)

    }

    fun isFromProfileSignUp(): Boolean {
        return PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_FROM_PROFILE_SIGN_UP,false)

    }

    fun setLoading(isLoading: Boolean) {
        // LiveData setValue must run on the main thread.
        _loadingState.value = isLoading
    }

    fun markSignUpFlow() {
        // Nothing in this class clears this flag again.
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_SIGN_UP,true)
    }

    fun disablePasswordClipBoard(editTextPassword: TextInputEditText) {
        editTextPassword.isLongClickable = false
        editTextPassword.setTextIsSelectable(false)
        // Returning false from onCreateActionMode stops the selection toolbar from starting, so
        // cut, copy and paste never appear, and the prepare and click callbacks are not reached.
        editTextPassword.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(
                mode: ActionMode,
                menu: Menu
            ): Boolean {
                return false
            }

            override fun onPrepareActionMode(
                mode: ActionMode,
                menu: Menu
            ): Boolean {
                return false
            }

            override fun onActionItemClicked(
                mode: ActionMode,
                item: MenuItem
            ): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {

            }
        }
    }

    companion object {
        fun findFlowById(id: Int): OnBoardingFlow? {
            // Scans the entries in order: 3 gives LOGIN_EMAIL, 7 gives null.
            return OnBoardingFlow.entries.firstOrNull { it.id == id }
        }
    }

}
