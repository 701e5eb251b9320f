/*
 * Single setting id, UPDATE_TRACKING with code 1, so the companion's value map holds one entry.
 */
package com.poly.devicesdk.enum_

enum class ConfigurationTrackingSettingId (override val value: Int): NornelinEnum {
    UPDATE_TRACKING(1),
    ;

    companion object: EnumConversions<ConfigurationTrackingSettingId>(
        ConfigurationTrackingSettingId.entries.associateBy { it.value }
    )
}
