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
 * This layout is the same as the advert filter command payload, and the order must still mirror
 * this struct's native definition.
 */
@FieldOrder({"advertfilter_", "rssi_", "nap_", "uap_", "lap_"})
public final class CBleAdvertFilterEventPayloadOut extends Structure {
    public CBleAdvertFilterEventPayloadOut(Pointer p) {
        super(p);
        // Without read() the fields keep their Java defaults instead of the native values.
        this.read();
    }

    public int advertfilter_;
    public byte rssi_;
    public short nap_;
    public byte uap_;
    public int lap_;

    public final  Map<String, Object> toMap() {
        // An nap_ holding (short)0xFFFF reports 65535, and an lap_ holding -1 reports 4294967295
        // once widened as unsigned.
        return PairsToMap.of
            (new NamedValue("advertfilter", BleAdvertFilterCommandAdvertfilter.Companion.from(this.advertfilter_)),
            new NamedValue("rssi", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_))),
            new NamedValue("nap", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_))),
            new NamedValue("uap", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_))),
            new NamedValue("lap", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_))));
    }
}
