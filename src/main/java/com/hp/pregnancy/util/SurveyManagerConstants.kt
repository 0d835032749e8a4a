/*
 * Declares the class SurveyManagerConstants, which has no members or behavior.
 */
package com.hp.pregnancy.util

class SurveyManagerConstants {

}
