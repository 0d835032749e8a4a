/*
 * Names each sign-in flow with a numeric id and the prompt sent on the authorization request;
 * fromFlowId maps any unknown id to UNKNOWN.
 */
package com.philips.dpudicomponent

enum class ParseUDIFlow(val flowId: Int, val prompt: String) {
    UNKNOWN(-1, ""),
    MIGRATION(1, "create"),
    LOGIN(2, "login"),
    SIGN_UP(3, "create"),
    MIGRATED_BUT_LEGACY_LOGIN(4, "login");

    companion object {
        fun fromFlowId(flowId: Int) = values().find { it.flowId == flowId } ?: UNKNOWN
    }
}
