/*
 * Acts as a process-wide singleton that serves card content, keeping one cards LiveData and one
 * status LiveData for each key in the dependency's ignoredKeys. It fills these from the local
 * repository and asks the remote repository for anything missing. initialize must run first: it
 * builds the Dagger component, injects the repositories and managers, opens the database and
 * creates the per-key LiveData, and getInstance throws until then. Both maps share one key set,
 * created by initLiveData and rebuilt by resetLiveData.
 */
package com.hp.pregnancy.cms

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.injections.CMSComponent
import com.hp.pregnancy.injections.DaggerCMSComponent
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.local.CMSPreferencesManager
import com.hp.pregnancy.local.ContentDatabaseManager
import com.hp.pregnancy.local.LocalContentRepository
import com.hp.pregnancy.local.TopicNames
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.model.Status
import com.hp.pregnancy.remote.RemoteContentRepository
import javax.inject.Inject
import kotlin.ranges.IntRange

/**
 * The private constructor means the only instance is the one created inside initialize.
 */
class CMSRepositoryManager private constructor() {
    @Inject
    lateinit var localContentRepository: LocalContentRepository

    @Inject
    lateinit var remoteContentRepository: RemoteContentRepository

    @Inject
    lateinit var cmsLocaleManager: CMSLocaleManager

    @Inject
    lateinit var cmsPreferencesManager: CMSPreferencesManager

    @Inject
    lateinit var cmsDatabaseManager: ContentDatabaseManager

    // map of cms data
    private val cardsLiveData = HashMap<String, MutableLiveData<ArrayList<ICard>>>()

    /**
     * Holds each card type's status together with the sequence-number range it refers to; its keys
     * mirror cardsLiveData.
     */
    private var statusLiveData = HashMap<String, MutableLiveData<Pair<Status, IntRange>>>()

    companion object {

        // dagger stuffs
        private var component: CMSComponent? = null

        private var instance: CMSRepositoryManager? = null
        private var dependency: ICMSDependency? = null

        // Only initialize sets dependency and instance, so calling this earlier throws
        // IllegalStateException.
        fun getInstance(): CMSRepositoryManager {
            if (dependency == null || instance == null) {
                throw IllegalStateException("Please call initCmsModule with required dependencies from \"your application class\"" +
                        " before calling this method")
            }
            return instance!!
        }

        // Every call replaces the dependency and rebuilds the component. Injection, database setup
        // and LiveData creation run only on the first call, while instance is null, so later calls
        // do not re-inject the existing instance.
        fun initialize(cmsDependency: ICMSDependency, context: Context) {
            dependency = cmsDependency

            component = DaggerCMSComponent.builder().setDependency(dependency).build()
            if (instance == null) {
                instance = CMSRepositoryManager()
                component?.inject(instance)
                instance?.cmsDatabaseManager?.initDatabase(context)
                instance?.initLiveData()
            }
        }
    }

    /**
     * An unknown card type gets a new MutableLiveData that is not stored in the map, so nothing
     * the repositories post will reach it.
     */
    fun getStatusLiveData(cardType: String): MutableLiveData<Pair<Status, IntRange>> {
        return statusLiveData[cardType] ?: MutableLiveData()
    }

    // Asks the remote repository to refresh the cards of every card type, and the topics when a topics URL is set
    fun refreshCards() {
        // Only card types that have a status entry are fetched, and that status object goes to the
        // remote repository along with the map entry.
        for (entry in cardsLiveData.entries) {
            statusLiveData[entry.key]?.apply {
                remoteContentRepository.startFetchingCards(entry, this)
            }
        }
        // The safe calls make a missing dependency or a missing TOPICS entry count as empty, so
        // topics are fetched only when a non-empty URL is set.
        if (!dependency?.contentTypeUrls?.get(ICMSDependency.ContentType.TOPICS).isNullOrEmpty()) {
            remoteContentRepository.startFetchingTopics()
        }
    }


    // Clears the cached card lists and returns the database manager's result
    fun clearCache(): Boolean {
        dependency?.ignoredKeys?.forEach { card ->
            cardsLiveData[card]?.value?.clear()
        }

        // The result comes from isDatabaseValid and does not depend on the clearing above.
        return instance?.cmsDatabaseManager?.isDatabaseValid ?: false
    }

    /**
     * This swaps in new LiveData objects, so observers of the old ones stop receiving updates
     * until they call the getters again.
     */
    fun resetLiveData() {
        dependency?.ignoredKeys?.forEach { card ->
            cardsLiveData[card] = MutableLiveData()
            statusLiveData[card] = MutableLiveData()
        }


    }


    fun getCardsByTopic(topicName: String): List<ICard> {
        return localContentRepository.getCardsByTopic(topicName, true)
    }

    /**
     * Returns null when any step throws, including the cast when a matching in-memory card is not
     * a CardModel.
     */
    fun getCard(cardType: String, sequenceNumber: Int): CardModel? {

        try {
            //check live data for same item index
            cardsLiveData[cardType]?.value?.forEach {
                if (it.sequenceNumber == sequenceNumber) {
                    return it as CardModel
                }
            }

            //if not present then look in the local repository and request it remotely when missing

            val card = localContentRepository.getCard(cardType, sequenceNumber, getLocale())
            // The remote lookup does not change the result of this call; on a local miss this call
            // still returns null.
            if (card == null) {
                remoteContentRepository.findCard(cardType, sequenceNumber, getLocale())
            }
            //return card if found  or else return null

            return card
        } catch (e: Exception) {
            return null
        }

    }

    fun getCardById(cardId: String, cardType: String): ICard? {
        return localContentRepository.getCardById(cardId, cardType)

    }

    //only fetches from the local repository
    fun getCardByGlobalId(globalCardId: String, cardType: String): ICard? {
        return localContentRepository.getCardByGlobalId(globalCardId, cardType)

    }

    fun getCardName(globalCardId: String): String? {
        return localContentRepository.getCardIdByGlobalId(globalCardId)
    }

    /**
     * The fresh flag is passed straight to loadCards, and sorting runs on whatever value the
     * LiveData holds once loadCards returns.
     */
    fun getCardsLiveData(cardType: String, fresh: Boolean = true): MutableLiveData<ArrayList<ICard>> {

        //load cards from the local repository
        cardsLiveData[cardType]?.apply {
            localContentRepository.loadCards(cardType, this, fresh)

            // sort by sequence number
            try {
                cardsLiveData[cardType]?.value?.apply {
                    // Lists with zero or one item are left unsorted.
                    if (size > 1)
                        sortBy { it.sequenceNumber }
                }

            } catch (e: Exception) {
                dependency?.logger?.logError("exception while getting cards $cardType", e)

            }
        }

        return cardsLiveData[cardType] ?: MutableLiveData()
    }

    fun countAllCards(): Int {
        return localContentRepository.getCardCount()
    }

    fun countCardsOfType(cardType: String): Int {
        return localContentRepository.getCardCount(cardType)
    }

    /**
     * For example, range 1..10 has a count of 10, so if the local set yields 7 cards, fetchCards
     * is asked for the whole range.
     */
    fun loadInitialCards(range: IntRange) {
        try {
            for (entry in cardsLiveData.entries) {
                val cardType = entry.key
                cardsLiveData[cardType]?.let { liveDataListOfCards ->
                    statusLiveData[entry.key]?.let {
                        val data = localContentRepository.loadInitialSet(range, liveDataListOfCards, cardType, it).value

                        // fetch remotely when the local set does not fill the range
                        if (data == null || data.size != range.count()) {
                            remoteContentRepository.fetchCards(range, liveDataListOfCards, cardType, it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A single failure ends the whole loop, so the remaining card types are not loaded.
            dependency?.logger?.logError("exception while in getInitialCards", e)
            return
        }

    }

    fun getLocale(): String {
        return cmsLocaleManager.resolveLocale()
    }

    /**
     * A null list is passed on as null, while null names inside a list are dropped.
     */
    fun getTopicNames(cardNames: List<String?>?): List<TopicNames> {
        return localContentRepository.getTopicNames(cardNames?.filterNotNull())
    }

    fun fetchTopicNames(topicsToFetch: List<String?>): List<TopicNames> {
        return localContentRepository.fetchTopicNames(topicsToFetch.filterNotNull())
    }

    private fun initLiveData() {
        dependency?.ignoredKeys?.forEach { card ->
            cardsLiveData[card] = MutableLiveData()
            statusLiveData[card] = MutableLiveData()
        }
    }


    /**
     * Returns true as soon as any card type has a null or empty last-updated value, and returns
     * false if the preferences read throws.
     */
    fun hasEmptyStatus(): Boolean {
        try {
            for (cardType in statusLiveData.keys) {
                if (TextUtils.isEmpty(cmsPreferencesManager.getLastUpdatedCard(cardType)))
                    return true
            }
            return false
        } catch (e: Exception) {
            return false

        }
    }
}
