/*
 * Declares a helper class with an empty constructor and no members.
 */
package com.philips.uicomponent.helpers

class CardVisibilityHelper()
