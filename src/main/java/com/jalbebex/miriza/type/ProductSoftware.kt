/*
 * Describes the GraphQL object type named ProductSoftware for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class ProductSoftware {
  companion object  {
    val type: ObjectType = ObjectType.Builder("ProductSoftware").build()}
}
