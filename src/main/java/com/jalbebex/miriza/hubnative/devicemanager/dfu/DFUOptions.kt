package com.jalbebex.miriza.hubnative.devicemanager.dfu

import com.jalbebex.miriza.coverage.Generated

/**
 * Data class containing DFU options.
 * @param deviceId is the device identifier
 * @param deviceDisplayName is the device name
 * @param languageId is the language Identifier for the device
 */
@Generated
data class DFUOptions(val deviceId: String, val deviceDisplayName: String, val languageId: String)
