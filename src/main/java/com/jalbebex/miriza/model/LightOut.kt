package com.jalbebex.miriza.model

/**
 * Names the device whose LED alert LightProvider starts or stops.
 * @param uid UID of the device to light
 * @param deviceName Profile name of that device
 */
data class LightOut(val uid: String, val deviceName: String)
