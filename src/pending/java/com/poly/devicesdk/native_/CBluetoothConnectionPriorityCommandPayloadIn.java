package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import values.NamedValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * allow_smart_disconnect_ follows the two-byte offset, so swapping the order would misplace both
 * fields in native memory.
 */
@FieldOrder({
        "connection_offset_",
        "allow_smart_disconnect_"
})
public final class CBluetoothConnectionPriorityCommandPayloadIn extends Structure {

    public short connection_offset_;

    public byte allow_smart_disconnect_;

    @SuppressWarnings("unused")
    public CBluetoothConnectionPriorityCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only a byte equal to 1 counts as true; 0, 2 and 0xFF all give false. The offset is
        // converted as unsigned.
        return PairsToMap.of(
                new NamedValue("connection_offset", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(connection_offset_))),
                new NamedValue("allow_smart_disconnect", allow_smart_disconnect_ == 1)
        );
    }
}
