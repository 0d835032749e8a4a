/*
 * Integer ids for profile rows, numbered 1 to 15. itemId differs from ordinal: BABY_BORN_TOGGLE
 * has itemId 1 but ordinal 0.
 */
package com.hp.pregnancy.lite.profile.options.view

enum class ProfileItemIds(
    val itemId: Int
) {
    BABY_BORN_TOGGLE(1),
    BABY_BORN_BIRTHDATE_ITEM(2),
    CLEAR_CMS_DATA_ITEM(3),
    STATE(4),
    HEALTH_CARE_COVERAGE(5),
    PREGNANCY_SECTION(6),
    BABY_GENDER(7),
    BABY_NAME(8),
    DUE_DATE(9),
    DUE_DATE_CALCULATOR(10),
    FIRST_CHILD(11),
    PREGNANCY_LOSS(12),
    TELL_A_FRIEND(13),
    RATE_US(14),
    FIND_OUT_BABY_PLUS(15);
}
