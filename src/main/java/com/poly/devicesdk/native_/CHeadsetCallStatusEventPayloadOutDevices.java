/*
 * Describes one device record in a call status event, with connection id, call state, number and
 * name, and converts it to a four-entry map. It has no pointer constructor and never calls read()
 * itself, so its fields reflect only what JNA last read into this instance.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CallStatusEventState;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UByte;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_", "state_", "number_", "name_"})
public class CHeadsetCallStatusEventPayloadOutDevices extends Structure {
    public byte connection_id_;
    public CShortArray name_;
    public CShortArray number_;
    public int state_;

    // Lets JNA treat this record as pointed to rather than inline when used as a field or argument
    // type.
    public static final class ByReference extends CHeadsetCallStatusEventPayloadOutDevices implements Structure.ByReference {
    }

    public final Map<String, Object> toMap() {
        // Masking to 0 to 255 means the parse always succeeds, giving a non-null UByte.
        UByte unsignedByteValue = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.connection_id_) & 0xFF));
        Object from = CallStatusEventState.Companion.from(this.state_);
        CShortArray cShortArray = this.number_;
        String str = null;
        String asString = cShortArray == null ? null : cShortArray.asString();
        CShortArray cShortArray2 = this.name_;
        if (cShortArray2 != null) {
            str = cShortArray2.asString();
        }
        return MapsKt.mapOf(new Pair("connection_id", unsignedByteValue), new Pair("state", from), new Pair("number", asString), new Pair("name", str));
    }
}
