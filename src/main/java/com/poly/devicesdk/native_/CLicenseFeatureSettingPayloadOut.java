/*
 * Reads one license support byte from native memory and returns it as a one-entry map under
 * support.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"support_"})
public final class CLicenseFeatureSettingPayloadOut extends Structure {
    public byte support_;

    public CLicenseFeatureSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        byte support_ = DeviceSdkTypesKt.fromNativeUnsignedByte(this.support_);
        // support_ & 0xFF lifts the signed byte into 0..255, so a raw -128 becomes 128, whose text
        // always parses to a UByte.
        return ValueUtils.mapOfUnsignedByte("support", UStringsKt.toUByteOrNull(Integer.toString(support_ & 0xFF)));
    }
}
