/*
 * Exposes the Apollo ObjectType descriptor for the Capabilities GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Capabilities {
    companion object {
        val type: ObjectType = ObjectType.Builder("Capabilities").build()
    }
}
