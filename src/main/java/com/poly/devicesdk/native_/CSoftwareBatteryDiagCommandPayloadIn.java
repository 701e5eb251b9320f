/*
 * Wraps a native struct with one enable byte for the software battery diag command and maps it to
 * a Boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder(value = {"enable_"})
public final class CSoftwareBatteryDiagCommandPayloadIn extends com.sun.jna.Structure  {

    public byte enable_;

    public CSoftwareBatteryDiagCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // Only 1 counts as true; 0, 2 or any other byte gives false.
        return Collections.singletonMap("enable", (this.enable_ == 1));
    }

}
