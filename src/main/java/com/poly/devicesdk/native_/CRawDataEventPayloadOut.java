/*
 * Reads a native raw data event identifier stored as a byte array and builds its map through
 * ValueUtils.bytesMap.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"raw_data_event_id_"})
public final class CRawDataEventPayloadOut extends Structure {
    public CByteArray raw_data_event_id_;

    public CRawDataEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // The null check keeps a missing array from throwing; bytesMap receives null in that case.
        return ValueUtils.bytesMap(raw_data_event_id_ != null ? raw_data_event_id_.asByteArray() : null, "raw_data_event_id");
    }
}
