package com.philips.hp.cms.model

/**
 * An marker interface.
 */
interface IDBBaseCard {

}
