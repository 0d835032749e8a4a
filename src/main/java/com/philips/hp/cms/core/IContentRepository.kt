/*
 * Declares IContentRepository, an interface with no members.
 */
package com.philips.hp.cms.core

interface IContentRepository {

}
