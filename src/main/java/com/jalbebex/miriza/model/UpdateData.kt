/*
 * Holds whether an update is available and its rules, defaulting to none.
 */
package com.jalbebex.miriza.model

import dfu.UpdateRules

data class UpdateData(
    val updateAvailable: Boolean = false,
    val availableSoftware: UpdateRules? = null
)
