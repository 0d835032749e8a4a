/*
 * Lists three cookies, each tied to the key string it carries.
 */
package com.hp.pregnancy.lite.community

enum class CommunityTempCookies(val key: String) {
    ANDROID("android"),
    TEMP_UID("temp_uid"),
    USER_NAME("userName");
}
