/*
 * Binds a weekly row that shows a fetus image plus length and weight figures. bindWeek derives the
 * image week from the sequence number, loads a WeightLength row from Room by day count, and passes
 * it to bindWeekData. bindLength and bindWeight each split a stored "value unit" string into two
 * text views. They pick the field by the user's units and use comma decimals in comma locales. A
 * tap on the image opens the 3D model and a tap on the root opens the size guide, both through
 * navigators given to the constructor.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import com.hp.pregnancy.lite.util.LocaleUtils
import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.WeeklyImageSizeLayoutBinding
import com.hp.pregnancy.room_database.entity.WeightLength
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.philips.uicomponent.interactor.IImageFetchDone

class WeeklyImageSizeViewHolder(weeklyImageSizeLayoutBinding: WeeklyImageSizeLayoutBinding,
                                val sizeGuideUtils: SizeGuideNavUtils,
                                val threeDModelsNavUtil: ThreeDModelsNavUtil,
                                userProfileUnitsRepository: UserProfileUnitsRepository) : RecyclerView.ViewHolder(weeklyImageSizeLayoutBinding.root) {
    val binding: WeeklyImageSizeLayoutBinding = weeklyImageSizeLayoutBinding
    val unitsRepository: UserProfileUnitsRepository = userProfileUnitsRepository
    private var imageOptions: DisplayImageOptions
    private var imageLoader: ImageLoader

    /**
     * The loader comes from the app delegate, so the cache clearing in bindImage acts on that
     * shared instance.
     */
    init {
        val pregnancyAppDelegate = PregnancyAppDelegate.getInstance()
        imageLoader = pregnancyAppDelegate.imageLoader
        imageOptions = pregnancyAppDelegate.defaultImageOptions
    }

    /**
     * The image gets sequenceNumber / 7; for example, 150 gives 21. Size data is fetched by
     * weekNumber * 7 days for sequence numbers 22 to 286. 287 uses day 280. Any other value shows
     * dashes.
     */
    fun bindWeek(sequenceNumber: Int, weekNumber: Int, imageUri: Uri?, onImageFetchDone: IImageFetchDone?) {
        bindImage(sequenceNumber / 7, imageUri, onImageFetchDone)
        if(sequenceNumber in 22..286){
            bindWeekData(PregnancyAppDelegate.getInstance().roomDatabase.weightLengthDao().getByDays(weekNumber * 7), weekNumber)
        } else if(sequenceNumber == 287){
            bindWeekData(PregnancyAppDelegate.getInstance().roomDatabase.weightLengthDao().getByDays(40 * 7), weekNumber)
        } else {
            bindWeekData(null, weekNumber)
        }
    }
    fun formatDecimal(actualValue: String): CharSequence { // replaces every decimal point with a comma
        var actualValue = actualValue
        // The dot is escaped because a bare "." regex matches every character. With it, "12.5"
        // becomes "12,5".
        actualValue = actualValue.replace("\\.".toRegex(), ",")
        return actualValue
    }

    /**
     * Only the units "IN" and "CM" are handled, ignoring case. Any other value, null included,
     * returns without touching the views.
     */
    fun bindLength(currentWkWeightLength: WeightLength?, cachedLengthUnits: String?) {
        if (currentWkWeightLength != null) {
            var lengthStr: String? = null
            if (cachedLengthUnits.equals("IN", ignoreCase = true)) {
                lengthStr = currentWkWeightLength.lengthInInches
            } else if (cachedLengthUnits.equals("CM", ignoreCase = true)) {
                lengthStr = currentWkWeightLength.lengthInCm
            } else {
                return
            }
            try {
                // For "11.6 cm", sizeString is "11.6" and heroTitle gets " cm" with its leading
                // space. A string with no space makes indexOf return -1, substring throws, and the
                // catch runs.
                val sizeString = lengthStr!!.substring(0, lengthStr.indexOf(" "))
                binding.heroTitle.setText(lengthStr!!.substring(lengthStr.indexOf(" "), lengthStr!!.length))
                if (LocaleUtils.isCommaDecimalLocale()) {
                    binding.descriptionText.setText(formatDecimal(sizeString))
                } else {
                    binding.descriptionText.setText(sizeString)
                }
            } catch (e: Exception) {
                e.logException()
                // Shows the whole stored string in one view, or null if the field was null.
                binding.descriptionText.text = lengthStr
            }
        }

    }

    fun bindImage(weekNumber: Int, imageUri: Uri?, onImageFetchDone: IImageFetchDone?) {
        if (imageUri == null) {
            val drawable = VectorDrawableCompat.create(itemView.context.resources, R.drawable.default_image, null)
            binding.photoView.background = drawable
            // Clears both the bound URI and the view's image, so a recycled row does not keep the
            // previous week's picture.
            binding.setImageUri(null)
            binding.photoView.setImageURI(null as Uri?)
        } else {
            binding.setImageUri(imageUri)
            if (null != onImageFetchDone) {
                binding.setFetchDoneListener(onImageFetchDone)
            }
        }
        // The tap passes the week given to bindImage, which bindWeek derives as sequenceNumber /
        // 7.
        binding.photoView.setOnClickListener {
            onThreeDClick(this, weekNumber, it)
        }
        binding.executePendingBindings()
        // Empties the shared loader's caches after every bind.
        imageLoader.clearMemoryCache()
        imageLoader.clearDiskCache()
    }

    fun bindWeekData(currentWeekWeightLength: WeightLength?, weekNumber: Int) {
        // The size-guide tap is set even when there is no data, so rows showing dashes still open
        // it.
        binding.rootLayout.setOnClickListener {
            onSizeGuideClick(this, weekNumber, it)
        }
        if(currentWeekWeightLength != null){
            val cachedLengthUnits = unitsRepository.getLengthUnits()
            val cachedWeightUnits = unitsRepository.getWeightUnits()
            binding.heroTitle.visibility = View.VISIBLE
            binding.unitText.visibility = View.VISIBLE
            bindLength(currentWeekWeightLength,  cachedLengthUnits)
            bindWeight(currentWeekWeightLength,  cachedWeightUnits)
        } else {
            binding.sizeText.text = "-"
            // INVISIBLE hides the unit views but keeps their space, so the row layout does not
            // shift.
            binding.heroTitle.visibility = View.INVISIBLE
            binding.unitText.visibility = View.INVISIBLE
            binding.descriptionText.text = "-"
        }
    }

    /**
     * "lb" and "st" both read the pound field and "kg" reads the kilogram field. Any other unit
     * returns without changing the views.
     */
    fun bindWeight(currentWeekWeightLength: WeightLength, cachedWeightUnits: String?) {
        val weightStr: String?
        if (cachedWeightUnits.equals("lb", ignoreCase = true) || cachedWeightUnits.equals(
                "st",
                ignoreCase = true
            )
        ) {
            weightStr = currentWeekWeightLength.weightInLb
        } else if (cachedWeightUnits.equals("kg", ignoreCase = true)) {
            weightStr = currentWeekWeightLength.weightInKg
        } else {
            return
        }
        // A stored value of exactly "0" shows a dash with no unit.
        try { if(weightStr == "0") {binding.unitText.text="" ; binding.sizeText.text = "-"}
        else {
            // wkVal keeps the trailing space, so the checks below trim it. For "3.5 lb", wkVal is
            // "3.5 ", the unit is " lb" and the value is "3.5", or "3,5 " in comma locales. With
            // no space, wkVal is "", the unit substring(-1) throws, and the raw string is shown.
            val wkVal = weightStr!!.substring(0, weightStr.indexOf(" ") + 1)
            if (wkVal.trim { it <= ' ' } == "0" || wkVal.trim { it <= ' ' } == "-") {
                binding.sizeText.text = "-"
                binding.unitText.text = ""
            } else {
                binding.unitText.text = weightStr.substring(weightStr.indexOf(" "), weightStr.length)
                if (LocaleUtils.isCommaDecimalLocale()) {
                    binding.sizeText.text = formatDecimal(wkVal)
                } else {
                    binding.sizeText.text = weightStr.substring(0, weightStr.indexOf(" ")).trim { it <= ' ' }
                }
            }
        }} catch (e: Exception) {
            e.logException()
            binding.sizeText.text = weightStr
        }
    }

    /**
     * Navigates only when the item's context is an Activity; otherwise the tap does nothing.
     */
    private fun onThreeDClick(viewHolder: WeeklyImageSizeViewHolder, weekNumber: Int, view: View) {
        val activity = viewHolder.itemView.context as? Activity
        if (activity != null) {
            threeDModelsNavUtil.navigateTo3DModel(activity, weekNumber, 4)
        }
    }
    private fun onSizeGuideClick(viewHolder: WeeklyImageSizeViewHolder, weekNumber: Int, view: View) {
        // Passes the context cast, which is null when the context is not an Activity.
        sizeGuideUtils.openWeeklySizeGuide(viewHolder.itemView.context as? Activity, weekNumber)
    }

}
