/*
 * Exposes the Apollo ObjectType descriptor for the CatalogImageConnection GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class CatalogImageConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("CatalogImageConnection").build()
    }
}
