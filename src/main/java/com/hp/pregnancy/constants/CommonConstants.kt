/*
 * Stores each word in three fixed spellings, so callers read the casing they need directly.
 */
package com.hp.pregnancy.constants

/**
 * camelCase only capitalizes the first letter, so NOT_YET gives "Not yet", not "NotYet".
 */
enum class CommonConstants(val camelCase:String, val upperCase:String, val lowerCase:String) {

        EMAIL(camelCase = "Email", upperCase = "EMAIL", lowerCase = "email"),
        URL(camelCase = "Url", upperCase = "URL", lowerCase = "url"),
        YES(camelCase = "Yes", upperCase = "YES", lowerCase = "yes"),
        NO(camelCase = "No", upperCase = "NO",lowerCase = "no"),
        NOT_YET(camelCase = "Not yet",upperCase = "NOT YET", lowerCase = "not yet"),
        IMAGE(camelCase = "Image",upperCase = "IMAGE",lowerCase ="image"),

}
