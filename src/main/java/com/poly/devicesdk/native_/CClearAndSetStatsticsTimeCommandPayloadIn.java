/*
 * Reads a native byte array named utc and converts it through ValueUtils.bytesMap under the key
 * "utc".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"utc_"})
public final class CClearAndSetStatsticsTimeCommandPayloadIn extends Structure {

    public CByteArray utc_;

    public CClearAndSetStatsticsTimeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null field passes null bytes to bytesMap.
        return ValueUtils.bytesMap((utc_ != null) ? utc_.asByteArray() : null, "utc");
    }
}
