/*
 * Reads an int external charger type setting from native memory and returns it as an immutable
 * one-entry map whose value comes from the ExternalChargerSettingType lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ExternalChargerSettingType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("type_")
public final class CExternalChargerTypeSettingPayloadOut extends Structure {

    public int type_;

    public CExternalChargerTypeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("type", ExternalChargerSettingType.Companion.from(type_));
    }

}
