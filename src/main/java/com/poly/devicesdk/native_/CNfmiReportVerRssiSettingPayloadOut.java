/*
 * Reads one native byte through JNA and reports it as a Boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CNfmiReportVerRssiSettingPayloadOut extends Structure {

    public byte enable_;

    public CNfmiReportVerRssiSettingPayloadOut(Pointer p) {
        super(p);
        // read() copies the native byte into enable_; skipping it leaves the byte 0, and toMap
        // would report false.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == (byte) 1);
    }
}
