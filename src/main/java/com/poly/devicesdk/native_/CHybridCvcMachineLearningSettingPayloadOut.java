/*
 * Reads a single native int mode at a pointer and returns an immutable one-entry map whose "mode"
 * value is what HybridCvcMachineLearningCommandMode.Companion.from gives for it.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HybridCvcMachineLearningCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CHybridCvcMachineLearningSettingPayloadOut extends Structure {
   public int mode_;

   public CHybridCvcMachineLearningSettingPayloadOut(Pointer pointer) {
      super(pointer);
      // Until read() runs, mode_ holds 0 instead of the native value.
      this.read();
   }

   public final Map<String, Object> toMap() {
      // The raw int goes through HybridCvcMachineLearningCommandMode first.
      return Collections.singletonMap("mode", HybridCvcMachineLearningCommandMode.Companion.from(this.mode_));
   }
}
