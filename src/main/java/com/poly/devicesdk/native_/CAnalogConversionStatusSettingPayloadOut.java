/*
 * Reads a native struct with one int conversion status code and returns it as a single
 * "conversion_status" entry, decoded by AnalogSettingConversionStatus's companion from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AnalogSettingConversionStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"conversion_status_"})
public final class CAnalogConversionStatusSettingPayloadOut extends Structure {
    public int conversion_status_;

    public CAnalogConversionStatusSettingPayloadOut(Pointer peer) {
        super(peer);
        // read() is what loads conversion_status_ from the memory at peer.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("conversion_status", AnalogSettingConversionStatus.Companion.from(conversion_status_));
    }
}
