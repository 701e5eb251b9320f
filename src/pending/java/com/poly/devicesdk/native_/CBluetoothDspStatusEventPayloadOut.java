package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import values.NamedValue;

import app.collections.PairsToMap;

/**
 * Same five-short layout as the send-message command. The field order fixes native offsets, so
 * reordering exchanges parameters.
 */
@FieldOrder({
        "message_id_",
        "parameter_a_",
        "parameter_b_",
        "parameter_c_",
        "parameter_d_"
})
public final class CBluetoothDspStatusEventPayloadOut extends Structure {

    public short message_id_;

    public short parameter_a_;

    public short parameter_b_;

    public short parameter_c_;

    public short parameter_d_;

    @SuppressWarnings("unused")
    public CBluetoothDspStatusEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Values are passed as raw signed shorts, unlike the unsigned-converted fields elsewhere,
        // so 50000 from native appears as -15536.
        return PairsToMap.of(
                new NamedValue("message_id", message_id_),
                new NamedValue("parameter_a", parameter_a_),
                new NamedValue("parameter_b", parameter_b_),
                new NamedValue("parameter_c", parameter_c_),
                new NamedValue("parameter_d", parameter_d_)
        );
    }
}
