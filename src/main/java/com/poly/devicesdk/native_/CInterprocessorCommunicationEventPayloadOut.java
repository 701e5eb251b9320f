/*
 * Reads a native struct with a single byte-array field when constructed. Its bytes are copied out
 * as a Java array and handed to ValueUtils.bytesMap, keyed "interprocessor_communication".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({
        "interprocessor_communication_"
})
public final class CInterprocessorCommunicationEventPayloadOut extends Structure {
    public CByteArray interprocessor_communication_;

    public CInterprocessorCommunicationEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // A missing array reaches bytesMap as null instead of throwing here.
        final var interprocessor_communication_ = this.interprocessor_communication_ != null ? this.interprocessor_communication_.asByteArray() : null;
        return ValueUtils.bytesMap(interprocessor_communication_, "interprocessor_communication");
    }
}
