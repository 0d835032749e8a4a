/*
 * Declares Key as an empty singleton object, identified only by its type.
 */
package com.philips.dbcomponent

object Key
