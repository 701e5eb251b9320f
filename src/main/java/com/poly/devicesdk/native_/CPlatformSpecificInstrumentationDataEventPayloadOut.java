/*
 * Reads a single CByteArray field from native memory and hands its bytes to ValueUtils.bytesMap
 * under the key "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"data_"})
public final class CPlatformSpecificInstrumentationDataEventPayloadOut extends Structure {
    public CByteArray data_;

    public CPlatformSpecificInstrumentationDataEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null data_ is passed on as a null array; bytesMap takes the array first and the key
        // second.
        CByteArray data = this.data_;
        return ValueUtils.bytesMap(data != null ? data.asByteArray() : null, "data");
    }
}
