/*
 * Maps the built-in GraphQL ID scalar onto a Kotlin String.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object  {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")}
}
