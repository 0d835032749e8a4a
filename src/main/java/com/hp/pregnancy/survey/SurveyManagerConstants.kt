/*
 * Declares a singleton object in the survey package that has no members.
 */
package com.hp.pregnancy.survey

object SurveyManagerConstants
