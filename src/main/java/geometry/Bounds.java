/*
 * Axis-aligned rectangle given by its edges, with a center fixed at construction and an inclusive
 * point test.
 */
package geometry;

public final class Bounds {
    public final double centerX;
    public final double centerY;
    public final double maxX;
    public final double maxY;
    public final double minX;
    public final double minY;

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // For example, minX 2 and maxX 6 give centerX 4.
        this.centerX = (minX + maxX) / 2.0d;
        this.centerY = (minY + maxY) / 2.0d;
    }

    public final boolean contains(double x, double y) {
        // Points on the edges count as inside. If minX exceeds maxX, no x matches.
        return this.minX <= x && x <= this.maxX && this.minY <= y && y <= this.maxY;
    }
}
