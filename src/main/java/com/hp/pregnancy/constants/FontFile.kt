package com.hp.pregnancy.constants

/**
 * This Enum contains the file name of the fonts.
 *
 */

enum class FontFile(val filename: String) {

    // assigning the name of roboto font file to ROBOTO_REGULAR field

    ROBOTO_REGULAR(filename = "Roboto-Regular.ttf"),

    // assigning the name of roboto medium font file to ROBOTO_MEDUIM field

    ROBOTO_MEDUIM(filename = "RobotoMedium.ttf"),

    // assigning the name of roboto bold font file to ROBOTO_BOLD field

    ROBOTO_BOLD(filename = "Roboto-Bold.ttf"),

    // assigning the name of roboto italic font file to ROBOTO_ITALIC field

    ROBOTO_ITALIC(filename = "Roboto-Italic.ttf"),

    // assigning the name of centralesans_light font file to CENTRALESANS_LIGHT field

    CENTRALESANS_LIGHT(filename = "centrale_sans_light.ttf"),

    //assigning the name of centralesans_medium font file to CENTRALESANS_MEDIUM field

    CENTRALESANS_MEDIUM(filename = "centrale_sans_medium.ttf")

}
