/*
 * Linked content shares the title and body accessors of IBaseCard.
 */
package com.philips.hp.cms.model

interface ILinkedContent: IBaseCard
