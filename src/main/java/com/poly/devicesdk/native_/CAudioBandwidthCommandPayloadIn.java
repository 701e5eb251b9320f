/*
 * Decodes a native bandwidth command payload: read() fills two int fields in declared order, and
 * toMap turns each into an enum value under its own key.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"interface_type_", "bandwidth_"})
public final class CAudioBandwidthCommandPayloadIn extends Structure {
  public int interface_type_;

  public int bandwidth_;

  public Map<String, Object> toMap() {
    // The interface type is decoded through RingtoneCommandInterfaceType, the same decoder the
    // bandwidth event payload uses.
    return MapsKt.mapOf(new Pair("interface_type",
        RingtoneCommandInterfaceType.Companion.from(this.interface_type_)), new Pair("bandwidth",
        AudioCommandBandwidth.Companion.from(this.bandwidth_)));
  }

  public CAudioBandwidthCommandPayloadIn(Pointer pointer) {
    super(pointer);
    read();
  }
}
