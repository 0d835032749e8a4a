/*
 * Declares an empty interface that AndroidDeviceInfoProvider implements.
 */
package com.philips.dpplatform.telephonyModule

interface DeviceInfoProvider {
}
