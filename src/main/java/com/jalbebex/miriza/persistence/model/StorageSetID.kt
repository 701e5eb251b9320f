/*
 * Mutable four-part set identifier made of major, minor, revision and build numbers, each
 * defaulting to zero.
 */
package com.jalbebex.miriza.persistence.model

data class StorageSetID(
    var major: Int = 0,
    var minor: Int = 0,
    var revision: Int = 0,
    var build: Int = 0
)
