/*
 * Reads a native int language id at the given pointer and maps it to a CurrentCommandLanguageId
 * value under the key "language_id".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CurrentCommandLanguageId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"language_id_"})
public final class CCurrentLanguageEventPayloadOut extends Structure {
  public int language_id_;

  public CCurrentLanguageEventPayloadOut(Pointer peer) {
    super(peer);
    read();
  }

  public final Map<String, Object> toMap() {
    // The raw int is not range-checked here; whatever CurrentCommandLanguageId.Companion.from
    // returns for it is stored.
    return Collections.singletonMap("language_id", CurrentCommandLanguageId.Companion.from(language_id_));
  }
}
