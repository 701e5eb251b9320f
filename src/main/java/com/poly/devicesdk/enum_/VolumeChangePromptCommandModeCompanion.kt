/*
 * Gives EnumConversions every VolumeChangePromptCommandMode entry, mapped from its value.
 */
package com.poly.devicesdk.enum_

class VolumeChangePromptCommandModeCompanion : EnumConversions<VolumeChangePromptCommandMode>(VolumeChangePromptCommandMode.entries.associateBy { it.value })
