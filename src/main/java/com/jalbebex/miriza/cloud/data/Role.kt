/*
 * A role identified by its name alone; @Keep spares it from code shrinking.
 */
package com.jalbebex.miriza.cloud.data

import androidx.annotation.Keep

@Keep
data class Role(val name: String)
