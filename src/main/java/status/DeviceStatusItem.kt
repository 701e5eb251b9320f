package status

/**
 * One status read from a headset (encryption, battery, version, a setting or a capability); data is
 * the status's value, such as app.renbevex.EncryptionStatus. DeviceListProviderImpl keeps a
 * device's statuses in DeviceInfo.statuses.
 */
data class DeviceStatusItem(val data: Any?)
