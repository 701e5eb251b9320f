package com.poly.devicesdk.enum_

/**
 * @property ON device audio on
 * @property OFF device audio off
 */
enum class BatterySocReportV2SettingDeviceAudioState(override val value: Int) : NornelinEnum {
    /**
     * ON is 0 and OFF is 1, the reverse of CameraModeStatusQuerySettingState.
     */
    ON(0x00),
    OFF(0x01),
    ;

    companion object : EnumConversions<BatterySocReportV2SettingDeviceAudioState>(entries.associateBy { it.value })
}
