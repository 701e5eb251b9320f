/*
 * Reads one CByteArray field from native memory and passes its bytes to ValueUtils.bytesMap under
 * the key "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"data_"})
public final class CPlatformSpecificInstrumentationMessageCommandPayloadIn extends Structure {
    public CByteArray data_;

    public CPlatformSpecificInstrumentationMessageCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null data_ becomes a null array argument rather than an exception; the key is the
        // second argument.
        CByteArray data = this.data_;
        return ValueUtils.bytesMap(data != null ? data.asByteArray() : null, "data");
    }
}
