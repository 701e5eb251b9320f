/*
 * Groups general status and settings values, each a nullable ZooEntityUpdatePayloadValue that
 * defaults to null.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooDataGeneral(
	var is_online: ZooEntityUpdatePayloadValue<Boolean>? = null,
	var battery_level: ZooEntityUpdatePayloadValue<Int>? = null,
	var battery_charging: ZooEntityUpdatePayloadValue<Boolean>? = null,
	var sensor_settings_enabled: ZooEntityUpdatePayloadValue<String>? = null,
	var restore_defaults: ZooEntityUpdatePayloadValue<String>? = null,
	var charge_vibration: ZooEntityUpdatePayloadValue<String>? = null,
	var language: ZooEntityUpdatePayloadValue<String>? = null,
	var battery_status_alert: ZooEntityUpdatePayloadValue<String>? = null
)
