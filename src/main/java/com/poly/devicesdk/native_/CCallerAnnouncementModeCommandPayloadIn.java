/*
 * Reads a single-int native command payload for caller-announcement mode and returns its value
 * converted to an enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CallerAnnouncementModeCommandValue;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"value_"})
public final class CCallerAnnouncementModeCommandPayloadIn extends Structure {

    public CCallerAnnouncementModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int value_;

    // The value passes through its enum.
    public Map<String, Object> toMap() {
        // The result is an immutable one-entry map, and the enum conversion runs on every call
        // rather than at construction.
        return Collections.singletonMap("value", CallerAnnouncementModeCommandValue.Companion.from(value_));
    }

}
