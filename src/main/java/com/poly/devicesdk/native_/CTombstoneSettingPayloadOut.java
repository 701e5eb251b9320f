/*
 * Reads a native struct holding one CByteArray and hands its bytes to ValueUtils.bytesMap under
 * the key "crash_dump".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"crash_dump_"})
public final class CTombstoneSettingPayloadOut extends Structure {
    public CByteArray crash_dump_;

    public CTombstoneSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() copies the struct from native memory; crash_dump_ stays null until this runs.
        read();
    }

    public final Map<String, Object> toMap() {
        final CByteArray crash_dump_ = this.crash_dump_;
        // When crash_dump_ is null, bytesMap receives null in place of a byte array.
        return ValueUtils.bytesMap(crash_dump_ != null ? crash_dump_.asByteArray() : null, "crash_dump");
    }
}
