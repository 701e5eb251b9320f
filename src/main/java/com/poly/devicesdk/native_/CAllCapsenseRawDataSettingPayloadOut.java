/*
 * Reads a native struct whose only field is a nested CShortArray and exposes it as a one-entry map
 * under "capsense_value".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"capsense_value_"})
public final class CAllCapsenseRawDataSettingPayloadOut extends Structure {
    public CShortArray capsense_value_;

    public CAllCapsenseRawDataSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null capsense_value_ gives a null map value, which Collections.singletonMap accepts;
        // otherwise the entry holds the result of asShortArray.
        return Collections.singletonMap(
                "capsense_value",
                capsense_value_ == null
                        ? null
                        : capsense_value_.asShortArray()
        );
    }
}
