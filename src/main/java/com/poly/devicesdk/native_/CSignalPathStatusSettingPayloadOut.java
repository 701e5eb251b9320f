/*
 * Wraps a native struct with one int signal-path code and turns it into a one-entry map whose
 * "signal_path" value is chosen by StatusSettingSignalPath.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.StatusSettingSignalPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder(value = {"signal_path_"})
public final class CSignalPathStatusSettingPayloadOut extends com.sun.jna.Structure  {

    public int signal_path_;

    public CSignalPathStatusSettingPayloadOut(Pointer p) {
        super(p);
        // Fills signal_path_ from the native memory at p.
        read();
    }

    public final Map<String,Object> toMap(){
        return Collections.singletonMap("signal_path", StatusSettingSignalPath.Companion.from(this.signal_path_));
    }
}
