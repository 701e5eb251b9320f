/*
 * Exposes the Apollo ObjectType descriptor for the BooleanValue GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class BooleanValue {
    companion object {
        val type: ObjectType = ObjectType.Builder("BooleanValue").build()
    }
}
