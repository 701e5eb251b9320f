/*
 * Reads the port byte of a native connected-profiles setting request and returns it as an unsigned
 * byte under the key port.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder("port_")
public final class CConnectedProfilesSettingPayloadIn extends Structure {
    public byte port_;

    public CConnectedProfilesSettingPayloadIn(Pointer bytes) {
        super(bytes);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFF mask makes, for example, a raw -128 read as 128.
        return ValueUtils.mapOfUnsignedByte("port", UStringsKt.toUByteOrNull(Integer.toString(
                DeviceSdkTypesKt.fromNativeUnsignedByte(this.port_) & 0xFF))
        );
    }
}
