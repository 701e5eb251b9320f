/*
 * Reads a native struct holding one byte-array field at construction. Its contents are copied into
 * a Java byte array, which is then passed to ValueUtils.bytesMap to build the map under the key
 * "interprocessor_communication".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({
        "interprocessor_communication_"
})
public final class CInterprocessorCommunicationCommandPayloadIn extends Structure {
    public CByteArray interprocessor_communication_;

    public CInterprocessorCommunicationCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // A null field is passed on as null, so bytesMap decides the result for a missing array.
        final var interprocessor_communication_ = this.interprocessor_communication_ != null ? this.interprocessor_communication_.asByteArray() : null;
        return ValueUtils.bytesMap(interprocessor_communication_, "interprocessor_communication");
    }
}
