/*
 * Wraps a one-byte native struct at a pointer and turns its enable byte into a Boolean in a
 * single-entry map keyed "test_interface_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"test_interface_enable_"})
public final class CTestInterfaceModeSettingPayloadOut extends Structure {
    public byte test_interface_enable_;

    public CTestInterfaceModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // Fields are read once here; later changes to the native memory are not seen unless read()
        // is called again.
        read();
    }

    public final Map<String, Object> toMap() {
        // A byte equal to 1 yields true; every other value, including nonzero ones such as 2,
        // yields false.
        return Collections.singletonMap("test_interface_enable", test_interface_enable_ == 1);
    }
}
