package com.jalbebex.miriza.model

/**
 * contains information about the connected device
 *
 * @param portId Port Id to which the device is connected
 */
internal data class ConnectedDeviceInfo(
    val portId: Int
)
