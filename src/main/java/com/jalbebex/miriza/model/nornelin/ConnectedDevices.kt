/*
 * Wraps a list of connected device types; equality compares list contents.
 */
package com.jalbebex.miriza.model.nornelin

import com.jalbebex.miriza.lens.model.DeviceType

data class ConnectedDevices(val connectedDeviceTypes: List<DeviceType>)
