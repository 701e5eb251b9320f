package com.poly.devicesdk

/**
 * Looks up enum entries by their associated value.
 * **/
abstract class EnumFinder<V, E>(val valueMap: Map<V, E>) {
    /***
     * Get the entry mapped to the value, or null if there is none.
     * **/
    fun from(key: V): E? {
        // Null for unmapped keys; duplicate values keep only the last entry.
        return valueMap[key];
    }
}
