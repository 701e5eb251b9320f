/*
 * Holds one configuration tracking setting: its ids and two byte-sized counts.
 */
package com.poly.devicesdk

import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId

data class TrackingSettingPayloadOutConfigurationEntries(
    var settingId: ConfigurationTrackingSettingId,
    var globalSettingId: UShort,
    var defaultCount: UByte,
    var otherCount: UByte
)
