/*
 * Reads a native byte-array user id at construction and returns it as a one-entry map holding the
 * decoded string.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@Structure.FieldOrder({"user_id_"})
public final class CUserIdEventPayloadOut extends Structure {
  public CByteArray user_id_;

  public CUserIdEventPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    CByteArray userId = this.user_id_;
    byte[] bytes;
    String userIdText;
    // Both a null wrapper and null contents give a null user_id. Bytes are decoded as UTF-8
    // whatever the platform charset is.
    if (userId != null && (bytes = userId.asByteArray()) != null) {
      userIdText = new String(bytes, Charsets.UTF_8);
    } else {
      userIdText = null;
    }

    return Collections.singletonMap("user_id", userIdText);
  }
}
