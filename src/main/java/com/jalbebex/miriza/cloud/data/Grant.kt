/*
 * Pairs a resource id and optional type with its granted roles.
 */
package com.jalbebex.miriza.cloud.data

import androidx.annotation.Keep

@Keep
data class Grant(val resourceId: String, val resourceType: String?, val roles: List<Role>)
