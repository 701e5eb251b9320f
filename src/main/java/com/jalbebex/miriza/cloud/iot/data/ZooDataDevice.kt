/*
 * Groups pid, serial_number and software_version, each a nullable ZooEntityUpdatePayloadValue that
 * defaults to null.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooDataDevice(
  val pid: ZooEntityUpdatePayloadValue<Int>? = null,
  val serial_number: ZooEntityUpdatePayloadValue<String>? = null,
  val software_version: ZooEntityUpdatePayloadValue<String>? = null
)
