/*
 * Gives EnumConversions a map from each value to its TrustedDeviceListGetsClearedCommandMode
 * entry.
 */
package com.poly.devicesdk.enum_

class TrustedDeviceListGetsClearedCommandModeCompanion : EnumConversions<TrustedDeviceListGetsClearedCommandMode>(TrustedDeviceListGetsClearedCommandMode.entries.associateBy { it.value })
