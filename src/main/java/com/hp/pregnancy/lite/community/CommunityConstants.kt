/*
 * An empty singleton object in the community package; it declares no members.
 */
package com.hp.pregnancy.lite.community

object CommunityConstants
