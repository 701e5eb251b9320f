package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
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
 * The order must match the native layout field for field, with link_key_ last; moving any field
 * shifts every offset after it.
 */
@FieldOrder({"connection_offset_", "persist_", "nap_", "uap_", "lap_", "link_key_type_", "link_key_"})
public final class CBluetoothAddPairingCommandPayloadIn extends Structure {
    public CBluetoothAddPairingCommandPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public short connection_offset_;
    public byte persist_;
    public short nap_;
    public byte uap_;
    public int lap_;
    public short link_key_type_;
    public CShortArray link_key_;

    public final  Map<String, Object> toMap() {
        // persist is true only when the byte is exactly 1, so 0, 2 and 0xFF all give false.
        // link_key is null when link_key_ is null.
        return PairsToMap.of
            (new NamedValue("connection_offset", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_))),
            new NamedValue("persist", Boolean.valueOf(!(this.persist_ != (byte)1))),
            new NamedValue("nap", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_))),
            new NamedValue("uap", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_))),
            new NamedValue("lap", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_))),
            new NamedValue("link_key_type", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.link_key_type_))),
            new NamedValue("link_key", (this.link_key_ != null ? this.link_key_.asShortArray() : null)));
    }
}
