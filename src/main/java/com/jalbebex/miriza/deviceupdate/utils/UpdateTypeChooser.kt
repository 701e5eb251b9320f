/*
 * Reduces three update flags and the platform to one update type; the when branches are checked
 * top to bottom, so the first match wins.
 */
package com.jalbebex.miriza.deviceupdate.utils

import com.jalbebex.miriza.productinfo.OtaDfuMode

fun getUpdateType(
    shouldUpdateFirmware: Boolean,
    shouldUpdateCsr: Boolean,
    shouldUpdateLanguage: Boolean,
    platform: OtaDfuMode
): UpdateType =
    when {
        !shouldUpdateCsr && !shouldUpdateFirmware && !shouldUpdateLanguage -> UpdateType.NONE
        shouldUpdateCsr && shouldUpdateFirmware ->
            if (shouldUpdateLanguage && platform == OtaDfuMode.morpheus) {
                UpdateType.FULL_FW_AND_LANG
            } else {
                UpdateType.FULL
            }
        !shouldUpdateCsr && shouldUpdateFirmware ->
            if (shouldUpdateLanguage && platform == OtaDfuMode.morpheus) {
                UpdateType.SHORT_FW_AND_LANG
            } else {
                UpdateType.SHORT
            }
        // Reached only when firmware is not updating; CSR alone, or CSR with language, falls
        // through to UNKNOWN.
        shouldUpdateLanguage && !shouldUpdateCsr -> UpdateType.LANG
        else -> UpdateType.UNKNOWN
    }
