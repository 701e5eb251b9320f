/*
 * Shared contract: each implementing enum exposes its numeric value as an Int.
 */
package com.poly.devicesdk.enum_

interface NornelinEnum {
  val value: Int
}
