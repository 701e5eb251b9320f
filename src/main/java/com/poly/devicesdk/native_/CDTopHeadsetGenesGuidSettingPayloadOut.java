/*
 * Reads a GUID setting payload, a single byte-array wrapper, from native memory and passes its
 * bytes to ValueUtils.bytesMap under "guid".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"guid_"})
public final class CDTopHeadsetGenesGuidSettingPayloadOut extends Structure {
    public CByteArray guid_;

    public CDTopHeadsetGenesGuidSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // A missing guid_ wrapper is handed on as null rather than throwing.
        return ValueUtils.bytesMap(this.guid_ == null ? null : this.guid_.asByteArray(), "guid");
    }
}
