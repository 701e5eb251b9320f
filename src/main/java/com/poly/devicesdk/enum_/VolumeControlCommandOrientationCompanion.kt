/*
 * Maps each VolumeControlCommandOrientation value to its entry for EnumConversions.
 */
package com.poly.devicesdk.enum_

class VolumeControlCommandOrientationCompanion : EnumConversions<VolumeControlCommandOrientation>(VolumeControlCommandOrientation.entries.associateBy { it.value })
