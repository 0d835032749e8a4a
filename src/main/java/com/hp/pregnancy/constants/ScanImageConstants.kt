/*
 * Holds drawable resource id arrays for scan and belly images, addressed by position, along with
 * two index lists and a count. The 2D and 3D arrays each have 40 slots, 0 to 39, with advert
 * placeholders in fixed slots, and each numbered image sits one below its number, so
 * scan_images_2d04 is at index 3. keyIndices matches the advert slots of the 2D arrays and
 * sequenceIndices those of scan3dImages, so changing an array's layout means checking its index
 * list too.
 */
package com.hp.pregnancy.constants

import com.hp.pregnancy.lite.R

object ScanImageConstants {
    /**
     * Forty entries: advert at 0, 1, 2 and 39, and scan_images_2d04 through 2d39 at indices 3 to
     * 38; any index outside 0..39 throws ArrayIndexOutOfBoundsException.
     */
    val allScanImages = arrayOf(
        R.drawable.scan_images_advert,
        R.drawable.scan_images_advert,
        R.drawable.scan_images_advert,
        R.drawable.scan_images_2d04,
        R.drawable.scan_images_2d05,
        R.drawable.scan_images_2d06,
        R.drawable.scan_images_2d07,
        R.drawable.scan_images_2d08,
        R.drawable.scan_images_2d09,
        R.drawable.scan_images_2d10,
        R.drawable.scan_images_2d11,
        R.drawable.scan_images_2d12,
        R.drawable.scan_images_2d13,
        R.drawable.scan_images_2d14,
        R.drawable.scan_images_2d15,
        R.drawable.scan_images_2d16,
        R.drawable.scan_images_2d17,
        R.drawable.scan_images_2d18,
        R.drawable.scan_images_2d19,
        R.drawable.scan_images_2d20,
        R.drawable.scan_images_2d21,
        R.drawable.scan_images_2d22,
        R.drawable.scan_images_2d23,
        R.drawable.scan_images_2d24,
        R.drawable.scan_images_2d25,
        R.drawable.scan_images_2d26,
        R.drawable.scan_images_2d27,
        R.drawable.scan_images_2d28,
        R.drawable.scan_images_2d29,
        R.drawable.scan_images_2d30,
        R.drawable.scan_images_2d31,
        R.drawable.scan_images_2d32,
        R.drawable.scan_images_2d33,
        R.drawable.scan_images_2d34,
        R.drawable.scan_images_2d35,
        R.drawable.scan_images_2d36,
        R.drawable.scan_images_2d37,
        R.drawable.scan_images_2d38,
        R.drawable.scan_images_2d39,
        R.drawable.scan_images_advert
    )
    /**
     * As a const val it is inlined at compile time wherever it is read.
     */
    const val sampleCount = 8
    /**
     * Exactly the four advert slots of allScanImages and scanImages2d; 39 is the last slot, so
     * both arrays must keep 40 entries for it to stay in range.
     */
    val keyIndices = arrayOf(0, 1, 2, 39)
    /**
     * Exactly the four advert slots of scan3dImages, which differ from the 2D layout because
     * scan3dImages has a real image at index 2.
     */
    val sequenceIndices = arrayOf(0, 1, 3, 4)
    /**
     * Same 40-slot layout as allScanImages except indices 15 and 16, which hold the
     * scan_images_2d16_india and 2d17_india variants; equal lengths mean any index valid in one
     * array is valid in the other.
     */
    val scanImages2d = arrayOf(
        R.drawable.scan_images_advert,
        R.drawable.scan_images_advert,
        R.drawable.scan_images_advert,
        R.drawable.scan_images_2d04,
        R.drawable.scan_images_2d05,
        R.drawable.scan_images_2d06,
        R.drawable.scan_images_2d07,
        R.drawable.scan_images_2d08,
        R.drawable.scan_images_2d09,
        R.drawable.scan_images_2d10,
        R.drawable.scan_images_2d11,
        R.drawable.scan_images_2d12,
        R.drawable.scan_images_2d13,
        R.drawable.scan_images_2d14,
        R.drawable.scan_images_2d15,
        R.drawable.scan_images_2d16_india,
        R.drawable.scan_images_2d17_india,
        R.drawable.scan_images_2d18,
        R.drawable.scan_images_2d19,
        R.drawable.scan_images_2d20,
        R.drawable.scan_images_2d21,
        R.drawable.scan_images_2d22,
        R.drawable.scan_images_2d23,
        R.drawable.scan_images_2d24,
        R.drawable.scan_images_2d25,
        R.drawable.scan_images_2d26,
        R.drawable.scan_images_2d27,
        R.drawable.scan_images_2d28,
        R.drawable.scan_images_2d29,
        R.drawable.scan_images_2d30,
        R.drawable.scan_images_2d31,
        R.drawable.scan_images_2d32,
        R.drawable.scan_images_2d33,
        R.drawable.scan_images_2d34,
        R.drawable.scan_images_2d35,
        R.drawable.scan_images_2d36,
        R.drawable.scan_images_2d37,
        R.drawable.scan_images_2d38,
        R.drawable.scan_images_2d39,
        R.drawable.scan_images_advert
    )

    /**
     * Index 2 holds scan_3d_images3 and index 39 scan_3d_images40, so unlike the 2D arrays the
     * last slot is an image rather than an advert; resource names mix one- and two-digit numbers
     * (images3, images7) but still follow index plus one.
     */
    val scan3dImages = arrayOf(
        R.drawable.scan_images_advert,
        R.drawable.scan_images_advert,
        R.drawable.scan_3d_images3,
        R.drawable.scan_images_advert,
        R.drawable.scan_images_advert,
        R.drawable.scan_3d_images06,
        R.drawable.scan_3d_images7,
        R.drawable.scan_3d_images08,
        R.drawable.scan_3d_images09,
        R.drawable.scan_3d_images10,
        R.drawable.scan_3d_images11,
        R.drawable.scan_3d_images12,
        R.drawable.scan_3d_images13,
        R.drawable.scan_3d_images14,
        R.drawable.scan_3d_images15,
        R.drawable.scan_3d_images16,
        R.drawable.scan_3d_images17,
        R.drawable.scan_3d_images18,
        R.drawable.scan_3d_images19,
        R.drawable.scan_3d_images20,
        R.drawable.scan_3d_images21,
        R.drawable.scan_3d_images22,
        R.drawable.scan_3d_images23,
        R.drawable.scan_3d_images24,
        R.drawable.scan_3d_images25,
        R.drawable.scan_3d_images26,
        R.drawable.scan_3d_images27,
        R.drawable.scan_3d_images28,
        R.drawable.scan_3d_images29,
        R.drawable.scan_3d_images30,
        R.drawable.scan_3d_images31,
        R.drawable.scan_3d_images32,
        R.drawable.scan_3d_images33,
        R.drawable.scan_3d_images34,
        R.drawable.scan_3d_images35,
        R.drawable.scan_3d_images36,
        R.drawable.scan_3d_images37,
        R.drawable.scan_3d_images38,
        R.drawable.scan_3d_images39,
        R.drawable.scan_3d_images40
    )

    /**
     * Nine entries, belly1 at index 0 through belly9 at index 8.
     */
    val bellyImages = arrayOf(
        R.drawable.belly1,
        R.drawable.belly2,
        R.drawable.belly3,
        R.drawable.belly4,
        R.drawable.belly5,
        R.drawable.belly6,
        R.drawable.belly7,
        R.drawable.belly8,
        R.drawable.belly9
    )
}
