package app.supporteddevices.model

/**
 * A row of the supported-devices list: a SupportedDeviceHeader or a SupportedDevice.
 */
sealed class SupportedDeviceItem
