/*
 * Maps the built-in GraphQL Int scalar onto Kotlin's Int type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object  {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")}
}
