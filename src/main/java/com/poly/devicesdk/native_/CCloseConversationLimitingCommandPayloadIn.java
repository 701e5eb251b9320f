/*
 * Reads a native int mode for a close-conversation-limiting command and maps it to a
 * CloseConversationLimitingCommandMode through the companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CloseConversationLimitingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCloseConversationLimitingCommandPayloadIn extends Structure {

    public int mode_;

    public CCloseConversationLimitingCommandPayloadIn(Pointer p) {
        super(p);
        // read() must run here so mode_ holds the native value rather than the Java default 0 when
        // toMap is called.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mode", CloseConversationLimitingCommandMode.Companion.from(mode_));
    }
}
