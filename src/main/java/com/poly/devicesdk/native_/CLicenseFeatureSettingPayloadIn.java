/*
 * Reads a single 16-bit license feature number from native memory and returns it as a one-entry
 * map under feature.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"feature_"})
public final class CLicenseFeatureSettingPayloadIn extends Structure {
    public short feature_;

    public CLicenseFeatureSettingPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        short feature_ = DeviceSdkTypesKt.fromNativeUnsignedShort(this.feature_);
        // Masking with 0xFFFF gives the unsigned value, e.g. a short of -1 becomes 65535, and that
        // decimal text always parses to a UShort, so toUShortOrNull never yields null here.
        return ValueUtils.mapOfUnsignedShort("feature", UStringsKt.toUShortOrNull(Integer.toString(feature_ & 0xFFFF)));
    }
}
