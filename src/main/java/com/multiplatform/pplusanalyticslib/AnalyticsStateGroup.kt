/*
 * Lists the lowercase keys of the groups under which analytics state is organized.
 */
package com.multiplatform.pplusanalyticslib

import co.touchlab.skie.configuration.annotations.EnumInterop

@EnumInterop.Enabled
public enum class AnalyticsStateGroup(public val rawValue: String) {
    USER("user"),
    LOCATION_SERVER("location_server"),
    EXPERIMENTS("experiments"),
    DEVICE("device"),
    ;
}
