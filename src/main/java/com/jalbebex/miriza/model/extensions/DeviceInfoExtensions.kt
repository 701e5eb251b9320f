/*
 * Derives a corrected product name, capability flags, a firmware version string and one-step DFU
 * eligibility from a DeviceInfo. The update flags need isOnline and an updateAvailable of exactly
 * true, so missing update data reads as false. Every check only reads DeviceInfo and keeps no
 * state.
 */
package com.jalbebex.miriza.model.extensions

import com.jalbebex.miriza.model.DeviceInfo
import app.flags2.ProductIdSet
import app.firmware.toVersion as toBoundsOrNull
import app.firmware.toVersionOrNull
import firmware.SetID as SetId
import app.firmware.compareWith

/**
 * Consolidate the Voyager Free 60+ UC and Voyager Free 60 UC expectations here
 */
val DeviceInfo.correctedDeviceName: String
    get() =
        when {
            // Tested before the Tern check; if renbeVex is null or matches neither pid,
            // displayName is used unchanged.
            hasOspreyRenbeVex() -> "Voyager Free 60+ UC"
            hasTernRenbeVex() -> "Voyager Free 60 UC"
            else -> displayName
        }

val DeviceInfo.isFalcon: Boolean
    get() = ProductIdSet.ids.contains(this.decimalPidVersion)

@Suppress("MagicNumber")
val DeviceInfo.isEmu: Boolean
    get() = this.hardwareId.pid.version == 0xb024

@Suppress("MagicNumber")
fun DeviceInfo.hasOspreyRenbeVex(): Boolean =
    this.componentsInfo.renbeVex?.pid?.version == 0x172

@Suppress("MagicNumber")
fun DeviceInfo.hasTernRenbeVex(): Boolean =
    this.componentsInfo.renbeVex?.pid?.version == 0xd006

/**
 * Uses the same four conditions as isQuickStartGuideAvailable, so the two flags always agree.
 */
val DeviceInfo.isOnboardingAvailable: Boolean
    get() = hasOspreyRenbeVex() || hasTernRenbeVex() || isEmu || isFalcon

val DeviceInfo.isUpdateAvailable: Boolean
    get() = isOnline && updateData?.updateAvailable == true

val DeviceInfo.isQuickStartGuideAvailable: Boolean
    get() = hasOspreyRenbeVex() || hasTernRenbeVex() || isEmu || isFalcon

/**
 * FirmwareVersion and PartitionInfo are null checked here
 */
fun DeviceInfo.toFirmwareVersionString(): String {
    // Kotlin's toString on a null value gives the text null, so the fallback string can contain
    // that text instead of failing.
    val firmwareVersion = this.extendedDeviceInfo.firmwareVersion?.releaseVersion.toString()
    val langPartitionVersion = this.extendedDeviceInfo.languagePartitionInfo?.partitionVersion.toString()
    val setIdBounds = this.extendedDeviceInfo.firmwareVersion?.setId?.toBoundsOrNull()
    // A parsable set id wins; otherwise the two versions are joined with a dot, so a release
    // version 12 and a partition 5 give 12.5.
    return setIdBounds?.toString() ?: "$firmwareVersion.$langPartitionVersion"
}

fun DeviceInfo.supportsChargeStandLanguageDfu(): Boolean =
    this.componentsInfo.chargeStand?.productInfo?.featureList?.langDfu == true

fun DeviceInfo.supportsRenbeVexLanguageDfu(): Boolean =
    this.componentsInfo.renbeVex?.productInfo?.featureList?.langDfu == true

val DeviceInfo.isChargeStandUpdateAvailable: Boolean
    get() = isOnline && this.componentsInfo.chargeStand?.updateData?.updateAvailable == true

val DeviceInfo.isRenbeVexUpdateAvailable: Boolean
    get() = isOnline && this.componentsInfo.renbeVex?.updateData?.updateAvailable == true

val DeviceInfo.isChargeStandOneStepDfuCapable: Boolean
    get() = this.isSubDeviceOneStepDfuCapable(
        this.componentsInfo.chargeStand?.firmware?.setId,
        this.componentsInfo.chargeStand?.productInfo?.featureList?.oneStepDfuMinVersion
    )

val DeviceInfo.isRenbeVexOneStepDfuCapable: Boolean
    get() = this.isSubDeviceOneStepDfuCapable(
        this.componentsInfo.renbeVex?.firmware?.setId,
        this.componentsInfo.renbeVex?.productInfo?.featureList?.oneStepDfuMinVersion
    )

/**
 * The arguments are the sub-device's own set id and minimum, while the parent minimum comes from
 * this device's productInfo.
 */
fun DeviceInfo.isSubDeviceOneStepDfuCapable(
    subDeviceSetId: SetId?,
    subDeviceMinVersion: String?
): Boolean {
    val minVersionStringFromRules = this
        .productInfo
        ?.featureList
        ?.oneStepDfuMinVersion

    // A missing or unparsable value here or in any of the next three values ends the check with
    // false.
    val minVersionInfo = minVersionStringFromRules?.toVersionOrNull() ?: return false

    val currentVersionInfo = this
        .extendedDeviceInfo
        .firmwareVersion
        ?.setId
        ?.toBoundsOrNull() ?: return false

    val subDeviceVersionInfo = subDeviceSetId?.toBoundsOrNull() ?: return false
    val subDeviceMinVersionInfo = subDeviceMinVersion?.toVersionOrNull() ?: return false

    // Under the usual compare convention, a result at or below zero means the minimum does not
    // exceed the installed version, so equal versions pass; the parent and the sub-device must
    // both pass.
    return (
            minVersionInfo compareWith currentVersionInfo <= 0 &&
                    subDeviceMinVersionInfo compareWith subDeviceVersionInfo <= 0
            )
}
