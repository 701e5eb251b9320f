/*
 * Reads the digits of a make call command as a native CShortArray and returns them as text under
 * digits.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"digits_"})
public final class CMakeCallCommandPayloadIn extends Structure {
    public CShortArray digits_;

    public CMakeCallCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        final CShortArray digits_ = this.digits_;
        // A null array gives a null digits entry, which singletonMap accepts as a value.
        final String digits = digits_ != null ? digits_.asString() : null;
        return Collections.singletonMap("digits", digits);
    }
}
