/*
 * Lists the states the data center screen can report, from loading to failures.
 */
package com.hp.pregnancy.datacenter

enum class DataCenterStates {
    INITIAL,
    SHOW_PROGRESS,
    NAVIGATE_TODAY,
    FAILURE_DIALOG,
    SUCCESS_DIALOG,
    DATA_DELETE_SUCCESS,
    NETWORK_FAILURE,
    INVALID_SESSION
}
