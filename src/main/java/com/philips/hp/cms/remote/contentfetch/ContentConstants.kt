/*
 * Declares an empty singleton object with no members, holding no constants yet.
 */
package com.philips.hp.cms.remote.contentfetch

object ContentConstants
