package com.hp.pregnancy.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import com.parse.ParseUser

/**
 * Typefaces of the text views and screens, and the sampled decoding of picked photos. The
 * Helvetica faces map to the device's sans-serif family: light, regular, medium and bold.
 */
object PregnancyConfiguration {

    /**
     * The Parse user the relation is read from, refreshed by setUser.
     */
    @JvmField
    var user: ParseUser? = null

    @JvmStatic
    fun setUser(parseUser: ParseUser?) {
        user = parseUser
    }

    @JvmStatic
    fun getHelviticaLight(context: Context?): Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)

    @JvmStatic
    fun getHelviticaRegular(context: Context?): Typeface = Typeface.create("sans-serif", Typeface.NORMAL)

    @JvmStatic
    fun getHelviticaMedium(context: Context?): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    @JvmStatic
    fun getHelveticaNeue(context: Context?): Typeface = getHelviticaRegular(context)

    @JvmStatic
    fun getTypeface(context: Context?): Typeface = getHelviticaRegular(context)

    @JvmStatic
    fun getLightTypeface(context: Context?): Typeface = getHelviticaLight(context)

    @JvmStatic
    fun getHelveticaTypeface(context: Context?): Typeface = getHelviticaRegular(context)

    @JvmStatic
    fun getHelveticaLightTypeface(context: Context?): Typeface = getHelviticaLight(context)

    @JvmStatic
    fun getHelveticaRegularTypeface(context: Context?): Typeface = getHelviticaRegular(context)

    @JvmStatic
    fun getHelveticaBoldTypeface(context: Context?): Typeface = Typeface.create("sans-serif", Typeface.BOLD)

    @JvmStatic
    fun getHelveticaNeueBoldTypeface(context: Context?): Typeface = getHelveticaBoldTypeface(context)

    /**
     * Largest power of two that keeps the decoded image at least reqWidth x reqHeight.
     */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Decodes the file at path using the bounds read into options beforehand, scaled to about
     * 1024 px. Null when the file cannot be decoded.
     */
    @JvmStatic
    fun decodeFile(path: String?, options: BitmapFactory.Options): Bitmap? {
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = calculateInSampleSize(options, 1024, 1024)
        }
        return BitmapFactory.decodeFile(path, decodeOptions)
    }
}
