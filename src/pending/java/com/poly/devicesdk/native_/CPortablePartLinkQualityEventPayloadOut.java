package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * The native layout is a byte, three shorts, then the byte array, in this order. JNA pads after
 * version_ according to platform alignment.
 */
@FieldOrder({"version_", "reporting_time_interval_", "rssi_", "link_figure_of_merit_", "link_quality_params_"})
public final class CPortablePartLinkQualityEventPayloadOut extends Structure {
    public short link_figure_of_merit_;
    public CByteArray link_quality_params_;
    public short reporting_time_interval_;
    public short rssi_;
    public byte version_;

    public CPortablePartLinkQualityEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Entries are added in native field order.
        NamedValue[] pairs = new NamedValue[5];
        pairs[0] = new NamedValue("version", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.version_)));
        pairs[1] = new NamedValue("reporting_time_interval", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.reporting_time_interval_)));
        // rssi stays signed, unlike the other shorts, so -70 is reported as -70.
        pairs[2] = new NamedValue("rssi", Short.valueOf(this.rssi_));
        // Read as unsigned, so a stored -1 becomes 65535.
        pairs[3] = new NamedValue("link_figure_of_merit", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.link_figure_of_merit_)));
        CByteArray cByteArray = this.link_quality_params_;
        // A null link_quality_params_ gives a null entry.
        pairs[4] = new NamedValue("link_quality_params", cByteArray != null ? cByteArray.asByteArray() : null);
        return PairsToMap.of(pairs);
    }
}
