/*
 * Maps the built-in GraphQL Float scalar onto Kotlin's Float type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object  {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")}
}
