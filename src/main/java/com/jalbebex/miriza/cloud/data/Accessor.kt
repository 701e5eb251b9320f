/*
 * Holds the grants that each name a resource and its roles.
 */
package com.jalbebex.miriza.cloud.data

import androidx.annotation.Keep

@Keep
data class Accessor(val grants: List<Grant>)
