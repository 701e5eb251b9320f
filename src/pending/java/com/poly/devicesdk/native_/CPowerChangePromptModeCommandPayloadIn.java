package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PowerChangePromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import support.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CPowerChangePromptModeCommandPayloadIn extends Structure {
    public int mode_;

    public CPowerChangePromptModeCommandPayloadIn(final Pointer p) {
        super(p);
        // Copies the native int at p into mode_. If this is skipped, mode_ stays 0 whatever the
        // device sent.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return SingleEntryMap.ofValue(
                PowerChangePromptCommandMode.Companion.from(this.mode_), "mode"
        );
    }
}
