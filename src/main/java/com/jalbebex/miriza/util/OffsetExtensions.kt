package com.jalbebex.miriza.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp

/**
 * Straight-line distance between two canvas offsets.
 */
fun Offset.distanceTo(other: Offset): Float = (other - this).getDistance()

/**
 * The offset at [progress] (0 at this offset, 1 at [endOffset]) along the line between them.
 */
fun Offset.getOffsetByProgress(endOffset: Offset, progress: Float): Offset =
    lerp(this, endOffset, progress)

@JvmName("getOffsetBetweenByProgress")
fun getOffsetByProgress(startOffset: Offset, endOffset: Offset, progress: Float): Offset =
    startOffset.getOffsetByProgress(endOffset, progress)
