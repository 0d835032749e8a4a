/*
 * Shows AnalyticsConsent cards in a RecyclerView. A tap reports through EnableDisableAgreeButton
 * whether the agree button should be on, then marks the tapped card as the only selected one and
 * redraws every row. The decision reads the stored consent type from PreferencesManager and
 * compares the tapped position with tempPersonalisedConsentPosition. Both listeners are lateinit:
 * the what-does-this-mean listener must be set before holders are created, and the agree-button
 * listener before the first tap.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.CardAnalyticsConsentBinding
import com.hp.pregnancy.util.PreferencesManager

/**
 * When a consent type is stored, tapping the card at tempPersonalisedConsentPosition reports
 * enable=false, and tapping any other card reports true.
 */
class PersonalisedConsentAdapter(val analyticsConsentList: ArrayList<AnalyticsConsent>,
                                 private val context: Activity,
                                 val tempPersonalisedConsentPosition: Int): RecyclerView.Adapter<PersonalisedConsentAdapter.ViewHolder>() {

    /**
     * Assigned directly by the owner; a tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listenerEnableDisableButton: EnableDisableAgreeButton
    /**
     * Read in each ViewHolder's init, so it must be set through setWhatDoesItMeanListener before
     * onCreateViewHolder runs.
     */
    lateinit var listenerConsentWhatDoesItMean: IConsentWhatDoesThisMean

    override fun getItemCount(): Int {
        return analyticsConsentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(analyticsConsentList[position])
        // Set again on every bind, so position is the value captured at bind time. It stays
        // current because each tap's notifyDataSetChanged rebinds all rows.
        holder.cardBinding.containerLayout.setOnClickListener {
            // With no stored type, every tap enables the button and passes the stored type and
            // text, not the card's own texts. Example: tapping position 2 calls
            // onAgreeButtonAction(true, storedType, storedText, 2).
            if(PreferencesManager.getStringWithDefault(StringPreferencesKey.PERSONALISED_CONSENT_TYPE, "").isEmpty()){
                listenerEnableDisableButton.onAgreeButtonAction(true,PreferencesManager.getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE), PreferencesManager.getString(
                    StringPreferencesKey.PERSONALISED_CONSENT_TEXT),position)
            }else{
                // Example: with temp = 0, tapping card 1 reports true with card 1's header and
                // description, and tapping card 0 reports false.
                if(tempPersonalisedConsentPosition == position) {
                    // A card with a null header or description sends no callback but is still
                    // selected below.
                    if(analyticsConsentList[position].header != null && analyticsConsentList[position].description != null){
                        listenerEnableDisableButton.onAgreeButtonAction(false,analyticsConsentList[position].header!!, analyticsConsentList[position].description!!,position)
                    }

                }else {
                    if(analyticsConsentList[position].header != null && analyticsConsentList[position].description != null) {
                        listenerEnableDisableButton.onAgreeButtonAction(true,analyticsConsentList[position].header!!, analyticsConsentList[position].description!!,position)
                    }
                }
            }
            // Selection changes on every tap, whether or not a callback was sent.
            analyticsConsentList[position].isSelected = true
            analyticsConsentList.forEachIndexed { index, it ->
                if(index != position)
                    it.isSelected = false
            }

            // Redraws every row so that bind refreshes the activated state of each card.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CardAnalyticsConsentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.card_analytics_consent, parent, false)
        return ViewHolder(binding)
    }

    fun setWhatDoesItMeanListener(listener: IConsentWhatDoesThisMean){
        listenerConsentWhatDoesItMean = listener
    }
    /**
     * enableDisable is true to enable the agree button. header and description come from the
     * tapped card, or from preferences when no type is stored.
     */
    interface EnableDisableAgreeButton {
        fun onAgreeButtonAction(enableDisable:Boolean, header:String, description:String, position:Int)
    }
    /**
     * binding and cardBinding refer to the same binding object.
     */
    inner class ViewHolder(cardAnalyticsConsentBinding: CardAnalyticsConsentBinding) : RecyclerView.ViewHolder(cardAnalyticsConsentBinding.root), View.OnClickListener {

        var binding: CardAnalyticsConsentBinding = cardAnalyticsConsentBinding
        val cardBinding: CardAnalyticsConsentBinding = cardAnalyticsConsentBinding

        init {
            // Gives the listener to the layout's binding variable. It throws if the listener has
            // not been set yet.
            cardAnalyticsConsentBinding.whatDoesThisMean = listenerConsentWhatDoesItMean
        }

        override fun onClick(v: View?) {
            listenerConsentWhatDoesItMean.onWhatDoesThisMeanClick()
        }

        /**
         * When isSelected is null, nothing is updated, and the holder keeps what it showed before.
         */
        fun bind(analyticsConsent: AnalyticsConsent) {
            analyticsConsent.isSelected?.let {
                cardBinding.containerLayout.isActivated = it
                // Star backgrounds are set only when the first card's starDrawableResId is
                // nonzero. A null id on this card sets the background to null.
                if (analyticsConsentList[0].starDrawableResId != 0) {
                    cardBinding.starImage.background = analyticsConsent.starDrawableResId?.let { resId ->
                        ContextCompat.getDrawable(
                            cardBinding.starImage.context,
                            resId,
                        )
                    }
                }
                cardBinding.starImage.isActivated = it
                cardBinding.analyticsConsent = analyticsConsent
                cardBinding.t()
            }
        }


    }
}
