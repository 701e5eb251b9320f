package com.jalbebex.miriza.cloud.iot.data

/**
 * Holds per-component version strings, with no defaults or logic.
 */
data class ComponentVersion(
    val base: String,
    val bluetooth: String,
    val headset: String,
    val pic: String,
    val tuning: String,
    val usb: String
)
