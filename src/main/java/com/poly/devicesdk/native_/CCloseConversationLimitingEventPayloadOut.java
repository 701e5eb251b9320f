/*
 * Reads a native int mode from a close-conversation-limiting event and maps it under "mode"
 * through the CloseConversationLimitingCommandMode companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CloseConversationLimitingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCloseConversationLimitingEventPayloadOut extends Structure {

    public int mode_;

    public CCloseConversationLimitingEventPayloadOut(Pointer p) {
        super(p);
        // Copies the native int into mode_ once; later changes in native memory are not seen
        // unless read() runs again.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mode", CloseConversationLimitingCommandMode.Companion.from(mode_));
    }
}
