package com.poly.devicesdk.enum_

/**
 * @property PRIVACY The camera is in privacy mode.
 * @property ACTIVE_TALKER The camera is in active talker mode.
 * @property PTZ_CONTROL The camera is in PTZ control mode.
 * @property UNKNOWN The camera is in an unknown mode.
 */
enum class CameraStatusQuerySettingMode(override val value: Int) : NornelinEnum {
    PRIVACY(0x00),
    ACTIVE_TALKER(0x01),
    PTZ_CONTROL(0x02),
    /**
     * UNKNOWN has its own code, 3, and sits in the lookup map like the others.
     */
    UNKNOWN(0x03),
    ;

    companion object : EnumConversions<CameraStatusQuerySettingMode>(entries.associateBy { it.value })
}
