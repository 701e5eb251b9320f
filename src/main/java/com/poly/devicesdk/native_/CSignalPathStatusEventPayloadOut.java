/*
 * Reads a native struct holding a single unsigned signal-path byte and exposes it through
 * ValueUtils.mapOfUnsignedByte under the key "signal_path".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder(value = {"signal_path_"})
public final class CSignalPathStatusEventPayloadOut extends com.sun.jna.Structure  {

    public byte signal_path_;

    
    public CSignalPathStatusEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        byte signalPath = DeviceSdkTypesKt.fromNativeUnsignedByte(this.signal_path_);
        // Masking with 0xFF yields 0 to 255 before parsing, so a raw byte of -1 becomes "255" and
        // toUByteOrNull never gets a negative string.
        return (ValueUtils.mapOfUnsignedByte("signal_path", UStringsKt.toUByteOrNull(Integer.toString(signalPath & 0xFF))));
    }
}
