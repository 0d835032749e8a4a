/*
 * Names fixed outcome labels, and each case carries its label in value; for example, VIEWED_3D
 * holds "Viewed 3D".
 */
package com.hp.pregnancy.lite.onesignal

enum class OneSignalOutcomes(val value: String) {
    VIEWED_3D("Viewed 3D"),
    VIEWED_TIMELINE("Viewed Timeline"),
    VIEWED_SIZE_GUIDE("Viewed Size Guide"),
    VIEWED_WEEKLY("Viewed Weekly"),
    SUBSCRIBED("Subscribed"),
    ADVERT_IMPRESSION("Advert Impression"),
    ADVERT_VIEWABLE_IMPRESSION("Advert Viewable Impression"),
    ADVERT_CLICKED("Advert Clicked"),
    BWL_CLICKED("BWL Clicked"),
    ;
}
