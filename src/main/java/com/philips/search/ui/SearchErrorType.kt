package com.philips.search.ui

/**
 * @desc Defines the type of error event. Maybe No results found, perform search correctly, etc. Can also return Custom which will use customized UI
 * */
public enum class SearchErrorType {
    NO_RESULTS,
    INCORRECT_QUERY,
    /**
     * Shows the caller's SearchErrorUiData, or defaults when none is given.
     */
    CUSTOM,
}
