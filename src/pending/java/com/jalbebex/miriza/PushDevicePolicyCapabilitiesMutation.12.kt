package com.jalbebex.miriza

import com.apollographql.apollo3.api.Mutation

class PushDevicePolicyCapabilitiesMutation(
) : Mutation<PushDevicePolicyCapabilitiesMutation.Data>{

	data class Wide_dynamic_range (
		val value: String?
	)

	data class White_balance (
		val value: String?
	)

	/**
	 * Unlike the other single-value wrappers, this one holds a Boolean rather than a String.
	 */
	data class White_balance_auto_enabled (
		val value: Boolean?
	)

	data class Volume_level_indicators (
		val value: String?
	)

	data class Volume_alerts (
		val value: String?
	)

	data class Wearing_preference (
		val value: String?
	)
	
	/**
	 * Each wireless setting is nullable, so any subset of them can be absent.
	 */
	data class Wireless (
		val bluetooth: Bluetooth?,
		val clear_trusted_devices: Clear_trusted_devices?,
		val connection_indication: Connection_indication?,
		val bluetooth_streaming: Bluetooth_streaming?,
		val secure_bluetooth: Secure_bluetooth?,
		val exclusive_connection: Exclusive_connection?
	)

	data class Zoom (
		val value: String?
	)
}
