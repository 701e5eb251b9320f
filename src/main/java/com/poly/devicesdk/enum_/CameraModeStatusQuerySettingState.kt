package com.poly.devicesdk.enum_

/**
 * @property OFF Off.
 * @property ON On.
 */
enum class CameraModeStatusQuerySettingState(override val value: Int) : NornelinEnum {
    /**
     * OFF is 0 here, unlike BatterySocReportV2SettingDeviceAudioState where ON is 0.
     */
    OFF(0x00),
    ON(0x01),
    ;

    companion object : EnumConversions<CameraModeStatusQuerySettingState>(entries.associateBy { it.value })
}
