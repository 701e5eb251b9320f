/*
 * Immutable version record for one subcomponent; data-class equality compares all six integer
 * fields.
 */
package com.jalbebex.miriza.model.nornelin

data class ComponentVersion(
    val componentId: Int,
    val subcomponentIndex: Int,
    val numberOfSubcomponents: Int,
    val subcomponentId: Int,
    val primaryVersion: Int,
    val secondaryVersion: Int
)
