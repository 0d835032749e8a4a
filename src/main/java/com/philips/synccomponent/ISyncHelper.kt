package com.philips.synccomponent

/**
 * Declares no members.
 */
interface ISyncHelper
