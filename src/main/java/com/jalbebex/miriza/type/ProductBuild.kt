/*
 * Describes the GraphQL object type named ProductBuild for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class ProductBuild {
  companion object  {
    val type: ObjectType = ObjectType.Builder("ProductBuild").build()}
}
