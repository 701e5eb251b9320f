/*
 * Value object carrying one device's connection, firmware-update and per-component battery state,
 * with hashing and printing written out by hand.
 */
package app.devicestate2

data class DeviceNotificationStateEntity(
    val headsetBatteryIsLow: Boolean?,
    val renbeVexBatteryIsLow: Boolean?,
    val deviceUuid: String,
    val displayName: String,
    val isFirmwareUpdateAvailable: Boolean,
    val headsetBatteryIsCharging: Boolean,
    val renbeVexBatteryIsCharging: Boolean,
    val isConnected: Boolean
) {
    // Hashed and printed in field order, which differs from the constructor's order.
    override fun hashCode(): Int {
        // Starts from the UUID and folds in each later field as result*31+hash, so reordering
        // these lines changes every hash value.
        var result = deviceUuid.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + isFirmwareUpdateAvailable.hashCode()
        result = result * 31 + headsetBatteryIsCharging.hashCode()
        // A null low flag adds 0, so it hashes apart from false, which adds 1237. Equals is still
        // the generated one over the same eight fields, so equal objects keep equal hashes.
        result = result * 31 + (headsetBatteryIsLow?.hashCode() ?: 0)
        result = result * 31 + renbeVexBatteryIsCharging.hashCode()
        result = result * 31 + (renbeVexBatteryIsLow?.hashCode() ?: 0)
        result = result * 31 + isConnected.hashCode()
        return result
    }

    override fun toString(): String =
        "DeviceNotificationStateEntity(deviceUuid=$deviceUuid, displayName=$displayName, " +
            "isFirmwareUpdateAvailable=$isFirmwareUpdateAvailable, headsetBatteryIsCharging=$headsetBatteryIsCharging, " +
            "headsetBatteryIsLow=$headsetBatteryIsLow, renbeVexBatteryIsCharging=$renbeVexBatteryIsCharging, " +
            "renbeVexBatteryIsLow=$renbeVexBatteryIsLow, isConnected=$isConnected)"
}
