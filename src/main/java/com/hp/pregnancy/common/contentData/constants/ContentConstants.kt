/*
 * Holds one shared string constant, the bundle suffix, in an object.
 */
package com.hp.pregnancy.common.contentData.constants

object ContentConstants{
    val bundleSuffix ="_BV2"
}
