/*
 * Reads a native int device code and turns it, through PeerConnectStatusSettingDevice's companion
 * lookup, into a single "device" entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"device_"})
public final class CPeerConnectStatusSettingPayloadIn extends Structure {
    public int device_;

    public CPeerConnectStatusSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // device_ is passed to from unchanged; singletonMap accepts whatever it returns, null
    // included, and the map cannot be modified.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("device", PeerConnectStatusSettingDevice.Companion.from(this.device_));
    }
}
