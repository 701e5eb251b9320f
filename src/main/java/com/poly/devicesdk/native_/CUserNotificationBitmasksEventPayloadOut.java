/*
 * Reads three native ints (two voice prompt bitmasks and one tone bitmask) at construction. Each
 * is decoded through its enum's fromBitmask into a three-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandToneBitmask1;
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask1;
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask2;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The listed order sets the native memory layout; reordering these names would shift the offsets
 * of the later fields.
 */
@Structure.FieldOrder({"voice_prompt_bitmask1_","voice_prompt_bitmask2_","tone_bitmask1_"})
public final class CUserNotificationBitmasksEventPayloadOut extends Structure {
  public int voice_prompt_bitmask1_;

  public int voice_prompt_bitmask2_;

  public int tone_bitmask1_;

  public CUserNotificationBitmasksEventPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    // Decoding reuses the command-side enum classes, so these bitmasks are read with the same bit
    // meanings as the command payload.
    return MapsKt.mapOf(new Pair("voice_prompt_bitmask1", UserNotificationBitmasksCommandVoicePromptBitmask1.Companion.fromBitmask(this.voice_prompt_bitmask1_)), new Pair("voice_prompt_bitmask2", UserNotificationBitmasksCommandVoicePromptBitmask2.Companion.fromBitmask(this.voice_prompt_bitmask2_)), new Pair("tone_bitmask1", UserNotificationBitmasksCommandToneBitmask1.Companion.fromBitmask(this.tone_bitmask1_)));
  }
}
