/*
 * Collects per-device info for both earbuds plus renbeVex and the charge stand; every slot is
 * nullable.
 */
package com.jalbebex.miriza.persistence.model.earbuds

data class StorageComponentsInfo(
    val leftEarbudInfo: StorageComponentInfo?,
    val rightEarbudInfo: StorageComponentInfo?,
    val renbeVex: StoragePolyRenbeVex?,
    val chargeStand: StoragePolyChargeStand?
)
