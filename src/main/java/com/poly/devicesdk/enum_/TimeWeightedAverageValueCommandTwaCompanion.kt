/*
 * Builds a value-to-entry map of every TimeWeightedAverageValueCommandTwa entry for
 * EnumConversions.
 */
package com.poly.devicesdk.enum_

class TimeWeightedAverageValueCommandTwaCompanion : EnumConversions<TimeWeightedAverageValueCommandTwa>(TimeWeightedAverageValueCommandTwa.entries.associateBy { it.value })
