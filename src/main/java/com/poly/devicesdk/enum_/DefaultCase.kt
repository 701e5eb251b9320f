package com.poly.devicesdk.enum_

/**
 * The entry a [DecodableEnum] with useDefaultCase decodes to when no other entry matches.
 */
@Target(AnnotationTarget.FIELD)
annotation class DefaultCase
