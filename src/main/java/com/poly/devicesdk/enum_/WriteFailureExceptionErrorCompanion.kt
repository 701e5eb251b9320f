/*
 * Maps each WriteFailureExceptionError value to its entry and hands that map to EnumConversions.
 */
package com.poly.devicesdk.enum_

class WriteFailureExceptionErrorCompanion : EnumConversions<WriteFailureExceptionError>(WriteFailureExceptionError.entries.associateBy { it.value })
