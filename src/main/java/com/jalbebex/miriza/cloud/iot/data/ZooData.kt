/*
 * Wraps a required com value plus an optional coorelation_id that defaults to null.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooData(
  val com: ZooDataCom,
  val coorelation_id: String? = null
)
