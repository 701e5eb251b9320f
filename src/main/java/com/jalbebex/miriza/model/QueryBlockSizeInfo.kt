/*
 * Carries the block size returned by a block size query.
 */
package com.jalbebex.miriza.model

data class QueryBlockSizeInfo(val blockSize: Int)
