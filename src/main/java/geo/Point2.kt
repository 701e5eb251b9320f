/*
 * Holds an immutable 2D point that compares equal by both coordinates, so points work as map or
 * set keys.
 */
package geo

class Point2(@JvmField val x: Double, @JvmField val y: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Point2
        return x == other.x && y == other.y
    }

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun toString(): String = "Point(x=$x, y=$y)"
}
