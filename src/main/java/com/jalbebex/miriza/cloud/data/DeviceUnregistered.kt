/*
 * Reports whether unregistering a device succeeded, with an optional error message.
 */
package com.jalbebex.miriza.cloud.data

data class DeviceUnregistered(
    val success: Boolean,
    val error: String?
)
