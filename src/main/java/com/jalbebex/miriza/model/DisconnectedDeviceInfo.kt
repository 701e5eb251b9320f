package com.jalbebex.miriza.model

/**
 * contains information about the disconnected device
 *
 * @param portId Port Id to which the device was connected
 */
internal data class DisconnectedDeviceInfo(
    val portId: Int
)
