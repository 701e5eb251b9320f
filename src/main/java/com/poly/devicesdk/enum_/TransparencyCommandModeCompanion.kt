/*
 * Keys every TransparencyCommandMode entry by its value for EnumConversions; if two entries share
 * a value, the last one wins.
 */
package com.poly.devicesdk.enum_

class TransparencyCommandModeCompanion : EnumConversions<TransparencyCommandMode>(TransparencyCommandMode.entries.associateBy { it.value })
