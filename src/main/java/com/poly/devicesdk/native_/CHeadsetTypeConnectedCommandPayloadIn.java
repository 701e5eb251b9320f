/*
 * Reads a single native int id at a pointer and returns an immutable one-entry map whose "id"
 * value is what HeadsetTypeConnectedSettingId.Companion.from gives for it.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HeadsetTypeConnectedSettingId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"id_"})
public final class CHeadsetTypeConnectedCommandPayloadIn extends Structure {
   public int id_;

   public CHeadsetTypeConnectedCommandPayloadIn(Pointer pointer) {
      super(pointer);
      // Until read() runs, id_ holds 0 instead of the native value.
      this.read();
   }

   public final Map<String, Object> toMap() {
      // The raw int goes through HeadsetTypeConnectedSettingId first.
      return Collections.singletonMap("id", HeadsetTypeConnectedSettingId.Companion.from(this.id_));
   }
}
