package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;
import op.q_2;

import app.collections.a0_2;

/**
 * Three consecutive bytes in this order; reordering the names shifts which native byte lands in
 * each field.
 */
@Structure.FieldOrder({"idle_rssi_", "ver_", "rssi_"})
public final class CNfmiRssiVerReportEventPayloadOut extends Structure {

    // Java bytes are signed, so a native 200 reads as -56 here before fromNativeUnsignedByte.
    public byte idle_rssi_;
    public byte ver_;
    public byte rssi_;

    public CNfmiRssiVerReportEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return a0_2.I(
                new j("idle_rssi", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(idle_rssi_))),
                new j("ver", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(ver_))),
                new j("rssi", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(rssi_)))
        );
    }
}
