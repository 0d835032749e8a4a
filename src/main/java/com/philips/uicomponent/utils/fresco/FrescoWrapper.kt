/*
 * Declares an empty singleton object with no members.
 */
package com.philips.uicomponent.utils.fresco

object FrescoWrapper
