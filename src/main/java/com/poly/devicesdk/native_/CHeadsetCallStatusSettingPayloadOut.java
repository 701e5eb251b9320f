/*
 * Reads a native structure at the given pointer and exposes its one devices_ member as a map. The
 * "devices" value is the map that member's own toMap builds.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"devices_"})
public final class CHeadsetCallStatusSettingPayloadOut extends Structure {
   public CHeadsetCallStatusSettingPayloadOutDevicesArray devices_;

   public CHeadsetCallStatusSettingPayloadOut(Pointer pointer) {
      super(pointer);
      // read() copies the native bytes into devices_ at once, so toMap sees device data rather
      // than the null default.
      this.read();
   }

   public final Map<String, Object> toMap() {
      CHeadsetCallStatusSettingPayloadOutDevicesArray devices = this.devices_;
      Object devicesMap;
      // A null devices_ still yields a "devices" key, but with a null value instead of a nested
      // map.
      if (devices != null) {
         devicesMap = devices.toMap();
      } else {
         devicesMap = null;
      }

      return MapsKt.mapOf(new Pair("devices", devicesMap));
   }
}
