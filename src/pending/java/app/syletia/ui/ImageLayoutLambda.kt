package app.syletia.ui

import layout.NoArgs
import runtime.IntHolder
import runtime.SnapshotIntHolder
import units.DensityScope
import units.PackedOffset

/**
 * Layout callbacks that share one int state:
 * 0 offsets the button vertically by the stored value,
 * 1 stores the bottom edge of the spacer in its parent,
 * any other variant stores the measured width.
 */
class ImageLayoutLambda(val state: IntHolder, val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                arg as DensityScope
                val y = (state as SnapshotIntHolder).intValue()
                // x is 0 in the high 32 bits and y fills the low 32; the mask stops a negative y
                // from sign-extending into x. Example: y = 120 packs to 0x78.
                return PackedOffset((0L shl 32) or (y.toLong() and 0xffffffffL))
            }
            1 -> {
                val spacer = arg as NoArgs
                val parent = spacer.parentCoordinates()
                // With no parent the position is 0, so the stored value is the spacer height
                // alone.
                val position = if (parent != null) parent.positionOf(spacer, 0L) else 0L
                // y of the spacer in its parent plus its height
                val bottom = (Float.fromBits((position and 0xffffffffL).toInt())
                        + (spacer.size() and 0xffffffffL).toInt()).toInt()
                (state as SnapshotIntHolder).setInt(bottom)
                return Unit
            }
            else -> {
                val coordinates = arg as NoArgs
                // The width is the high 32 bits of the packed size.
                val width = (coordinates.size() shr 32).toInt()
                (state as SnapshotIntHolder).setInt(width)
                return Unit
            }
        }
    }
}
