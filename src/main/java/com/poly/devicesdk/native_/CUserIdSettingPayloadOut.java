package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@Structure.FieldOrder({"user_id_"})
public final class CUserIdSettingPayloadOut extends Structure {
  public CByteArray user_id_;

  public CUserIdSettingPayloadOut(Pointer memory) {
    super(memory);
    read();
  }

  public final Map<String, Object> toMap() {
    CByteArray userId = this.user_id_;
    byte[] bytes;
    String userIdText;
    // A null user_id_ or null bytes give a null string; decoding uses Charsets.UTF_8,
    // not the platform default.
    if (userId != null && (bytes = userId.asByteArray()) != null) {
      userIdText = new String(bytes, Charsets.UTF_8);
    } else {
      userIdText = null;
    }

    return Collections.singletonMap("user_id", userIdText);
  }
}
