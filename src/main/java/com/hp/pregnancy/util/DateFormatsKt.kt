/*
 * Shared date and date-time pattern strings, in day-first and month-first order, which callers may
 * reassign.
 */
package com.hp.pregnancy.util

var dayMonthYearFormat: String = "dd/MM/yyyy"
var monthDayYearFormat: String = "MM/dd/yyyy"
var monthDayShortYearFormat: String = "MM/dd/yy"

var dayMonthYearTimeFormat: String = "dd/MM/yyyy, hh:mm a"
var monthDayYearTimeFormat: String = "MM/dd/yyyy, hh:mm a"
