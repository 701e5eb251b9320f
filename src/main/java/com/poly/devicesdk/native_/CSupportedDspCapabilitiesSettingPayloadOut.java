package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Struct with one short-array field. Its declared order must match the native struct layout.
 */
@Structure.FieldOrder({
    "supported_and_active_"
})
public final class CSupportedDspCapabilitiesSettingPayloadOut extends Structure {

    public CShortArray supported_and_active_;

    public CSupportedDspCapabilitiesSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // A null array field is reported as a null value, not as an empty array.
        return Collections.singletonMap("supported_and_active", supported_and_active_ != null ? supported_and_active_.asShortArray() : null);
    }
}
