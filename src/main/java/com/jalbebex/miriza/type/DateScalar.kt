/*
 * Describes the DateScalar GraphQL scalar, held in Kotlin as an untyped kotlin.Any value.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class DateScalar {
  companion object  {
    val type: CustomScalarType = CustomScalarType("DateScalar", "kotlin.Any")}
}
