/*
 * Reads a native battery meter setting carrying one byte array and delegates map building to
 * ValueUtils.bytesMap with the key "datapacket".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"datapacket_"})
public final class CHardwareBatteryMeterSettingPayloadOut extends Structure {
    public CByteArray datapacket_;

    public CHardwareBatteryMeterSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CByteArray cByteArray = this.datapacket_;
        // A null datapacket_ is passed on as null; what the map then holds is decided by bytesMap.
        return ValueUtils.bytesMap(cByteArray == null ? null : cByteArray.asByteArray(), "datapacket");
    }
}
