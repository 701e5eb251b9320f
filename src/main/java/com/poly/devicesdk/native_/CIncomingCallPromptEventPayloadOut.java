/*
 * Reads a one-byte native enable flag at a pointer and reports it as a boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CIncomingCallPromptEventPayloadOut extends Structure {
   public byte enable_;

   public CIncomingCallPromptEventPayloadOut(Pointer pointer) {
      super(pointer);
      this.read();
   }

   public final Map<String, Object> toMap() {
      // Only exactly 1 is true; 0 and every other byte give false.
      return Collections.singletonMap("enable", this.enable_ == 1);
   }
}
