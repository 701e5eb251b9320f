/*
 * Reads a native event struct holding a nested CByteArray and returns its bytes decoded as UTF-8
 * text under "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@Structure.FieldOrder({"data_"})
public final class CAnalyticsUploadEventPayloadOut extends Structure {
    public CByteArray data_;

    public CAnalyticsUploadEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null data_ or a null array from asByteArray both leave the entry null instead of
        // reaching the String constructor.
        byte[] bytes = data_ == null ? null : data_.asByteArray();
        return Collections.singletonMap(
                "data",
                bytes == null
                        ? null
                        : new String(bytes, Charsets.UTF_8)
        );
    }
}
