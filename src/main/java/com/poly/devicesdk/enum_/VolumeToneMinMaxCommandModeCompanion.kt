/*
 * Keys every VolumeToneMinMaxCommandMode entry by its value and passes the map to EnumConversions.
 */
package com.poly.devicesdk.enum_

class VolumeToneMinMaxCommandModeCompanion : EnumConversions<VolumeToneMinMaxCommandMode>(VolumeToneMinMaxCommandMode.entries.associateBy { it.value })
