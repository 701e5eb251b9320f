/*
 * Holds one required ZooDataPoly, the level nested beneath ZooData.com.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooDataCom(
  val poly: ZooDataPoly
)
