package status

/**
 * One status read from a headset (encryption, battery, version, a setting or a capability); data is
 * the status's value, such as app.renbevex.EncryptionStatus. DeviceListProviderImpl applies each
 * to the device's info through app.device.status.DeviceStatusApplier.
 */
data class DeviceStatusItem(val data: Any?)
