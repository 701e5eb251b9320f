/*
 * Reads a native struct holding one int mode through JNA at construction and maps it to an
 * NfmiAttachCommandMode value in a single-entry map under the key "mode".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.NfmiAttachCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CNfmiAttachModeCommandPayloadIn extends Structure {

    public int mode_;

    public CNfmiAttachModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mode", NfmiAttachCommandMode.Companion.from(mode_));
    }
}
