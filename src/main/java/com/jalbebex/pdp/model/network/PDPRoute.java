package com.jalbebex.pdp.model.network;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Route of a PDP message through the device network: up to seven ports of four bits each, the
 * first port in the high nibble of the first byte. The four bytes stand in bytes 2 to 5 of a
 * message header, whose last nibble holds the message type and is no part of the route.
 */
public class PDPRoute implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int NUMBER_OF_PORTS = 7;

    private final byte[] mRoute = new byte[4];

    public PDPRoute() {
    }

    public PDPRoute(byte[] route) {
        System.arraycopy(route, 0, mRoute, 0, Math.min(route.length, mRoute.length));
        mRoute[3] &= 0xF0;
    }

    public PDPRoute(PDPRoute route) {
        this(route.mRoute);
    }

    public byte[] getRoute() {
        return Arrays.copyOf(mRoute, mRoute.length);
    }

    public int getPort(int position) {
        int value = mRoute[position / 2] & 0xFF;
        return position % 2 == 0 ? value >> 4 : value & 0x0F;
    }

    public void setPort(int port, int position) {
        int shift = position % 2 == 0 ? 4 : 0;
        mRoute[position / 2] = (byte) ((mRoute[position / 2] & ~(0x0F << shift)) | ((port & 0x0F) << shift));
    }

    /**
     * The route of the device one step nearer: this route without its last port. The local
     * route (no ports) is its own parent.
     */
    public PDPRoute getParentRoute() {
        PDPRoute parent = new PDPRoute(this);
        for (int i = NUMBER_OF_PORTS - 1; i >= 0; i--) {
            if (getPort(i) != 0) {
                parent.setPort(0, i);
                break;
            }
        }
        return parent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PDPRoute && Arrays.equals(mRoute, ((PDPRoute) o).mRoute);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(mRoute);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < NUMBER_OF_PORTS; i++) {
            builder.append(Integer.toHexString(getPort(i)).toUpperCase());
        }
        return builder.toString();
    }
}
