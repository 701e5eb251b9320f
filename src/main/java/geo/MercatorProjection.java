/*
 * Maps between LatLng and Point2 on a square world that is worldSize units wide. fromLatLng scales
 * longitude linearly and latitude with the Mercator log formula, and toLatLng inverts both.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;

/**
 * Minimal Mercator projection (EPSG:3857-like) using LatLng.
 * Converts lat/lng <-> local pixel-like Point2 on a conceptual world.
 */
public final class MercatorProjection {

    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng toLatLng(Point2 p) {
        double x = p.x;
        double y = p.y;

        // Example with worldSize 256: x 128 and y 128 give nx 0 and ny 0, so lng is 0 and lat is
        // 90 minus twice atan(1) in degrees, which is 0.
        double nx = x / worldSize - 0.5;
        double ny = 0.5 - y / worldSize;

        double lng = nx * 360.0;
        double lat = 90.0 - Math.toDegrees(Math.atan(Math.exp(-ny * 2.0 * Math.PI)) * 2.0);
        return new LatLng(lat, lng);
    }

    public final Point2 fromLatLng(LatLng ll) {
        double nx = ll.longitude / 360.0 + 0.5;
        double latRad = Math.toRadians(ll.latitude);
        // Because of the negative factor, y grows southward; latitudes near plus or minus 90 push
        // y toward minus or plus infinity.
        double ny = Math.log((1.0 + Math.sin(latRad)) / (1.0 - Math.sin(latRad))) * 0.5 / -(2.0 * Math.PI) + 0.5;
        return new Point2(nx * worldSize, ny * worldSize);
    }
}
