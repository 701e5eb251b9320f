/*
 * Cache key made of a Bluetooth address, a route byte array and a setting id. It uses value
 * equality, so keys built separately from a response and from a later request for the same target
 * find the same LRU entry.
 */
package com.jalbebex.pdp.cache;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SettingsCacheKey {
    private String mBluetoothAddress;
    private byte[] mRoute;
    private int mSettingId;

    public SettingsCacheKey(String address, byte[] route, int pdpMessageId) {
        mBluetoothAddress = address;
        mRoute = route;
        mSettingId = pdpMessageId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;

        if (!(obj instanceof SettingsCacheKey)) {
            result = false;
        } else if (obj == this) {
            result = true;
        } else {
            SettingsCacheKey sck = ((SettingsCacheKey) obj);
            // EqualsBuilder compares the route arrays element by element, so equal contents match
            // even when they are different array objects.
            result = new EqualsBuilder()
                    .append(this.mBluetoothAddress, sck.mBluetoothAddress)
                    .append(this.mRoute, sck.mRoute)
                    .append(this.mSettingId, sck.mSettingId)
                    .isEquals();
        }

        return result;
    }

    /**
     * Hashes the same three fields as equals, the route by content, so equal keys always share a
     * hash as LruCache requires.
     */
    @Override
    public int hashCode() {
        // start with some odd prime numbers
        return new HashCodeBuilder(17, 31).
                append(this.mBluetoothAddress).
                append(this.mRoute).
                append(this.mSettingId).
                toHashCode();
    }

    @Override
    public String toString() {
        return "settingId: " + mSettingId + " address: " + mBluetoothAddress;
    }
}
