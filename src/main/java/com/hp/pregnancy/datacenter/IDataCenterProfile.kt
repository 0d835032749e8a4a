/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.hp.pregnancy.datacenter

interface IDataCenterProfile
