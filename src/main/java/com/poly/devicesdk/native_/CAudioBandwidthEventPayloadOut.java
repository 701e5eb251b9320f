/*
 * Holds the event-side bandwidth payload with the same two-int layout as the command payload, read
 * from native memory in the constructor and decoded to enums by toMap.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Both fields are 4-byte ints, so the interface type sits at offset 0 and bandwidth at offset 4.
 */
@Structure.FieldOrder({"interface_type_", "bandwidth_"})
public final class CAudioBandwidthEventPayloadOut extends Structure {
  public int interface_type_;

  public int bandwidth_;

  public Map<String, Object> toMap() {
    return MapsKt.mapOf(new Pair("interface_type",
        RingtoneCommandInterfaceType.Companion.from(this.interface_type_)), new Pair("bandwidth",
        AudioCommandBandwidth.Companion.from(this.bandwidth_)));
  }

  public CAudioBandwidthEventPayloadOut(Pointer pointer) {
    super(pointer);
    read();
  }
}
