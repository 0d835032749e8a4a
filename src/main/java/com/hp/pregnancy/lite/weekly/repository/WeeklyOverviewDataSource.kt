/*
 * Builds the content and state for a weekly pregnancy overview screen by turning a CMS weekly
 * article into an ordered list of display items, picking the selected week for the week picker,
 * and formatting the fetal size and date chips. Snippet collapse state is a preferences string
 * list, so toggleSnippetCollapsed writes what isSnippetExpanded later reads. The chosen 3D variant
 * is read at construction and changes only through refreshChosenVariant, which fetchWeekVariant
 * and getSelectedVariantUrl rely on to see a new selection. Week images come from setImageUris;
 * until it is called the list is empty and getImageUri and the size guide item get null.
 */
package com.hp.pregnancy.lite.weekly.repository

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.timeline.TimelineWeeksDataSource
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.lite.weekly.models.BaseWeeklyOverViewItem
import com.hp.pregnancy.lite.weekly.models.WeeklyDateChipItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverview3DSizeGuideItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewBodyItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewDisclaimerItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewReadNextItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewReferencesItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewSnippetItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewTitleItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewUIData
import com.hp.pregnancy.lite.weekly.models.WeightLengthData
import com.hp.pregnancy.room_database.entity.WeightLength
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.formatDateTime
import com.hp.pregnancy.util.isSingleMotherRelation
import com.hp.pregnancy.util.logException
import com.hp.util.splitByAdPlaceholder
import com.philips.hp.cms.model.WeeklyOverviewArticle

import javax.inject.Inject

import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
class WeeklyOverviewDataSource @Inject constructor(
    private val context: Context,
    private val preferences: PreferencesManager,
    val timelineWeeksDataSource: TimelineWeeksDataSource,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val fetus3DVideoImageRepository: Fetus3DVideoImageRepository,
    private val userProfileUnitsRepository: UserProfileUnitsRepository,
    private val remoteContentFetchRepository: RemoteContentFetchRepository
) {
    /**
     * Read from the resource manager singleton at construction and reassigned only by
     * refreshChosenVariant, so a later change of selection is not seen until that method is
     * called.
     */
    private var chosenVariant: String =
        Fetus3DOnDemandResourceManager.getInstance(
            context.applicationContext,
            remoteContentFetchRepository
        ).getSelectedOrDefaultVariant()

    /**
     * Indexed by week plus one in getImageUri; null entries are allowed and simply yield a null
     * image.
     */
    private var imageUris: List<Uri?> = emptyList()

    fun setImageUris(images: List<Uri?>) {
        imageUris = images
    }

    // Collapsing toggles the stored state; expanding only removes it.
    fun toggleSnippetCollapsed(snippetType: String, isExpanded: Boolean) {
        // A missing stored list is treated as empty, so the first call creates it.
        val existing = preferences.getList(StringPreferencesKey.WEEKLY_COLLAPSED_SNIPPET_INDICES)
        val updated = existing?.toMutableList() ?: mutableListOf()

        // Example: collapsing "Tips" while the list already holds "Tips" removes it, so
        // isSnippetExpanded reports it expanded again; collapsing once more re-adds it.
        if (!isExpanded) {
            if (!updated.contains(snippetType)) {
                updated.add(snippetType)
            } else {
                updated.remove(snippetType)
            }
        } else {
            if (updated.contains(snippetType)) {
                updated.remove(snippetType)
            }
        }

        // The list is written back on every call, even when expanding a type that was never
        // stored.
        preferences.putList(
            StringPreferencesKey.WEEKLY_COLLAPSED_SNIPPET_INDICES,
            updated
        )
    }

    /**
     * The stored list holds collapsed entries, so a missing list or a missing entry both count as
     * expanded; the argument must match a value passed to toggleSnippetCollapsed.
     */
    fun isSnippetExpanded(snippetTitle: String): Boolean {
        val snippetHideNames = preferences.getList(
            StringPreferencesKey.WEEKLY_COLLAPSED_SNIPPET_INDICES
        )
        return snippetHideNames?.contains(snippetTitle)?.not() ?: true
    }

    /**
     * The variant argument only selects which URL parseWeekUrls returns first; downloadImage
     * always receives the stored chosenVariant.
     */
    suspend fun fetchWeekVariant(variant: Int, imageUrlMap: String): Uri? {
        val imageUrl = fetus3DVideoImageRepository.parseWeekUrls(imageUrlMap, variant).first
        return fetus3DVideoImageRepository.downloadImage(
            chosenVariant,
            imageUrl
        )
    }

    fun getSelectedVariantUrl(): String {
        // A null file name from the repository becomes an empty string.
        return fetus3DVideoImageRepository.resolveVariantJsonFile(chosenVariant).orEmpty()
    }

    fun getRemoteContentFetchRepository(): RemoteContentFetchRepository {
        return remoteContentFetchRepository
    }

    /**
     * Both placeholders mark a weight that is unknown, and populateWeightData leaves the weight
     * fields empty when it meets one.
     */
    val zeroPlaceholder = "0"
    val dashPlaceholder = "-"


    /**
     * Compared with snippet types ignoring case in filterSnippets.
     */
    private val singleParentingType = "SingleParenting"
    private val partnerInfoType = "PartnerInfo"

    fun refreshChosenVariant() {
        chosenVariant =
            Fetus3DOnDemandResourceManager.getInstance(
                context.applicationContext,
                remoteContentFetchRepository
            ).getSelectedOrDefaultVariant()
    }

    fun getWeekLabel(weekNumber: Int): String = timelineWeeksDataSource.getWeekLabel(weekNumber)

    /**
     * Offset by one and capped at index 40: week 12 reads index 13 and weeks 39 and above all read
     * index 40; a negative or missing index gives null through getOrNull.
     */
    fun getImageUri(weekNumber: Int): Uri? = imageUris.getOrNull(minOf(weekNumber + 1, 40))

    fun buildWeeklyUiData(weekNumber: Int): WeeklyOverviewUIData {
        val gestationWeeks = pregnancyWeekMonthUtils.gestationWeeks
        // A negative week falls back to the current gestation week; both paths are capped at 41
        // (45 becomes 41), but a low value is not raised.
        val safeGestationWeek = if (weekNumber < 0)
            gestationWeeks.coerceAtMost(41)
        else
            weekNumber.coerceAtMost(41)
        val weeks = timelineWeeksDataSource.getAllWeeks()
        return WeeklyOverviewUIData(
            selectedWeek = safeGestationWeek,
            weeksList = weeks,
            weekIndicatorText = getWeekLabel(safeGestationWeek)
        )
    }

    /**
     * The order of additions is the display order: date chip, 3D size guide, title, body, filtered
     * snippets, then optional sources, essential-reading heading with read-next items, and
     * disclaimer.
     */
    fun buildOverviewItems(weeklyOverview: WeeklyOverviewArticle, weekNumber: Int): List<BaseWeeklyOverViewItem> {
        val itemList = mutableListOf<BaseWeeklyOverViewItem>()

        // getWeekRange may return null, in which case formatDateRange yields two empty strings for
        // the chip.
        val (startDate, endDate) = formatDateRange(pregnancyWeekMonthUtils.getWeekRange(weekNumber), context)

        itemList.add(
            WeeklyDateChipItem(weekStartAndEndDates = startDate to endDate)
        )

        itemList.add(
            WeeklyOverview3DSizeGuideItem(
                weightLengthData = buildWeightLengthData(weekNumber),
                imageUrl = weeklyOverview.image,
                imageUri = getImageUri(weekNumber),
                weekNumber = weekNumber
            )
        )

        itemList.add(
            WeeklyOverviewTitleItem(title = weeklyOverview.title)
        )

        // The body is passed twice, once split at ad placeholders for inline ads and once whole as
        // markdown.
        itemList.add(
            WeeklyOverviewBodyItem(
                bodyContentInlineAd = splitByAdPlaceholder(weeklyOverview.body),
                tags = weeklyOverview.tags,
                markdownBody = weeklyOverview.body
            )
        )

        // Snippets are wrapped first so filterSnippets can drop empty ones and the one that does
        // not match the parenting setup.
        itemList.addAll(filterSnippets(
            weeklyOverview.snippets.map { snippet ->
                WeeklyOverviewSnippetItem(snippet = snippet)
            }
        ))

        if (weeklyOverview.sources.isNotEmpty()) {
            itemList.add(
                WeeklyOverviewReferencesItem(title = context.getString(R.string.sources),
                    reference = weeklyOverview.sources)
            )
        }

        // The heading is added only when at least one read-next entry exists, so it never appears
        // on its own.
        if (weeklyOverview.readNext.isNotEmpty()) {
            itemList.add(WeeklyOverviewTitleItem(title = context.getString(R.string.this_week_essential_reading)))
            itemList.addAll(weeklyOverview.readNext.map { readNext ->
                WeeklyOverviewReadNextItem(readNext = readNext)
            })
        }

        if (weeklyOverview.disclaimer.isNotEmpty()) {
            itemList.add(WeeklyOverviewDisclaimerItem(disclaimer = weeklyOverview.disclaimer))
        }

        return itemList
    }

    /**
     * Weeks 3 to 40 look up the row by day count, e.g. week 12 gives 84 days; week 41 reuses the
     * 280-day row of week 40; any other week returns an empty WeightLengthData without querying
     * the database.
     */
    fun buildWeightLengthData(currentWeek: Int): WeightLengthData {
        val weightLengthData = WeightLengthData()
        val weightLength = when {
            currentWeek in 3..40 -> PregnancyAppDelegate.getInstance()
                .roomDatabase
                .weightLengthDao()
                .getByDays(currentWeek * 7)
            currentWeek == 41 -> PregnancyAppDelegate.getInstance()
                .roomDatabase
                .weightLengthDao()
                .getByDays(40 * 7)
            else -> return weightLengthData
        }

        // Units come from the user profile; a unit the populate methods do not recognise leaves
        // the matching fields unset.
        val lengthUnit = userProfileUnitsRepository.getLengthUnits()
        val weightUnit = userProfileUnitsRepository.getWeightUnits()
        populateLengthData(lengthUnit, weightLength, weightLengthData)
        populateWeightData(weightUnit, weightLength, weightLengthData)

        return weightLengthData
    }

    /**
     * Stored strings are split at the first space into number and unit, e.g. "5.7 in" gives "5.7"
     * (or "5,7" in a comma-decimal locale) and "in"; a null row or unknown unit returns without
     * changes.
     */
    fun populateLengthData(lengthUnit: String?, it: WeightLength?, weightLengthData: WeightLengthData) {
        if (it != null) {
            val lengthValue = when {
                lengthUnit.equals(
                    "IN",
                    ignoreCase = true
                ) -> {
                    it.lengthInInches
                }

                lengthUnit.equals(
                    "CM", ignoreCase = true
                ) -> {
                    it.lengthInCm
                }

                else -> return
            }
            // A null length string fails the non-null assertion, which is caught and logged,
            // leaving the length fields unset.
            try {
                val value = lengthValue!!.substringBefore(" ").trim()
                val units_of_length = lengthValue.substringAfter(" ").trim()
                val localizedValue = if (LocaleUtils.isCommaDecimalLocale()) {
                    toCommaDecimal(value)
                } else {
                    value
                }

                weightLengthData.lengthValue = localizedValue.toString()
                weightLengthData.lengthUnit = units_of_length.lowercase()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * "lb" and "st" both read the pound column, and unit matching ignores case; a null row or
     * unknown unit returns with the fields untouched.
     */
    fun populateWeightData(weightUnit: String?, it: WeightLength?, weightLengthData: WeightLengthData) {
        if (it != null) {
            val weightValue = when {
                weightUnit.equals("lb", ignoreCase = true) || weightUnit.equals(
                    "st", ignoreCase = true
                ) -> {
                    it.weightInLb
                }

                weightUnit.equals(
                    "kg", ignoreCase = true
                ) -> {
                    it.weightInKg
                }

                else -> return
            }

            val value = weightValue!!.substringBefore(" ").trim()
            val units_of_weight = weightValue.substringAfter(" ").trim()
            // A whole string of "0", or a numeric part of "0" or "-", is treated as unknown, e.g.
            // "- lb" leaves both weight fields empty.
            if (weightValue != zeroPlaceholder && value != zeroPlaceholder && value != dashPlaceholder) {
                val weightValue = if (LocaleUtils.isCommaDecimalLocale()) {
                    toCommaDecimal(value)
                } else {
                    value
                }

                weightLengthData.weightValue = weightValue.toString()
                weightLengthData.weightUnit = units_of_weight.lowercase()
            }
        }
    }

    // Drops empty snippets and the snippet type that does not fit the user's parenting setup.
    fun filterSnippets(snippets: List<WeeklyOverviewSnippetItem>): Collection<WeeklyOverviewSnippetItem> {

        // A snippet is kept only when both its title and body are non-empty.
        val validSnippets = snippets.filter { item ->
            item.snippet.title.isNotEmpty() && item.snippet.body.isNotEmpty()
        }

        // With a single-mother relation the PartnerInfo snippets are hidden, otherwise the
        // SingleParenting ones are; matching ignores case and every other type passes.
        return if (isSingleMotherRelation()) {
            validSnippets.filter { item ->
                !item.snippet.type.equals(partnerInfoType, ignoreCase = true)
            }
        } else {
            validSnippets.filter { item ->
                !item.snippet.type.equals(singleParentingType, ignoreCase = true)
            }
        }
    }

    fun formatDateRange(
        range: Pair<DateTime, DateTime>?,
        context: Context
    ): Pair<String, String> {
        // Without a last period date there is no week range, so the chip gets empty dates.
        range ?: return "" to ""

        // Both ends use the same day and short month pattern, so the chip shows no year.
        val startStr = formatDateTime(
            range.first, "dd MMM",
            context
        ).toString()

        val endStr = formatDateTime(
            range.second, "dd MMM",
            context
        ).toString()

        return startStr to endStr
    }

    /**
     * Only swaps every dot for a comma, e.g. "1.25" becomes "1,25"; there is no rounding or
     * grouping.
     */
    fun toCommaDecimal(value: String): CharSequence = value.replace(".", ",")
}
