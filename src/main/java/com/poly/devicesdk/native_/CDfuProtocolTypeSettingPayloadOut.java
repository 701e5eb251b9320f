/*
 * Reads the DFU protocol type setting, one int, from native memory during construction and returns
 * it as a single "protocol_type" entry of type DfuSettingProtocolType.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DfuSettingProtocolType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"protocol_type_"})
public final class CDfuProtocolTypeSettingPayloadOut extends Structure {
    public int protocol_type_;

    public CDfuProtocolTypeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("protocol_type", DfuSettingProtocolType.Companion.from(protocol_type_));
    }
}
