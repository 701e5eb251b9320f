/*
 * Exposes the Apollo ObjectType descriptor for the CallControl GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class CallControl {
    companion object {
        val type: ObjectType = ObjectType.Builder("CallControl").build()
    }
}
