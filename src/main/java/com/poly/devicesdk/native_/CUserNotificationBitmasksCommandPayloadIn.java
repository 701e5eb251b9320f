/*
 * Reads six native ints and converts them into a six-entry map. Each bitmask field is decoded by
 * its matching enum's fromBitmask, and each values field becomes an unsigned UInt. read() runs in
 * the constructor, so toMap reflects the memory at construction time.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandToneBitmask1;
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask1;
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask2;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The listed order sets the native memory layout; reordering these names would shift the offset of
 * every later field.
 */
@Structure.FieldOrder({"voice_prompt_bitmask1_","voice_prompt_values1_","voice_prompt_bitmask2_","voice_prompt_values2_","tone_bitmask1_","tone_values1_"})
public final class CUserNotificationBitmasksCommandPayloadIn extends Structure {
  public int voice_prompt_bitmask1_;

  public int voice_prompt_values1_;

  public int voice_prompt_bitmask2_;

  public int voice_prompt_values2_;

  public int tone_bitmask1_;

  public int tone_values1_;

  public CUserNotificationBitmasksCommandPayloadIn(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    // Each values field is formatted with Integer.toUnsignedString before toUIntOrNull, so the top
    // bit is kept. If fromNativeUnsignedInt returns -1, for example, the text is 4294967295, which
    // parses as a UInt rather than failing. Each bitmask field goes to its own enum's fromBitmask
    // unchanged.
    return MapsKt.mapOf(new Pair("voice_prompt_bitmask1", UserNotificationBitmasksCommandVoicePromptBitmask1.Companion.fromBitmask(this.voice_prompt_bitmask1_)), new Pair("voice_prompt_values1", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.voice_prompt_values1_)))), new Pair("voice_prompt_bitmask2", UserNotificationBitmasksCommandVoicePromptBitmask2.Companion.fromBitmask(this.voice_prompt_bitmask2_)), new Pair("voice_prompt_values2", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.voice_prompt_values2_)))), new Pair("tone_bitmask1", UserNotificationBitmasksCommandToneBitmask1.Companion.fromBitmask(this.tone_bitmask1_)), new Pair("tone_values1", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.tone_values1_)))));
  }
}
