package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BleAdvertFilterCommandAdvertfilter;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.NamedValue;
import op.UnsignedByteValue;
import op.UnsignedIntValue;
import op.UnsignedShortValue;
import app.collections.PairsToMap;

/**
 * Field order must match the native struct's layout exactly, because JNA reads memory in this
 * order.
 */
@FieldOrder({"advertfilter_", "rssi_", "nap_", "uap_", "lap_"})
public final class CBleAdvertFilterCommandPayloadIn extends Structure {
    public CBleAdvertFilterCommandPayloadIn(Pointer p) {
        super(p);
        // Fills the fields from the memory at p; skipping this leaves them all zero.
        this.read();
    }

    public int advertfilter_;
    public byte rssi_;
    public short nap_;
    public byte uap_;
    public int lap_;

    public final  Map<String, Object> toMap() {
        // Signed Java fields are reported as unsigned, so an rssi_ of (byte)0xFF gives 255, not
        // -1.
        return PairsToMap.of
            (new NamedValue("advertfilter", BleAdvertFilterCommandAdvertfilter.Companion.from(this.advertfilter_)),
            new NamedValue("rssi", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_))),
            new NamedValue("nap", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_))),
            new NamedValue("uap", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_))),
            new NamedValue("lap", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_))));
    }
}
