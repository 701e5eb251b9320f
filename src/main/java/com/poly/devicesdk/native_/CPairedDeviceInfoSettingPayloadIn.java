/*
 * Reads a native struct holding one byte-array field and exposes its contents under "bd_address".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({
        "bd_address_",
})
public final class CPairedDeviceInfoSettingPayloadIn extends Structure {
    public CByteArray bd_address_;

    public CPairedDeviceInfoSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        final CByteArray bdAddress = this.bd_address_;
        // A null bd_address_ is passed on as null rather than dereferenced. Here bytesMap takes
        // the bytes first and the key second.
        return ValueUtils.bytesMap(bdAddress == null ? null : bdAddress.asByteArray(), "bd_address");
    }
}
