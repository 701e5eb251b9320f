/*
 * Holds an attribute label, a PrimaryDeviceInfoValue and a version string, all with defaults.
 */
package com.jalbebex.miriza.cloud.iot.data

data class PrimaryDeviceInfoPayload(
    val attr: String = "hubv3",
    val value: PrimaryDeviceInfoValue = PrimaryDeviceInfoValue(),
    val version: String = "0.0.1"
)
