/*
 * Builds the Today screen's header card, with a time-of-day greeting as the title and the user's
 * name as the subtitle, styled with the hero-card greeting and username styles. createHeaderCard
 * gets the greeting from getTimeOfDayGreeting and the name from buildGreetingText, then wraps both
 * through buildHeaderCard.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.getTimeOfDayGreeting
import com.parse.ParseUser
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import javax.inject.Inject

@MainActivityScope
class TodayGreetingsHelper @Inject constructor(val context: Context, var accountRepository: UserProfileAccountRepository) {
    val greetingStyle = R.style.DPUI_HeroCardGreeting
    val usernameStyle = R.style.DPUI_HeroCardUsername

    fun buildHeaderCard(titleSubtitleModel: TitleSubtitleModel): HeaderCardModel {
        val cardTextModel = CardTextModel(titleSubtitleModel)
        return HeaderCardModel(cardTextModel, titleStyleResId = greetingStyle, subTitleStyleResId = usernameStyle)

    }

    fun createHeaderCard() : HeaderCardModel {
        //setup header card greeting
        return buildHeaderCard(TitleSubtitleModel(title = getTimeOfDayGreeting(context), subTitle = buildGreetingText(context)))
    }

    /**
     * Works out the subtitle name from the current profile and can join the baby's name onto it.
     */
    fun buildGreetingText(context : Context) : String{
        // Whatever was resolved before a failure is still returned
        var firstname = ""
        try {
            val current = accountRepository.getCurrentUser()
            val babyLoss: Boolean = current.pregnancyLoss > 0
            val baby = current.babyName
            // With a signed-in ParseUser the profile's first name is used; otherwise the first
            // name saved in preferences is used, or an empty string if none is saved.
            if (ParseUser.getCurrentUser() != null) {
                firstname = current.firstName
            } else {
                firstname = PreferencesManager.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "")
            }
            // The baby's name is added only when it is not blank and no pregnancy loss is recorded
            // (pregnancyLoss above 0). A null baby name throws, and the catch below then returns
            // the first name alone.
            if (baby!!.isNotBlank() && !babyLoss) {
                firstname = context.getString(R.string.formatted_first_name_and_baby_name, firstname, baby)
            }
        }catch (e: Exception){
           // The failure is reported but not rethrown, so the header card is still built.
           CrashlyticsHelper.recordException(e)
        }
        return firstname
    }
}
