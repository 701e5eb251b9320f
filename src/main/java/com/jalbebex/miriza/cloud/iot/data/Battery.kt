/*
 * Pairs a battery level, of any Number subtype, with a charging flag.
 */
package com.jalbebex.miriza.cloud.iot.data

data class Battery constructor(val level: Number, val charging: Boolean)
