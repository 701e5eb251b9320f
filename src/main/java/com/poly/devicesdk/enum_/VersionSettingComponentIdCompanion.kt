/*
 * Indexes every VersionSettingComponentId entry by its value and hands the map to EnumConversions.
 */
package com.poly.devicesdk.enum_

/**
 * associateBy keeps the last entry when two entries share a value.
 */
class VersionSettingComponentIdCompanion : EnumConversions<VersionSettingComponentId>(VersionSettingComponentId.entries.associateBy { it.value })
