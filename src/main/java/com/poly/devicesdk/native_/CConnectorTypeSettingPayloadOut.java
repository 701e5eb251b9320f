/*
 * Reads a native connector-type setting reply, one int code, and returns it converted to a
 * SettingConnectorType value under the key connector_type.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingConnectorType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("connector_type_")
public final class CConnectorTypeSettingPayloadOut extends Structure {
    public int connector_type_;

    public CConnectorTypeSettingPayloadOut(Pointer bytes) {
        super(bytes);
        // The constructor must read so toMap sees native values.
        this.read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("connector_type", SettingConnectorType.Companion.from(this.connector_type_));
    }
}
