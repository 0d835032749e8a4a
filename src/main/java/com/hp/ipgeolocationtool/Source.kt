/*
 * Tags UserTimeRegionData with where its country came from: server, SIM or locale.
 */
package com.hp.ipgeolocationtool

enum class Source {
    SERVER,
    SIMCARD,
    SYSTEM_LOCALE
}
