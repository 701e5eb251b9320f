package com.poly.devicesdk.enum_

/**
 * Marks an enum decoded from a received value; with useDefaultCase, a value that matches no
 * entry decodes to the entry marked [DefaultCase].
 */
@Target(AnnotationTarget.CLASS)
annotation class DecodableEnum(val useDefaultCase: Boolean = false)
