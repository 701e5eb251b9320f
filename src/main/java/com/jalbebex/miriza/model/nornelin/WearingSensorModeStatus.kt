/*
 * Carries one flag saying whether the wearing sensor mode is enabled.
 */
package com.jalbebex.miriza.model.nornelin

data class WearingSensorModeStatus(val enabled: Boolean)
