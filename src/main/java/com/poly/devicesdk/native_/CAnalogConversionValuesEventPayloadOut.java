/*
 * Presents a native event struct whose one field is a nested CShortArray of values as a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"values_"})
public final class CAnalogConversionValuesEventPayloadOut extends Structure {
    public CShortArray values_;

    public CAnalogConversionValuesEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // When values_ is null the "values" entry is null; otherwise it holds the result of
        // asShortArray.
        return Collections.singletonMap(
                "values",
                values_ == null
                        ? null
                        : values_.asShortArray()
        );
    }
}
