/*
 * Exposes the Apollo ObjectType descriptor for the CatalogProductConnection GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class CatalogProductConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("CatalogProductConnection").build()
    }
}
