package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * The buffer count comes first in native memory; swapping the field order would exchange the two
 * counts.
 */
@Structure.FieldOrder({"msg_buffer_count_", "event_count_"})
public final class CKpiReportSetupSettingPayloadOut extends Structure {

    public byte msg_buffer_count_;

    public byte event_count_;

    public CKpiReportSetupSettingPayloadOut(final Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each signed byte is converted before wrapping, so native counts of 128 to 255 are not
        // shown as negative.
        return PairsToMap.mapOf(
                new NamedValue<>(
                        "msg_buffer_count",
                        new UnsignedByteValue(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(msg_buffer_count_)
                        )
                ),
                new NamedValue<>(
                        "event_count",
                        new UnsignedByteValue(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(event_count_)
                        )
                )
        );
    }

}
