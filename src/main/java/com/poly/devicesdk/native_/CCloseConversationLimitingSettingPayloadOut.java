/*
 * Reads a native int mode from a close-conversation-limiting setting and exposes it under "mode"
 * via the CloseConversationLimitingCommandMode companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CloseConversationLimitingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCloseConversationLimitingSettingPayloadOut extends Structure {

    public int mode_;

    public CCloseConversationLimitingSettingPayloadOut(Pointer p) {
        super(p);
        // Fills mode_ from the memory at p, so the pointer must address a valid native structure
        // of this layout.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mode", CloseConversationLimitingCommandMode.Companion.from(mode_));
    }
}
