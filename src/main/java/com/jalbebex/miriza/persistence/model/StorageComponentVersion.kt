/*
 * Holds a component's subcomponent ID, index and count plus its primary and secondary version
 * numbers.
 */
package com.jalbebex.miriza.persistence.model

data class StorageComponentVersion(
        val componentId: Int,
        val subcomponentIndex: Int,
        val numberOfSubcomponents: Int,
        val subcomponentId: Int,
        val primaryVersion: Int,
        val secondaryVersion: Int
)
