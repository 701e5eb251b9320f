package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedShortValue;

import app.collections.PairsToMap;

@Structure.FieldOrder({"register_number_", "register_value_"})
public final class CIqsChipDataEventPayloadOut extends Structure {

    // Java shorts are signed, so a native register number of 65535 is held here as -1.
    public short register_number_;

    public short register_value_;

    public CIqsChipDataEventPayloadOut(final Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Both fields pass through fromNativeUnsignedShort before wrapping; used directly, values
        // above 32767 would show as negative.
        return PairsToMap.mapOf(
                new NamedValue<>(
                        "register_number",
                        new UnsignedShortValue(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(register_number_)
                        )
                ),
                new NamedValue<>(
                        "register_value",
                        new UnsignedShortValue(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(register_value_)
                        )
                )
        );
    }

}
