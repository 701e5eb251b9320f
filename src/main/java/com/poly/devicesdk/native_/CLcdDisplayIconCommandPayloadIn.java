/*
 * Reads one native int from a pointer and exposes it as a one-entry map whose "icon" value comes
 * from LcdDisplayCommandIcon.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LcdDisplayCommandIcon;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("icon_")
public final class CLcdDisplayIconCommandPayloadIn extends Structure {

    public int icon_;

    public CLcdDisplayIconCommandPayloadIn(final Pointer peer) {
        super(peer);
        // Without read(), icon_ stays 0 and from would receive 0.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("icon", LcdDisplayCommandIcon.Companion.from(icon_));
    }

}
