/*
 * Maps font sizes between sp and dp by interpolating across two equal-length tables. Both
 * directions use the same pair of tables with their roles swapped. Equality and hashing compare
 * the tables' contents.
 */
package fontscale

import interpolation.Interpolator

/**
 * A [ScaleConverter] which converts between scale-independent and density-independent pixels by
 * interpolating between two lookup tables.
 */
class FontScaleConverter(@JvmField val fromSpValues: FloatArray, @JvmField val toDpValues: FloatArray) : ScaleConverter {

    init {
        // Throws IllegalArgumentException for empty tables or mismatched lengths, for example 3 sp
        // values with 4 dp values.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        return Interpolator.interpolate(sp, toDpValues, fromSpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        // Swaps the table order used by convertSpToDp, so both directions read the same pairs from
        // opposite sides.
        return Interpolator.interpolate(dp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        // Compares contents, so two converters built from distinct but equal arrays are equal.
        // hashCode below uses the same contents to stay consistent with this.
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}}"
    }
}
