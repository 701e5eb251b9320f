/*
 * Reads a native software coulomb counter setting holding one CByteArray data packet and returns
 * ValueUtils.bytesMap of it under "datapacket".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder(value = {"datapacket_"})
public final class CSoftwareCoulombCounterSettingPayloadOut extends com.sun.jna.Structure  {

    public CByteArray datapacket_;

    public CSoftwareCoulombCounterSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // Guards against a null datapacket_ before calling asByteArray.
        byte[] msg = (datapacket_ != null ? datapacket_.asByteArray() : null);
        return ValueUtils.bytesMap(msg, "datapacket");
    }
}
