/*
 * Converts one device entry into a map of four values: the connection id as an unsigned byte, the
 * state through CallStatusEventState, and the number and name arrays as strings.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CallStatusEventState;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The native layout follows this list, not the declaration order below, so editing it changes
 * which bytes each field receives.
 */
@Structure.FieldOrder({"connection_id_", "state_", "number_", "name_"})
public class CHeadsetCallStatusSettingPayloadOutDevices extends Structure {
   public byte connection_id_;
   public CShortArray name_;
   public CShortArray number_;
   public int state_;

   public final Map<String, Object> toMap() {
      byte connectionId = DeviceSdkTypesKt.fromNativeUnsignedByte(this.connection_id_);
      // Masking with 0xFF gives 0..255, so a byte of -1 becomes "255" and parses to UByte 255, and
      // the parse cannot fail in that range.
      Pair connectionIdEntry = new Pair("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connectionId & 0xFF)));
      Pair stateEntry = new Pair("state", CallStatusEventState.Companion.from(this.state_));
      CShortArray number = this.number_;
      // A null array gives a null value, not an empty string.
      String numberText = number != null ? number.asString() : null;
      Pair numberEntry = new Pair("number", numberText);
      CShortArray name = this.name_;
      String nameText = name != null ? name.asString() : null;
      return MapsKt.mapOf(connectionIdEntry, stateEntry, numberEntry, new Pair("name", nameText));
   }

    // Through Structure.ByReference, JNA handles this type as a pointer to the structure rather
    // than as an inline copy.
    public static final class ByReference
      extends CHeadsetCallStatusSettingPayloadOutDevices
      implements Structure.ByReference {
    }
}
