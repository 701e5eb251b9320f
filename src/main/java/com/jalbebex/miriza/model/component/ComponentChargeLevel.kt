/*
 * Named charge levels, parsed from strings by exact constant name.
 */
package com.jalbebex.miriza.model.component

enum class ComponentChargeLevel {
    Flat,
    Critical,
    Low,
    Medium,
    High,
    Full,
    Charging;

    companion object {
        /**
         * valueOf is case-sensitive, so "low" returns null instead of throwing.
         */
        fun valueOfOrNull(name: String): ComponentChargeLevel? = try {
            valueOf(name)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
