/*
 * Builds the value-to-entry map of VolumeToneBehaviorSettingConfiguration entries for
 * EnumConversions.
 */
package com.poly.devicesdk.enum_

class VolumeToneBehaviorSettingConfigurationCompanion : EnumConversions<VolumeToneBehaviorSettingConfiguration>(VolumeToneBehaviorSettingConfiguration.entries.associateBy { it.value })
