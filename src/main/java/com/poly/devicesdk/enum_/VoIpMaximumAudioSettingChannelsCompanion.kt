/*
 * Passes EnumConversions a map from each value to its VoIpMaximumAudioSettingChannels entry.
 */
package com.poly.devicesdk.enum_

class VoIpMaximumAudioSettingChannelsCompanion : EnumConversions<VoIpMaximumAudioSettingChannels>(VoIpMaximumAudioSettingChannels.entries.associateBy { it.value })
