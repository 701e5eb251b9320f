/*
 * Reads a single CByteArray field from native memory and returns its bytes via ValueUtils.bytesMap
 * keyed "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"data_"})
public final class CPlatformSpecificInstrumentationMessageCommandPayloadOut extends Structure {
    public CByteArray data_;

    public CPlatformSpecificInstrumentationMessageCommandPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The null check means a missing data_ reaches bytesMap as a null array; note the argument
        // order, array then key.
        CByteArray data = this.data_;
        return ValueUtils.bytesMap(data != null ? data.asByteArray() : null, "data");
    }
}
